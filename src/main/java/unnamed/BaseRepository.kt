package unnamed

/** 不带数据与请求的通用 Model，页面自身不需要 Model 时用作 ViewModel 的类型参数 */
open class BaseRepository : BaseModel
