/*
 * Contract for a step that receives an intercepted route, with a nullable callback for letting it
 * proceed.
 */
package com.elvovel.app.florida.common.route.interceptor.routeJump

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback

/**
 * @Description 路由跳转拦截
 */
interface IRouteJumpProcesser {

    fun process(postcard: Postcard, callback: InterceptorCallback?)
}
