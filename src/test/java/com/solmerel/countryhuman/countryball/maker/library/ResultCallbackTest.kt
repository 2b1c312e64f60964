/*
 * Checks ResultCallback objects built with kinds 0 to 5, called either as a function with an
 * outcome or through onCompletion. Kind 0 moves a DeferredValue's result or failure into a
 * FutureCompleter's future and then clears the completer. Kind 1 passes an ActivityResult to a
 * LoginClient and finishes the activity on cancel. Kind 2 takes a delayed runnable off a handler,
 * kinds 3 and 5 deliver a fixed value to a Receiver whatever the outcome, and kind 4 deletes a
 * half-written file on failure.
 */
package com.solmerel.countryhuman.countryball.maker.library

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentActivity
import app.integration.callbacks.ResultCallback
import async.DeferredValue
import com.bumptech.glide.m_2
import com.facebook.login.LoginClient
import com.facebook.login.x_2
import com.solmerel.countryhuman.countryball.maker.testing.idleFor
import future.FutureCompleter
import handler.HandlerScheduler
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import receiver.Receiver
import sync.SyncLock

@RunWith(RobolectricTestRunner::class)
class ResultCallbackTest {

    @Test
    fun kind0_completesTheFutureWithTheValueTheErrorOrACancellation() {
        // The future's delegate is fetched before the callback runs because a completer that gets
        // completed has its future reference cleared afterwards; attempted must be true whatever
        // the outcome.
        fun complete(outcome: Throwable?, completer: FutureCompleter = FutureCompleter("tag")): FutureCompleter.Resolvable {
            val future = completer.future!!.delegate
            ResultCallback(0, completer, DeferredValue(CompletableDeferred<Any?>(7)))(outcome)
            assertTrue(completer.attempted)
            return future
        }
        // A null outcome completes with the deferred's value, 7; a CancellationException cancels
        // the future, and any other throwable fails it without cancelling.
        assertEquals(7, complete(null).get())
        assertTrue(complete(CancellationException()).isCancelled)
        val failed = complete(IOException())
        assertTrue(failed.isCompletedExceptionally && !failed.isCancelled)
        // A future that is already done keeps the completer's references.
        val done = FutureCompleter("tag").apply { future!!.delegate.set(1) }
        // The delegate already holds 1, so the completer keeps its tag.
        complete(null, done)
        assertEquals("tag", done.tag)
        // A fresh completer, once completed, has its tag, future and cancelFuture all cleared.
        val cleared = FutureCompleter("tag").also { complete(null, it) }
        assertNull(cleared.tag)
        assertNull(cleared.future)
        assertNull(cleared.cancelFuture)
    }

    @Test
    fun otherKinds_handLoginResultsRemoveCallbacksReachReceiversAndDetachFailedEdits() {
        var login: Pair<Int, Intent?>? = null
        // The LoginClient lambda records the request code and data it receives, so the test can
        // see what kind 1 passed on.
        val fragment = x_2(LoginClient { code, data -> login = code to data })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val data = Intent("done")
        // RESULT_OK reaches the login client with the same Intent, and the activity keeps running.
        ResultCallback(1, fragment, activity)(ActivityResult(Activity.RESULT_OK, data))
        assertEquals(Activity.RESULT_OK to data, login)
        assertFalse(activity.isFinishing)
        // A cancelled result with no data finishes the hosting activity.
        ResultCallback(1, fragment, activity)(ActivityResult(Activity.RESULT_CANCELED, null))
        assertTrue(activity.isFinishing)

        var ran = false
        val handler = Handler(Looper.getMainLooper())
        val work = Runnable { ran = true }
        // The runnable is due after 100 ms; kind 2 removes it, and moving the clock 200 ms shows
        // it never runs.
        handler.postDelayed(work, 100)
        ResultCallback(2, HandlerScheduler(handler), work)(CancellationException())
        idleFor(200)
        assertFalse(ran)

        val received = mutableListOf<Any?>()
        // Kind 3 delivers its value even though the outcome is an IOException, and kind 5 delivers
        // through onCompletion with null; the list order matches the call order.
        ResultCallback(3, Receiver { received += it }, "three")(IOException())
        ResultCallback(5, Receiver { received += it }, "five").onCompletion(null)
        assertEquals(listOf("three", "five"), received)

        // A temp file stands in for a half-written entry, and kind 4 must delete it once the
        // outcome is an IOException.
        val dirty = File(RuntimeEnvironment.getApplication().cacheDir, "entry.tmp").apply { writeText("half") }
        ResultCallback(4, SyncLock(), m_2(dirty))(IOException())
        assertFalse(dirty.exists())
    }
}
