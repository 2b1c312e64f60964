/*
 * Robolectric tests of the settings screen: title, banner ad and back, the rate button's review
 * dialog, the share and privacy intents, and a failed review request. Each test opens the screen,
 * taps through click and inspects the intent it returns.
 */
package com.solmerel.countryhuman.countryball.maker.ui.setting

import android.app.PendingIntent
import android.content.Intent
import android.os.ResultReceiver
import android.widget.FrameLayout
import android.widget.TextView
import app.media.ReviewCompletionListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.solmerel.countryhuman.countryball.maker.R
import com.solmerel.countryhuman.countryball.maker.testing.idleFor
import com.solmerel.countryhuman.countryball.maker.ui.home.HomeTesting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Issue 10: the settings screen. */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest : HomeTesting() {

    private fun open() = launch(SettingsActivity::class.java)

    /**
     * Gives the next started intent or null when the tap started nothing; the rate test relies on
     * null.
     */
    private fun SettingsActivity.click(id: Int): Intent? {
        view(id).performClick()
        idle()
        // Consumes the intent, so a later click reads only what that click started.
        return shadowOf(this).nextStartedActivity
    }

    /** The home toolbar's button that opens this screen: HomeActivityTest.settingsButtonOpensSettings. */
    @Test
    fun showsTitleAndBannerAndBackLeaves() {
        val settings = open()
        assertEquals(settings.getString(R.string.settings), settings.findViewById<TextView>(R.id.tvToolbar).text.toString())
        // The banner container's first child must be an ad view.
        assertTrue(settings.findViewById<FrameLayout>(R.id.bannerContainer).getChildAt(0) is AdView)
        settings.click(R.id.btnToolbarLeft)
        assertTrue(settings.isFinishing)
    }

    @Test
    fun rateStartsReviewDialogUntilDone() {
        val settings = open()
        // The rate tap must start the review wrapper activity with a confirmation intent, the
        // window's system UI flags and a result receiver.
        val review = settings.click(R.id.btnRate)!!
        assertEquals(PlayCoreDialogWrapperActivity::class.java.name, review.component!!.className)
        assertNotNull(review.getParcelableExtra<PendingIntent>("confirmation_intent"))
        assertEquals(settings.window.decorView.windowSystemUiVisibility, review.getIntExtra("window_flags", -1))
        assertTrue(review.getParcelableExtra<ResultReceiver>("result_receiver") is u8.d_2)

        // Marks the review as done on the screen's manager.
        settings.manager.reviewed = true
        // Waits 600 ms so the second rate tap is not right after the first.
        idleFor(600)
        // Once reviewed, the rate tap starts nothing.
        assertNull(settings.click(R.id.btnRate))
    }

    @Test
    fun shareSendsStoreAddress() {
        val settings = open()
        // Share opens a chooser around a send intent whose text is the store page address for this
        // package.
        val chooser = settings.click(R.id.btnShare)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(
            "https://play.google.com/store/apps/details?id=${settings.packageName}",
            send.getStringExtra(Intent.EXTRA_TEXT)
        )
    }

    @Test
    fun privacyOpensPolicyAddress() {
        val settings = open()
        // Privacy opens a view intent on the address held in link_privacy_policy.
        val view = settings.click(R.id.btnPrivacy)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(settings.getString(R.string.link_privacy_policy), view.dataString)
    }

    @Test
    fun failedReviewInfoStartsNothing() {
        val settings = open()
        // Feeds a failed review task straight to the completion listener, as if fetching review
        // info had failed.
        ReviewCompletionListener(settings, settings.manager).onComplete(Tasks.forException(Exception("no store")))
        idle()
        assertNull(shadowOf(settings).nextStartedActivity)
        // The failure starts nothing and leaves the screen open.
        assertFalse(settings.isFinishing)
    }
}
