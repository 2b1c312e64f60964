package androidx.activity.result

import android.content.Intent

/**
 * Stands in for androidx's ActivityResult under the short names its caller reads: [b] is the
 * result code, [c] the data.
 */
class a_2(@JvmField val b: Int, @JvmField val c: Intent?)
