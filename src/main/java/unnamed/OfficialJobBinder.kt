package unnamed

/** The official job row of the lists: OfficialJobItemProvider. */
typealias OfficialJobBinder = OfficialJobItemProvider
