/*
 * Builds and runs one synchronous HTTP call through Retrofit and gets its body back as a String,
 * which a caller-supplied handler turns into a KcHttpResponse. A request is described in one of
 * two ways. Either a RequestBaseBean's class annotations pick the host, method and path and its
 * fields become the parameters, or the chained setters do so (domain, type, path, params,
 * headers). doRequest sends the call with the shared query and header maps, signs most request
 * kinds, reacts to session codes in the body, and maps network and HTTP failures to error
 * responses. The execute* methods wrap doRequest with Gson types for NCResponseBean. All setters
 * must run before an execute call, because the Retrofit instance is chosen lazily on first use.
 */
package com.elvovel.app.florida.newnetwork.KcRetrofit

import android.os.Handler
import android.os.Looper
import android.util.Pair
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONValidator
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.common.Constant
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.commonlib.ecryption.MD5Utils
import com.elvovel.app.florida.commonlib.utils.AppUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.json.adapter.GsonAdapterFactory
import com.elvovel.app.florida.network.NetUtil
import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.ApiFox
import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.ApiFoxMainV2
import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Blog
import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Delete
import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Feed
import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Get
import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.MainV2
import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Nowpick
import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.PostByBody
import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.PostByForm
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean
import com.elvovel.app.florida.utils.CommonUtil
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.nc_core.route.service.login.LoginService
import com.elvovel.app.nc_core.trace.Gio
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.net.SocketTimeoutException
import java.util.Date
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.apache.commons.lang3.StringUtils
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import unnamed.DomainConfig
import unnamed.DeviceInfo
import unnamed.AesCipher
import unnamed.DialogUtil
import unnamed.PageStackTracker
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.ServerTimeSync
import unnamed.ServiceRouter
import unnamed.TokenManager
import com.google.gson.reflect.TypeToken
import unnamed.UserInfoManager2

/**
 * When mRequestBean is non-null, it takes priority over any path, type and params set through the
 * builder methods.
 */
