/*
 * Handles uncaught exceptions by walking the throwable and its causes, looking for a stack frame
 * that d_2.r accepts. On the first match it records the throwable and sends one crash report. It
 * then passes the exception to the previous handler, if there is one.
 */
package app.crash

import com.bumptech.glide.d_2
import logging.CrashLog
import reporting.CrashReport
import reporting.CrashReportType

class CrashReportHandler(
    private val defaultHandler: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {
    companion object {
        private val className = CrashReportHandler::class.java.canonicalName

        private var instance: CrashReportHandler? = null
    }
    override fun uncaughtException(needToProcess: Thread, throwable: Throwable) {
        // Walks the cause chain and reports once when any frame matches
        var e: Throwable? = throwable
        var last: Throwable? = null
        // Comparing against the previous throwable ends the walk when a throwable is its own
        // direct cause.
        outer@ while (e != null && e !== last) {
            val stack = e.stackTrace
            for (s in stack) {
                if (d_2.r(s)) {
                    CrashLog.record(throwable)
                    CrashReport(throwable, CrashReportType.CrashReport).b()
                    break@outer
                }
            }
            last = e
            e = e.cause
        }
        defaultHandler?.uncaughtException(needToProcess, throwable)
    }
}
