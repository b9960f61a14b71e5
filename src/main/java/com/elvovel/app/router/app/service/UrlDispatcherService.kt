/*
 * ARouter provider contract for opening pages from a page name or a URL. Unlike the other services
 * in this package, it declares no route constant.
 */
package com.elvovel.app.router.app.service

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

interface UrlDispatcherService : IProvider {

    /**
     * map is required and not nullable. url accepts any type and defaults to null.
     */
    fun openDirect(context: Context?, page: String?, map: Map<String, Any>, url: Any? = null)

    fun openUrl(context: Context, url: String?)

    /**
     * 跳转页面
     * @param handleError: 是否需要处理异常
     * @param handleSamePage:是否过滤相同页面处理
     */
    fun openUrl(context: Context, url: String?, handleError: Boolean? = null, handleSamePage: Boolean? = null)
}
