package unnamed

/** The official job row of the lists: OfficialJobItemProvider. */
typealias OfficialJobProvider = OfficialJobItemProvider
