/*
 * Drives the ad flows through real home and editor screens under Robolectric. Fill and native
 * content are switched through the ad classes' static test fields, and the tests check what the
 * screens show, start and log. That state lives for the whole JVM, so every test ends by resetting
 * it. Revenue and click reports are checked by searching the log lines written under the ad tag.
 */
package com.solmerel.countryhuman.countryball.maker.ads

import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import app.ads.AdManager
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.lvt.ads.util.AppOpenManager
import com.solmerel.countryhuman.countryball.maker.R
import com.solmerel.countryhuman.countryball.maker.testing.idleFor
import com.solmerel.countryhuman.countryball.maker.ui.custom.CustomActivity
import com.solmerel.countryhuman.countryball.maker.ui.home.HomeTesting
import dialog.LoadingDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/** Issue 5: the ads of the home screen and the editor, through AdManager as the screens call it. */
@RunWith(RobolectricTestRunner::class)
class AdsTest : HomeTesting() {

    @After
    fun reset() = resetAds()

    /**
     * True when any line logged under the Admob tag contains text; AdEventReporter writes its
     * reports under that tag.
     */
    private fun logged(text: String) = ShadowLog.getLogsForTag("Admob").any { text in it.msg }

    @Test
    fun anInterstitialShowsBeforeTheEditorOpensThenWaitsOutTheInterval() {
        MobileAds.testFill = true
        AppOpenManager.getInstance().enabled = true
        grantStorage()
        // With fill, a tap on the first character tile starts nothing yet; the loading dialog is
        // showing instead.
        val a = launchHome()
        val tile = a.row(R.id.rcvCharacter, 0)
        tile.performClick()
        assertNull(shadowOf(a).nextStartedActivity)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is LoadingDialog && dialog.isShowing)
        // Once the looper is idle, the editor has been started exactly once, the dialog is gone
        // and resume ads are switched on.
        idle()
        assertEquals(CustomActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        assertNull(shadowOf(a).nextStartedActivity)
        assertFalse(dialog.isShowing)
        assertTrue(AppOpenManager.getInstance().resumeAdEnabled)

        // 600 ms later the interval has not passed, so the tap opens the editor at once, with no
        // ad and no wait.
        idleFor(600)
        tile.performClick()
        assertNotNull(shadowOf(a).nextStartedActivity)
        // 30 s further on the interval is over, so the tap waits again and the editor only starts
        // after idling.
        idleFor(30_000)
        tile.performClick()
        assertNull(shadowOf(a).nextStartedActivity)
        idle()
        assertNotNull(shadowOf(a).nextStartedActivity)
    }

    @Test
    fun theBannerSlotHidesOnNoFillAndShowsAFilledBannerWhoseEventsAreReported() {
        // Without fill, neither the banner slot nor its shimmer is visible.
        val empty = launchHome()
        assertFalse(empty.view(R.id.bannerContainer).isVisible || empty.view(R.id.bannerShimmer).isVisible)

        MobileAds.testFill = true
        val a = launchHome()
        val slot = a.findViewById<FrameLayout>(R.id.bannerContainer)
        assertTrue(slot.isVisible && !a.view(R.id.bannerShimmer).isVisible)
        val banner = slot.getChildAt(0) as AdView
        // AdValue takes precision, currency and the value in micros; the report shows type 1 for
        // this banner and the value 1500.
        banner.raisePaidEvent(AdValue(0, "USD", 1500))
        banner.raiseClick()
        assertTrue(logged("unit=${banner.adUnitId} type=1 value=1500"))
        assertTrue(logged("ad click: unit=${banner.adUnitId}"))
    }

    @Test
    fun theEditorBannerReloadsFortySecondsAfterItsImpression() {
        MobileAds.testFill = true
        val a = launchEditor(packs[0])
        val slot = a.findViewById<FrameLayout>(R.id.bannerContainer)
        val first = slot.getChildAt(0)
        // The banner is still the first one after 39 s and has been replaced by 41 s, so the
        // reload falls between the two.
        idleFor(39_000)
        assertSame(first, slot.getChildAt(0))
        idleFor(2_000)
        assertNotSame(first, slot.getChildAt(0))
        assertTrue(slot.isVisible)
    }

    @Test
    fun theNativeAdIsBoundAndATestAdOnAnotherUnitTurnsAdsOff() {
        // Without fill, nothing is added to the native frame.
        assertEquals(0, launchHome().binding.nativeAds.childCount)

        MobileAds.testFill = true
        NativeAd.testHeadline = "Test Ad"
        NativeAd.testBody = "Best app"
        // Switched on here so that the test can see it turned off at the end.
        AppOpenManager.getInstance().resumeAdEnabled = true
        val a = launchHome()
        val frame = a.binding.nativeAds
        val view = frame.getChildAt(0) as NativeAdView
        assertEquals("Test Ad", view.findViewById<TextView>(R.id.ad_headline).text.toString())
        assertEquals("Best app", view.findViewById<TextView>(R.id.ad_body).text.toString())
        // Paid events of the native ad are reported with type 3.
        view.nativeAd.raisePaidEvent(AdValue(0, "USD", 700))
        assertTrue(logged("type=3 value=700"))

        // The same test headline was accepted on the home screen's unit. Loading it on another
        // unit empties the frame, turns ads off, flags a test ad and disables resume ads.
        AdManager.getInstance().loadNative(a, "another-unit", frame, R.layout.ads_native_avg_btn_top)
        idle()
        assertEquals(0, frame.childCount)
        assertTrue(!AdManager.adsEnabled && AdManager.testAdDetected && !AppOpenManager.getInstance().resumeAdEnabled)
    }
}
