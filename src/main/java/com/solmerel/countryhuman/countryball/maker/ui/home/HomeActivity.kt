/*
 * Runs the home screen, with one tab of eight fixed character cards and another tab listing the
 * saved items that the view model loads into `viewModel.collection`. `tabState` records which tab
 * is showing and `selectionMode` records whether multi-select is active. Every change to the
 * collection or the selection is followed by `collectionAdapter.setData(viewModel.collection)`, so
 * the adapter reads the view model's list again. `onInitialize` loads the ads, registers for
 * EventBus delete events, fills `CharacterCache` and loads the collection. The back button counts
 * exits in preferences so it can show a rating prompt.
 */
package com.solmerel.countryhuman.countryball.maker.ui.home

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdManager
import app.custom.ActivityContext
import app.binding.MainBaseBinding
import app.util.AppUtils
import com.solmerel.countryhuman.countryball.maker.R
import com.solmerel.countryhuman.countryball.maker.viewmodel.HomeViewModel
import app.home.ui.CharacterAdapter
import app.home.ui.CollectionAdapter
import app.home.ui.AdapterFactory
import app.home.ui.HomeActionLambda
import app.home.ui.HomeSelectLambda
import app.home.ui.HomeTouchListener
import app.home.ui.ShowMorePopupAction
import dialog.PermissionDialog
import dialog.RateDialog
import event.DeleteEvent
import java.io.File
import app.media.AssetLoader
import app.model.CharacterItem
import org.greenrobot.eventbus.EventBus
import setup.SetupHelper
import storage.CharacterCache
import storage.AppPreferences

