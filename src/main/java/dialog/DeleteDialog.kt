package dialog

import com.solmerel.countryhuman.countryball.maker.R
import com.solmerel.countryhuman.countryball.maker.ui.home.HomeActivity

/**
 * Asks before deleting saved images; placed on the screen by [gravity].
 */
class DeleteDialog(activity: HomeActivity, gravity: Int) :
    ConfirmDialog(activity, R.string.delete_dialog_message, R.string.delete_dialog_yes, R.string.dialog_no, gravity) {
    var onDelete: (() -> Any?)? = null
    var onCancel: (() -> Any?)? = null

    override fun onYes() {
        onDelete?.invoke()
    }

    override fun onNo() {
        onCancel?.invoke()
    }
}
