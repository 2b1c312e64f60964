package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

/**
 * Stands in for Google Mobile Ads' InterstitialAd. {@link #load} answers on the main looper: no
 * fill by default; with {@link MobileAds#testFill} a blank ad, which when shown reports shown and
 * then dismissed. Paid events and clicks happen only when a test raises them.
 */
public class InterstitialAd {
    private final String adUnitId;
    private final ResponseInfo responseInfo = new ResponseInfo(InterstitialAd.class.getName());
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

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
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

    /** Test hook: the user taps this ad while it is shown. */
    public void raiseClick() {
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdClicked();
        }
    }
}
