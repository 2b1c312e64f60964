package com.facebook.internal

import com.facebook.v_2

/**
 * Stands in for the SDK's internal utilities: [L] runs work off the main thread on the SDK's
 * executor, [M] checks that the SDK has its application context.
 */
object k0_2 {

    @JvmStatic
    fun L(runnable: Runnable) {
        v_2.c().execute(runnable)
    }

    /** Throws IllegalStateException when the SDK has no application context. */
    @JvmStatic
    fun M() {
        v_2.applicationContext
    }
}
