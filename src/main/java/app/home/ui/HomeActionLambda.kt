/*
 * A no-argument callback that runs one home-screen action, picked by the action code given at
 * construction. Instances are passed to dialogs, media tasks and buttons. Some codes create
 * further instances as follow-ups: 5 wires 1 and 2 into the delete dialog, 1 hands 0 to
 * MediaActionTask, and 7 hands 3 to MediaSaveTask. All state read or changed here lives on
 * HomeActivity: the viewModel items and their selected flags, collectionAdapter, selectionMode and
 * binding. Codes 2 and 4, and any code not listed, only hide the navigation bar.
 */
package app.home.ui

import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import app.media.MediaActionTask
import app.media.MediaSaveTask
import app.util.StoragePermissions
import app.util.AppUtils
import com.solmerel.countryhuman.countryball.maker.R
import com.solmerel.countryhuman.countryball.maker.ui.home.HomeActivity
import com.solmerel.countryhuman.countryball.maker.ui.setting.SettingsActivity
import dialog.DeleteDialog
import java.io.File

class HomeActionLambda(val activity: HomeActivity, val action: Int) :
    () -> Unit {

    override fun invoke() {
        when (action) {
            // Passed as the follow-up to the MediaActionTask in code 1.
            0 -> Toast.makeText(activity, activity.getString(R.string.delete_successfully), Toast.LENGTH_SHORT).show()
            // Runs as the delete dialog's onDelete from code 5. If the task throws, the error is
            // only logged, and the list, selection mode and empty state below are still refreshed.
            1 -> {
                val target = activity.viewModel
                val task = MediaActionTask(5, target, HomeActionLambda(activity, 0))
                try {
                    task.invoke()
                } catch (e: Exception) {
                    Log.e("Dunno", "Download Files Exception: ${e.message}")
                }
                activity.collectionAdapter.submitList(activity.viewModel.items)
                activity.resetSelectionMode()
                // This only switches to the empty layout. It never switches back, so a list that
                // grows again must be handled elsewhere.
                if (activity.viewModel.items.isEmpty()) {
                    activity.binding.layoutEmpty.isVisible = true
                    activity.binding.nativeAds.isVisible = false
                }
            }

            // Runs as the delete dialog's onCancel.
            2 -> AppUtils.hideNavigationBar(activity)
            3 -> Toast.makeText(activity, activity.getString(R.string.download_successfully), Toast.LENGTH_SHORT).show()
            4 -> AppUtils.hideNavigationBar(activity)
            5 -> {
                // Outside selection mode the toolbar action opens settings. Otherwise it deletes the
                // checked items, after confirmation.
                if (activity.selectionMode != HomeActivity.SELECTION_NONE) {
                    val hasSelection = activity.viewModel.items.any { it.selected }
                    if (hasSelection) {
                        // The callbacks are set right after show(). Both steps run in the same
                        // main-thread call, so no tap on the dialog can be handled in between.
                        val popup = DeleteDialog(activity, activity.getDialogGravity())
                        popup.show()
                        popup.onDelete = HomeActionLambda(activity, 1)
                        popup.onCancel = HomeActionLambda(activity, 2)
                    } else {
                        Toast.makeText(activity, activity.getString(R.string.no_selection_yet), Toast.LENGTH_SHORT).show()
                    }
                } else {
                    activity.navigate(SettingsActivity::class.java)
                }
            }

            // The cancel action for selection mode.
            6 -> {
                activity.resetSelectionMode()
            }

            // Saves every selected file. When storage permission is missing, this only requests it
            // and saves nothing, so the user has to trigger the action again. An exception from
            // the save is logged and shown as an error toast.
            7 -> {
                val selectedPaths = activity.viewModel.getSelectedPaths()
                if (selectedPaths.isNotEmpty()) {
                    if (StoragePermissions.hasStoragePermission(activity)) {
                        try {
                            MediaSaveTask(
                                activity,
                                selectedPaths,
                                HomeActionLambda(activity, 3)
                            ).invoke()
                        } catch (e: Exception) {
                            Log.e("Dunno", "Download Files Exception: ${e.message}")
                            Toast.makeText(activity, activity.getString(R.string.error), Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        StoragePermissions.requestStoragePermission(activity)
                    }
                } else {
                    Toast.makeText(activity, activity.getString(R.string.no_selection_yet), Toast.LENGTH_SHORT).show()
                }
            }

            8 -> {
                val selectedPaths = activity.viewModel.getSelectedPaths()
                if (selectedPaths.isNotEmpty()) {
                    val uris = selectedPaths.map {
                        // The authority is the package name plus ".provider". It must match a
                        // FileProvider declared in the manifest, or getUriForFile throws.
                        FileProvider.getUriForFile(
                            activity,
                            "${activity.packageName}.provider",
                            File(it)
                        )
                    }
                    val shareIntent = Intent().apply {
                        action = Intent.ACTION_SEND_MULTIPLE
                        // A wildcard type lets any app that accepts multiple streams appear in the
                        // chooser.
                        type = "*/*"
                        putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uris))
                    }
                    val chooser = Intent.createChooser(shareIntent, "Share Images")
                    // The read grant is on the chooser intent so the app the user picks can open
                    // the content URIs.
                    chooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    activity.startActivity(chooser)
                } else {
                    Toast.makeText(activity, activity.getString(R.string.no_selection_yet), Toast.LENGTH_SHORT).show()
                }
            }

            // Select-all toggle. If every item is already selected, the view model's
            // toggleSelectAll runs and the header icon becomes unchecked. Otherwise every item is
            // copied with selected set to true. For example, with 2 of 3 items selected, all 3
            // become selected and the icon becomes checked.
            9 -> {

                val isAllSelectedNow = activity.viewModel.isAllSelected()
                if (isAllSelectedNow) {
                    activity.viewModel.toggleSelectAll()
                    activity.collectionAdapter.submitList(activity.viewModel.items)
                    activity.binding.imgIcon.setImageResource(R.drawable.ic_checkbox_unchecked)
                } else {
                    // map builds a new list of copied items. The differ then compares it with the
                    // old list and rebinds the rows whose selected flag changed.
                    activity.viewModel.items =
                        activity.viewModel.items.map { it.copy(selected = true) }
                    activity.collectionAdapter.submitList(activity.viewModel.items)
                    activity.binding.imgIcon.setImageResource(R.drawable.ic_checkbox_checked)
                }
            }

            else -> {
                AppUtils.hideNavigationBar(activity)
            }
        }
    }
}
