package unnamed

/** AdMonitorReporter under the name the banner views use. */
typealias AdReporter = AdMonitorReporter
