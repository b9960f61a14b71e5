package unnamed

import com.alibaba.fastjson.JSONObject
import com.elvovel.app.nc_core.common.web.hybrid.NCHybridBiz

/**
 * 打开 Hybrid 页面的参数：短链路径 [url]（如「discussCreate/vote」）、页面参数 [params]、
 * 所属业务 [hybridBiz] 与页面展示配置 [extra]。
 */
class HybridActivityParam {
    var url: String? = null
    var params: JSONObject? = null
    var hybridBiz: NCHybridBiz = NCHybridBiz.NOWCODER_C
    /**
     * Each instance gets its own extra, so changing one page's display options never affects
     * another.
     */
    var extra: WebPageOptions.WebViewExtra = WebPageOptions.WebViewExtra()
}
