package com.solmerel.countryhuman.countryball.maker.ui.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.FileProvider
import com.solmerel.countryhuman.countryball.maker.ui.custom.CustomActivity
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers

/** Launching and reading the app's screens for the screen tests. */
abstract class HomeTesting {
    val app get() = RuntimeEnvironment.getApplication()
    val prefs get() = app.getSharedPreferences(app.packageName, 0)
    private val launched = ArrayList<ActivityController<*>>()

    /**
     * Screens get display-bound contexts as on a device (the popup reads the display), and the
     * FileProvider forgets the paths it cached from an earlier test's data directory.
     */
    @Before
    fun deviceLike() {
        System.setProperty("robolectric.createActivityContexts", "true")
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
    }

    /** Destroyed, so no screen of this test stays registered on EventBus. */
    @After
    fun destroyLaunched() {
        launched.forEach { it.pause().stop().destroy() }
        System.clearProperty("robolectric.createActivityContexts")
    }

    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { launched += it }.setup().get().also { idle() }

    fun launchHome(intent: Intent? = null) = launch(HomeActivity::class.java, intent)

    /** The asset packs, in the order of the home screen's tiles. */
    val packs get() = app.assets.list("Data")!!.sorted()

    fun launchEditor(pack: String) =
        launch(CustomActivity::class.java, Intent(app, CustomActivity::class.java).putExtra("intent_key", pack))

    fun grantStorage() = shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun Activity.view(id: Int): View = findViewById(id)

    /** The activities this screen has started so far (permission requests included). */
    fun Activity.started(): List<Intent> = generateSequence { shadowOf(this).nextStartedActivity }.toList()

    /** The row at [position] of the list [listId], scrolled into view. */
    fun Activity.row(listId: Int, position: Int): View {
        val list = findViewById<RecyclerView>(listId)
        list.scrollToPosition(position)
        idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun iconOf(view: View) = shadowOf((view as android.widget.ImageView).drawable).createdFromResId
}
