package unnamed

/** The log id of a page's list and the last pit (position) reported in it. */
class PitInfo(val logId: String, var startExposurePit: Int)
