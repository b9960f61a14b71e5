package unnamed

import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.elvovel.app.nowpick.biz.setting.entity.WechatNoticeVo
import retrofit2.http.GET
import retrofit2.http.Headers

/** 牛聘设置页：微信消息提醒的开关状态 */
interface WechatNoticeService {

    companion object {
        /**
         * Each call creates a new Retrofit proxy of this interface.
         */
        fun service(): WechatNoticeService = NetworkManager.get().retrofit.create(WechatNoticeService::class.java)
    }

    @Headers("KEY_HOST:nowpick")
    @GET("/u/app/user/wechat/notice/status") // path not given by the code
    suspend fun getWechatNoticeStatus(): NCBaseResponse<WechatNoticeVo>
}
