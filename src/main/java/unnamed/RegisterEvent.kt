package unnamed

/** 注册成功：注册方式和注册时所在的页面 */
class RegisterEvent(val registerMethod: String, val pageName: String)
