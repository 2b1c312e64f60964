/*
 * Shows a loaded interstitial on the given activity as a Runnable. Before the show it disables
 * app-open resume ads. When the manager runs the next action before the show, it calls
 * onNextAction first and schedules the loading dialog to close 1500 ms later;
 * InterstitialFullScreenCallback then skips its own onNextAction.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.lvt.ads.util.AppOpenManager;

import app.custom.ActivityContext;

public final class InterstitialShowTask implements Runnable {
    // Selects which dismiss variant is scheduled (0 or any other value).
    public final int kind;
    public final AdManager manager;
    public final AdCallback callback;
    public final Context context;
    public final InterstitialAd interstitialAd;

    public InterstitialShowTask(AdManager adManager, AdCallback adCallback, ActivityContext activityContext, InterstitialAd interstitialAd, int kind) {
        this.kind = kind;
        this.manager = adManager;
        this.callback = adCallback;
        this.context = activityContext;
        this.interstitialAd = interstitialAd;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AdCallback adCallback;
        AdManager adManager;
        switch (this.kind) {
            case 0:
                adManager = this.manager;
                if (AppOpenManager.getInstance().enabled) {
                    // Resume ads are turned off only while AppOpenManager is enabled, and
                    // InterstitialFullScreenCallback turns them back on after dismissal.
                    AppOpenManager.getInstance().resumeAdEnabled = false;
                }
                if (adManager.nextActionBeforeShow && (adCallback = this.callback) != null) {
                    adCallback.onNextAction();
                    // new Handler() binds to the calling thread's Looper, so run must execute on a
                    // thread that has one, such as the main thread.
                    new Handler().postDelayed(new DialogDismissTask(this.manager, this.context, 0), 1500L);
                }
                // The context must be an Activity or the cast throws ClassCastException; show is
                // called whether or not onNextAction ran above.
                this.interstitialAd.show((Activity) this.context);
                return;
            // The default branch differs only in passing kind 1 to DialogDismissTask, whose two
            // kinds behave alike.
            default:
                adManager = this.manager;
                if (AppOpenManager.getInstance().enabled) {
                    AppOpenManager.getInstance().resumeAdEnabled = false;
                }
                if (adManager.nextActionBeforeShow && (adCallback = this.callback) != null) {
                    adCallback.onNextAction();
                    new Handler().postDelayed(new DialogDismissTask(this.manager, this.context, 1), 1500L);
                }
                this.interstitialAd.show((Activity) this.context);
                return;
        }
    }
}
