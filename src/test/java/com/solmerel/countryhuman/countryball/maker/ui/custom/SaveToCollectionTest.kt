/*
 * Opens the editor on packs[1], presses Done and moves the main looper clock on so the save can
 * finish. Each test then checks the outcome: one PNG in filesDir/Collection sized like the
 * character view, a loading dialog shown and then hidden, the home screen started with the file's
 * path, and the editor finishing. One variant checks that an open layer panel is left out of the
 * image; another makes the write fail by putting a file where the folder should be.
 */
package com.solmerel.countryhuman.countryball.maker.ui.custom

import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import com.solmerel.countryhuman.countryball.maker.R
import com.solmerel.countryhuman.countryball.maker.testing.idleFor
import com.solmerel.countryhuman.countryball.maker.ui.home.HomeActivity
import com.solmerel.countryhuman.countryball.maker.ui.home.HomeTesting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Done in the editor: the character as a PNG in filesDir/Collection, then home. */
@RunWith(RobolectricTestRunner::class)
class SaveToCollectionTest : HomeTesting() {

    /**
     * The 100 ms lets the editor's first posts and loads run before any button is pressed.
     */
    private fun open() = launchEditor(packs[1]).also { idleFor(100) }

    @Test
    fun doneSavesThePngAndOpensTheCollection() {
        val a = open()
        a.binding().btnRandom.performClick()
        a.binding().btnDone.performClick()
        // The loading dialog is shown as soon as Done is clicked, and is expected to be hidden
        // once the 400 ms have passed.
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        idleFor(400)
        // Exactly one file must exist; its name is five two-digit groups and one four-digit group
        // joined by underscores, ending in .png.
        val png = File(a.filesDir, "Collection").listFiles()!!.single()
        assertTrue(png.name.matches(Regex("""\d\d_\d\d_\d{4}_\d\d_\d\d_\d\d\.png""")))
        // Decodes only the bounds, so the check compares the PNG's size with layoutViewCharacter's
        // size without loading pixels.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(png.path, bounds)
        val view = a.binding().layoutViewCharacter
        assertEquals(view.width to view.height, bounds.outWidth to bounds.outHeight)
        // The editor starts the home activity with the saved file's absolute path under
        // "intent_key" and finishes itself.
        val home = shadowOf(a).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        assertEquals(png.absolutePath, home.getStringExtra("intent_key"))
        assertTrue(a.isFinishing)
        assertFalse(loading.isShowing)
    }

    @Test
    fun doneWithTheLayerPanelOpenSavesTheLayersOnly() {
        val a = open()
        var panelDrawn = false
        // The layer panel's background records whether it is ever drawn; the saved image must not
        // be empty, and the panel must not be drawn into it.
        a.binding().characterPreview.sgLayer.background = object : ColorDrawable() {
            override fun draw(canvas: Canvas) { panelDrawn = true }
        }
        a.binding().btnShow.performClick(); idleFor(100)
        a.binding().btnDone.performClick(); idleFor(400)
        assertTrue(File(a.filesDir, "Collection").listFiles()!!.single().length() > 0)
        assertFalse(panelDrawn)
    }

    @Test
    fun failedWriteToastsErrorAndStays() {
        val a = open()
        // A plain file named Collection stands where the folder should be, so the write fails; the
        // error string is toasted, no activity is started, and the editor stays open.
        File(a.filesDir, "Collection").writeText("not a folder")
        a.binding().btnDone.performClick()
        idleFor(400)
        assertEquals(a.getString(R.string.error), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(a).nextStartedActivity)
        assertFalse(a.isFinishing)
    }
}
