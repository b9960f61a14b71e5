package unnamed

/** 注册流程已完成，关闭登录相关页面 */
class FinishRegisterEvent
