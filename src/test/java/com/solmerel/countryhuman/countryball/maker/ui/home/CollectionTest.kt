/*
 * Robolectric tests of the collection tab on the home screen and of the image screen that a row
 * opens. Each test writes PNGs into the app's Collection folder with saved, opens HomeActivity
 * straight on that tab, and drives it through long presses, checkbox ticks, toolbar, popup and
 * dialog buttons. It then checks the adapter's current list, the view model's selection flags, the
 * files on disk, new files in DCIM, toasts and started intents. The helpers inherited from
 * HomeTesting drain the main looper, so each assertion sees settled UI. Selection mode must be
 * entered with longPress before tick or the selection buttons are used.
 */
package com.solmerel.countryhuman.countryball.maker.ui.home

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.home.ui.CollectionAdapter
import com.solmerel.countryhuman.countryball.maker.R
import com.solmerel.countryhuman.countryball.maker.testing.idleFor
import com.solmerel.countryhuman.countryball.maker.testing.idleUntil
import com.solmerel.countryhuman.countryball.maker.ui.image.ImageActivity
import dialog.DeleteDialog
import event.DeleteEvent
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaScannerConnection
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Issue 7: the My Collection tab and the saved-image screen. */
@RunWith(RobolectricTestRunner::class)
class CollectionTest : HomeTesting() {
    /**
     * A getter, so each read asks Environment again; addedToDcim lists it before and after an
     * action and compares the two listings.
     */
    private val dcim get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)

    /** Saves [count] PNGs (of different sizes) where the editor saves them. */
    private fun saved(count: Int) = (1..count).map { n ->
        File(app.filesDir, "Collection/$n.png").apply {
            // Creates the Collection folder on the first call; the path always has a parent, so
            // the !! cannot fail here.
            parentFile!!.mkdirs()
            // File n holds an n×n bitmap, so saved(3) writes 1×1, 2×2 and 3×3 images whose PNG
            // bytes differ; that is what lets contents tell copies apart. A later saved(4)
            // rewrites 1 to 3 and adds 4.png.
            outputStream().use { Bitmap.createBitmap(n, n, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    /**
     * The "open" extra makes the screen start on the collection list: the first test reads rows
     * and the hidden placeholder with no tab tap.
     */
    private fun openCollection() = launchHome(Intent(app, HomeActivity::class.java).putExtra("intent_key", "open"))

    /**
     * The tests read rows from the adapter's current list rather than the view model, because that
     * is what the screen shows.
     */
    private val HomeActivity.rows get() = binding.rcvCollection.adapter as CollectionAdapter

    /**
     * Read from the view model, so it holds each row's selected flag in list order, e.g. [false,
     * true, false] after ticking row 1 of three.
     */
    private fun HomeActivity.selection() = viewModel.collection.map { it.selected }

    /**
     * Row order is not assumed to match saving order, so tests ask which file sits at a position
     * and build the expected set from the others.
     */
    private fun HomeActivity.path(position: Int) = rows.currentList[position].path

    /**
     * The long press always goes to row 0 and only enters selection mode; row 0 stays unticked, as
     * the [false, true, false] check after tick(1) shows.
     */
    private fun HomeActivity.longPress() = row(R.id.rcvCollection, 0).performLongClick().also { idle() }

    /** Taps the checkbox of a row and waits for the list to show the change. */
    private fun HomeActivity.tick(position: Int) {
        // Holds the list shown before the tap; the wait below ends once the adapter shows a
        // different list, so each tap must yield a new one.
        val before = rows.currentList
        row(R.id.rcvCollection, position).findViewById<ImageView>(R.id.btnSelect).performClick()
        idleUntil { rows.currentList != before }
    }

    private fun HomeActivity.delete(confirm: Boolean) {
        // Lets 600 ms of looper time pass before the toolbar tap, as the tests do before each
        // repeated button press; one test calls delete twice in a row.
        idleFor(600)
        view(R.id.btnToolbarRight).performClick()
        (ShadowDialog.getLatestDialog() as DeleteDialog).findViewById<android.view.View>(if (confirm) R.id.btnYes else R.id.btnNo).performClick()
        // Drains the looper so the deletion and its toast are done before the caller asserts.
        idle()
    }

    /**
     * A set of byte lists ignores file names and order, so DCIM copies with any names match the
     * source files by content alone.
     */
    private fun contents(files: Iterable<File>) = files.map { it.readBytes().toList() }.toSet()

    /** The files [action] adds to DCIM. */
    private fun addedToDcim(action: () -> Unit): Set<File> {
        // orEmpty covers a DCIM folder that does not exist yet, where listFiles gives null.
        val before = dcim.listFiles().orEmpty().toSet()
        action()
        // Only names that are new after the action count; a file overwritten under an existing
        // name would not show up.
        return dcim.listFiles().orEmpty().toSet() - before
    }

    private fun chooser(a: HomeActivity): Intent {
        // Takes the next intent off the screen's started queue, so each call consumes one started
        // activity.
        val chooser = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The share must grant read access to the content URIs it carries.
        assertTrue(chooser.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    private fun uriOf(file: File) = "${app.packageName}.provider:${file.name}"

    /**
     * Turns a content URI into the same authority:name form, so comparisons ignore the path
     * segments before the file name.
     */
    private fun uriText(uri: Uri) = uri.authority + ":" + uri.lastPathSegment

    /**
     * An empty folder shows the placeholder; three PNGs and a text file list exactly the three
     * PNGs, with the ad shown.
     */
    @Test
    fun tabListsTheSavedPngsOrThePlaceholder() {
        val empty = launchHome()
        empty.view(R.id.btnMyCollectionTab).performClick()
        assertTrue(empty.view(R.id.layoutEmpty).isVisible)

        val files = saved(3)
        // A non-PNG file in the same folder must not become a row, since the set below holds only
        // the three PNG paths.
        File(app.filesDir, "Collection/notes.txt").writeText("x")
        val a = openCollection()
        assertEquals(files.map { it.absolutePath }.toSet(), a.rows.currentList.map { it.path }.toSet())
        assertFalse(a.view(R.id.layoutEmpty).isVisible)
        assertTrue(a.binding.nativeAds.isVisible)
        val row = a.row(R.id.rcvCollection, 0)
        // Outside selection mode a row shows its more button and hides its checkbox.
        assertTrue(row.findViewById<ImageView>(R.id.btnMore).isVisible && !row.findViewById<ImageView>(R.id.btnSelect).isVisible)
    }

    /**
     * A file saved while the home tab is shown appears once the collection tab is opened again, so
     * the tab reloads from disk.
     */
    @Test
    fun openingTheTabAgainShowsTheReloadedList() {
        saved(3)
        val a = openCollection()
        a.view(R.id.btnHomeTab).performClick()
        // Written while the home tab is shown, so the list already loaded has only three rows.
        saved(4)
        a.view(R.id.btnMyCollectionTab).performClick()
        idleUntil { a.rows.currentList.size == 4 }
    }

    /**
     * Selection mode shows select-all and the action bar, swaps the toolbar icon to delete and
     * shows checkboxes; a tap on empty list space or a tab switch ends it.
     */
    @Test
    fun longPressSelectsAndATapOnEmptySpaceOrATabSwitchLeaves() {
        saved(3)
        val a = openCollection()
        a.longPress()
        assertTrue(a.view(R.id.btnSelectAll).isVisible && a.view(R.id.layoutButton).isVisible)
        assertEquals(R.drawable.ic_delete, iconOf(a.view(R.id.btnToolbarRight)))
        assertTrue(a.row(R.id.rcvCollection, 0).findViewById<ImageView>(R.id.btnSelect).isVisible)
        a.tick(1)
        assertEquals(listOf(false, true, false), a.selection())
        // A second tick on the same row clears it again.
        a.tick(1)
        assertEquals(listOf(false, false, false), a.selection())

        val list = a.binding.rcvCollection
        // The touch lands on the list's last pixel row at x = 1, where the test expects empty
        // space below the three rows.
        val y = list.height - 1f
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            // A down then an up event make a tap on the list itself rather than on a row.
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, 1f, y, 0))
        }
        idle()
        assertFalse(a.view(R.id.layoutButton).isVisible)
        // Leaving selection mode restores the settings icon and the rows' more buttons.
        assertEquals(R.drawable.ic_settings, iconOf(a.view(R.id.btnToolbarRight)))
        assertTrue(a.row(R.id.rcvCollection, 0).findViewById<ImageView>(R.id.btnMore).isVisible)

        a.longPress()
        // Switching tabs away and back also ends selection mode, with no tap on the list.
        a.view(R.id.btnHomeTab).performClick()
        a.view(R.id.btnMyCollectionTab).performClick()
        assertFalse(a.view(R.id.layoutButton).isVisible)
    }

    /**
     * With every row ticked the header box is checked; select-all then clears all, and pressed
     * again it ticks all.
     */
    @Test
    fun selectAllTogglesAllAndNoneAndTheHeaderFollows() {
        saved(2)
        val a = openCollection()
        a.longPress()
        a.tick(0)
        a.tick(1)
        assertEquals(R.drawable.ic_checkbox_checked, iconOf(a.view(R.id.imgSelectAll)))
        a.view(R.id.btnSelectAll).performClick()
        assertEquals(listOf(false, false), a.selection())
        assertEquals(R.drawable.ic_checkbox_unchecked, iconOf(a.view(R.id.imgSelectAll)))
        // Waits 600 ms so the second select-all press is not right after the first.
        idleFor(600)
        a.view(R.id.btnSelectAll).performClick()
        assertEquals(listOf(true, true), a.selection())
        assertEquals(R.drawable.ic_checkbox_checked, iconOf(a.view(R.id.imgSelectAll)))
    }

    /** The copier's clock is Robolectric's held clock here, so every copy is made in the same millisecond. */
    @Test
    @Config(instrumentedPackages = ["app.media"])
    fun downloadCopiesTheSelectionToDcim() {
        // Storage must be granted or download only asks for permission, as
        // nothingSelectedOrNoPermissionDoesNothing shows.
        grantStorage()
        val files = saved(3)
        val a = openCollection()
        a.longPress()
        a.tick(0)
        a.tick(2)
        // Rows 0 and 2 are ticked, so the copies must match the two files that are not at position
        // 1.
        val copies = addedToDcim { a.view(R.id.btnDownload).performClick() }
        assertEquals(contents(files.filter { it.absolutePath != a.path(1) }), contents(copies))
        // Every copy must be passed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().containsAll(copies.map { it.absolutePath }))
        assertEquals(app.getString(R.string.download_successfully), ShadowToast.getTextOfLatestToast())
        // A finished download leaves selection mode.
        assertFalse(a.view(R.id.layoutButton).isVisible)
    }

    /**
     * Sharing two ticked rows sends one multiple-send intent carrying the URIs of every file
     * except the one at position 2.
     */
    @Test
    fun shareSendsTheSelectedFiles() {
        val files = saved(3)
        val a = openCollection()
        a.longPress()
        a.tick(0)
        a.tick(1)
        a.view(R.id.btnShare).performClick()
        val send = chooser(a)
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.action)
        val shared = send.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!.map(::uriText).toSet()
        assertEquals(files.filter { it.absolutePath != a.path(2) }.map(::uriOf).toSet(), shared)
    }

    /**
     * With nothing ticked, download, share and delete only toast no_selection_yet; with a tick but
     * no storage grant, download copies nothing and asks for permission.
     */
    @Test
    fun nothingSelectedOrNoPermissionDoesNothing() {
        saved(1)
        val a = openCollection()
        for (button in listOf(R.id.btnDownload, R.id.btnShare, R.id.btnToolbarRight)) {
            // Selection mode is entered again on each pass before its button is pressed.
            a.longPress()
            // Cleared so the toast read below comes from this click.
            ShadowToast.reset()
            a.view(button).performClick()
            assertEquals(app.getString(R.string.no_selection_yet), ShadowToast.getTextOfLatestToast())
        }
        // None of the three clicks may have started a share chooser.
        assertTrue(a.started().none { it.action == Intent.ACTION_CHOOSER })
        idleFor(600)
        a.longPress()
        a.tick(0)
        // Storage was never granted here, so the launch's own request is the previous one; the
        // check below needs a new request object with code 1.
        val before = shadowOf(a).lastRequestedPermission
        assertTrue(addedToDcim { a.view(R.id.btnDownload).performClick() }.isEmpty())
        assertTrue(shadowOf(a).lastRequestedPermission !== before && shadowOf(a).lastRequestedPermission.requestCode == 1)
    }

    /**
     * Answering no keeps files and selection; yes deletes the ticked files, and deleting the last
     * row shows the placeholder and hides the ad.
     */
    @Test
    fun deleteAsksFirstAndAnEmptiedListShowsThePlaceholder() {
        val files = saved(3)
        val a = openCollection()
        a.longPress()
        a.tick(0)
        a.tick(1)
        a.delete(confirm = false)
        // After no, all three files remain and the two ticks stay as they were.
        assertTrue(files.all { it.exists() } && a.selection() == listOf(true, true, false))
        // Read before deleting, since positions shift once rows go.
        val kept = a.path(2)
        a.delete(confirm = true)
        // Deletion finishes later, so the test waits until one row is left.
        idleUntil { a.rows.itemCount == 1 }
        assertEquals(listOf(kept), files.filter { it.exists() }.map { it.absolutePath })
        assertEquals(app.getString(R.string.delete_successfully), ShadowToast.getTextOfLatestToast())
        assertFalse(a.view(R.id.layoutButton).isVisible)

        a.longPress()
        a.tick(0)
        a.delete(confirm = true)
        // The empty list swaps the ad for the placeholder and the folder holds none of the saved
        // files.
        assertTrue(a.view(R.id.layoutEmpty).isVisible && !a.binding.nativeAds.isVisible && files.none { it.exists() })
    }

    /**
     * The more popup of a single row copies it to DCIM, shares it with a single-send intent and
     * deletes it after confirmation.
     */
    @Test
    fun popupDownloadsSharesAndDeletesOneImage() {
        grantStorage()
        val file = saved(1).single()
        val a = openCollection()
        fun popup(button: Int) {
            // Waits 600 ms before each popup is opened, since the popup is opened three times in a
            // row.
            idleFor(600)
            a.row(R.id.rcvCollection, 0).findViewById<ImageView>(R.id.btnMore).performClick()
            // A dimming overlay shows while the popup is open; any popup button closes both.
            assertTrue(a.view(R.id.btnOverlay).isVisible)
            // The popup is read from the application shadow, the latest popup window shown.
            shadowOf(app).latestPopupWindow.contentView.findViewById<android.view.View>(button).performClick()
            assertFalse(a.view(R.id.btnOverlay).isVisible)
        }
        assertEquals(contents(listOf(file)), contents(addedToDcim { popup(R.id.btnDownload) }))
        assertEquals(app.getString(R.string.download_successfully), ShadowToast.getTextOfLatestToast())
        popup(R.id.btnShare)
        val send = chooser(a)
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(uriOf(file), uriText(send.getParcelableExtra(Intent.EXTRA_STREAM)!!))
        popup(R.id.btnDelete)
        (ShadowDialog.getLatestDialog() as DeleteDialog).findViewById<android.view.View>(R.id.btnYes).performClick()
        // The only row goes once the deletion completes.
        idleUntil { a.rows.itemCount == 0 }
        assertFalse(file.exists())
        assertEquals(app.getString(R.string.delete_successfully), ShadowToast.getTextOfLatestToast())
    }

    /**
     * A row tap starts ImageActivity with the file's path, and that screen shares, downloads and
     * closes from its toolbar.
     */
    @Test
    fun rowTapOpensTheImageScreenWithShareDownloadAndBack() {
        grantStorage()
        val file = saved(1).single()
        val home = openCollection()
        home.row(R.id.rcvCollection, 0).performClick()
        // Drains the looper so the started intent is recorded before it is read.
        idle()
        val open = shadowOf(home).nextStartedActivity
        assertEquals(ImageActivity::class.java.name, open.component!!.className)
        assertEquals(file.absolutePath, open.getStringExtra("intent_key"))

        // Robolectric does not start the activity by itself, so the test launches it with the
        // recorded intent.
        val screen = launch(ImageActivity::class.java, open)
        // The image loads asynchronously; share and download are tested only after it shows.
        idleUntil { screen.binding.imageView.drawable != null }
        screen.binding.shareButton.performClick()
        // The share goes through a chooser whose wrapped intent carries the file's URI.
        assertEquals(uriOf(file), uriText(shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra(Intent.EXTRA_STREAM)!!))
        assertEquals(contents(listOf(file)), contents(addedToDcim { screen.binding.downloadButton.performClick() }))
        screen.binding.toolbar.leftIcon.performClick()
        // The toolbar's left icon finishes the screen.
        assertTrue(screen.isFinishing)
    }

    /**
     * A DeleteEvent posted on the default EventBus deletes that file and drops its row while the
     * screen is open.
     */
    @Test
    fun deleteEventRemovesThatImage() {
        val files = saved(2)
        val a = openCollection()
        EventBus.getDefault().post(DeleteEvent(files[0].absolutePath))
        idleUntil { a.rows.itemCount == 1 }
        assertFalse(files[0].exists())
        assertEquals(files[1].absolutePath, a.path(0))
    }
}
