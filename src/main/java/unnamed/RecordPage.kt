package unnamed

/** One page of interview-review records as the server sends it, and whether another page remains. */
class RecordPage<T>(
    var records: MutableList<T>? = null,
    var isRemain: Boolean? = null,
)
