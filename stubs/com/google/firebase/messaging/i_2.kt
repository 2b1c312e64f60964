package com.google.firebase.messaging

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

/**
 * Stands in for the messaging SDK's fallback when a service can't be started from the background:
 * `a` binds to the service the intent names instead, and the task completes once it is connected
 * (then it unbinds), or fails when it cannot be bound.
 */
object i_2 {

    @JvmStatic
    fun a(context: Context, intent: Intent): Task<Any?> {
        val source = TaskCompletionSource<Any?>()
        val connection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                context.unbindService(this)
                source.trySetResult(null)
            }

            override fun onServiceDisconnected(name: ComponentName?) {}
        }
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            source.trySetException(IllegalStateException("Could not bind to $intent"))
        }
        return source.task
    }
}
