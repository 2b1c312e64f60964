/*
 * Runs one of the two splash timers set by SplashAdLoader against the manager's shared splash
 * state. Whichever timer fires while splashInterstitial is set shows it through
 * AdManager.showSplashInterstitial. Otherwise the timeout moves on without an ad, and the
 * minimum-delay timer only records that it has passed.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;


public final class SplashTimeoutTask implements Runnable {
    // 0 runs the timeout check, any other value the minimum-delay check.
    public final int kind;
    public final AdManager manager;
    public final Context context;
    public final AdCallback callback;

    public SplashTimeoutTask(AdManager adManager, Context context, AdCallback adCallback, int kind) {
        this.kind = kind;
        this.manager = adManager;
        this.context = context;
        this.callback = adCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        AdManager adManager = this.manager;
        AdCallback adCallback = this.callback;
        Context context = this.context;
        switch (kind) {
            case 0:
                Log.e("Admob", "loadSplashInterstitalAds: on timeout");
                // The flag is set before the check, so it stays true whether or not an ad is
                // shown.
                adManager.splashTimedOut = true;
                if (adManager.splashInterstitial != null) {
                    Log.i("Admob", "loadSplashInterstitalAds:show ad on timeout ");
                    AdManager.showSplashInterstitial((Activity) context, adCallback, adManager);
                    return;
                } else if (adCallback != null) {
                    adCallback.onNextAction();
                    adManager.splashLoading = false;
                    return;
                } else {
                    return;
                }
            default:
                if (adManager.splashInterstitial != null) {
                    Log.d("Admob", "loadSplashInterAds:show ad on delay ");
                    AdManager.showSplashInterstitial((Activity) context, adCallback, adManager);
                    return;
                }
                Log.d("Admob", "loadSplashInterAds: delay validate");
                // With delayMs 3000, an ad loaded at 2000 ms is shown at 3000 ms, while one still
                // loading then leaves only this flag set. Both show paths require the context to
                // be an Activity.
                adManager.splashDelayPassed = true;
                return;
        }
    }
}
