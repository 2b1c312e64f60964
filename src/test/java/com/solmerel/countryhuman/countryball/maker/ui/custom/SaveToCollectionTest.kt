package com.solmerel.countryhuman.countryball.maker.ui.custom

import android.content.Intent
import android.graphics.BitmapFactory
import com.solmerel.countryhuman.countryball.maker.R
import com.solmerel.countryhuman.countryball.maker.testing.idleFor
import com.solmerel.countryhuman.countryball.maker.testing.idleUntil
import com.solmerel.countryhuman.countryball.maker.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Done in the editor (issue 9): the character as a PNG in filesDir/Collection, then home. */
@RunWith(RobolectricTestRunner::class)
class SaveToCollectionTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun open(): CustomActivity {
        val pack = app.assets.list("Data")!!.sorted()[1]
        val intent = Intent(app, CustomActivity::class.java).putExtra("intent_key", pack)
        return Robolectric.buildActivity(CustomActivity::class.java, intent).setup().get().also { idleFor(100) }
    }

    @Test
    fun doneSavesThePngAndOpensTheCollection() {
        val a = open()
        a.binding().btnRandom.performClick()
        a.binding().btnDone.performClick()
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        val folder = File(a.filesDir, "Collection")
        idleUntil { folder.listFiles()?.isNotEmpty() == true }
        idleFor(400)
        val png = folder.listFiles()!!.single()
        assertTrue(png.name.matches(Regex("""\d\d_\d\d_\d{4}_\d\d_\d\d_\d\d\.png""")))
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(png.path, bounds)
        val view = a.binding().layoutViewCharacter
        assertEquals(view.width to view.height, bounds.outWidth to bounds.outHeight)
        val home = shadowOf(a).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        assertEquals(png.absolutePath, home.getStringExtra("intent_key"))
        assertTrue(a.isFinishing)
        assertFalse(loading.isShowing)
    }

    @Test
    fun failedWriteToastsErrorAndStays() {
        val a = open()
        File(a.filesDir, "Collection").writeText("not a folder")
        a.binding().btnDone.performClick()
        idleFor(400)
        assertEquals(a.getString(R.string.error), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(a).nextStartedActivity)
        assertFalse(a.isFinishing)
    }
}
