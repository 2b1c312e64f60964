package com.facebook

import android.content.Context
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor

/**
 * Stands in for the SDK's core settings: its background executor ([c], serial, on
 * kotlinx-coroutines' IO threads), the request-code offset of its activity results ([i]) and the
 * application context, which it finds itself, as the SDK's init provider does.
 */
object v_2 {

    @JvmField
    val i: Int = 0xface

    private val executor: Executor = Dispatchers.IO.limitedParallelism(1).asExecutor()

    @JvmStatic
    fun c(): Executor = executor

    /** The running application; IllegalStateException when there is none yet. */
    @JvmStatic
    val applicationContext: Context
        get() = Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context? ?: throw IllegalStateException("The SDK has not been initialized")
}
