package app.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;


/**
 * The splash interstitial's load step. A loaded ad is kept on the manager and shown at once if the
 * 3000 ms minimum has passed (otherwise the minimum-delay task shows it). No ad, or ads off, moves
 * the splash on. Either way the pending timeout is removed, so it cannot move on a second
 * time; after a timeout, a late answer is ignored.
 */
public final class SplashLoadStep extends AdCallback {
    public final Context context;
    public final AdCallback callback;
    public final AdManager manager;

    public SplashLoadStep(Context context, AdCallback adCallback, AdManager adManager) {
        this.context = context;
        this.callback = adCallback;
        this.manager = adManager;
        // A new race: nothing loaded and the minimum not yet passed.
        adManager.splashInterstitial = null;
        adManager.splashDelayPassed = false;
    }

    @Override
    public void onInterstitialLoaded(InterstitialAd interstitialAd) {
        AdManager adManager = this.manager;
        if (adManager.splashTimedOut) {
            return;
        }
        adManager.timeoutHandler.removeCallbacks(adManager.timeoutRunnable);
        adManager.splashInterstitial = interstitialAd;
        if (adManager.splashDelayPassed) {
            AdManager.showSplashInterstitial((Activity) this.context, this.callback, adManager);
        }
    }

    /** Ads off calls only this, with null; a failed load calls it, then onNextAction. */
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        if (loadAdError == null) {
            moveOn();
        }
    }

    @Override
    public void onNextAction() {
        if (!this.manager.splashTimedOut) {
            moveOn();
        }
    }

    private void moveOn() {
        AdManager adManager = this.manager;
        adManager.timeoutHandler.removeCallbacks(adManager.timeoutRunnable);
        adManager.splashLoading = false;
        if (this.callback != null) {
            this.callback.onNextAction();
        }
    }
}
