/*
 * Acts as a one-argument Kotlin lambda whose `kind` picks the action, with `owner` and `state`
 * holding what that action needs. For kinds 0, 2 and 3, `invoke` hands its argument to
 * `onCompletion` as a nullable Throwable. Kind 1 handles an ActivityResult, and any other kind
 * calls `c()` on `state` while holding `owner`'s lock. `onCompletion` branches on `kind` again: 0
 * completes a FutureCompleter's future, 2 removes a posted runnable, and anything else, including
 * kind 3, passes `state` to a Receiver.
 */
package app.integration.callbacks

import android.app.Activity

import async.DeferredValue

import handler.HandlerScheduler

import com.bumptech.glide.m_2
import com.facebook.internal.k0_2
import com.facebook.login.x_2

import java.io.IOException
import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Lambda

import future.FutureCompleter

import receiver.Receiver

import sync.SyncLock

class ResultCallback(
    val kind: Int,
    val owner: Any?,
    val state: Any?
    
) : Lambda<Any?>(1),
    (Any?) -> Any? {

    /**
     * For kind 0, a CancellationException cancels the future, any other throwable sets it as the
     * exception, and null sets the value read from `state`; `attempted` is set in all three cases.
     */
    fun onCompletion(exception: Throwable?) {
        when (kind) {
            0 -> {
                if (exception != null) {
                    if (exception is CancellationException) {
                        val completable = owner as FutureCompleter
                        completable.attempted = true
                        val completionObserver = completable.future
                        if (completionObserver != null && completionObserver.delegate.cancel(true)) {
                            // References are cleared only when the delegate accepts the outcome;
                            // if it was already completed, `tag`, `future` and `cancelFuture` keep
                            // their values.
                            completable.tag = null
                            completable.future = null
                            completable.cancelFuture = null
                        }
                    } else {
                        val completable = owner as FutureCompleter
                        completable.attempted = true
                        val completionObserver = completable.future
                        if (completionObserver != null && completionObserver.delegate.setException(exception)) {
                            completable.tag = null
                            completable.future = null
                            completable.cancelFuture = null
                        }
                    }
                } else {
                    val completable = owner as FutureCompleter
                    // The value is read before `attempted` is set, so if `completedValue()`
                    // throws, `attempted` stays false.
                    val result = (state as DeferredValue).completedValue()
                    completable.attempted = true
                    val completionObserver = completable.future
                    if (completionObserver != null && completionObserver.delegate.set(result)) {
                        completable.tag = null
                        completable.future = null
                        completable.cancelFuture = null
                    }
                }
            }
            2 -> {
                val scheduler = owner as HandlerScheduler
                // Removes only posts of this runnable that have not run yet; a run already in
                // progress is not stopped.
                scheduler.handler.removeCallbacks(state as Runnable)
            }
            else -> {
                val receiver = owner as Receiver
                receiver.receive(state)
            }
        }
    }

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                onCompletion(p1 as Throwable?)
                return Unit
            }
            1 -> {
                val callback = owner as x_2
                val activityResult = p1 as androidx.activity.result.ActivityResult
                val resultCode = activityResult.resultCode
                // Any code but RESULT_OK finishes the activity held in state.
                if (resultCode == Activity.RESULT_OK) {
                    // On RESULT_OK, `k0_2.M()` is called first, then the result code and the
                    // returned intent data are handed to `j` on the object from `callback.f()`.
                    val loginClient = callback.f()
                    k0_2.M()
                    loginClient.j(com.facebook.v_2.i, resultCode, activityResult.data)
                } else {
                    (state as androidx.fragment.app.FragmentActivity).finish()
                }
                return Unit
            }
            2 -> {
                onCompletion(p1 as Throwable?)
                return Unit
            }
            3 -> {
                onCompletion(p1 as Throwable?)
                return Unit
            }
            else -> {
                p1 as IOException
                // `c()` runs inside `owner`'s monitor, so it does not overlap other blocks
                // synchronized on the same SyncLock.
                synchronized(owner as SyncLock) {
                    (state as m_2).c()
                    return Unit
                }
            }
        }
    }

}
