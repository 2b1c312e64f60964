package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * The callback of every ad flow: "load, maybe show, then continue". Each step overrides what it
 * reacts to; onNextAction is where the flow continues.
 */
public abstract class AdCallback {

    /** The ad flow is over (shown and closed, failed, or skipped): continue. */
    public void onNextAction() {
    }

    public void onAdClicked() {
    }

    /** The ad could not be loaded; null when ads are off. */
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onInterstitialLoaded(InterstitialAd interstitialAd) {
    }
}
