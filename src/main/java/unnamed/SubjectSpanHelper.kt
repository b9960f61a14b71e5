package unnamed

/** The span helper for #subject# texts, as SpanUtils. */
typealias SubjectSpanHelper = SpanUtils
