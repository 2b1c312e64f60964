package analytics

/** The ad reporter under the name RequestHandler imports. */
typealias AdEventReporter = tracking.AdEventReporter
