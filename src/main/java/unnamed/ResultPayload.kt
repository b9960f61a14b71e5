package unnamed

/** The "result" a response carries in its data, e.g. whether an action succeeded. */
open class ResultPayload<T>(val result: T? = null)
