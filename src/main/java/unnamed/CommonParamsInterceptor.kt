/*
 * Adds caller-supplied common parameters and an MD5 signature to outgoing OkHttp requests.
 * intercept sends each request down a query, form, multipart or JSON rewriting path chosen by HTTP
 * method and body type. Each path calls the commonParams supplier and writes request parameters
 * and the sign entry into the map it returns. Query and form paths merge and sign that map through
 * buildSignature, computeSign and compareByKey, while the JSON path in addParamsToPost signs the
 * raw body text instead. An exception while rewriting leaves the original request to be sent.
 */
package unnamed

import android.text.TextUtils
import android.util.Pair

import com.elvovel.app.florida.commonlib.ecryption.MD5Utils

import java.io.IOException
import java.nio.charset.Charset
import java.util.Locale

import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

import org.json.JSONObject

/**
 * With the default empty supplier, GET and form requests are signed over their own parameters
 * only, and the JSON-body rewrites are skipped because they require a non-empty map.
 */
class CommonParamsInterceptor (
    private val commonParams: () -> HashMap<String, String> = { HashMap() }
): Interceptor {

    private fun applyParamsByMethod(request: Request): Request {
        // DELETE is assumed to carry JSON, and POST is split further by body class in
        // addParamsToPost.
        return when (request.method) {
            "GET" -> addParamsToQuery(request)
            "POST" -> addParamsToPost(request)
            "DELETE" -> addParamsToJsonBody(request)
            // PATCH PUT 等
            else -> request
        }
    }


    // Merges common params into a JSON object body without signing it. A null body, an empty map,
    // a non-object body or a parse failure leave the request unchanged, and a contentLength of
    // zero or unknown (-1) falls back to query signing.
    private fun addParamsToJsonBody(request: Request): Request {
        val newRequestBuilder = request.newBuilder()
        val paramMap = commonParams.invoke()

        val originRequestBody: RequestBody? = request.body
        originRequestBody?.let { body->
            try {
                if (body.contentLength() > 0){
                    val buffer = okio.Buffer()
                    // writeTo copies the whole body into memory so it can be decoded as UTF-8
                    // text.
                    body.writeTo(buffer)
                    val bytes = buffer.readByteArray()
                    if (bytes.isNotEmpty()) {
                        val jsonStr = String(bytes, Charset.forName("UTF-8"))
                        if (!TextUtils.isEmpty(jsonStr) && paramMap.isNotEmpty()) {
                            // 向 json 追加 common params
                            val json = JSONObject(jsonStr)
                            paramMap.forEach { (key, value) ->
                                if (!json.has(key)) {
                                    json.put(key, value)
                                }
                            }
                            val newJsonStr = json.toString()
                            // The rebuilt body is tagged as UTF-8 JSON whatever its original
                            // content type was.
                            val mediaType = "application/json;charset=utf-8".toMediaTypeOrNull()
                            val newBody = newJsonStr.toRequestBody(mediaType)
                            return newRequestBuilder.method(request.method, newBody).build()
                        }
                    }
                } else {
                    return addParamsToQuery(request)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return newRequestBuilder.build()
    }

    // Common params are loaded first and then overwritten by the URL's own values, so request
    // values win and a name repeated in the URL keeps its last value. Example: common app=1, uid=0
    // with query uid=5&x=2 gives app=1, uid=5, x=2, which is then signed.
    private fun addParamsToQuery(request: Request): Request {
        val builder = request.url.newBuilder()
        val paramNames = request.url.queryParameterNames
        val paramMap = commonParams.invoke()
        if (paramNames.isNotEmpty()) {
            for (count in 0 until request.url.querySize) {
                val paramName = request.url.queryParameterName(count)
                val paramValue = request.url.queryParameterValue(count).orEmpty()
                paramMap[paramName] = paramValue
            }
        }
        // buildSignature returns null only for an empty map, and then no sign parameter is added.
        val sign: String? = buildSignature(paramMap)
        sign?.let {
            paramMap["sign"] = it
        }
        // 移除原有的参数并再加上含有签名的新参数
        paramMap.forEach { (name, value) ->
            builder.removeAllQueryParameters(name)
            builder.addQueryParameter(name, value)
        }
        // Because each name was removed before being re-added, the URL holds one occurrence per
        // name, in map iteration order rather than the original order.
        val newUrl = builder.build()
        return request.newBuilder().url(newUrl).build()
    }

    // Form bodies are merged and signed, multipart bodies get unsigned extra fields, and other
    // bodies with content keep their text while common params and a body-based sign go into the
    // query.
    private fun addParamsToPost(request: Request): Request {
        val newRequestBuilder = request.newBuilder()
        val paramMap = commonParams.invoke()

        when(val originRequestBody: RequestBody? = request.body) {
            is FormBody -> {
                val builder = FormBody.Builder()

                // 现有 params
                for (i in 0 until originRequestBody.size) {
                    // Form fields overwrite common params of the same name, the same precedence as
                    // the query path.
                    paramMap[originRequestBody.name(i)] = originRequestBody.value(i)
                }

                val sign: String? = buildSignature(paramMap)
                sign?.let {
                    paramMap["sign"] = it
                }
                // common params
                paramMap.forEach { (key, value) ->
                    builder.add(key, value)
                }

                // The body is replaced by a new FormBody holding every merged field plus sign,
                // ordered by the map rather than the original form.
                return newRequestBuilder
                    .post(builder.build())
                    .build()
            }

            is MultipartBody -> {
                // The rebuilt body is typed multipart/form-data whatever the original subtype, and
                // no signature is computed for it.
                val builder = MultipartBody.Builder().setType(MultipartBody.FORM)

                // 现有 params
                val parts = originRequestBody.parts
                // 已存在于 part 中的公共参数 key
                val paramKeyNeedAdd = mutableListOf<String>()
                if (parts.isNotEmpty()) {
                    for (subPart in parts) {
                        builder.addPart(subPart)
                        // 判断公共参数是否已存在, 输出防止重复添加得 key
                        val headers = subPart.headers.toString()
                        paramMap.keys.forEach { key ->
                            if (headers.contains(key)) {
                                paramKeyNeedAdd.add(key)
                            }
                        }
                    }
                }

                // 公共参数
                paramMap.forEach { (key, value) ->
                    if (key !in paramKeyNeedAdd) {
                        builder.addFormDataPart(key, value)
                    }
                }

                return newRequestBuilder
                .post(builder.build())
                    .build()
            }

            else -> {
                // Common params are appended to the URL without removing existing ones, and the
                // sign covers only the body text plus the salt, not those query params.
                try {
                    originRequestBody?.let { body ->
                        if (body.contentLength() > 0){
                            val buffer = okio.Buffer()
                            body.writeTo(buffer)
                            val bytes = buffer.readByteArray()
                            if (bytes.isNotEmpty()) {
                                val jsonStr = String(bytes, Charset.forName("UTF-8"))
                                if (!TextUtils.isEmpty(jsonStr) && paramMap.isNotEmpty()) {
                                    val mediaType = "application/json;charset=utf-8".toMediaTypeOrNull()
                                    val newBody = jsonStr.toRequestBody(mediaType)
                                    val newUrlBuilder = request.url.newBuilder()
                                    paramMap.forEach { (key, value) ->
                                        newUrlBuilder.addQueryParameter(key, value)
                                    }
                                    // The body string is hashed exactly as sent, with no key
                                    // sorting as in computeSign.
                                    val sign = MD5Utils.encodeMD5(jsonStr + AppConfig.salt).uppercase(Locale.getDefault())
                                    newUrlBuilder.addQueryParameter("sign", sign)
                                    val newUrl: HttpUrl = newUrlBuilder.build()
                                    return newRequestBuilder.post(newBody).url(newUrl).build()
                                }
                            }
                        } else {
                            // A body of zero or unknown (-1) length is signed through the query
                            // path like a GET; a null body skips this block and reaches the
                            // unchanged return below.
                            return addParamsToQuery(request)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Reached for a null body, an empty map, empty bytes or a caught exception; it rebuilds
        // the request with nothing changed.
        return newRequestBuilder.build()
    }


    /**
     * 生成签名
     */
    private fun buildSignature(paramMap: Map<String, String>): String? {
        // The map's own order carries no meaning; the pairs are only collected so computeSign can
        // sort them.
        val list = ArrayList<Pair<String, String>>(paramMap.size).apply {
            paramMap.forEach { (key, value) ->
                add(Pair(key, value))
            }
        }
        return if (list.isNotEmpty()) {
            computeSign(list)
        } else null
    }


    /**
     * 签名，规则：参数按照Key值的字典序从小到大排列，(key1=value1&key2=value2)+slat，最终计算MD5的值，再全部大写
     * eg. 生成签名：key1=value1&key2=value2+slat = MD5大写
     */
    private fun computeSign(params: ArrayList<Pair<String, String>>): String {
        // 按照key的字典序
        params.sortWith { o1, o2 -> compareByKey(o1, o2) }
        // Example: b=2 and a=1 sort to a=1&b=2, the salt is appended, and the MD5 is uppercased.
        // Values are appended raw, without URL encoding.
        val result = StringBuilder()
        for (i in params.indices) {
            val pair = params[i]
            result.append(pair.first).append("=").append(pair.second)
            // The separator goes only between pairs, so no trailing & precedes the salt.
            if (i < params.size - 1) {
                result.append("&")
            }
        }
        result.append(AppConfig.salt)
        return MD5Utils.encodeMD5(result.toString()).uppercase(Locale.getDefault())
    }


    // Orders keys by UTF-16 char value, and a key that is a prefix of the other sorts first: ab
    // before abc, and ab before b because a < b at index 0. It never returns 0; identical keys
    // give 1.
    private fun compareByKey(obj1: Pair<String, String>, obj2: Pair<String, String>): Int {
        val key1: String = obj1.first
        val key2: String = obj2.first
        var min = key1.length
        var flag = true
        if (min > key2.length) {
            min = key2.length
        }
        for (i in 0 until min) {
            if (key1[i].compareTo(key2[i]) > 0) {
                flag = false
                break
            }
            if (key1[i].compareTo(key2[i]) < 0) {
                flag = true
                break
            }
            // Reset on every equal step, so after a run of equal chars the lengths decide the
            // order.
            flag = key1.length < key2.length
        }
        return if (flag) -1 else 1
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // request keeps its original value if rewriting throws, so the call still proceeds
        // unsigned instead of failing.
        try {
            request = applyParamsByMethod(request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return chain.proceed(request)
    }
}