class HomeActivity : ActivityContext<MainBaseBinding>() {
    override val layoutId: Int = R.layout.activity_home
    /**
     * `lazy` means the factory runs only on first access, and the `as` cast throws
     * ClassCastException if the factory returns some other adapter type.
     */
    private val characterAdapter by lazy { AdapterFactory.CHARACTER_FACTORY() as CharacterAdapter }
    val collectionAdapter by lazy { AdapterFactory.COLLECTION_FACTORY() as CollectionAdapter }
    /**
     * Holds `TAB_HOME` or `TAB_MY_COLLECTION` and starts on the home tab, so the first call to
     * `showMyCollectionTab` gets past its guard.
     */
    var tabState = TAB_HOME
    /**
     * The value is copied into `collectionAdapter.selectionMode` each time it changes, because the
     * adapter keeps its own copy and does not read this field.
     */
    var selectionMode = SELECTION_NONE
    val viewModel by viewModels<HomeViewModel>()
    /**
     * Assigned in `onInitialize`; `onBackPressed`, `showInitialDialog` and the permission dialog
     * read it, and reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var sharedPref: AppPreferences

    override fun setupListeners() {
        with(binding) {
            AppUtils.setDebouncedClick(goSettings.btnToolbarRight, HomeActionLambda(this@HomeActivity, 5))
            // The guard keeps repeated taps on the home tab from clearing an active selection;
            // when the tab does switch, the selection is reset first so the checkboxes and bottom
            // buttons do not stay visible.
            tvHomeTab.setOnClickListener {
                if (tabState != TAB_HOME) {
                    resetSelectionMode()
                    tabState = TAB_HOME
                    tvHomeTab.setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.white))
                    tvHomeTab.background = ContextCompat.getDrawable(this@HomeActivity, R.drawable.bg_green_corner_20)
                    tvHomeTab.elevation = 10f
                    tvMyCollectionTab.setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.tropical_rain_forest))
                    tvMyCollectionTab.background = null
                    tvMyCollectionTab.elevation = 0f
                    layoutHomeTab.visibility = View.VISIBLE
                    layoutMyCollectionTab.visibility = View.GONE
                }
            }
            // The same method also runs from `onInitialize` when the launch intent has an
            // `intent_key` extra.
            tvMyCollectionTab.setOnClickListener {
                showMyCollectionTab()
            }
            // The overlay is shown by `onMoreClick`, and a tap on the overlay or on the parent
            // layout hides it again.
            AppUtils.setDebouncedClick(btnOverlay) {
                btnOverlay.visibility = View.GONE
            }
            AppUtils.setDebouncedClick(layoutParent) {
                binding.btnOverlay.visibility = View.GONE
            }
            // Export runs before `resetSelectionMode` because the reset clears the view model's
            // selection that the export reads.
            AppUtils.setDebouncedClick(btnDownload) {
                viewModel.exportSelectionToDownload(this@HomeActivity)
                resetSelectionMode()
            }
            AppUtils.setDebouncedClick(btnShare) {
                viewModel.exportSelectionToShare(this@HomeActivity)
                resetSelectionMode()
            }
            // `isAllSelected` chooses whether to clear or fill the selection; the full rebind
            // afterwards redraws every row's checkbox.
            AppUtils.setDebouncedClick(btnSelectAll) {
                if (viewModel.isAllSelected()) {
                    viewModel.clearSelection()
                    llSelectAllChkIcon.setImageResource(R.drawable.ic_checkbox_unchecked)
                } else {
                    viewModel.selectAll()
                    llSelectAllChkIcon.setImageResource(R.drawable.ic_checkbox_checked)
                }
                collectionAdapter.setData(viewModel.collection)
                collectionAdapter.notifyDataSetChanged()
            }
            // Returning false means this listener never consumes the gesture, so
            // `HomeTouchListener` and the row clicks still get the event after it.
            rcCollections.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    // Any touch on the collection list closes the overlay
                    if (e.action == MotionEvent.ACTION_DOWN) {
                        binding.btnOverlay.visibility = View.GONE
                    }
                    return false
                }
            })
            rcCollections.addOnItemTouchListener(HomeTouchListener(this@HomeActivity))
        }
        // The tapped item is not stored when a request is made: after granting
        // WRITE_EXTERNAL_STORAGE, the user must tap the card again. Request code 1 is the code
        // that `onRequestPermissionsResult` checks.
        characterAdapter.onItemClick = {
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                HomeSelectLambda(this, 1).invoke(it)
            } else {
                ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1
                )
            }
        }
        // A row tap opens the saved image, behind an interstitial.
        collectionAdapter.onItemClick = HomeSelectLambda(this, 2)
        collectionAdapter.onCheckClick = HomeSelectLambda(this, 4)
        // The overlay is made visible before the popup opens, so the next tap outside the popup,
        // on the overlay, the parent layout or the list, hides it.
        collectionAdapter.onMoreClick = { item, position, view ->
            binding.btnOverlay.visibility = View.VISIBLE
            ShowMorePopupAction(this).invoke(item, position, view)
        }
        // A long press turns on selection mode, rebinds every row, shows the select-all button and
        // the bottom bar, and swaps the settings icon for a delete icon; `resetSelectionMode`
        // undoes each of these steps.
        collectionAdapter.onItemLongClick = {
            selectionMode = SELECTION_ACTIVE
            collectionAdapter.selectionMode = selectionMode
            collectionAdapter.notifyDataSetChanged()
            with(binding) {
                btnSelectAll.visibility = View.VISIBLE
                layoutButton.visibility = View.VISIBLE
                goSettings.btnToolbarRight.setImageResource(R.drawable.ic_delete)
            }
        }
        // Exactly one of the empty placeholder and the native ad is visible, depending on whether
        // the collection is empty.
        collectionAdapter.onItemsChanged = {
            with(binding) {
                layoutEmpty.visibility = if (viewModel.collection.isEmpty()) View.VISIBLE else View.GONE
                nativeAds.visibility = if (viewModel.collection.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onInitialize() {
        super.onInitialize()
        sharedPref = AppPreferences(this)
        AdManager.getInstance().loadInterstitial(this, getString(R.string.inter_all))
        AdManager.getInstance().loadCollapsibleBanner(this, getString(R.string.banner_collap_home))
        AdManager.getInstance().loadNative(this, getString(R.string.native_home), binding.nativeAds, R.layout.ads_native_avg_btn_top)
        // Paired with the unregister call in `onDestroy`; while registered, `onDeleteEvent`
        // receives delete events.
        EventBus.getDefault().register(this)

        // The bundled characters are loaded only once per process
        if (CharacterCache.items.isEmpty()) {
            CharacterCache.items.addAll(
                AssetLoader().also {
                    // loadAssetTree runs inside also, so folders are filled before they are copied
                    // into the cache.
                    it.loadAssetTree(this)
                }.folders
            )
        }
        // The collection must be loaded here because the tab switch below and the `setData` call
        // further down both read `viewModel.collection`.
        viewModel.loadCollection(this)
        // This can switch tabs before `rcCollections` has its adapter; the later `setData` call
        // hands the adapter the same list again.
        if (intent.getStringExtra("intent_key") != null) showMyCollectionTab()
        with(binding) {
            goSettings.apply {
                // INVISIBLE, unlike GONE, keeps the button's space so the title keeps its
                // position.
                btnToolbarLeft.visibility = View.INVISIBLE
                btnToolbarRight.setImageResource(R.drawable.ic_settings)
                btnToolbarRight.visibility = View.VISIBLE
                tvTitle.text = getString(R.string.country_human)
            }
            rcCharacters.apply {
                adapter = characterAdapter
            }
            // Each card pairs a character drawable with a button colour resource, so the order
            // here is the order the cards appear in.
            characterAdapter.setData(
                listOf(
                    CharacterItem(R.drawable.img_character_1, R.color.start_button_1),
                    CharacterItem(R.drawable.img_character_2, R.color.start_button_2),
                    CharacterItem(R.drawable.img_character_3, R.color.start_button_3),
                    CharacterItem(R.drawable.img_character_4, R.color.start_button_4),
                    CharacterItem(R.drawable.img_character_5, R.color.start_button_5),
                    CharacterItem(R.drawable.img_character_6, R.color.start_button_6),
                    CharacterItem(R.drawable.img_character_7, R.color.start_button_7),
                    CharacterItem(R.drawable.img_character_8, R.color.start_button_8)
                )
            )
            rcCollections.apply {
                adapter = collectionAdapter
                // Turns off item animations for this list, which is rebound in full after every
                // selection change and delete.
                itemAnimator = null
            }
            collectionAdapter.setData(viewModel.collection)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun resetSelectionMode() {
        selectionMode = SELECTION_NONE
        collectionAdapter.selectionMode = selectionMode
        collectionAdapter.notifyDataSetChanged()
        viewModel.clearSelection()
        collectionAdapter.setData(viewModel.collection)

        with(binding) {
            btnSelectAll.visibility = View.GONE
            layoutButton.visibility = View.GONE
            llSelectAllChkIcon.setImageResource(R.drawable.ic_checkbox_unchecked)
            goSettings.btnToolbarRight.setImageResource(R.drawable.ic_settings)
            layoutEmpty.visibility = if (viewModel.collection.isEmpty()) View.VISIBLE else View.GONE
            nativeAds.visibility = if (viewModel.collection.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Each switch reloads the collection from the view model, so items saved while the other tab
     * was showing appear here.
     */
    fun showMyCollectionTab() {
        if (tabState == TAB_MY_COLLECTION) return
        viewModel.loadCollection(this)
        collectionAdapter.setData(viewModel.collection)
        tabState = TAB_MY_COLLECTION
        binding.apply {
            tvMyCollectionTab.apply {
                setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.white))
                background = ContextCompat.getDrawable(this@HomeActivity, R.drawable.bg_green_corner_20)
                elevation = 10f
            }
            tvHomeTab.apply {
                setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.tropical_rain_forest))
                background = null
                elevation = 0f
            }
            layoutHomeTab.visibility = View.GONE
            layoutMyCollectionTab.visibility = View.VISIBLE
            layoutEmpty.visibility = if (viewModel.collection.isEmpty()) View.VISIBLE else View.GONE
            nativeAds.visibility = if (viewModel.collection.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * The tab and selection constants use the same numbers, 1 and 2, but each is compared only
     * with its own field.
     */
    companion object {
        const val TAB_HOME = 1
        const val TAB_MY_COLLECTION = 2
        const val SELECTION_NONE = 1
        const val SELECTION_ACTIVE = 2
    }

    /**
     * The exit count is stored as a string and taken as 1 if it is missing. On the first exit 1 is
     * odd, so 2 is saved and the app closes; on the next exit 2 shows the dialog, and either
     * button saves 3 and closes. Once `SHAREDPREF_RATE_SUCCESSFULLY` is true, back closes the app
     * at once. A stored value that is not a number makes `toInt` throw.
     */
    override fun onBackPressed() {
        if (!sharedPref.preferences.getBoolean("SHAREDPREF_RATE_SUCCESSFULLY", false)) {
            var count = sharedPref.preferences.getString("SHAREDPREF_IN_APP_COUNT", null)?.toInt() ?: 1
            // Ask for a rating on every second exit
            if (count > 0 && count % 2 == 0) {
                val dialog = RateDialog(this, sharedPref)
                dialog.show()
                dialog.onCancel = {
                    count++
                    sharedPref.putString("SHAREDPREF_IN_APP_COUNT", count.toString())
                    finishAffinity()
                }
                dialog.onRate = {
                    dialog.dismiss()
                    count++
                    sharedPref.putString("SHAREDPREF_IN_APP_COUNT", count.toString())
                    finishAffinity()
                }
            } else {
                // Every path out of this method ends in `finishAffinity`, which finishes this
                // task's activities instead of returning to a previous screen.
                count++
                sharedPref.putString("SHAREDPREF_IN_APP_COUNT", count.toString())
                finishAffinity()
            }
        } else {
            finishAffinity()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun showInitialDialog() {
        SetupHelper.setup(this, sharedPref)
    }

    /**
     * Events whose data is not a `DeleteEvent` are ignored. The list entry is removed by path even
     * when the file no longer exists, and `removeIf` drops every entry with that path. The
     * select-all icon is then worked out again, and if the collection is now empty, selection mode
     * is turned off.
     */
    override fun onDeleteEvent(data: Any?) {
        if (data is DeleteEvent) {
            val path = data.file
            val file = File(path)
            if (file.exists()) {
                file.delete()
            }
            viewModel.collection.removeIf { it.path == path }
            binding.apply {
                if (viewModel.isAllSelected()) {
                    llSelectAllChkIcon.setImageResource(R.drawable.ic_checkbox_checked)
                } else llSelectAllChkIcon.setImageResource(R.drawable.ic_checkbox_unchecked)
                layoutEmpty.visibility = if (viewModel.collection.isEmpty()) View.VISIBLE else View.GONE
                nativeAds.visibility = if (viewModel.collection.isEmpty()) View.GONE else View.VISIBLE
                if (viewModel.collection.isEmpty()) {
                    resetSelectionMode()
                }
            }
            collectionAdapter.setData(viewModel.collection)
            collectionAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Only request code 1, from the character tap, is handled. An empty result array, which is
     * what an interrupted request returns, is ignored. On denial, the dialog's confirm action
     * opens this app's page in system settings so the permission can be granted there.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    val dialog = PermissionDialog(this, sharedPref)
                    dialog.show()
                    dialog.onConfirm = {
                        startActivity(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", packageName, null)
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Only the banner and native ads are reloaded when the activity returns from stopped; the
     * interstitial is loaded only in `onInitialize`.
     */
    override fun onRestart() {
        super.onRestart()
        AdManager.getInstance().loadCollapsibleBanner(this, getString(R.string.banner_collap_home))
        AdManager.getInstance().loadNative(this, getString(R.string.native_home), binding.nativeAds, R.layout.ads_native_avg_btn_top)
    }
}
