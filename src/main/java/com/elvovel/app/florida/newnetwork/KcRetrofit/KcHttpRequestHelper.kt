/*
 * Builds an HTTP request either from a prebuilt RequestBaseBean or from path, type, query and
 * domain, runs it on the IO dispatcher, and passes the response to a callback on the main thread.
 * The three request methods differ only in whether the result is read as a list, a single object
 * or a string. Without a LifecycleOwner each call launches in a new MainScope; with one, the
 * owner's lifecycleScope governs the coroutine. Call domain() before a request method for it to
 * take effect.
 */
package com.elvovel.app.florida.newnetwork.KcRetrofit

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class KcHttpRequestHelper {
    var mPath: String = ""
    var mType: KcHttpRequest.Companion.RequestType = KcHttpRequest.Companion.RequestType.GET
    var mQuery: HashMap<String, String> = hashMapOf()
    var domainType: KcHttpRequest.Companion.DomainEnum = KcHttpRequest.Companion.DomainEnum.M
    var mRequestBean: RequestBaseBean? = null


    /**
     * Path mode: domain stays M unless domain() is called afterwards.
     */
    constructor(
        path: String,
        type: KcHttpRequest.Companion.RequestType,
        query: HashMap<String, String>
    ) {
        this.mPath = path
        this.mType = type
        this.mQuery = query
    }

    /**
     * Bean mode: when set, the bean is used and path, type, query and domain are ignored.
     */
    constructor(requestBean: RequestBaseBean) {
        this.mRequestBean = requestBean
    }

    /**
     * Returns this so it can be chained before a request call; only the path branch reads
     * domainType.
     */
    fun domain(domain: KcHttpRequest.Companion.DomainEnum): KcHttpRequestHelper {
        this.domainType = domain
        return this
    }

    /**
     * 非阻塞请求，默认当前请求不绑定生命周期。
     * 该方法返回的结果是一个数组
     */
    inline fun <reified T> requestAsList(
        owner: LifecycleOwner? = null,
        noinline callback: (KcHttpResponse<List<T>>) -> Unit
    ) {
        // Checked on the caller's thread before any coroutine starts, so the exception reaches the
        // caller directly.
        if (mPath.isNullOrEmpty() && mRequestBean == null) {
            throw IllegalArgumentException("requestBean/mPath不可同时为空")
        }
        (owner?.lifecycleScope ?: MainScope()).launch(Dispatchers.IO) {
            // The bean wins over the path fields whenever it is non-null.
            val request = mRequestBean?.let {
                KcHttpRequest(it)
            } ?: KcHttpRequest().path(mPath)
                .type(mType)
                .params(mQuery)
                .domain(domainType)

            // The type argument can't be checked at runtime, hence the suppression.
            @Suppress("UNCHECKED_CAST")
            val response = request.executeAsList<T>() as KcHttpResponse<List<T>>
            // Switches to Main so the callback can touch UI; the IO coroutine waits until it
            // returns.
            withContext(Dispatchers.Main) {
                callback(response)
            }
            // 未绑定生命周期时，请求结束后取消自建的作用域
            if (owner == null) {
                this@launch.cancel()
            }
        }
    }

    /**
     * 非阻塞请求，默认当前请求不绑定生命周期。
     * 该方法返回的结果是一个对象
     */
    inline fun <reified T> requestAsObject(
        owner: LifecycleOwner? = null,
        noinline callback: (KcHttpResponse<T>) -> Unit
    ) {
        if (mPath.isNullOrEmpty() && mRequestBean == null) {
            throw IllegalArgumentException("requestBean/mPath不可同时为空")
        }
        (owner?.lifecycleScope ?: MainScope()).launch(Dispatchers.IO) {
            val request = mRequestBean?.let {
                KcHttpRequest(it)
            } ?: KcHttpRequest().path(mPath)
                .type(mType)
                .params(mQuery)
                .domain(domainType)
            @Suppress("UNCHECKED_CAST")
            val response = request.executeAsObject<T>() as KcHttpResponse<T>
            withContext(Dispatchers.Main) {
                callback(response)
            }
            // Same cleanup as in requestAsList, done only when no owner was given.
            if (owner == null) {
                this@launch.cancel()
            }
        }
    }

    /**
     * 非阻塞请求，默认当前请求不绑定生命周期。
     * 该方法返回的结果是一个字符串
     */
    fun requestAsString(
        owner: LifecycleOwner? = null,
        callback: (KcHttpResponse<String>) -> Unit
    ) {
        if (mPath.isNullOrEmpty() && mRequestBean == null) {
            throw IllegalArgumentException("requestBean/mPath不可同时为空")
        }
        (owner?.lifecycleScope ?: MainScope()).launch(Dispatchers.IO) {
            val response = (mRequestBean?.let {
                KcHttpRequest(it)
            } ?: KcHttpRequest().path(mPath)
                .type(mType)
                .params(mQuery)
                .domain(domainType))
                .executeAsString() as KcHttpResponse<String>
            withContext(Dispatchers.Main) {
                callback(response)
            }
            if (owner == null) {
                this@launch.cancel()
            }
        }
    }
}
