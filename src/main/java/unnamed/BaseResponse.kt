package unnamed

/** Hybrid 调试页接口的响应体，即 qaui 的 BaseResponse */
typealias BaseResponse<T> = com.elvovel.app.hybrid.update.qaui.model.BaseResponse<T>
