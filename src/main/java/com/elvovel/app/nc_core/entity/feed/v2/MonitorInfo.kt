/*
 * Builds ad-monitoring request URLs from a parcelable record whose monitorCode holds a URL
 * template with double-underscore placeholders. getMonitorRequestURL picks a builder by comparing
 * monitorPlatform with the MonitorPlatform values. The IVT and MZ builders fill placeholders with
 * device identifiers, the outside IP and fixed flags. The BS builder inserts URL-encoded JSON of
 * the passed content list instead. Two helpers read an Int-to-string id map from shared
 * preferences under KEY_FAKE_CAID_MAP and format ids from it.
 */
package com.elvovel.app.nc_core.entity.feed.v2

import android.os.Parcelable
import com.google.gson.Gson
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.ecryption.MD5Utils
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import java.net.URLEncoder
import java.util.UUID
import kotlinx.parcelize.Parcelize
import unnamed.DeviceInfo
import unnamed.IpAddressProvider
import com.google.gson.reflect.TypeToken

/**
 * All fields are nullable with null defaults, so the builders below return null or an empty string
 * when monitorCode or monitorPlatform is missing.
 */
@Parcelize
data class MonitorInfo(
    val monitorCode: String? = null,
    val monitorType: Int? = null,
    val monitorPlatform: Int? = null,
    val adCode: Int? = null
) : Parcelable {

    companion object {
        /**
         * The stored value is parsed as JSON into a HashMap from Int key to id string; a missing
         * or malformed value leaves the map empty.
         */
        private const val KEY_FAKE_CAID_MAP = "fake_caid_map"
    }

    /**
     * 监测位置
     */
    enum class MonitorPosition(val value: Int) {
        COMPANY_REPLENISH(1001),
        MINE_REPLENISH(1002),
    }

    enum class MonitorInfoType(val value: Int) {
        // 曝光
        EXPOSURE(1),
        // 点击
        CLICK(2),
    }

    /**
     * 监测平台
     */
    enum class MonitorPlatform(val value: Int) {
        // IVT 广告监测平台
        IVT(1),

        MZ(2),

        /**
         * getMonitorRequestURL compares the value, not the ordinal, against monitorPlatform; TD
         * has no builder and falls to the empty-string branch.
         */
        TD(3),

        BS(4)
    }

    /**
     * Returns null without a template and an empty string when ctx is null; otherwise each __CTX__
     * becomes ctx URL-encoded as UTF-8, e.g. {"a":1} becomes %7B%22a%22%3A1%7D.
     */
    private fun getBSRequestURL(ctx: String?): String? {
        if (monitorCode == null) return null
        monitorCode.let{
            return if (ctx == null) {
                ""
            } else {
                val encodeCtx = URLEncoder.encode(ctx, "utf-8")
                it.replace("__CTX__", encodeCtx)
            }
        }
    }

    private fun getCAID(isOrigin: Boolean): String {
        try {
            var lastSeqValue = ""
            var lastSeqKey = 0
            var sn = ""
            val sp = SPUtils.getSP("")
            var storedMap: HashMap<Int, String>? = null
            try {
                storedMap = SPUtils.gson.fromJson<HashMap<Int, String>>(
                    sp.getString(KEY_FAKE_CAID_MAP, null),
                    object : TypeToken<HashMap<Int, String>>() {}.type
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val caidMap = storedMap ?: HashMap()
            // 3282710 为当前版本，其余取小于它的最大版本
            caidMap.entries.forEach {
                if (it.key == 3282710) {
                    sn = it.value
                    return@forEach
                }

                if (it.key < 3282710 && lastSeqKey < it.key) {
                    lastSeqKey = it.key
                    lastSeqValue = it.value
                }
            }
            // With no lower key, as for an empty map, a fresh 32-character lowercase hex UUID is
            // used under key 3282610.
            if (lastSeqKey == 0 || lastSeqValue.isNullOrEmpty()) {
                lastSeqValue = UUID.randomUUID().toString().replace("-", "").lowercase()
                lastSeqKey = 3282610
                caidMap[lastSeqKey] = lastSeqValue
            }
            val lastCAIDKey = lastSeqKey
            val lastCAIDValue = lastSeqValue

            if (sn.isNullOrEmpty()) {
                sn = UUID.randomUUID().toString().replace("-", "").lowercase()
                caidMap[3282710] = sn
            }
            val currentCAIDKey = 3282710
            val currentCAIDValue = sn
            val caidList = ArrayList<CAIDObject>(2)
            // The current entry comes first; isOrigin swaps both caid strings for their MD5
            // hashes, giving JSON like [{"caid":…,"version":"3282710"},{…}].
            caidList.add(CAIDObject(if (isOrigin) MD5Utils.encodeMD5(currentCAIDValue) else sn, currentCAIDKey.toString()))
            caidList.add(CAIDObject(if (isOrigin) MD5Utils.encodeMD5(lastCAIDValue) else lastSeqValue, lastCAIDKey.toString()))
            return Gson().toJson(caidList)
        } catch (e: Exception) {
            // Any exception, such as one from MD5 or preferences access, yields an empty string
            // instead of propagating.
            return ""
        }
    }

    private data class CAIDObject(val caid: String, val version: String)

    private suspend fun getIVTRequestURL(ctx: String): String? {
        var iCtx = ctx
        /**
         * Each replace covers every occurrence; here __MAC__ drops colons and is uppercased, while
         * __MAC1__ keeps colons.
         */
        iCtx = iCtx.replace("__IMEI__", MD5Utils.encodeMD5(DeviceInfo.getIMEI(AppKit.getContext())))
        iCtx = iCtx.replace("__MAC__", DeviceInfo.getMacAddress().replace(":", "").uppercase())
        iCtx = iCtx.replace("__MAC1__", DeviceInfo.getMacAddress().uppercase())
        iCtx = iCtx.replace("__ANDROIDID__", DeviceInfo.getAndroidId(AppKit.getContext()))
        iCtx = iCtx.replace("__OAID__", DeviceInfo.getOAID(AppKit.getContext()))
        /**
         * Milliseconds since the epoch, taken at call time.
         */
        iCtx = iCtx.replace("__TS__", (System.currentTimeMillis()).toString())
        iCtx = iCtx.replace("__IP__", IpAddressProvider.getOutNetIP() ?: "")
        iCtx = iCtx.replace("__IMEI__", MD5Utils.encodeMD5(DeviceInfo.getIMEI(AppKit.getContext())))
        iCtx = iCtx.replace("__REQUESTID__", DeviceInfo.getDeviceId())
        iCtx = iCtx.replace("__OS__", "Android")
        return iCtx
    }

    /**
     * 获取监控的url 链接
     */
    private suspend fun getMZRequestURL(): String? {
        if (monitorCode == null) return null
        val rtbAsiaCode:String = monitorCode

        // 中间件中包含 链接的，需要单独处理
        val startIndex = if (rtbAsiaCode.contains("rtbasia")) rtbAsiaCode.lastIndexOf("http") else -1
        // The embedded link gets the IVT substitutions, where __OS__ becomes Android, while the
        // prefix below gets 0.
        val iVTMonitorCode = if (startIndex > 0) getIVTRequestURL(rtbAsiaCode.substring(startIndex)) else ""
        var url = if (startIndex > 0) rtbAsiaCode.substring(0, startIndex) else rtbAsiaCode

        url = url.replace("__OS__", "0") // Android 0
        url = url.replace("__IP__", IpAddressProvider.getOutNetIP() ?: "")
        url = url.replace("__OAID__", DeviceInfo.getOAID(AppKit.getContext()))
        // __OAID1__ does not contain __OAID__, so the earlier replace leaves it intact; unlike the
        // IVT builder, MAC and __ANDROIDID__ are MD5-hashed here.
        url = url.replace("__OAID1__", MD5Utils.encodeMD5(DeviceInfo.getOAID(AppKit.getContext())))
        url = url.replace("__IMEI__", MD5Utils.encodeMD5(DeviceInfo.getIMEI(AppKit.getContext())))
        url = url.replace("__ANDROIDID__", MD5Utils.encodeMD5(DeviceInfo.getAndroidId(AppKit.getContext())))
        url = url.replace("__ANDROIDID1__", DeviceInfo.getAndroidId(AppKit.getContext()))
        url = url.replace("__MAC1__", MD5Utils.encodeMD5(DeviceInfo.getMacAddress()))
        url = url.replace("__MAC__", MD5Utils.encodeMD5(DeviceInfo.getMacAddress().replace(":", "")))
        // The single-argument URLEncoder.encode uses the platform default charset, unlike the
        // explicit utf-8 in getBSRequestURL.
        url = url.replace("__APP__", URLEncoder.encode("示例应用"))
        url = url.replace("__AUTOPLAY__", "2")
        url = url.replace("__AUTOREFRESH__", "0")

        // 中间件中包含 链接的，需要单独处理
        if (startIndex > 0) {
            // The suffix is appended only after the prefix is filled, so the MZ replacements never
            // touch it.
            url += iVTMonitorCode
        }

        return url
    }

    /**
     * Uses the same stored map but takes only the 3282710 entry, or a new 32-character hex UUID
     * when it is absent, and returns "3282710_<id>"; errors give an empty string.
     */
    private fun getRTBACAID(): String {
        try {
            var sNCAID = ""
            val sp = SPUtils.getSP("")
            var storedMap: HashMap<Int, String>? = null
            try {
                storedMap = SPUtils.gson.fromJson<HashMap<Int, String>>(
                    sp.getString(KEY_FAKE_CAID_MAP, null),
                    object : TypeToken<HashMap<Int, String>>() {}.type
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val caidMap = storedMap ?: HashMap()
            caidMap.entries.forEach {
                if (it.key == 3282710) {
                    sNCAID = it.value
                    return@forEach
                }
            }
            if (sNCAID.isNullOrEmpty()) {
                sNCAID = UUID.randomUUID().toString().replace("-", "").lowercase()
                caidMap[3282710] = sNCAID
            }

            val currentCAIDKey = 3282710
            val currentCAIDValue = sNCAID
            return "${currentCAIDKey}_${currentCAIDValue}"
        } catch (e: Exception) {
            return ""
        }
    }

    /**
     * 获取监控的url 链接
     */
    suspend fun getMonitorRequestURL(bsContentList: List<AdMonitorBSContent>? = null): String? {
        // A null or unmatched platform returns an empty string; IVT treats a null template as
        // empty, while MZ and BS return null for it.
        when (monitorPlatform) {
            MonitorPlatform.IVT.value -> return getIVTRequestURL(monitorCode ?: "")
            MonitorPlatform.MZ.value -> return getMZRequestURL()
            MonitorPlatform.BS.value -> return getBSRequestURL(JsonUtils.toJsonString(bsContentList))
            else -> return ""
        }
    }
}
