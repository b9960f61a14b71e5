package unnamed

/** The result payload of a response, as ResultPayload. */
typealias ResultData<T> = ResultPayload<T>
