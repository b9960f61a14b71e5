package unnamed

/** 邮箱相关接口，见 [AccountApi] */
typealias EmailApi = AccountApi
