/*
 * An ARouter provider, found by path, that opens a URL as an H5 page. showTitle and
 * autoCloseOnSchemeUrl both default to true.
 */
package com.elvovel.app.router.app.service

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

interface HybridPageService: IProvider {
    companion object {
        const val path = "/hybridPageService/hybridPage"
    }
    fun openH5Page(context: Context?, url: String?, showTitle: Boolean = true, autoCloseOnSchemeUrl: Boolean = true)
}
