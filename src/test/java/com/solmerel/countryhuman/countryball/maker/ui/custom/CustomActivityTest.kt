/*
 * Drives CustomActivity through taps on its category, option and colour RecyclerViews and its
 * buttons, then checks the adapters' lists and selections, the activity's per-part maps and the
 * Glide model attached to each layer ImageView. The option list starts with a random icon for body
 * and with clear then random for other parts, so real options begin at index 1 or 2. partEnabled
 * holds each part's chosen index, with 0 for a cleared part. Every tap is followed by settle,
 * because the lists are diffed off the main thread and the asserts must wait for them.
 */
package com.solmerel.countryhuman.countryball.maker.ui.custom

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.media.AssetPaths
import androidx.recyclerview.widget.RecyclerView
import app.custom.RandomPartCallback
import com.bumptech.glide.request.Request
import com.solmerel.countryhuman.countryball.maker.R
import com.solmerel.countryhuman.countryball.maker.testing.idleFor
import com.solmerel.countryhuman.countryball.maker.testing.idleUntil
import com.solmerel.countryhuman.countryball.maker.ui.home.HomeTesting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The editor, driven through its views as a user drives it. */
@RunWith(RobolectricTestRunner::class)
class CustomActivityTest : HomeTesting() {
    /**
     * Expected category order; a pack shows this list filtered to the part folders it has. Every
     * name must also be a public ImageView field on the preview, because the flip tests look each
     * one up with layer.
     */
    private val order = listOf("body", "eye", "eyebrow", "mouth", "blush", "mask", "facepaint", "ear", "backhair",
        "hair", "shirt", "jacket", "glasses", "necklace", "hat", "hand", "effect", "accessory", "other")
    /**
     * Asset URIs of the clear and random icons, compared with the first entries of the option
     * list.
     */
    private val clear = AssetPaths.assetUri("ic_clear.webp")
    private val random = AssetPaths.assetUri("ic_random_2.webp")
    private lateinit var editor: CustomActivity

    /**
     * Assigns editor before settling, because settle reads that editor's adapters and maps.
     */
    private fun open(pack: String) = launchEditor(pack).also { editor = it; settle() }

    /** Runs the looper until the option and colour rows show the shown part's lists (they are diffed off the main thread). */
    private fun settle() = with(editor) {
        // Waits until both rows show the selected part's lists, then moves the clock 50 ms so
        // posts delayed just after the lists match also run.
        idleUntil { partAdapter.currentList == partOptions[selectedPart] && colorAdapter.currentList == partColors[selectedPart] }
        idleFor(50)
    }

    /** The model Glide was last asked to load into [view]. */
    private fun model(view: ImageView): String? =
        (view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as? Request)?.toString()
            ?.substringAfter("[model=")?.substringBefore(", transcodeClass=")

    /**
     * Looks up the preview's field named after the part by reflection, so a part name with no
     * matching public field throws here.
     */
    private fun CustomActivity.layer(part: String) =
        binding().characterPreview.let { it.javaClass.getField(part).get(it) as ImageView }

    private fun RecyclerView.tap(position: Int) {
        // Scrolling first makes sure a view holder is bound at that position, since
        // findViewHolderForAdapterPosition returns null for one that isn't; settling after the
        // click lets the new lists arrive.
        scrollToPosition(position); settle()
        findViewHolderForAdapterPosition(position)!!.itemView.performClick(); settle()
    }

    /**
     * Taps the category at the part's index in the category list; a part the pack lacks gives -1
     * and fails the tap.
     */
    private fun CustomActivity.pick(part: String) = binding().rcvCategory.tap(categoryAdapterHolder.value.currentList.indexOf(part))

    /**
     * The first part other than body with more than one colour; this throws if the pack has none.
     */
    private fun CustomActivity.multiColourPart() = character.parts.first { it.type != "body" && it.colors.size > 1 }.type

    @Test
    fun openShowsThePacksCategoriesAndDrawsBodyOption1() {
        // Runs on two packs so the checks hold for more than one asset folder.
        for (pack in listOf(packs[0], packs[7])) {
            val a = open(pack)
            assertEquals(pack, a.character.name)
            // The DeviceLikeAssetList shadow makes this list hold only the immediate folder names,
            // which are the pack's part types.
            val types = app.assets.list("Data/$pack")!!.toSet()
            assertEquals(order.filter { it in types }, a.categoryAdapterHolder.value.currentList)
            // The body list starts with the random icon, option 1 is selected, and the same option
            // is the body layer's model.
            assertEquals(random, a.partAdapter.currentList[0])
            assertEquals(1, a.partAdapter.selectedPosition)
            assertEquals(a.partAdapter.currentList[1], model(a.binding().characterPreview.body))
            assertEquals(1, a.findViewById<FrameLayout>(R.id.bannerContainer).childCount)
        }
    }

