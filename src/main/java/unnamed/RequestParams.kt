/*
 * Merges a caller-supplied map of common parameters into an OkHttp request, choosing where they go
 * by HTTP method and body type. GET puts them in the query string. POST rebuilds a form or
 * multipart body with them; for any other POST body it appends them to the URL along with a sign
 * computed over the body. DELETE merges them into a JSON body. POST and DELETE requests whose body
 * length is zero or unknown fall back to the query-string path. Except on the signed path, values
 * already in the request win over common ones, and the supplied map is mutated while merging.
 */
package unnamed

import android.text.TextUtils
import com.elvovel.app.florida.commonlib.ecryption.MD5Utils
import java.util.Locale
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import org.json.JSONObject

class RequestParams {

    //全局通用参数
    companion object RequestParamsCompanion {

        /**
         * The params lambda is invoked only for GET, POST and DELETE, so the default supplies a
         * fresh map per call. Any other method, such as PUT, is returned untouched.
         */
        fun addParams(request: Request, params: () -> HashMap<String, String> = { newEmptyParams() }): Request {
            when (request.method) {
                "GET" -> return addQueryParams(request, params.invoke())
                "POST" -> return addParamsToBody(request, params.invoke())
                "DELETE" -> return addJsonBodyParams(request, params.invoke())
            }
            return request
        }

        /**
         * DELETE path: reads the whole body, parses it as a JSON object and adds only absent keys,
         * so body {"id":"1"} with params {id:"9", v:"2"} becomes {"id":"1","v":"2"}. A length of 0
         * or -1 (unknown) sends the params to the URL instead. A body that is not JSON throws, and
         * the exception is caught.
         */
        private fun addJsonBodyParams(request: Request, originParams: HashMap<String, String>): Request {
            val requestBuilder = request.newBuilder()
            request.body?.run {
                try {
                    if (contentLength() <= 0) {//没有 参数添加到 url
                        return addQueryParams(request, originParams)
                    }
                    val buffer = Buffer()
                    writeTo(buffer)
                    val readByteArray = buffer.readByteArray()
                    // return@run only leaves the run block, so control reaches the final build and
                    // an unmodified copy goes out; the same happens after a caught exception.
                    if (readByteArray.isEmpty()) return@run
                    val json = kotlin.text.String(readByteArray, charset("UTF-8"))
                    val jsonObject =
                        if (TextUtils.isEmpty(json) || originParams.isEmpty()) return@run else JSONObject(json)
                    for (entry in originParams) {
                        entry.run {
                            val key = key
                            val value = value
                            if (!jsonObject.has(key)) {
                                jsonObject.put(key, value)
                            }
                        }
                    }
                    val jsonString = jsonObject.toString()
                    val mediaType = "application/json;charset=utf-8".toMediaTypeOrNull()
                    // The rebuilt body is always labelled application/json and stays on DELETE.
                    requestBuilder.delete(jsonString.toRequestBody(mediaType))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return requestBuilder.build()
        }

        // HashMap<String, String> 添加通用公参
        private fun addQueryParams(request: Request, originParams: HashMap<String, String>): Request {
            val originUrl = request.url
            val urlBuilder = originUrl.newBuilder()
            // Copies the URL's own values into the map so they overwrite same-named common params;
            // a parameter without a value becomes an empty string.
            val queryParameterName: Set<String> = originUrl.queryParameterNames
            if (queryParameterName.isNotEmpty()) {
                for (index in 0 until queryParameterName.size) {
                    val key = originUrl.queryParameterName(index)
                    val value = originUrl.queryParameterValue(index) ?: ""
                    originParams[key] = value
                }
            }
            for (entry in originParams) {
                entry.run {
                    val key = key
                    val value = value
                    // Removing before adding leaves one value per key, so a URL with a=1&a=2 ends
                    // up with a single a=1.
                    urlBuilder.removeAllQueryParameters(key)
                    urlBuilder.addQueryParameter(key, value)
                }
            }
            val url = urlBuilder.build()
            return request.newBuilder().url(url).build()
        }

        // 按 body 类型添加参数
        private fun addParamsToBody(request: Request, originParams: HashMap<String, String>): Request {
            val requestBuilder = request.newBuilder()
            request.body?.run {
                when (this) {
                    is FormBody -> {
                        val oldFormBody = this
                        // Existing form fields overwrite common params with the same name. The new
                        // body follows HashMap iteration order, so the original field order is not
                        // kept.
                        if (oldFormBody.size > 0) {
                            for (i in 0 until oldFormBody.size) {
                                originParams[oldFormBody.name(i)] = oldFormBody.value(i)
                            }
                        }
                        val formBuilder = FormBody.Builder()
                        originParams.forEach {
                            formBuilder.add(it.key, it.value)
                        }
                        return requestBuilder.post(formBuilder.build()).build()
                    }
                    is MultipartBody -> {
                        val existedParams = mutableListOf<String>()
                        // The rebuilt body is always multipart/form-data, whatever the original
                        // subtype; the original parts are re-added in order.
                        val multipartBuilder = MultipartBody.Builder().setType(MultipartBody.Companion.FORM)
                        val oldParts = parts
                        for (part in oldParts) {
                            multipartBuilder.addPart(part)
                            val str = part.headers.toString()
                            // 已经存在的key
                            originParams.forEach {
                                // A common key counts as present when its text appears anywhere in
                                // a part's header string, so key "id" also matches a part named
                                // "uid" and is then not added.
                                if (str.contains(it.key)) {
                                    existedParams.add(it.key)
                                }
                            }
                        }
                        for (entry in originParams) {
                            entry.run {
                                val key = key
                                val value = value
                                if (!existedParams.contains(key)) {
                                    multipartBuilder.addFormDataPart(key, value)
                                }
                            }
                        }
                        return requestBuilder.post(multipartBuilder.build()).build()
                    }
                    else -> {//application/json;charset=utf-8
                        try {
                            // Same zero-or-unknown length fallback as the DELETE path.
                            if (contentLength() <= 0) {//没有 参数添加到 url
                                return addQueryParams(request, originParams)
                            }
                            val buffer = Buffer()
                            writeTo(buffer)
                            val readByteArray = buffer.readByteArray()
                            if (readByteArray.isEmpty()) return requestBuilder.build()
                            val json = String(readByteArray, charset("UTF-8"))
                            if (TextUtils.isEmpty(json) || originParams.isEmpty()) return requestBuilder.build()
                            //添加 url参数 并计算签名
                            val mediaType = "application/json;charset=utf-8".toMediaTypeOrNull()
                            val body = json.toRequestBody(mediaType)
                            val newUrlBuilder = request.url.newBuilder()
                            // Params are appended rather than replaced, so a key already in the
                            // URL appears twice.
                            originParams.forEach { entry ->
                                newUrlBuilder.addQueryParameter(entry.key, entry.value)
                            }
                            // The sign covers only the raw body text followed by AppConfig.salt,
                            // not the query params, and is uppercased using the default locale.
                            val sign =
                                MD5Utils.encodeMD5(json + AppConfig.salt).uppercase(Locale.getDefault())
                            newUrlBuilder.addQueryParameter("sign", sign)
                            // The original text is re-sent under the JSON media type, whatever its
                            // original content type.
                            return requestBuilder.post(body).url(newUrlBuilder.build()).build()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            // Reached for a POST with no body or after a caught exception in the last branch; the
            // request then goes out without common params.
            return requestBuilder.build()
        }

        /**
         * A new map per call matters because the helpers write the request's own values into it.
         */
        private fun newEmptyParams(): HashMap<String, String> {
            return HashMap()
        }

    }


}
