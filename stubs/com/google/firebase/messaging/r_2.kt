package com.google.firebase.messaging

import androidx.collection.ArrayMap
import com.google.android.gms.tasks.Task

/**
 * Stands in for the messaging SDK's request deduplicator: [b] holds the running request per key,
 * guarded by the deduplicator's monitor.
 */
class r_2 {
    @JvmField
    val b: MutableMap<String, Task<*>> = ArrayMap()
}
