/*
 * Exercises RequestHandler objects built with different leading kind numbers, each test pairing
 * kinds with the method it drives: 0 with activateAppOnce, 1 with onFileReady, 2 with forward, and
 * 7, 8 and 9 with then. Every check reads back an observable effect: a SharedPreferences key, a
 * field of the passed object, a list of received events or the task then returns. The static
 * ActivationGuard.started flag and CrashShield state live across calls, so the activation test
 * resets or sets them in a fixed order before each expectation.
 */
package com.solmerel.countryhuman.countryball.maker.library

import android.content.Intent
import android.os.Build
import app.integration.callbacks.RequestHandler
import appevents.ActivationGuard
import com.facebook.internal.u_2
import com.facebook.t0_2
import com.facebook.v_2
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.r_2
import com.solmerel.countryhuman.countryball.maker.testing.idleUntil
import config.FetchHandler
import download.DownloadSource
import download.PendingDownload
import events.Event
import events.EventSink
import fetch.FetchLimitException
import java.io.File
import java.io.IOException
import java.util.Date
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers
import shield.CrashShield

/** Waits until the SDK's serial executor has run what was handed to it before. */
internal fun flushSdkExecutor() {
    // The latch is counted down by a task queued behind everything handed to the executor earlier,
    // so the await returns only once those have run; the 5 second bound turns a stalled executor
    // into a failed assertion instead of a hung test.
    val done = CountDownLatch(1)
    v_2.c().execute { done.countDown() }
    assertTrue(done.await(5, TimeUnit.SECONDS))
}

/**
 * Robolectric supplies the application whose SharedPreferences the handlers read and write.
 */
@RunWith(RobolectricTestRunner::class)
class RequestHandlerTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun activateAppOnce_runsTheActivationOnceWhileGuardAndSettingsAllowIt() {
        // Activation is observed only through the "<id>ping" key written to this preferences file.
        val pings = app.getSharedPreferences("com.facebook.sdk.attributionTracking", 0)
        val settings = app.getSharedPreferences("com.facebook.sdk.USER_SETTINGS", 0)
        val setting = "com.facebook.sdk.AutoLogAppEventsEnabled"
        // Clears the ping first so each call reports only its own activation; with app id "42" the
        // key looked for is "42ping".
        fun activated(flag: Boolean = true): Boolean {
            pings.edit().clear().commit()
            RequestHandler(0, u_2(flag), "42").activateAppOnce()
            // Activation is checked after the executor drains, so the key is read only once any
            // queued work has run.
            flushSdkExecutor()
            return pings.contains("42ping")
        }
        // The guard is static, so it is cleared to give the first call a fresh start whatever ran
        // before.
        ActivationGuard.started = false
        assertTrue(activated())
        // The first call left the guard started, so an identical second call records nothing.
        assertFalse(activated())
        ActivationGuard.started = false
        // With the guard reset, a false flag alone is enough to keep the ping from being written.
        assertFalse(activated(flag = false))
        // Stores the auto-log setting as false; activation must then stay off even with the
        // default flag.
        settings.edit().putBoolean(setting, false).commit()
        assertFalse(activated())
        settings.edit().clear().commit()
        // Marks ActivationGuard itself as crashing in the shield; after that, activation is
        // skipped and the guard is never set started.
        CrashShield.handleThrowable(ActivationGuard, IllegalStateException())
        assertFalse(activated())
        assertFalse(ActivationGuard.started)
        // A setting that can't be read is handed to the shield instead of reaching the caller.
        settings.edit().putString(setting, "yes").commit()
        // The setting now holds a String where a Boolean is read, and the expected outcome is no
        // ping plus t0_2 flagged as crashing in the shield.
        assertFalse(activated())
        assertTrue(CrashShield.isCrashing(t0_2::class.java))
    }

    @Test
    fun onFileReady_completesThePendingDownloadThenRunsItsOnReady() {
        val file = File(app.cacheDir, "d.bin")
        val source = DownloadSource("https://example.com/d.bin")
        var seen: Pair<DownloadSource?, File?>? = null
        var pending: PendingDownload? = null
        // The onReady lambda reads the PendingDownload it belongs to, so the var exists before the
        // object; capturing source and file at callback time proves both are filled in before
        // onReady runs.
        pending = PendingDownload { seen = pending!!.source to pending!!.file }
        RequestHandler(1, pending, source).onFileReady(file)
        assertEquals(source to file, seen)
        // A PendingDownload with a null onReady still gets its file set, and the call completes
        // without throwing.
        val quiet = PendingDownload(null)
        RequestHandler(1, quiet, null).onFileReady(file)
        assertSame(file, quiet.file)
    }

    @Test
    fun forward_handsTheEventToBothSinksFirstThenSecond() {
        val got = mutableListOf<String>()
        // Two sinks are passed; the expected list fixes the order, first sink then second, for the
        // same event.
        RequestHandler(2, EventSink { got += "first " + it.name }, EventSink { got += "second " + it.name })
            .forward(Event("open"))
        assertEquals(listOf("first open", "second open"), got)
    }

    @Test
    fun then_recordsTheFetchStatusRemovesQueuedKeysAndFallsBackToBindOn402() {
        val prefs = app.getSharedPreferences("frc_metadata", 0)
        // Each call asserts then hands back the very task it was given and returns the stored
        // status, with 0 meaning nothing was written.
        fun status(task: Task<Any?>): Int {
            assertSame(task, RequestHandler(7, FetchHandler(prefs), Date(1234L)).then(task))
            return prefs.getInt("last_fetch_status", 0)
        }
        // A successful fetch stores status -1 and the Date's millis, 1234, as the fetch time.
        assertEquals(-1, status(Tasks.forResult("config")))
        assertEquals(1234L, prefs.getLong("last_fetch_time_in_millis", 0))
        // A FetchLimitException stores status 2; any other failure and a cancelled task store 1.
        assertEquals(2, status(Tasks.forException(FetchLimitException())))
        assertEquals(1, status(Tasks.forException(IOException())))
        assertEquals(1, status(Tasks.forCanceled()))

        // Seeds the b map with an entry under "token"; kind 9 must remove that key and still
        // return the task unchanged.
        val queue = r_2().apply { b["token"] = Tasks.forResult("t") }
        val done = Tasks.forResult<Any?>("t")
        assertSame(done, RequestHandler(9, queue, "token").then(done))
        assertFalse("token" in queue.b)

        val intent = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        // A result of 200 comes back as the same task, with no fallback started.
        val started = Tasks.forResult<Any?>(200)
        assertSame(started, RequestHandler(8, app, intent).then(started))
        val refused = Tasks.forResult<Any?>(402)
        // A result of 402 makes then return a different task, which completes on the main looper
        // with 403.
        val bound = RequestHandler(8, app, intent).then(refused) as Task<*>
        idleUntil { bound.isComplete }
        assertEquals(403, bound.result)
        val sdk = Build.VERSION.SDK_INT
        // With SDK_INT lowered to N_MR1, the 402 task comes back unchanged; the finally block
        // restores the real level so later tests are unaffected.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.N_MR1)
        try {
            assertSame(refused, RequestHandler(8, app, intent).then(refused))
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }
}
