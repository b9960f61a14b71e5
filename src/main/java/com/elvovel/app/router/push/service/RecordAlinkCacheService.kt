/*
 * Declares a service, looked up through ARouter by PATH, that records a push alink with an
 * optional source.
 */
package com.elvovel.app.router.push.service

import com.alibaba.android.arouter.facade.template.IProvider

interface RecordAlinkCacheService : IProvider {

    companion object {
        const val PATH = "/pushService/recordAlink"
    }

    /**
     * 记录一个push的alink信息，如果之后会进行弹窗类的路由跳转就不需要记录
     */
    fun add(alink: String, source: String? = null)
}