    @Test
    fun pickCategoryShowsItsOptionsColoursAndTitle() {
        val a = open(packs[0])
        val part = a.multiColourPart()
        a.pick(part)
        assertEquals(part, a.selectedPart)
        // A non-body part lists clear then random, with clear selected, so nothing is drawn yet.
        assertEquals(listOf(clear, random), a.partAdapter.currentList.take(2))
        assertEquals(0, a.partAdapter.selectedPosition)
        // The colour row shows the part's colour names, the palette button is visible, and the
        // title is the part name with its first letter capitalised.
        assertEquals(a.character.parts.first { it.type == part }.colors.map { it.color }, a.colorAdapter.currentList)
        assertEquals(View.VISIBLE, a.binding().btnPalette.visibility)
        assertEquals(part.replaceFirstChar { it.uppercase() }, a.binding().tvCategory.text.toString())
    }

    @Test
    fun pickOptionDrawsItInThePartsColourAndClearEmptiesIt() {
        val a = open(packs[0])
        val part = a.multiColourPart()
        a.pick(part)
        // Position 2 is the first real option; picking it sets partEnabled to 2, stores the option
        // in defaultColors, and draws it in the part's selected colour.
        a.binding().rcvDetail.tap(2)
        val option = a.partAdapter.currentList[2]
        assertEquals(2, a.partAdapter.selectedPosition)
        assertEquals(2, a.partEnabled[part])
        assertEquals(option, a.defaultColors[part])
        assertEquals(CustomActivity.resolvePath(option, a.selectedColors[part]!!), model(a.layer(part)))

        // Position 0 clears the part: the layer's model becomes the img_empty resource id and
        // partEnabled goes back to 0.
        a.binding().rcvDetail.tap(0)
        assertEquals(R.drawable.img_empty.toString(), model(a.layer(part)))
        assertEquals(0, a.partEnabled[part])
        assertEquals(0, a.partAdapter.selectedPosition)
        assertEquals(clear, a.partAdapter.currentList[0])
    }

    /** Opens the first pack on a multi-colour part, picks option 2, then taps the random icon. */
    private fun openAndTapRandomIcon(): Pair<CustomActivity, String> {
        val a = open(packs[0])
        val part = a.multiColourPart()
        a.pick(part)
        a.binding().rcvDetail.tap(2)
        // Position 1 is the random icon, tapped while option 2 is selected.
        a.binding().rcvDetail.tap(1)
        return a to part
    }

    @Test
    fun randomIconPicksAnotherOptionNeverTheCurrentOne() {
        val (a, part) = openAndTapRandomIcon()
        var index = a.partEnabled[part]!!
        // After the random icon is tapped from option 2, the new index lies above 2 and is what
        // the option list selects.
        assertTrue(index > 2)
        assertEquals(index, a.partAdapter.selectedPosition)
        // The selected colour follows the colour row's selection, and the layer shows the drawn
        // option in that colour.
        assertEquals(a.colorAdapter.currentList[a.colorAdapter.selectedPosition], a.selectedColors[part])
        assertEquals(CustomActivity.resolvePath(a.partAdapter.currentList[index], a.selectedColors[part]!!), model(a.layer(part)))
        // RandomPartCallback is given the current index each time; across 20 draws it must never
        // pick the same index twice in a row.
        repeat(20) {
            RandomPartCallback(a).invoke(index)
            assertNotEquals(index, a.partEnabled[part])
            index = a.partEnabled[part]!!
        }
    }

    @Test
    fun pickColourRedrawsTheChosenOption() {
        val a = open(packs[0])
        val part = a.multiColourPart()
        a.pick(part)
        a.binding().rcvDetail.tap(2)
        a.binding().btnPalette.performClick()
        // Colour position 1 becomes the part's selected colour, and the drawn path gains that
        // colour as its folder.
        a.binding().rcvColor.tap(1)
        val colour = a.colorAdapter.currentList[1]
        assertEquals(colour, a.selectedColors[part])
        assertEquals(1, a.colorAdapter.selectedPosition)
        assertTrue(model(a.layer(part))!!.contains("/$part/$colour/"))
    }

    @Test
    fun colourAfterTheRandomIconRedrawsTheDrawnOption() {
        val (a, part) = openAndTapRandomIcon()
        val option = a.partAdapter.currentList[a.partEnabled[part]!!]
        // Takes the colour after the selected one and wraps with modulo; with 3 colours and
        // position 2 selected, it picks 0.
        val colour = (a.colorAdapter.selectedPosition + 1) % a.colorAdapter.itemCount
        a.binding().btnPalette.performClick()
        a.binding().rcvColor.tap(colour)
        // The redraw keeps the option the random icon picked and only swaps its colour.
        assertEquals(CustomActivity.resolvePath(option, a.colorAdapter.currentList[colour]), model(a.layer(part)))
    }

