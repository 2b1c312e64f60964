package com.solmerel.countryhuman.countryball.maker

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry
import java.io.File
import java.time.Duration

/**
 * Starts the app under Robolectric as a user would: launches the manifest's MAIN/LAUNCHER
 * activity, follows every activity it starts, lets posted and delayed work run, then prints the
 * screen it ends on. Not matched by Surefire's default includes, so `mvn test` does not run it:
 *   mvn -q test -Dtest=StartApp [-Drobolectric.graphicsMode=NATIVE  (x86: also writes target/screen.png)]
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(launch, 0).first().activityInfo
        var activity = start(launch.setClassName(app, info.name))
        while (true) {
            settle()
            val next = shadowOf(activity).nextStartedActivity ?: break
            println("== ${activity.javaClass.simpleName} started ${next.component?.className ?: next.action}")
            // a system screen (e.g. the permission prompt) is not one of ours: stay where we are
            if (next.component == null) break
            activity = start(next)
        }
        settle()

        val decor = activity.window.decorView
        println("== showing ${activity.javaClass.name} (${decor.width}x${decor.height})")
        dump(decor, 0)

        if (ConfigurationRegistry.get(GraphicsMode.Mode::class.java) == GraphicsMode.Mode.NATIVE) {
            val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
            decor.draw(Canvas(bitmap))
            val out = File(System.getProperty("screenshot", "target/screen.png")).absoluteFile
            out.parentFile.mkdirs()
            out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("== screenshot: $out")
        }
    }

    private fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Lets coroutines, Glide and posted work finish, and moves the clock past the splash's waits. */
    private fun settle() {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(10)
        }
    }

    private fun dump(v: View, depth: Int) {
        if (v.visibility != View.VISIBLE) return
        val id = if (v.id != View.NO_ID && v.id ushr 24 != 0) runCatching { " #" + v.resources.getResourceEntryName(v.id) }.getOrDefault("") else ""
        val text = (v as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        val items = (v as? RecyclerView)?.adapter?.let { " (${it.itemCount} items)" } ?: ""
        println("  ".repeat(depth) + v.javaClass.simpleName + id + text + items + " [${v.left},${v.top} ${v.width}x${v.height}]")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }
}
