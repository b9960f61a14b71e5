package unnamed

/** 登录状态，即 [LoginStateManager] */
typealias LoginManager = LoginStateManager
