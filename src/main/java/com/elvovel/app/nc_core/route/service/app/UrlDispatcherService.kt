/*
 * ARouter provider contract for opening a possibly null URL string from a given Context.
 */
package com.elvovel.app.nc_core.route.service.app

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

interface UrlDispatcherService : IProvider {
    fun openUrl(context: Context, url: String?)
    /**
     * A two-argument call resolves to the overload above, not this one.
     */
    fun openUrl(context: Context, url: String?, displayHeadFoot: Boolean? = null, canBack: Boolean? = null)
}
