package unnamed

/** Common words changed: SalutationEvent. */
typealias WordsUpdateEvent = SalutationEvent
