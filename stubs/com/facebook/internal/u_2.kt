package com.facebook.internal

/**
 * Stands in for the app-events SDK's fetched app settings: [g] is whether the app has automatic
 * event logging switched on.
 */
class u_2(@JvmField val g: Boolean)
