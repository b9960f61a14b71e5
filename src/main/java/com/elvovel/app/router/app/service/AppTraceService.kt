/*
 * ARouter provider contract, found through tracePath, with a setter for a path string and a
 * handleTrace method.
 */
package com.elvovel.app.router.app.service

import com.alibaba.android.arouter.facade.template.IProvider

interface AppTraceService : IProvider {

    companion object {
        const val tracePath = "/appService/apptrace"
    }

    fun setPath(path: String? = null)

    fun handleTrace()
}
