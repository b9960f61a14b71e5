package unnamed

/** 换绑手机页的 Model；请求由 ViewModel 直接经 RebindPhoneApi 发出 */
class RebindPhoneRepository : BaseModel
