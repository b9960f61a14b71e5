package unnamed

/** FlowListener under its short name. */
typealias fk2 = unnamed.FlowListener
