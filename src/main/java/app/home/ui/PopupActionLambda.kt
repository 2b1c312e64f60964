/*
 * Runs one action from an item's popup, picked by kind, and always dismisses the popup first. Kind
 * 0 saves the file at path when storage permission is held, and HomeSelectLambda kind 0 shows the
 * success toast. An exception shows an error toast, and missing permission only triggers a
 * request. Kind 1 shares the file through ShareHelper. Any other kind opens the delete dialog,
 * with MediaActionTask(2, activity, path) as its onDelete and HomeActionLambda code 4 as its
 * onCancel.
 */
package app.home.ui

import android.util.Log
import android.widget.PopupWindow
import android.widget.Toast
import app.media.MediaActionTask
import app.media.MediaSaveTask
import app.util.ShareHelper
import app.util.StoragePermissions
import com.solmerel.countryhuman.countryball.maker.R
import com.solmerel.countryhuman.countryball.maker.ui.home.HomeActivity
import dialog.DeleteDialog

class PopupActionLambda(
    val dialog: PopupWindow,
    val activity: HomeActivity,
    val path: String,
    val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                dialog.dismiss()
                if (StoragePermissions.hasStoragePermission(activity)) {
                    try {
                        MediaSaveTask(
                            path,
                            HomeSelectLambda(activity, 0),
                            activity,
                            0
                        ).invoke()
                    } catch (e: Exception) {
                        Log.e("Dunno", "Download Exception: ${e.message}")
                        Toast.makeText(activity, activity.getString(R.string.error), Toast.LENGTH_SHORT).show()
                    }
                } else {
                    // Only the request is made, so nothing is saved until the user chooses the
                    // action again.
                    StoragePermissions.requestStoragePermission(activity)
                }
            }

            1 -> {
                dialog.dismiss()
                ShareHelper.shareFile(activity, path)
            }

            else -> {
                dialog.dismiss()
                val popup = DeleteDialog(activity, activity.getDialogGravity())
                popup.show()
                popup.onDelete = MediaActionTask(2, activity, path)
                popup.onCancel = HomeActionLambda(activity, 4)
            }
        }
    }
}
