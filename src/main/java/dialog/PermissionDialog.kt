package dialog

import android.app.Activity
import com.solmerel.countryhuman.countryball.maker.R
import storage.AppPreferences

/**
 * Shown after the storage permission was refused: confirming leads to the app's settings page.
 */
class PermissionDialog(activity: Activity, @Suppress("UNUSED_PARAMETER") params: AppPreferences) :
    ConfirmDialog(activity, R.string.permission_dialog_message, R.string.permission_dialog_yes, R.string.dialog_no) {
    var onConfirm: (() -> Unit)? = null

    override fun onYes() {
        onConfirm?.invoke()
    }

    /** Cancelling only closes the dialog. */
    override fun onNo() {
    }
}
