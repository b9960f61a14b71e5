package unnamed

/** 登录前校验配置（是否需要验证码）的接口入口，接口见 [ValidateConfigApi] */
object LoginService {
    /**
     * A getter, so every read calls ValidateConfigApi.getService() again.
     */
    val service: ValidateConfigApi get() = ValidateConfigApi.getService()
}
