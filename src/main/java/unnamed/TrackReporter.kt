package unnamed

/** GioJobData under this name. */
typealias TrackReporter = com.elvovel.app.florida.modules.jobV2.GioJobData
