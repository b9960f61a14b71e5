package unnamed

/**
 * 接口 data 里包了一层 result 的响应体：{"result": ...}
 */
data class BooleanResponse<T>(
    var result: T? = null,
)
