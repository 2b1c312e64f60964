package reporting

import com.facebook.v_2
import java.io.File
import org.json.JSONObject

/**
 * Stands in for the SDK's instrument report (built by app.crash.CrashReportHandler): `b()` saves it
 * as a JSON file "crash_log_*.json" (type, timestamp, reason, call stack) in the app's cache
 * directory "instrument".
 */
class CrashReport(private val throwable: Throwable, private val type: CrashReportType) {

    private val timestamp = System.currentTimeMillis() / 1000

    fun b() {
        val dir = File(v_2.applicationContext.cacheDir, "instrument")
        dir.mkdirs()
        val json = JSONObject()
            .put("type", type.name)
            .put("timestamp", timestamp)
            .put("reason", throwable.toString())
            .put("callstack", throwable.stackTraceToString())
        File.createTempFile("crash_log_", ".json", dir).writeText(json.toString())
    }
}
