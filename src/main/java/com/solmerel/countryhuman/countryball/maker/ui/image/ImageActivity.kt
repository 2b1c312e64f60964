/*
 * Shows one saved image and offers share and download for it, with a native ad above. The path is
 * read once from the intent and used by the Glide load, the share and the save. A download first
 * checks the storage permission. With it, MediaSaveTask saves the file and a toast confirms;
 * without it, the permission is only requested.
 */
package com.solmerel.countryhuman.countryball.maker.ui.image

import android.util.Log
import android.view.View
import android.widget.Toast
import app.ads.AdManager
import app.binding.ShareAdBinding
import app.custom.ActivityContext
import app.media.MediaSaveTask
import app.util.ShareHelper
import app.util.StoragePermissions
import com.bumptech.glide.Glide
import app.util.AppUtils
import com.solmerel.countryhuman.countryball.maker.R

/**
 * One saved image (its path in the extra "intent_key"), with share and download and a native ad.
 * Back returns to the collection.
 */
class ImageActivity : ActivityContext<ShareAdBinding>() {
    override val layoutId: Int = R.layout.activity_image
    /**
     * Read on first use, which is the Glide load in onInitialize; a start without the "intent_key"
     * extra throws NullPointerException there, because getStringExtra returns null.
     */
    private val path by lazy { intent.getStringExtra("intent_key")!! }

    override fun onInitialize() {
        super.onInitialize()
        AdManager.getInstance().loadNative(this, getString(R.string.native_home), binding.frameLayout, R.layout.ads_native_avg_btn_top)
        // INVISIBLE rather than GONE, so the toolbar keeps the icon's space and its layout does
        // not shift.
        binding.toolbar.rightIcon.visibility = View.INVISIBLE
        Glide.with(this).load(path).into(binding.imageView)
    }

    override fun setupListeners() {
        AppUtils.setDebouncedClick(binding.toolbar.leftIcon) { onBack() }
        AppUtils.setDebouncedClick(binding.shareButton) { ShareHelper.shareFile(this, path) }
        AppUtils.setDebouncedClick(binding.downloadButton) {
            // Without storage permission nothing is saved; only the request is made.
            if (StoragePermissions.hasStoragePermission(this)) {
                try {
                    // The callback's String argument is ignored; the toast is its only effect.
                    MediaSaveTask(path, { _: String ->
                        Toast.makeText(this, getString(R.string.download_successfully), Toast.LENGTH_SHORT).show()
                    }, this, 0).invoke()
                } catch (e: Exception) {
                    // An exception raised while the task is started is logged and shown as a
                    // generic error toast, so a failed save does not end the screen.
                    Log.e("Dunno", "Download Exception: ${e.message}")
                    Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show()
                }
            } else {
                StoragePermissions.requestStoragePermission(this)
            }
        }
    }
}
