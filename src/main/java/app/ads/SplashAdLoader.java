/*
 * Starts a splash interstitial load with two timers. A minimum-delay SplashTimeoutTask runs after
 * delayMs, and a timeout task runs after timeoutMs and is kept on the manager as timeoutHandler
 * and timeoutRunnable. The load result goes through InterstitialLoadCallback to a SplashLoadStep
 * sharing the same manager and callback.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;

import com.solmerel.countryhuman.countryball.maker.ui.splash.SplashActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;


public final class SplashAdLoader {
    public final AdManager manager;
    public final Context context;
    public final AdCallback callback;
    public final long delayMs = 3000;
    public final long timeoutMs = 35000;
    public final String adUnitId;

    public SplashAdLoader(AdManager adManager, SplashActivity splashActivity, AdCallback adCallback, String adUnitId) {
        this.manager = adManager;
        this.context = splashActivity;
        this.callback = adCallback;
        this.adUnitId = adUnitId;
    }

    public final void loadSplashAd(boolean prepare) {
        AdManager adManager = this.manager;
        adManager.getClass();
        Context context = this.context;
        // When prepare is true, the manager's prepareAds runs before any timer starts.
        if (prepare) {
            AdManager.getInstance().prepareAds(context, null);
        }
        // Both timers are posted before the adsEnabled check, so they still fire when the load is
        // skipped; new Handler() needs a Looper on the calling thread.
        new Handler().postDelayed(new SplashTimeoutTask(adManager, context, this.callback, 1), this.delayMs);
        long timeout = this.timeoutMs;
        // timeoutMs is fixed at 35000, so this branch always runs and replaces any earlier timeout
        // handler and runnable on the manager.
        if (timeout > 0) {
            adManager.timeoutHandler = new Handler();
            SplashTimeoutTask splashTimeoutTask = new SplashTimeoutTask(adManager, context, this.callback, 0);
            adManager.timeoutRunnable = splashTimeoutTask;
            adManager.timeoutHandler.postDelayed(splashTimeoutTask, timeout);
        }
        adManager.splashLoading = true;
        SplashLoadStep splashLoadStep = new SplashLoadStep(context, this.callback, adManager);
        if (!AdManager.adsEnabled) {
            // With ads disabled the step receives a null error, so it must accept null.
            splashLoadStep.onAdFailedToLoad(null);
            return;
        }
        // Clears a timeout flag that an earlier run may have left set, before the new request
        // starts.
        adManager.splashTimedOut = false;
        AdRequest request = new AdRequest.Builder().build();
        InterstitialLoadCallback interstitialLoadCallback = new InterstitialLoadCallback(context, splashLoadStep);
        InterstitialAd.load(context, this.adUnitId, request, interstitialLoadCallback);
    }
}
