package com.google.android.gms.ads;

/** Stands in for Google Mobile Ads' AdError: what went wrong, as its message. */
public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
