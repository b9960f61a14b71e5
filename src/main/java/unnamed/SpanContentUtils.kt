package unnamed

/** SpanUtils under this name. */
typealias SpanContentUtils = unnamed.SpanUtils
