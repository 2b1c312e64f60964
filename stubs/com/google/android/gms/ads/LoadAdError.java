package com.google.android.gms.ads;

/** Stands in for Google Mobile Ads' LoadAdError: why an ad request was not filled. */
public class LoadAdError extends AdError {
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
