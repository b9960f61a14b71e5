/*
 * Builds an encrypted, signed activation record from device identifiers and sends it to an ad
 * platform over OkHttp, then posts a plain form report to the app's own backend. AESEncode turns
 * each identifier into Base64 ciphertext. reportOppoPut fills a JSON object and signs its
 * serialized text with the shared timeStamp and salt. An interceptor then attaches the signature
 * and timestamp as headers. The ad-platform call is handed to WorkThread.post. The backend report
 * is sent on every call, with a trackId that records whether an identifier was found.
 */
package com.elvovel.app.florida.utils.storePut

import android.util.Base64

import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.common.WorkThread
import com.elvovel.app.florida.commonlib.ecryption.MD5Utils
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequestHelper
import com.umeng.commonsdk.statistics.common.DeviceConfig

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

import org.json.JSONObject

import unnamed.DeviceInfo

object OppoStorePutUtil {
    private const val salt = "REPLACE_WITH_SALT"
    private const val base64Key = "REPLACE_WITH_BASE64_AES_KEY"
    /**
     * Set at the start of each reportOppoPut and read twice: once for the signature and once,
     * later, for the interceptor's timestamp header.
     */
    private var timeStamp = "0"

    /**
     * Encrypts the UTF-8 bytes with AES in ECB mode with PKCS5 padding, under the Base64-decoded
     * key, and returns Base64 text. Flag 0 is DEFAULT, which can wrap lines, so carriage returns
     * and newlines are stripped to keep one JSON value; a 16-byte input pads to 32 bytes of
     * ciphertext, which is 44 Base64 characters.
     */
    private fun AESEncode(contend: String): String {
        val keyData = Base64.decode(base64Key, 0)
        val k = SecretKeySpec(keyData, "AES")
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, k)
        val encodeBytes = cipher.doFinal(contend.toByteArray())
        return Base64.encodeToString(encodeBytes, 0)
            .replace("\r", "")
            .replace("\n", "")
    }

    fun reportOppoPut(type: StorePutUtil.StorePutStateType) {
        // One timestamp per call, so the body field, the signature input and the header all carry
        // the same value.
        timeStamp = System.currentTimeMillis().toString()
        var signature = ""
        val JSON = "application/json;charset=UTF-8".toMediaType()
        val jsondata = JSONObject()
        var trackId = "oppo"
        val imei = DeviceConfig.getImeiNew(MobileApplication.myApplication)
        val oaid = DeviceInfo.getOAID(MobileApplication.myApplication)
        // Continues only when at least one identifier is present; otherwise nothing is sent to the
        // ad platform.
        if (!imei.isNullOrBlank() || !oaid.isNullOrBlank()) {
            try {
                // IMEI takes precedence: when both exist only imei is put, and ouId is sent only
                // when imei is blank.
                when {
                    !imei.isNullOrBlank() -> jsondata.put("imei", AESEncode(imei))
                    !oaid.isNullOrBlank() -> jsondata.put("ouId", AESEncode(oaid))
                }
                val mac = DeviceInfo.getMacAddress()
                jsondata.put("mac", AESEncode(mac))
                jsondata.put("timestamp", timeStamp)
                jsondata.put("pkg", "com.elvovel.app.florida")
                jsondata.put("dataType", type.value)
                jsondata.put("channel", 1)
                jsondata.put("type", 0)
                jsondata.put("appType", 1)
                jsondata.put("ascribeType", 0)
                // The signature covers the exact serialized text, so the body built below must be
                // that same text and no field may be added after this point; for body B and
                // timestamp T it is the lowercase MD5 of B, then T, then salt.
                signature = MD5Utils.encodeMD5(jsondata.toString() + timeStamp + salt)
                    .lowercase()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val httpClient = OkHttpClient().newBuilder()
                .addInterceptor(object : Interceptor {
                    // Adds both headers to every request this client makes; a failure is printed
                    // and rethrown, so the worker's catch also sees it.
                    override fun intercept(chain: Interceptor.Chain): Response {
                        val builder = chain.request().newBuilder()
                        builder.addHeader("signature", signature)
                        builder.addHeader("timestamp", timeStamp)
                        val request = builder.build()
                        try {
                            return chain.proceed(request)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            throw e
                        }
                    }
                })
                .build()
            val body = jsondata.toString().toRequestBody(JSON)
            val request = Request.Builder()
                .url("https://api.ads.heytapmobi.com/api/uploadActiveData")
                .post(body)
                .build()
            // execute blocks until the response arrives, so the call is handed to WorkThread.post
            // instead of running inline; the response body is only logged.
            WorkThread.post {
                try {
                    val respons = httpClient.newCall(request).execute()
                    val result = respons.body?.string() ?: ""
                    PalLog.printE("StorePut",result)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Set once the call is queued, not when it succeeds, so the backend sees oppoHasId
            // whenever an identifier existed.
            trackId = "oppoHasId"
        } else {
            // Logs the blank or null identifiers that stopped the ad-platform call; the backend
            // report below still runs.
            PalLog.printE("OPPO PUT FAIL $imei $oaid")
        }
        // Sent on every call with zero times and the trackId oppo or oppoHasId; this form carries
        // no oaid field, and its response is ignored.
        KcHttpRequestHelper(
            "grow/shop/huawei",
            KcHttpRequest.Companion.RequestType.POST_FORM,
            hashMapOf(
                "nid" to DeviceInfo.getNowcoderId(),
                "type" to "oppo",
                "clientId" to DeviceInfo.getDeviceId(),
                "enterAgTime" to "0",
                "installedFinishTime" to "0",
                "startDownloadTime" to "0",
                "trackId" to trackId,
                "state" to type.value.toString()
            )
        ).requestAsString {  }
    }
}
