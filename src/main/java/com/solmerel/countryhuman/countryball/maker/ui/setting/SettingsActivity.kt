package com.solmerel.countryhuman.countryball.maker.ui.setting

import android.content.Intent
import android.net.Uri
import app.ads.AdManager
import app.binding.SettingsBaseBinding
import app.custom.ActivityContext
import app.media.ReviewCompletionListener
import app.util.AppUtils
import com.solmerel.countryhuman.countryball.maker.R

/**
 * Settings: rate the app (Play's in-app review), share its store address, open the privacy
 * policy. The language row has nothing behind it. Back, or the toolbar arrow, returns home.
 */
class SettingsActivity : ActivityContext<SettingsBaseBinding>() {
    override val layoutId: Int = R.layout.activity_settings

    /** Review manager the rate row asks for review info; ReviewCompletionListener uses its handler. */
    val manager by lazy { y3.d_2(this) }

    override fun onInitialize() {
        binding.toolbar.titleText.text = getString(R.string.settings)
        AdManager.getInstance().loadCollapsibleBanner(this, getString(R.string.banner_collap_home))
    }

    override fun setupListeners() {
        with(binding) {
            AppUtils.setDebouncedClick(toolbar.leftIcon) { onBack() }
            AppUtils.setDebouncedClick(rateLayout) {
                manager.requestReviewFlow()
                    .addOnCompleteListener(ReviewCompletionListener(this@SettingsActivity, manager))
            }
            AppUtils.setDebouncedClick(shareLayout) {
                val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(
                    Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=$packageName"
                )
                startActivity(Intent.createChooser(intent, "Share App"))
            }
            AppUtils.setDebouncedClick(privacyLayout) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_privacy_policy))))
            }
        }
    }
}
