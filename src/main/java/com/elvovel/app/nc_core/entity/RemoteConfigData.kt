/*
 * Holds a remotely delivered configuration covering tracking, ad placements, styling and activity
 * settings, with defaults so that missing fields still yield an instance. Helper methods decrypt
 * the verification secret, supply a fallback tracking config and pick the floating ads active on a
 * page.
 */
package com.elvovel.app.nc_core.entity

import com.alibaba.fastjson.JSONObject
import com.elvovel.app.nc_core.entity.ad.OpenScreenAdInfoEntity
import com.elvovel.app.nc_core.trace.GioConfig
import unnamed.CryptoHelper
import java.io.Serializable

data class RemoteConfigData(
    //gio是否上报
    val gioEnable: Boolean = true,
    //埋点相关的变量
    val visitorVariable: JSONObject? = null,
    //阿里云验签秘钥字段
    val androidAliMobileVerifySecret: String = "",

    val studyPopUpAd: AdVo? = null,

    val floatAdArr: List<AdMsg>? = null,

    val homeTextPop: List<HomeTextPop>? = null,

    val myPageAd: MyPageAd? = null,

    val liveInfo: LiveInfo? = null,

    val recommendStatus: Int = 1,

    val isPushInterest: Boolean = false,
    //是否是新客
    val isNewClient: Boolean = false,
    //活动配置
    val activityConfig: JSONObject? = null,

    val appStyle: AppStyle? = null,
    //开屏广告配置
    val openScreenAdV2: OpenScreenAdInfoEntity? = null,
) : Serializable {

    // 不在构造参数中，由反序列化直接写入
    private var gioConfig: GioConfig? = null

    /**
     * Decryption runs on every call, and the result is not cached.
     */
    fun getDecryptAliMobileVerifySecret(): String? {
        return CryptoHelper.commonAESDec(androidAliMobileVerifySecret)
    }

    /**
     * Falls back to a new GioConfig when deserialization left the field unset, so callers get an
     * object despite the nullable type.
     */
    fun getGioConfig(): GioConfig? {
        return gioConfig ?: GioConfig()
    }

    /**
     * 查找指定页面的浮窗广告
     */
    fun getFloatAdsByPage(page: String): List<Ad> {
        val now = System.currentTimeMillis()
        // Start is inclusive and end exclusive: with startTime 100 and endTime 200, an ad matches
        // at now=100 but not at now=200. A null list yields an empty result.
        return floatAdArr?.filter { adMsg ->
            adMsg.page == page &&
                    adMsg.ad.startTime <= now &&
                    adMsg.ad.endTime > now
        }?.map { it.ad } ?: emptyList()
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
