/*
 * Opens a WeChat mini program through the open SDK, and shows a toast and stops when WeChat is not
 * installed.
 */
package unnamed

import android.content.Context
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

 class WxMiniProgram {
    companion object WxMiniProgramLauncher {
        private fun onSendResult(result : Boolean) {
            // 不处理发送结果
        }
        fun jumpToWxMiniProgram(context: Context, userName: String, path: String, type:Int = 0) {
            val iwxapi = WXAPIFactory.createWXAPI(context, AppConfig.weixinID)
            if (!iwxapi.isWXAppInstalled) {
                Toaster.showToast("没有安装微信")
                return
            }
            // Types outside 0 to 2 fall back to 0, so 5 or -1 sends 0.
            val miniprogramType = if(type < 0 || type > 2) 0 else type
            val req = WXLaunchMiniProgram.Req().also {
                it.userName = userName // 填小程序原始id
                it.path = path                  // 拉起小程序页面的可带参路径
                it.miniprogramType = miniprogramType
            }
            // The send result goes to onSendResult, which ignores it.
            iwxapi.sendReq(req, ::onSendResult)
        }

    }



}
