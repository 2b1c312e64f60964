/*
 * Dismisses the manager's loading dialog only when it is still showing and its activity is not
 * destroyed. It is posted with a 1500 ms delay, so by run time the dialog may already be closed or
 * the activity gone.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

public final class DialogDismissTask implements Runnable {
    public final int kind;
    public final AdManager manager;
    public final Context context;

    public DialogDismissTask(AdManager adManager, Context context, int kind) {
        this.kind = kind;
        this.manager = adManager;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Context context;
        AdManager adManager;
        // Both kinds run identical steps.
        switch (this.kind) {
            case 0:
                adManager = this.manager;
                Dialog dialog = adManager.loadingDialog;
                if (dialog != null && dialog.isShowing()) {
                    context = this.context;
                    // The context must be an Activity or the cast throws ClassCastException; a
                    // destroyed activity skips the dismissal entirely.
                    if (((Activity) context).isDestroyed()) {
                        return;
                    }
                    adManager.loadingDialog.dismiss();
                    return;
                }
                return;
            default:
                adManager = this.manager;
                Dialog dialog2 = adManager.loadingDialog;
                if (dialog2 != null && dialog2.isShowing()) {
                    context = this.context;
                    if (((Activity) context).isDestroyed()) {
                        return;
                    }
                    adManager.loadingDialog.dismiss();
                    return;
                }
                return;
        }
    }
}
