package u8

import android.app.PendingIntent

/**
 * Stands in for Play's concrete review info: [b] is the PendingIntent of the review dialog,
 * [c] true when the review was already done, so the dialog is not to be shown.
 */
class c_2(@JvmField val b: PendingIntent, @JvmField val c: Boolean) : b_2()
