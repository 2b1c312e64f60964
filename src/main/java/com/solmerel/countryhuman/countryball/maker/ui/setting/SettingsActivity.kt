package com.solmerel.countryhuman.countryball.maker.ui.setting

import android.content.Intent
import android.net.Uri
import app.ads.AdManager
import app.binding.SettingsBaseBinding
import app.custom.ActivityContext
import app.media.ReviewCompletionListener
import com.bumptech.glide.c_2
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
            c_2.I(toolbar.leftIcon) { onBack() }
            c_2.I(rateLayout) {
                manager.requestReviewFlow()
                    .addOnCompleteListener(ReviewCompletionListener(this@SettingsActivity, manager))
            }
            c_2.I(shareLayout) {
                val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(
                    Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=$packageName"
                )
                startActivity(Intent.createChooser(intent, "Share App"))
            }
            c_2.I(privacyLayout) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_privacy_policy))))
            }
        }
    }
}
