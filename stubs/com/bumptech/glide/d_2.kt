package com.bumptech.glide

/**
 * Stands in for the SDK's instrument utility: `r` tells whether a stack frame belongs to the
 * SDK (its classes live under com.facebook or com.meta).
 */
object d_2 {
    @JvmStatic
    fun r(element: StackTraceElement): Boolean =
        element.className.startsWith("com.facebook.") || element.className.startsWith("com.meta.")
}
