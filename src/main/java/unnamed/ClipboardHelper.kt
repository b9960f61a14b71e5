package unnamed

import android.app.Activity
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.commonlib.utils.ClipBoardUtil

/** H5 剪贴板桥：写入页面给的文字，读出当前剪贴板文字 */
object ClipboardHelper {
    private const val KEY_TEXT = "text" // key not given by the code

    @JvmStatic
    fun setData(data: JSONObject?, activity: Activity) {
        // A null data object or a missing text key passes null to copyText.
        ClipBoardUtil.copyText(activity, data?.getString(KEY_TEXT))
    }

    /**
     * The clipboard text goes back under the same key the page writes with.
     */
    @JvmStatic
    fun getData(activity: Activity): JSONObject = JSONObject().apply { put(KEY_TEXT, ClipBoardUtil.paste()) }
}
