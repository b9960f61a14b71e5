/*
 * Declares an ARouter provider, looked up by MAIN_PATH, for launching a screen with an optional
 * Bundle.
 */
package com.elvovel.app.router.nowpick.service

import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.facade.template.IProvider

interface NPMainService : IProvider{
    companion object {
        const val MAIN_PATH = "/npService/main"
    }

    fun launchB(context: Context?, bundle: Bundle? = null)
}
