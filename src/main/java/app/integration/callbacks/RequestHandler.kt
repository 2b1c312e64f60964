/*
 * Implements several unrelated callback interfaces in one class, with `first` and `second` holding
 * whatever each callback needs and `kind` choosing a variant inside `execute`, `onPaidEvent` and
 * `then`. Each override casts `first` and `second` to the types it expects, so an instance has to
 * be built with the pair that matches the role it is registered for, or a ClassCastException is
 * raised when the callback fires. The callbacks handle a one-time activation gated by CrashShield,
 * attaching a downloaded file, fanning an event out to two sinks, and event-table writes for an
 * uploader. They also start the consent form, forward ad revenue to AdEventReporter, and
 * post-process Task results by saving fetch status, dropping a pending key or chaining a follow-up
 * task.
 */
package app.integration.callbacks

import android.content.Context
import android.content.Intent
import android.util.Log

import activation.ActivationAction

import tracking.AdEventReporter

import appevents.ActivationGuard

import com.applovin.impl.iv
import com.facebook.internal.u_2
import com.facebook.t0_2
import com.facebook.v_2
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.messaging.i_2

import config.FetchHandler

import continuation.TaskContinuation

import download.DownloadSource
import download.PendingDownload

import events.Event
import events.EventSink

import executor.TaskExecutor

import fetch.FetchLimitException

import files.FileCallback

import guard.GuardedWork

import java.io.File
import java.util.Date

import reason.DropReason

import shield.CrashShield

import store.SqlEventStore

import upload.EventUploader

import app.ads.AdCallback
import app.ads.AppOpenAdCallback
import app.ads.BannerAdListener
import app.ads.ConsentDismissListener
import app.ads.ConsentManager
import app.ads.ShimmerBannerAdListener
import app.ads.SplashAdCallback
import app.ads.SplashAdLoader
import setup.SetupHelper