    @Test
    fun comingBackToACategoryKeepsItsColour() {
        val a = open(packs[0])
        val part = a.multiColourPart()
        a.pick(part)
        a.binding().btnPalette.performClick()
        // Picks colour 1, leaves for body and comes back; the part must still select colour 1, and
        // a later option is drawn in it.
        a.binding().rcvColor.tap(1)
        a.pick("body")
        a.pick(part)
        assertEquals(1, a.colorAdapter.selectedPosition)
        a.binding().rcvDetail.tap(2)
        assertEquals(CustomActivity.resolvePath(a.partAdapter.currentList[2], a.colorAdapter.currentList[1]), model(a.layer(part)))
    }

    @Test
    fun randomAllThenResetLeavesOnlyTheBody() {
        val a = open(packs[0])
        val parts = a.categoryAdapterHolder.value.currentList
        val multi = a.multiColourPart()
        a.pick(multi)
        // Random is pressed twice so a second draw on top of the first is covered too.
        repeat(2) {
            a.binding().btnRandom.performClick(); settle()
            for (part in parts) {
                // Every part ends on a real option, at least 1 for body and at least 2 for the
                // rest, and each layer shows the path held in defaultColors.
                assertTrue(part, a.partEnabled[part]!! >= if (part == "body") 1 else 2)
                assertEquals(part, a.defaultColors[part], model(a.layer(part)))
            }
        }
        a.binding().btnReset.performClick(); settle()
        for (part in parts) {
            // After reset, body is drawn at option 1 as resolvePath gives it, every other part is
            // empty, and partEnabled is 1 for body and 0 for the rest.
            val expected = if (part == "body") CustomActivity.resolvePath(a.partOptions["body"]!![1], "") else R.drawable.img_empty.toString()
            assertEquals(part, expected, model(a.layer(part)))
            assertEquals(if (part == "body") 1 else 0, a.partEnabled[part])
        }
        assertEquals(0, a.partAdapter.selectedPosition)
        // the shown part's colour row stays its colours, back on the first
        assertEquals(a.partColors[multi], a.colorAdapter.currentList)
        assertEquals(a.partColors[multi]!![0], a.selectedColors[multi])
        assertEquals(0, a.colorAdapter.selectedPosition)
    }

    @Test
    fun flipPaletteAndLayerPanelToggle() {
        val a = open(packs[0])
        val b = a.binding()
        val layers = order.map { a.layer(it) }
        // Flip mirrors every layer with scaleX -1, and a second press brings them all back to 1.
        b.btnFlip.performClick()
        assertTrue(layers.all { it.scaleX == -1f })
        b.btnFlip.performClick()
        assertTrue(layers.all { it.scaleX == 1f })
        // The palette button shows the palette panel and collapse hides it; btnShow toggles the
        // layer panel between visible and gone.
        b.btnPalette.performClick()
        assertEquals(View.VISIBLE, b.layoutPaletteDetail.visibility)
        b.btnCollapse.performClick()
        assertEquals(View.GONE, b.layoutPaletteDetail.visibility)
        b.btnShow.performClick()
        assertEquals(View.VISIBLE, b.characterPreview.sgLayer.visibility)
        b.btnShow.performClick()
        assertEquals(View.GONE, b.characterPreview.sgLayer.visibility)
    }

    @Test
    fun resetUnflipsTheCharacter() {
        val a = open(packs[0])
        a.binding().btnFlip.performClick()
        // Reset also undoes a flip on every layer.
        a.binding().btnReset.performClick(); settle()
        assertTrue(order.all { a.layer(it).scaleX == 1f })
    }

    @Test
    fun backLeavesTheEditor() {
        val a = open(packs[0])
        // The back button finishes the editor with RESULT_CANCELED, and the system back press on a
        // new editor finishes it too.
        a.binding().btnBack.performClick()
        assertTrue(a.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).resultCode)
        val b = open(packs[0])
        b.onBackPressedDispatcher.onBackPressed()
        assertTrue(b.isFinishing)
    }

    @Test
    fun rules() {
        // resolvePath: eight segments (no colour folder) stay, nine swap the colour folder
        val plain = AssetPaths.assetUri("Data/p/eye/1.png")
        assertEquals(plain, CustomActivity.resolvePath(plain, "blue"))
        assertEquals(AssetPaths.assetUri("Data/p/eye/blue/1.png"), CustomActivity.resolvePath(AssetPaths.assetUri("Data/p/eye/red/1.png"), "blue"))

        // after a multi-colour part, a single-colour one lists no colours and hides the palette button
        val a = open(packs[0])
        a.pick(a.multiColourPart())
        // The first non-body part with a single colour; this throws if the pack has no such part.
        a.pick(a.character.parts.first { it.type != "body" && it.colors.size == 1 }.type)
        assertEquals(emptyList<String>(), a.colorAdapter.currentList)
        assertEquals(View.GONE, a.binding().btnPalette.visibility)
    }
}
