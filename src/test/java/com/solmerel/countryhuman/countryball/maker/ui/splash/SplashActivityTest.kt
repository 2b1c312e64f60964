/*
 * Robolectric tests of the launch from SplashActivity to HomeActivity with no ad, with ads off and
 * with a filled interstitial. A further test checks the crash handler that App.onCreate installs.
 * Tests change the ad globals, and resetAds puts them back after each test.
 */
package com.solmerel.countryhuman.countryball.maker.ui.splash

import android.app.Activity
import app.ads.AdManager
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.MobileAds
import com.solmerel.countryhuman.countryball.maker.App
import com.solmerel.countryhuman.countryball.maker.ads.resetAds
import com.solmerel.countryhuman.countryball.maker.testing.idleFor
import com.solmerel.countryhuman.countryball.maker.ui.home.HomeActivity
import com.solmerel.countryhuman.countryball.maker.ui.home.HomeTesting
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.io.File

/** Issue 4: the launch, consent → splash interstitial → home. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest : HomeTesting() {

    /**
     * Restores the ad globals, such as adsEnabled and testFill, that a test changed.
     */
    @After
    fun reset() = resetAds()

    private fun launch() = launch(SplashActivity::class.java)

    /** Home is opened, once: the 35 s timeout does not open it again. */
    private fun assertHomeOnce(a: Activity) {
        // The first intent the splash started must be home, and the splash must be finishing.
        assertEquals(HomeActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        assertTrue(a.isFinishing)
        // 40 s passes the 35 s timeout by 5 s; nothing more may be started by then.
        idleFor(40_000)
        assertNull(shadowOf(a).nextStartedActivity)
    }

    /**
     * With no ad loaded, the launch opens home.
     */
    @Test
    fun withNoAdTheLaunchOpensHome() = assertHomeOnce(launch())

    @Test
    fun adsOffOpensHomeAtOnce() {
        // Ads switched off globally; reset restores this after the test.
        AdManager.adsEnabled = false
        assertHomeOnce(launch())
    }

    @Test
    fun aFilledAdShowsAfterThreeSecondsAndItsClosingOpensHome() {
        // Makes ads load filled, so a splash interstitial exists.
        MobileAds.testFill = true
        val a = launch()
        // A paid event of 4200 in USD must be logged under the tag "Admob" with type 2 and value
        // 4200.
        AdManager.getInstance().splashInterstitial!!.raisePaidEvent(AdValue(0, "USD", 4200))
        assertTrue(ShadowLog.getLogsForTag("Admob").any { "type=2 value=4200" in it.msg })
        // Nothing is started by 2.9 s; by 3.1 s (2_900 + 200 ms) home has been started, which
        // brackets the 3 s mark.
        idleFor(2_900)
        assertNull(shadowOf(a).nextStartedActivity)
        idleFor(200)
        assertHomeOnce(a)
    }

    @Test
    fun theCrashHandlerRecordsOnceAndPassesOn() {
        // Kept so the finally block can restore the process-wide handler for later tests.
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        val passedOn = ArrayList<Throwable>()
        // Collects what the app's handler passes on, instead of letting the crash end the test
        // run.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> passedOn += e }
        try {
            (app as App).onCreate()
            // A crash carrying a single synthetic stack frame.
            val crash = RuntimeException("boom").apply {
                stackTrace = arrayOf(StackTraceElement("com.facebook.Sdk", "run", "Sdk.kt", 1))
            }
            // Calls the handler that onCreate installed, not the collector set above.
            Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), crash)
            // The handler passes the same throwable on exactly once.
            assertEquals(listOf(crash), passedOn)
            // One crash writes exactly one file under cacheDir/instrument.
            assertEquals(1, File(app.cacheDir, "instrument").listFiles()!!.size)
        } finally {
            // Restores the handler even if an assertion fails.
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
    }
}
