package unnamed

/** The result payload of a response ({"result": ...}), as BooleanResponse. */
typealias ResultData<T> = BooleanResponse<T>
