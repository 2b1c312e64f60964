package dialog

import android.app.Activity
import com.solmerel.countryhuman.countryball.maker.R
import storage.AppPreferences

/**
 * The rate prompt on exit. Rating is remembered in SHAREDPREF_RATE_SUCCESSFULLY, so the prompt
 * never comes back.
 */
class RateDialog(activity: Activity, val params: AppPreferences) :
    ConfirmDialog(activity, R.string.rate_dialog_message, R.string.rate_dialog_yes, R.string.rate_dialog_no) {
    var onCancel: (() -> Unit)? = null
    var onRate: (() -> Unit)? = null

    override fun onYes() {
        params.preferences.edit().putBoolean("SHAREDPREF_RATE_SUCCESSFULLY", true).apply()
        onRate?.invoke()
    }

    override fun onNo() {
        onCancel?.invoke()
    }
}
