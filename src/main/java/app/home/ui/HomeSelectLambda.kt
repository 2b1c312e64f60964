/*
 * A one-argument callback whose kind decides both how params is cast and what happens next. Kinds
 * 0 and 2 expect a path String, kinds 1 and 3 an index Number, and any other kind a
 * CollectionItem. A param of the wrong type throws ClassCastException. Kind 0 shows a download
 * toast. Kind 2 shows an interstitial with an ItemSelectTask for the path, and kind 1 shows one
 * with an AdShownCallback for the position. Kind 3 enters selection mode, and any other kind flips
 * one item's selected flag.
 */
package app.home.ui

import android.widget.Toast
import androidx.core.view.isVisible
import app.ads.AdManager
import app.custom.ItemSelectTask
import app.model.CollectionItem
import com.solmerel.countryhuman.countryball.maker.R
import com.solmerel.countryhuman.countryball.maker.ui.home.HomeActivity

class HomeSelectLambda(val activity: HomeActivity, val kind: Int) :
    (Any?) -> Unit {

    override fun invoke(params: Any?) {
        when (kind) {
            0 -> onPathChosen(params as String)

            1 -> onIndexChosen((params as Number).toInt())

            2 -> onPathChosen(params as String)

            3 -> onIndexChosen((params as Number).toInt())

            else -> {
                val targetItem = params as CollectionItem
                val target = activity.viewModel
                // Items are matched with ==. An item equal to targetItem becomes its copy with the
                // opposite flag, for example selected false becomes true. Every item equal to it
                // is flipped the same way.
                target.items = target.items.map { item ->
                    if (item == targetItem) {
                        item.copy(selected = !targetItem.selected)
                    } else {
                        item
                    }
                }
                // The new list from map makes the differ rebind the changed row so its checkbox
                // icon updates.
                activity.collectionAdapter.submitList(activity.viewModel.items)
                // The header checkbox is checked only when the flip has left every item selected.
                if (activity.viewModel.isAllSelected()) {
                    activity.binding.imgIcon.setImageResource(R.drawable.ic_checkbox_checked)
                } else {
                    activity.binding.imgIcon.setImageResource(R.drawable.ic_checkbox_unchecked)
                }
            }
        }
    }

    /**
     * Kind 0 only shows a toast. Every other kind, including a direct call from kinds 1 or 3, goes
     * to the interstitial path.
     */
    fun onPathChosen(path: String) {
        when (kind) {
            0 -> Toast.makeText(activity, activity.getString(R.string.download_successfully), Toast.LENGTH_SHORT).show()

            else -> {
                AdManager.getInstance().isShowingAd = false
                AdManager.getInstance().showInterstitial(activity, ItemSelectTask(activity, path, 1))
            }
        }
    }

    /**
     * Kind 1 opens an interstitial. Every other kind, including a direct call from kind 0 or 2,
     * enters selection mode.
     */
    fun onIndexChosen(position: Int) {
        when (kind) {
            1 -> {
                AdManager.getInstance().isShowingAd = false
                AdManager.getInstance().showInterstitial(
                    activity,
                    AdShownCallback(activity, position)
                )
            }

            else -> {
                // The activity and adapter modes are set together, because rows read the adapter's
                // copy.
                activity.selectionMode = HomeActivity.SELECTION_ACTIVE
                val collectionAdapter = activity.collectionAdapter
                collectionAdapter.selectionMode = activity.selectionMode
                // A full rebind is needed because selectionMode is not part of the items, so the
                // differ would not rebind any row on its own.
                collectionAdapter.notifyDataSetChanged()
                activity.binding.btnSelectAll.isVisible = true
                activity.binding.layoutButton.isVisible = true
                // In selection mode the toolbar action shows a delete icon, which matches
                // HomeActionLambda code 5 deleting the checked items instead of opening settings.
                activity.binding.includeToolbar.btnAction.setImageResource(R.drawable.ic_delete)
            }
        }
    }


}
