package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;

/**
 * Stands in for Google Mobile Ads' InterstitialAd. {@link #load} answers on the main looper: no
 * fill by default; with {@link MobileAds#testFill} a blank ad, which when shown reports shown and
 * then dismissed. Paid events happen only when a test raises them.
 */
public class InterstitialAd {
    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        boolean fill = MobileAds.testFill;
        MobileAds.post(() -> {
            if (fill) {
                callback.onAdLoaded(new InterstitialAd(adUnitId));
            } else {
                callback.onAdFailedToLoad(MobileAds.noFill());
            }
        });
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    /** The blank ad opens, then the user closes it, each reported on the main looper. */
    public void show(Activity activity) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        if (callback == null) {
            return;
        }
        MobileAds.post(() -> {
            callback.onAdShowedFullScreenContent();
            MobileAds.post(callback::onAdDismissedFullScreenContent);
        });
    }

    /** Test hook: this ad earns [adValue]. */
    public void raisePaidEvent(AdValue adValue) {
        if (onPaidEventListener != null) {
            onPaidEventListener.onPaidEvent(adValue);
        }
    }
}
