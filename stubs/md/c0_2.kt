package md

import kd.g_2

/**
 * Stands in for kotlinx.serialization's enum serializer: [c] holds the enum's values, [d] the
 * descriptor given to it, if any.
 */
class c0_2<T : Enum<T>>(@JvmField val c: Array<T>, @JvmField val d: g_2? = null)
