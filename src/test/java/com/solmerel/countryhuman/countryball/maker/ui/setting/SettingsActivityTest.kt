package com.solmerel.countryhuman.countryball.maker.ui.setting

import android.app.PendingIntent
import android.content.Intent
import android.os.Looper.getMainLooper
import android.os.ResultReceiver
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.media.ReviewCompletionListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.solmerel.countryhuman.countryball.maker.R
import com.solmerel.countryhuman.countryball.maker.testing.idleFor
import com.solmerel.countryhuman.countryball.maker.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {

    private fun open() = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

    private fun SettingsActivity.click(id: Int): Intent? {
        findViewById<View>(id).performClick()
        shadowOf(getMainLooper()).idle()
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun opensFromHomeAndBackLeaves() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.btnToolbarRight).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, intent.component!!.className)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        assertEquals(settings.getString(R.string.settings), settings.findViewById<TextView>(R.id.tvToolbar).text.toString())
        for (id in listOf(R.id.btnLanguage, R.id.btnRate, R.id.btnShare, R.id.btnPrivacy)) {
            assertNotNull(settings.findViewById(id))
        }
        assertTrue(settings.findViewById<FrameLayout>(R.id.bannerContainer).getChildAt(0) is AdView)
        settings.click(R.id.btnToolbarLeft)
        assertTrue(settings.isFinishing)
    }

    @Test
    fun rateStartsReviewDialogUntilDone() {
        val settings = open()
        val review = settings.click(R.id.btnRate)!!
        assertEquals(PlayCoreDialogWrapperActivity::class.java.name, review.component!!.className)
        assertNotNull(review.getParcelableExtra<PendingIntent>("confirmation_intent"))
        assertEquals(settings.window.decorView.windowSystemUiVisibility, review.getIntExtra("window_flags", -1))
        assertTrue(review.getParcelableExtra<ResultReceiver>("result_receiver") is u8.d_2)

        settings.manager.reviewed = true
        idleFor(600)
        assertNull(settings.click(R.id.btnRate))
    }

    @Test
    fun shareSendsStoreAddress() {
        val settings = open()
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
        val view = settings.click(R.id.btnPrivacy)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(settings.getString(R.string.link_privacy_policy), view.dataString)
    }

    @Test
    fun failedReviewInfoStartsNothing() {
        val settings = open()
        ReviewCompletionListener(settings, settings.manager).onComplete(Tasks.forException(Exception("no store")))
        shadowOf(getMainLooper()).idle()
        assertNull(shadowOf(settings).nextStartedActivity)
        assertFalse(settings.isFinishing)
    }
}
