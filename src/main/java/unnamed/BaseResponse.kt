package unnamed

/** 接口 data 里包了一层 result 的响应体（同 [BooleanResponse]） */
typealias BaseResponse<T> = BooleanResponse<T>
