package reporting

/** Stands in for the SDK's instrument report types. */
enum class CrashReportType {
    CrashReport
}
