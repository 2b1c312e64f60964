/*
 * Robolectric tests of the home screen: its toolbar, eight tiles and two tabs, tile taps that open
 * the editor on a pack, the storage permission flow and the rating prompt on exit. Each test
 * launches fresh HomeActivity instances through HomeTesting. The app's preferences survive
 * launches within one test, which the exit and first-start tests depend on.
 */
package com.solmerel.countryhuman.countryball.maker.ui.home

import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.solmerel.countryhuman.countryball.maker.R
import com.solmerel.countryhuman.countryball.maker.testing.idleUntil
import com.solmerel.countryhuman.countryball.maker.ui.custom.CustomActivity
import com.solmerel.countryhuman.countryball.maker.ui.setting.SettingsActivity
import dialog.PermissionDialog
import dialog.RateDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Issue 6: the home screen. */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest : HomeTesting() {

    @Test
    fun showsTitleSettingsIconTilesAndTabs() {
        val a = launchHome()
        assertEquals(app.getString(R.string.country_human), (a.view(R.id.tvToolbar) as TextView).text)
        assertEquals(R.drawable.ic_settings, iconOf(a.view(R.id.btnToolbarRight)))
        // One tile per asset pack, eight in all.
        assertEquals(8, a.binding.rcvCharacter.adapter!!.itemCount)
        val tile = a.row(R.id.rcvCharacter, 7)
        // Tile index 7 is the eighth tile, so its start button must carry the colour
        // start_button_8.
        assertEquals(app.getColor(R.color.start_button_8), tile.findViewById<TextView>(R.id.btnStart).backgroundTintList!!.defaultColor)
        // The tile image loads asynchronously, so the test waits for a drawable.
        idleUntil { tile.findViewById<ImageView>(R.id.imgCharacter).drawable != null }

        a.view(R.id.btnMyCollectionTab).performClick()
        assertTrue(a.view(R.id.layoutMyCollectionTab).isVisible && !a.view(R.id.layoutHomeTab).isVisible)
        a.view(R.id.btnHomeTab).performClick()
        assertTrue(a.view(R.id.layoutHomeTab).isVisible && !a.view(R.id.layoutMyCollectionTab).isVisible)
    }

    @Test
    fun tileTapOpensTheEditorOnItsPack() {
        // Without the grant a tile tap asks for permission instead of opening the editor.
        grantStorage()
        val a = launchHome()
        // The first and last tiles must open the editor on packs[0] and packs[7], the sorted asset
        // folder names.
        for (i in listOf(0, 7)) {
            a.row(R.id.rcvCharacter, i).performClick()
            idle()
            val next = shadowOf(a).nextStartedActivity
            assertEquals(CustomActivity::class.java.name, next.component!!.className)
            assertEquals(packs[i], next.getStringExtra("intent_key"))
        }
    }

    @Test
    fun withoutPermissionTheTapAsksAndARefusalOffersTheSettingsPage() {
        val a = launchHome()
        // The first launch already asks for storage, so this is that request; the tap must make a
        // new one.
        val before = shadowOf(a).lastRequestedPermission
        a.row(R.id.rcvCharacter, 0).performClick()
        val request = shadowOf(a).lastRequestedPermission
        assertNotSame(before, request)
        assertEquals(1, request.requestCode)
        // A refused or pending permission must not open the editor.
        assertTrue(a.started().none { it.component?.className == CustomActivity::class.java.name })

        // Reporting a denial for request code 1 shows PermissionDialog.
        a.onRequestPermissionsResult(1, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        val dialog = ShadowDialog.getLatestDialog() as PermissionDialog
        dialog.findViewById<TextView>(R.id.btnYes).performClick()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.action)
        // Its yes button opens the system app details page for this package.
        assertEquals("package:${app.packageName}", next.dataString)
    }

    @Test
    fun settingsButtonOpensSettings() {
        val a = launchHome()
        a.view(R.id.btnToolbarRight).performClick()
        assertEquals(SettingsActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    /**
     * Presses back on a new home screen and, if the rate dialog shows (the screen then stays),
     * answers it with the button [answer]; whether it showed.
     */
    private fun exit(answer: Int): Boolean {
        // Clears the dialogs of earlier launches, so the latest dialog can only come from this
        // exit.
        ShadowDialog.reset()
        val a = launchHome()
        a.onBackPressed()
        // Nullable cast: with no dialog shown the result is null.
        val dialog = ShadowDialog.getLatestDialog() as RateDialog?
        if (dialog != null) {
            // While the rate dialog shows, back does not finish the screen.
            assertFalse(a.isFinishing)
            dialog.findViewById<View>(answer).performClick()
            idle()
        }
        // After an answer, or with no dialog, the screen finishes.
        assertTrue(a.isFinishing)
        return dialog != null
    }

    @Test
    fun everySecondExitAsksForARatingUntilRated() {
        // Of three exits answered no, only the second asks; the fourth exit asks again and
        // answering yes stops all later prompts.
        assertEquals(listOf(false, true, false), (1..3).map { exit(R.id.btnNo) })
        assertFalse(prefs.getBoolean("SHAREDPREF_RATE_SUCCESSFULLY", false))
        assertEquals(listOf(true, false, false), (1..3).map { exit(R.id.btnYes) })
        assertTrue(prefs.getBoolean("SHAREDPREF_RATE_SUCCESSFULLY", false))
        // After these six exits the stored count is expected as the string "5".
        assertEquals("5", prefs.getString("SHAREDPREF_IN_APP_COUNT", null))
    }

    @Test
    fun firstStartAsksForStorageOnce() {
        // The first launch asks for storage with request code 1; a second launch in the same test
        // asks nothing, so the first request is remembered in storage.
        assertEquals(1, shadowOf(launchHome()).lastRequestedPermission.requestCode)
        assertNull(shadowOf(launchHome()).lastRequestedPermission)
    }
}