class RequestHandler(
    val kind: Int,
    val first: Any?,
    val second: Any?
    
) : ActivationAction,
    FileCallback,
    GuardedWork,
    EventSink,
    Continuation<Any?, Any?>,
    OnPaidEventListener,
    ConsentInformation.OnConsentInfoUpdateSuccessListener {

	/**
	 * Returns at once if CrashShield already flags ActivationGuard; otherwise work is submitted
	 * only when both the logger's `g` flag and `t0_2.g.a()` are true and the guard has not started
	 * yet.
	 */
	override fun activateAppOnce() {
		val appEventsLoggerImpl = first as u_2?
		val appId = second as String
		if (CrashShield.isCrashing(ActivationGuard::class.java)) {
			return
		}
		try {
			// A null logger counts as disabled, so a null `first` never triggers activation.
			val flagEnabled = appEventsLoggerImpl?.g ?: false
			var settingEnabled: Boolean
			if (CrashShield.isCrashing(t0_2::class.java)) {
				settingEnabled = false
			} else {
				// Starts false so that a throwable from `d()` or `a()` leaves activation off after
				// being reported to CrashShield.
				settingEnabled = false
				try {
					val settings = t0_2.a
					settings.d()
					settingEnabled = t0_2.g.a()
				} catch (e: Throwable) {
					CrashShield.handleThrowable(t0_2::class.java, e)
				}
			}
			if (flagEnabled && settingEnabled && !CrashShield.isCrashing(ActivationGuard)) {
				try {
					// The flag is set before submitting, so later calls from any handler skip
					// submission while it stays true.
					if (!ActivationGuard.started) {
						ActivationGuard.started = true
						v_2.c().execute(androidx.activity.d_2(appId, 19))
					}
				} catch (e: Throwable) {
					CrashShield.handleThrowable(ActivationGuard, e)
				}
			}
		} catch (e: Throwable) {
			// Any other throwable is reported under ActivationGuard instead of propagating to the
			// caller.
			CrashShield.handleThrowable(ActivationGuard::class.java, e)
		}
	}

	/**
	 * Sets the source, which may be null, and the file on the pending download before running
	 * `onReady`, so the callback sees both fields filled; if `onReady` is null nothing runs.
	 */
	override fun onFileReady(file: File) {
        val pending = first as PendingDownload
        val source = second as DownloadSource?
		pending.source = source
		pending.file = file
        val onReady = pending.onReady
		if (onReady != null) {
			onReady.run()
		}
	}

	/**
	 * The same event goes to `first` and then to `second`; if `first` throws, `second` never
	 * receives it.
	 */
	override fun forward(event: Event) {
        val task = first as EventSink
        val taskCompletionSource = second as EventSink
		task.forward(event)
		taskCompletionSource.forward(event)
	}

	/**
	 * Kind 5 deletes event rows by id; any other kind records one drop entry per map entry. For
	 * example, the map {"a" to 3} records key "a" with DropReason.INVALID_PAYLOD and count 3L.
	 * Keys must be Strings and values Ints.
	 */
	override fun execute(): Any? {
        if (kind != 5) {
            val uploader = first as EventUploader
            val map = second as Map<*, *>
            for ((key, value) in map) {
                val totalEvents = (value as Int).toLong()
                (uploader.healthStore as SqlEventStore).record(iv(key as String, DropReason.INVALID_PAYLOD, totalEvents))
            }
            return null
        }
        val uploader = first as EventUploader
        val list = second as Iterable<*>
        val store = uploader.eventStore as SqlEventStore
        // An empty iterable skips the statement entirely, so no DELETE with an empty id list is
        // compiled.
        if (list.iterator().hasNext()) {
            val sb = StringBuilder()
            sb.append("DELETE FROM events WHERE _id in ")
            sb.append(SqlEventStore.toIdList(list))
            (store).database().compileStatement(sb.toString()).execute()
        }
        return null
	}

	/**
	 * Once consent info is updated, the UMP call shows the form only if it is required, and
	 * dismissal is handled by a listener holding the same manager and splash loader.
	 */
	override fun onConsentInfoUpdateSuccess() {
        val consentManager = first as ConsentManager
        val splashAdLoader = second as SplashAdLoader
        val onConsentFormDismissedListener: ConsentForm.OnConsentFormDismissedListener =
            ConsentDismissListener(consentManager, splashAdLoader)
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
            consentManager.activity,
            onConsentFormDismissedListener
        )
	}

	/**
	 * `kind` decides how `first` and `second` are cast and which number is passed to logPaidEvent.
	 * Kind 11 (splash) passes 2, and kinds 12, 14 and 15 (banners) pass 1. Kind 13 takes a Context
	 * and an ad unit string and passes 3, and kind 17 (app open) passes 5.
	 */
	override fun onPaidEvent(adValue: AdValue) {
		when(kind){
            11->{
                val splashCallback = first as SplashAdCallback
                val sharedPreferenceHelperUtils = second as SetupHelper
                Log.d("Admob", "OnPaidEvent splash:${adValue.valueMicros}")
                AdEventReporter.logPaidEvent(
                    splashCallback.context,
                    adValue,
                    splashCallback.ad.adUnitId,
                    2
                )
                adValue.valueMicros
            }
            12->{
                val adView = second as AdView
                Log.d("Admob", "OnPaidEvent banner:${adValue.valueMicros}")
                AdEventReporter.logPaidEvent(
                    (first as BannerAdListener).manager.context,
                    adValue,
                    adView.adUnitId,
                    1
                )


            }
            13 ->{
                val context = first as Context
                val adUnity = second as String
                Log.d("Admob", "OnPaidEvent getInterstitalAds:${adValue.valueMicros}")
                AdEventReporter.logPaidEvent(
                    context,
                    adValue,
                    adUnity,
                    3
                )
            }
            14->{
                val adView = second as AdView
                Log.d("Admob", "OnPaidEvent banner:${adValue.valueMicros}")
                AdEventReporter.logPaidEvent(
                    (first as BannerAdListener).manager.context,
                    adValue,
                    adView.adUnitId,
                    1
                )

            }
            15->{
                val adView = second as AdView
                Log.d("Admob", "OnPaidEvent banner:${adValue.valueMicros}")
                AdEventReporter.logPaidEvent(
                    (first as ShimmerBannerAdListener).manager.context,
                    adValue,
                    adView.adUnitId,
                    1
                )

            }
            17->{
                val appAds = second as AppOpenAd
                AdEventReporter.logPaidEvent(
                    (first as AppOpenAdCallback).owner.application.applicationContext,
                    adValue,
                    appAds.adUnitId,
                    5
                )

            }
            else->{
                first as AdCallback
                throw NullPointerException()
            }

		}

	}

	/**
	 * Kind 8 may replace the task with a follow-up, and kind 9 removes a pending key. Any other
	 * kind records the fetch outcome in preferences and then returns the original task unchanged.
	 */
	override fun then(task: Task<Any?>): Any? {
        if (kind != 8) {
            if (kind != 9) {
                val  handler = first as FetchHandler
                val date = second as Date
                val task2 = task
                if (task2.isSuccessful) {
                    val metadata = handler.metadata
                    // Writes happen under `metadata.lock`, so the status and time are put together
                    // relative to other code that holds that lock; -1 marks success.
                    synchronized(metadata.lock) {
                        metadata.preferences.edit().putInt("last_fetch_status", -1)
                            .putLong("last_fetch_time_in_millis", date.time).apply()
                    }
                    return task2
                }
                val exception = task2.exception
                // A failed task with a null exception leaves the stored status untouched. A
                // FetchLimitException stores 2, and any other exception stores 1.
                if (exception != null) {
                    if (exception is FetchLimitException) {
                        val metadata = handler.metadata
                        synchronized(metadata.lock) {
                            metadata.preferences.edit().putInt("last_fetch_status", 2).apply()
                        }
                    } else {
                        val metadata = handler.metadata
                        synchronized(metadata.lock) {
                            metadata.preferences.edit().putInt("last_fetch_status", 1).apply()
                        }
                    }
                }
                return task2
            }
            val requestQueue = first as com.google.firebase.messaging.r_2
            val key = second as String
            // The key is removed while holding the queue's monitor, so the removal does not
            // interleave with other blocks synchronized on the same queue.
            synchronized(requestQueue) {
                requestQueue.b.remove(key)
                return task
            }
        } else {
            val context = first as Context
            val intent = second as Intent
            // Below Android O the task passes through. On O and later a result of 402 swaps in
            // `i_2.a(context, intent)` continued on TaskExecutor(15), and any other result is
            // returned as is.
            return if (!PlatformVersion.isAtLeastO()) { task } else
                when (task.result as Int) {
                    402 -> { i_2.a(context, intent).continueWith(TaskExecutor(15), TaskContinuation(2)) }
                    else -> { task }
                }
        }
	}

}
