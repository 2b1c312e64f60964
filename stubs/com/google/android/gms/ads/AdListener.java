package com.google.android.gms.ads;

/**
 * Stands in for Google Mobile Ads' AdListener (the SDK is not served here): the events of a banner
 * or native ad, each a no-op until overridden.
 */
public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }
}
