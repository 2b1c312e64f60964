package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stands in for Google Mobile Ads' MobileAds (the SDK is not served here). The stand-in SDK never
 * reaches a network: every ad request is answered on the main looper, with a no-fill
 * {@link LoadAdError} unless a test has set {@link #testFill}, in which case a blank ad is served.
 */
public class MobileAds {
    /** Test switch (only tests set it; off by default): fill every ad request with a blank ad. */
    public static boolean testFill = false;

    private MobileAds() {
    }

    /** Reports the SDK ready on the main looper. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        post(() -> listener.onInitializationComplete(new InitializationStatus() {
        }));
    }

    /** Answers are posted, never given inline, as the SDK does. */
    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /** The error every request that is not filled gets. */
    public static LoadAdError noFill() {
        return new LoadAdError("No fill.");
    }
}
