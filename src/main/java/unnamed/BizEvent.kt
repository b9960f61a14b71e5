package unnamed

import com.alibaba.fastjson.JSONObject

/** biz 路由命令转成的事件：场景 [scene] 与附加数据 [extra] */
class BizEvent(val scene: String, val extra: JSONObject)
