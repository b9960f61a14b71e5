package unnamed

/** Marks the text of a numbered reference (the [number] shown for it) inside a message. */
open class ReferenceSpan(val number: Int)