class KcHttpRequest(
    private val mRequestBean: RequestBaseBean? = null,
) {
    companion object {
        /**
         * This code goes into error responses for failures before a usable server reply: no
         * network, timeouts, empty bodies and caught exceptions.
         */
        const val NET_ERROR = -10086

        /**
         * Selects which KcRetrofitFactory instance, and so which base URL, the request goes to; M
         * is the default.
         */
        enum class DomainEnum {
            M,
            FEED,
            NOWPICK,
            BLOG,
            MAINV2,
            APIFOX,
            APIFOXMAIN2,
        }

        /**
         * Decides how requestByPath encodes params. GET and POST_FORM pass a signed map to
         * KcHttpService. POST_BODY and POST_REQUEST_BODY send a signed JSON body. DELETE sends the
         * whole query as an unsigned JSON body.
         */
        enum class RequestType {
            GET,
            POST_FORM,
            POST_BODY,
            POST_REQUEST_BODY,
            DELETE,
        }
    }

    /**
     * Extra headers from addHeader, passed unchanged to whichever KcHttpService call is made.
     */
    private val headerMap = HashMap<String, String>()
    /**
     * Full URL of the call being built, set before the call is created. Token handling and
     * getGioMap read it, so it stays empty if building fails before the URL is made.
     */
    private var requestUrl: String = ""

    /**
     * Resolved on first access from mDomainType at that moment. requestByRequestBean sets the
     * domain from annotations before touching it. After the first access, domain changes on this
     * instance have no effect.
     */
    private val retrofit: Retrofit by lazy {
        when(mDomainType) {
            DomainEnum.M -> KcRetrofitFactory.getDefaultInstance()
            DomainEnum.FEED -> KcRetrofitFactory.getFeedInstance()
            DomainEnum.NOWPICK -> KcRetrofitFactory.getNowpickInstance()
            DomainEnum.BLOG -> KcRetrofitFactory.getBlogInstance()
            DomainEnum.MAINV2 -> KcRetrofitFactory.getMainV2Instance()
            DomainEnum.APIFOX -> KcRetrofitFactory.getApiFoxInstance()
            DomainEnum.APIFOXMAIN2 -> KcRetrofitFactory.getApiMainV2Instance()
        }
    }

    private var mDomainType: DomainEnum = DomainEnum.M
    private var mPath: String = ""
    private var mRequestType: RequestType = RequestType.GET
    /**
     * Common parameters, evaluated once when the instance is created. The token goes out as an
     * empty "t" when the user id is 0 or the token is blank. Params merge over these, so a param
     * with the same key replaces the default.
     */
    private var mQuery: HashMap<String, String> = hashMapOf(
        "fm" to "android_app_${AppUtils.getAppVersionName(MobileApplication.myApplication)}",
        "client" to "3",
        "t" to if (UserInfoManager2.getUserId() == 0L || StringUtils.isBlank(TokenManager.getToken())) "" else TokenManager.getToken(),
        "channel" to "-1",
        "source_id" to PageStackTracker.trace,
        "clientId" to DeviceInfo.getDeviceId(),
        "clientIdEnc" to CommonUtil.getClientIdEnc(),
        "nid" to DeviceInfo.getNowcoderId(),
    )
    /**
     * Values from params and rawJsonParams; a later put overwrites an earlier one with the same
     * key.
     */
    private var mParams: HashMap<String, String> = hashMapOf()

    /**
     * Used to parse responses and to serialize request beans. Dates are read from a JSON number of
     * epoch milliseconds, and GsonAdapterFactory supplies further adapters.
     */
    val gson: Gson by lazy {
        GsonBuilder()
            .apply {
                registerTypeAdapter(Date::class.java, JsonDeserializer { json, type, context -> Date(json.asJsonPrimitive.asLong) })
                registerTypeAdapterFactory(GsonAdapterFactory())
            }.create()
    }

    /**
     * Drops one leading slash so the path joins Retrofit's base URL, which ends in "/", without
     * doubling it. For example, "/a/b" becomes "a/b"; only the first slash is removed.
     */
    private fun getRetrofitPath(path: String): String {
        return if (path.startsWith("/")) {
            // 统一path开头不带"/"
            path.substring(1)
        } else {
            path
        }
    }

    /**
     * Copies the map into key/value pairs and has AesCipher sign them with the salt. Returns null
     * for an empty map, and callers then add no "sign" entry. Callers add "sign" only after this
     * returns, so it is not among the signed values.
     */
    private fun getSign(map: HashMap<String, String>): String? {
        val formValues: MutableList<Pair<String, String>> = ArrayList(map.size)
        map.forEach { entry ->
            formValues.add(Pair(entry.key, entry.value))
        }
        return if (formValues.isNotEmpty()) {
            AesCipher.getSign(formValues, Constant.getSalt())
        } else {
            null
        }
    }

    // feed 的轮询接口不处理token失效
    private fun needHandleTokenFailed(requestUrl: String): Boolean {
        // Matches by substring anywhere in the full URL, so any URL containing either fragment
        // skips token handling.
        return !requestUrl.contains("/feed/has-more") && !requestUrl.contains("/feed/refresh")
    }

    /**
     * Flattens the top-level fields of a JSON object into strings. Numbers and booleans become
     * their text, nested objects and arrays their JSON text, and a JSON null becomes "null". For
     * example, {"a":1,"b":[2]} gives a="1" and b="[2]". Text that is not a JSON object yields an
     * empty map and no exception.
     */
    private fun parseJson(json: String): HashMap<String, String> {
        val result = HashMap<String, String>()
        try {
            val jsonObject = JSONObject(json)
            jsonObject.keys().forEach {
                result[it] = jsonObject[it].toString()
            }
        } catch (e: JSONException) {

        }
        return result
    }

    /**
     * Builds the call from the builder state. Reading retrofit here fixes the domain, and
     * requestUrl is recorded before branching so getGioMap can report it.
     */
    private fun requestByPath(): Call<String> {
        val service = retrofit.create(KcHttpService::class.java)
        val url = "${retrofit.baseUrl()}${getRetrofitPath(mPath)}"
        requestUrl = url
        return when(mRequestType) {
            RequestType.GET -> {
                // Params are merged into the shared query first, so the signature covers defaults
                // and params together; "sign" is added only after signing.
                mQuery.putAll(mParams)
                getSign(mQuery)?.let {
                    mQuery["sign"] = it
                }
                service.get(
                    url,
                    headerMap,
                    mQuery
                )
            }
            RequestType.POST_FORM -> {
                mQuery.putAll(mParams)
                getSign(mQuery)?.let {
                    mQuery["sign"] = it
                }
                service.postByForm(
                    url,
                    headerMap,
                    mQuery
                )
            }
            RequestType.POST_BODY -> {
                // Every param is a String, so the body is a flat object of string values:
                // {"id":"3"}, not {"id":3}.
                val json = JSONObject(mParams as MutableMap<String, String>).toString()

                // The sign is the upper-cased MD5 of the body text followed by the salt, and it
                // travels in the query. Params are not merged into the query here, so the query
                // holds only the defaults plus "sign".
                mQuery["sign"] = MD5Utils.encodeMD5("$json${Constant.getSalt()}").uppercase(Locale.getDefault())
                service.postByBody(
                    url,
                    headerMap,
                    mQuery,
                    json.toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
                )
            }
            RequestType.POST_REQUEST_BODY -> {
                val requestBody = com.alibaba.fastjson.JSONObject()
                // Empty values are skipped. A value that parses as a JSON object or array goes in
                // as structure, and anything else as a string. For example,
                // {"ids":"[1,2]","name":"x","note":""} sends {"ids":[1,2],"name":"x"}.
                if (!mParams.isNullOrEmpty()) {
                    mParams.forEach { p ->
                        if (StringUtil.isEmpty(p.value)) {
                            return@forEach
                        }
                        val valueType = JSONValidator.from(p.value).type
                        when (valueType) {
                            JSONValidator.Type.Object -> {
                                requestBody[p.key] = JSON.parseObject(p.value)
                            }

                            JSONValidator.Type.Array -> {
                                requestBody[p.key] = JSON.parseArray(p.value)
                            }

                            else -> {
                                requestBody[p.key] = p.value
                            }
                        }
                    }
                }

                // As for POST_BODY, the signature covers the exact JSON text that is sent: the
                // body built above, with its parsed objects and arrays and without empty values.
                val json = JSON.toJSONString(requestBody)

                mQuery["sign"] = MD5Utils.encodeMD5("$json${Constant.getSalt()}").uppercase(Locale.getDefault())
                service.postByBody(
                    url,
                    headerMap,
                    mQuery,
                    json.toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
                )
            }
            RequestType.DELETE -> {
                // The whole query, defaults plus params, becomes the JSON body. No sign is
                // computed, and the query map is not passed separately.
                mQuery.putAll(mParams)
                service.delete(
                    url,
                    headerMap,
                    JSONObject(mQuery as MutableMap<String, String>).toString().toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
                )
            }
        }
    }

    /**
     * Reads routing from the bean's class annotations. The first domain annotation found, in the
     * order Feed, Nowpick, Blog, MainV2, ApiFox, ApiFoxMainV2, wins; with none, the builder's
     * domain stays. Method annotations are checked in the order Get, PostByForm, PostByBody,
     * Delete. With none present, call stays null and the final !! throws, which doRequest reports
     * as a connection exception.
     */
    private fun requestByRequestBean(requestBean: RequestBaseBean): Call<String> {
        val beanClazz = requestBean.javaClass
        when {
            beanClazz.isAnnotationPresent(Feed::class.java) -> {
                mDomainType = DomainEnum.FEED
            }
            beanClazz.isAnnotationPresent(Nowpick::class.java) -> {
                mDomainType = DomainEnum.NOWPICK
            }
            beanClazz.isAnnotationPresent(Blog::class.java) -> {
                mDomainType = DomainEnum.BLOG
            }
            beanClazz.isAnnotationPresent(MainV2::class.java) -> {
                mDomainType = DomainEnum.MAINV2
            }
            beanClazz.isAnnotationPresent(ApiFox::class.java) -> {
                mDomainType = DomainEnum.APIFOX
            }
            beanClazz.isAnnotationPresent(ApiFoxMainV2::class.java) -> {
                mDomainType = DomainEnum.APIFOXMAIN2
            }
        }
        // Created only after the domain is set, because this is the first read of the lazy
        // retrofit.
        val service = retrofit.create(KcHttpService::class.java)
        var call: Call<String>? = null
        when {
            beanClazz.isAnnotationPresent(Get::class.java) -> {
                beanClazz.getAnnotation(Get::class.java)?.let {
                    val url = "${retrofit.baseUrl()}${getRetrofitPath(it.path)}"
                    requestUrl = url
                    // The bean's fields, serialized by gson and flattened by parseJson, replace
                    // the default query entirely; only "channel" and "source_id" are added back
                    // before signing. mQuery is reassigned so getGioMap reports what was sent.
                    val json = gson.toJson(requestBean)
                    val query = parseJson(json)
                    query["channel"] = "-1"
                    query["source_id"] = PageStackTracker.trace
                    getSign(query)?.let { s ->
                        query["sign"] = s
                    }
                    mQuery = query
                    call = service.get(
                        url,
                        headerMap,
                        query
                    )
                }
            }
            beanClazz.isAnnotationPresent(PostByForm::class.java) -> {
                beanClazz.getAnnotation(PostByForm::class.java)?.let {
                    val url = "${retrofit.baseUrl()}${getRetrofitPath(it.path)}"
                    requestUrl = url
                    // Same as the Get branch: bean fields plus channel and source_id, signed, then
                    // sent through postByForm.
                    val json = gson.toJson(requestBean)
                    val query = parseJson(json)
                    query["channel"] = "-1"
                    query["source_id"] = PageStackTracker.trace
                    getSign(query)?.let { s ->
                        query["sign"] = s
                    }
                    mQuery = query
                    call = service.postByForm(
                        url,
                        headerMap,
                        query
                    )
                }
            }
            beanClazz.isAnnotationPresent(PostByBody::class.java) -> {
                beanClazz.getAnnotation(PostByBody::class.java)?.let {
                    val url = "${retrofit.baseUrl()}${getRetrofitPath(it.path)}"
                    requestUrl = url
                    // The bean's Gson JSON is the body and is signed exactly as sent. Unlike the
                    // other bean branches, the default common query stays and carries the sign.
                    val json = gson.toJson(requestBean)

                    mQuery["sign"] = MD5Utils.encodeMD5("$json${Constant.getSalt()}").uppercase(Locale.getDefault())
                    call = service.postByBody(
                        url,
                        headerMap,
                        mQuery,
                        json.toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
                    )
                }
            }
            beanClazz.isAnnotationPresent(Delete::class.java) -> {
                beanClazz.getAnnotation(Delete::class.java)?.let {
                    val url = "${retrofit.baseUrl()}${getRetrofitPath(it.path)}"
                    requestUrl = url
                    // Bean fields plus channel and source_id form the JSON body; as with
                    // path-based DELETE, nothing is signed.
                    val json = gson.toJson(requestBean)
                    val query = parseJson(json)
                    query["channel"] = "-1"
                    query["source_id"] = PageStackTracker.trace
                    mQuery = query
                    call = service.delete(
                        url,
                        headerMap,
                        JSONObject(query as MutableMap<String, String>).toString().toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
                    )
                }
            }
        }
        return call!!
    }

    /**
     * Sends the request synchronously on the calling thread and returns what handle makes of a
     * successful, non-empty reply. Every other outcome becomes an error KcHttpResponse.
     */
    fun <T> doRequest(
        handle: (response: Response<String>) -> KcHttpResponse<T>
    ): KcHttpResponse<T> {
        // This check sits outside the try, so it throws to the caller. Exceptions from building,
        // executing, reading the code or running handle are caught below instead.
        if (mRequestBean == null && mPath.isEmpty()) throw IllegalArgumentException("requestBean/mPath不可同时为空")
        if (NetUtil.hasNetwork(MobileApplication.myApplication)) {
            try {
                val response = when {
                    mRequestBean != null -> {
                        requestByRequestBean(mRequestBean).execute()
                    }
                    else -> {
                        requestByPath().execute()
                    }
                }
                if (response.isSuccessful) {
                    // The server's Date header, when present, corrects the stored server time gap
                    // before the body is examined.
                    response.headers().getDate("Date")?.let {
                        ServerTimeSync.get().correctServerTimeGap(it.time)
                    }
                    // A successful status with a null or empty body is reported as a timeout with
                    // NET_ERROR.
                    return if (response.body().isNullOrEmpty()) {
                        Gio.requestTimeOut()
                        KcHttpResponse.getException("网络连接超时！", NET_ERROR, getGioMap("response.body().isNullOrEmpty"))
                    } else {
                        // Reading "code" throws if the body is not a JSON object or lacks the
                        // field, which lands in the generic Exception branch. A numeric code is
                        // coerced to text, so 999 and "999" both match below.
                        val code = JSONObject(response.body()).getString("code")

                        val mainHandler = Handler(Looper.getMainLooper())

                        // These codes only trigger side effects; handle still runs and receives
                        // the response in every case.
                        when(code) {
                            "999", "40002" -> {
                                // Logout, the login page and the dialog close are posted to the
                                // main looper, so they run on the UI thread after this method has
                                // moved on, whatever thread made the call.
                                if (needHandleTokenFailed(requestUrl)) {
                                    Handler(Looper.getMainLooper()).post {
                                        ARouter.getInstance().navigation(LoginService::class.java).doLogout()
                                        LoginUtils.showLoginPage()
                                        DialogUtil.closeProgressDialog()
                                    }
                                    PalLog.printE("token失效$requestUrl")
                                }
                            }
                            "1012" -> {
                                // Opens active registration through the login service, if one is
                                // registered, and closes any progress dialog, both on the main
                                // looper.
                                mainHandler.post {
                                    ServiceRouter.getServiceProvider(LoginService::class.java)?.goActiveRegister(1)
                                    DialogUtil.closeProgressDialog()
                                }
                            }
                        }
                        handle(response)
                    }
                } else {
                    // A non-2xx status is logged and returned with the HTTP status code rather
                    // than NET_ERROR, and the body is not read.
                    Gio.requestError("服务器异常：${response.code()}", requestUrl)
                    return KcHttpResponse.getException("服务器异常：", response.code(), getGioMap())
                }
            } catch (e: SocketTimeoutException) {
                // Timeouts are logged to Gio as timeouts, unlike other exceptions, but both return
                // NET_ERROR.
                Gio.requestTimeOut()
                return KcHttpResponse.getException("网络连接超时！", NET_ERROR, getGioMap(e.message ?: "SocketTimeoutException"))
            } catch (e: Exception) {
                return KcHttpResponse.getException("网络连接异常！", NET_ERROR, getGioMap(e.message ?: "exception"))
            }
        } else {
            return KcHttpResponse.getException("当前无网络，请检查网络设置！", NET_ERROR, getGioMap())
        }
    }

    /**
     * Builds diagnostics for error reporting: the current URL, the query as last set (including
     * "sign" once signed), the user id or 0, and a free-text reason.
     */
    public fun getGioMap(extraInfo: String = ""): HashMap<String, String> {
        return hashMapOf<String, String>(
            "requestUrl" to requestUrl,
            "requestDataMap" to mQuery.toString(),
            "requestUserId" to (UserInfoManager2.getUserInfo()?.userId ?: 0L).toString(),
            "extraInfo" to extraInfo
        )
    }


    /**
     * Parses the reply as NCResponseBean<List<T>>, building the generic type by hand from the
     * reified T; list elements may be null.
     */
    inline fun <reified T> executeAsList(): KcHttpResponse<List<T?>> {
        return doRequest {
            val type = ParameterizedTypeImpl(NCResponseBean::class.java, arrayOf(ParameterizedTypeImpl(List::class.java, arrayOf(T::class.java))))
            KcHttpResponse.parseKcHttpResponseByList(it, getGioMap()) { json ->
                gson.fromJson(
                    json,
                    type
                )
            }
        }
    }

    /**
     * Parses the reply as NCResponseBean<T>, taking the type from a TypeToken subclass created
     * inside the parse lambda.
     */
    inline fun <reified T> executeAsObject(): KcHttpResponse<T> {
        return doRequest {
            ParameterizedTypeImpl(NCResponseBean::class.java, arrayOf<Type>(T::class.java))
            KcHttpResponse.parseKcHttpResponseByObject(it, getGioMap()) { json ->
                val type = object : TypeToken<NCResponseBean<T>>() {}.type

                gson.fromJson<NCResponseBean<T>>(
                    json,
                    type
                )
            }
        }
    }

    /**
     * Non-reified form for when only a Class is at hand. The element type comes from clazz, and
     * the T the caller names is not checked against it.
     */
    fun <T> executeAsList(clazz: Class<*>): KcHttpResponse<List<T?>> {
        return doRequest {
            val type = ParameterizedTypeImpl(NCResponseBean::class.java, arrayOf(ParameterizedTypeImpl(List::class.java, arrayOf(clazz))))
            KcHttpResponse.parseKcHttpResponseByList(it, getGioMap()) { json ->
                gson.fromJson(
                    json,
                    type
                )
            }
        }
    }

    /**
     * Same as above for a single object of type clazz wrapped in NCResponseBean.
     */
    fun <T> executeAsObject(clazz: Class<*>): KcHttpResponse<T> {
        return doRequest {
            val type = ParameterizedTypeImpl(NCResponseBean::class.java, arrayOf(clazz))
            KcHttpResponse.parseKcHttpResponseByObject(it, getGioMap()) { json ->
                gson.fromJson(
                    json,
                    type
                )
            }
        }
    }

    /**
     * Leaves the body as text; parseKcHttpResponseByString decides what is taken from it.
     */
    fun executeAsString(): KcHttpResponse<String> {
        return doRequest {
            KcHttpResponse.parseKcHttpResponseByString(it, getGioMap())
        }
    }

    /**
     * Headers are kept in a map, so adding the same key again replaces its value.
     */
    fun addHeader(key: String, value: String): KcHttpRequest {
        headerMap[key] = value
        return this
    }

    /**
     * Selects the FEED domain. Like the other domain setters, it matters only before the request
     * is built, and a bean's domain annotation overrides it.
     */
    fun setIsFeed(isFeed: Boolean): KcHttpRequest {
        this.mDomainType = DomainEnum.FEED
        return this
    }

    /**
     * Selects the NOWPICK domain, under the same timing rule as setIsFeed.
     */
    fun setIsNowpick(isNowpick: Boolean): KcHttpRequest {
        this.mDomainType = DomainEnum.NOWPICK
        return this
    }

    /**
     * Selects the BLOG domain, under the same timing rule as setIsFeed.
     */
    fun setIsBlog(isBlog: Boolean): KcHttpRequest {
        this.mDomainType = DomainEnum.BLOG
        return this
    }

    /**
     * Selects the MAINV2 domain, under the same timing rule as setIsFeed.
     */
    fun setIsMainV2(isMainV2: Boolean): KcHttpRequest {
        this.mDomainType = DomainEnum.MAINV2
        return this
    }

    fun setIsApiFox(isApiFox: Boolean): KcHttpRequest {
        // Changes the domain only when DomainConfig.environment is 1; otherwise the current domain
        // stays.
        if (DomainConfig.environment == 1) {
            this.mDomainType = DomainEnum.APIFOX
        }
        return this
    }

    fun setIsApiFoxMainV2(isApiFoxMainV2: Boolean): KcHttpRequest {
        // Same environment check as setIsApiFox, selecting APIFOXMAIN2.
        if (DomainConfig.environment == 1) {
            this.mDomainType = DomainEnum.APIFOXMAIN2
        }
        return this
    }

    /**
     * General form of the setIs* methods, without the environment check that the ApiFox setters
     * apply.
     */
    fun domain(domain: DomainEnum): KcHttpRequest {
        this.mDomainType = domain
        return this
    }

    /**
     * Used only for path-based requests; when mRequestBean is set, the bean's method annotation
     * decides the type.
     */
    fun type(type: RequestType): KcHttpRequest {
        this.mRequestType = type
        return this
    }

    fun path(path: String): KcHttpRequest {
        // An empty path with no bean makes doRequest throw IllegalArgumentException.
        this.mPath = path
        return this
    }

    fun params(params: HashMap<String, String>): KcHttpRequest {
        // Merges into earlier params; a repeated key takes the newest value.
        this.mParams.putAll(params)
        return this
    }

    /**
     * Takes the fields of a JSON object as params (each value as its string), so a POST_BODY
     * request sends them back as one JSON object.
     */
    fun rawJsonParams(json: String): KcHttpRequest {
        // Input that is not a JSON object adds nothing and raises no error.
        this.mParams.putAll(parseJson(json))
        return this
    }

    /**
     * Minimal ParameterizedType that hands Gson a generic type built at runtime, such as raw
     * NCResponseBean with the argument List of a given class. Null arguments are dropped, and the
     * owner type is always null.
     */
    class ParameterizedTypeImpl(private val raw: Class<*>, types: Array<out Type?>?) : ParameterizedType {
        /**
         * Convenience constructor for a single type argument.
         */
        constructor(raw: Class<*>, type: Type) : this(raw, arrayOf(type))
        private val args: Array<Type> = types?.filterNotNull()?.toTypedArray() ?: arrayOf()
        override fun getActualTypeArguments(): Array<Type> {
            return args
        }
        override fun getRawType(): Type {
            return raw
        }
        override fun getOwnerType(): Type? {
            return null
        }
    }
}
