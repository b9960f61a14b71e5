/*
 * Sets up the app's shared infrastructure from one context in a fixed order. The context is stored
 * in AppKit first, then key-value storage is switched to MMKV, so later steps can read that
 * context and storage. Safe mode starts only in the main process. Activity lifecycle tracking,
 * ARouter and the router service registry, the text and image toasters, the loading dialog, the
 * default log tag and the WebSocket helper's context follow.
 */
package com.elvovel.app.nc_core

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.ability.Loading
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.safemode.SafeModeHelper
import com.elvovel.app.florida.commonlib.utils.ActivityManager
import com.elvovel.app.florida.commonlib.utils.AppUtils
import com.elvovel.app.florida.commonlib.utils.ISPFactory
import com.elvovel.app.florida.commonlib.utils.ProcessUtil
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.nc_core.utils.toast.ImageToaster
import com.elvovel.app.nc_core.utils.toast.NCTextToaster
import com.elvovel.app.nc_core.utils.toast.NCToaster
import com.elvovel.app.nc_core.webSocket.WebSocketHelper
import com.tencent.mmkv.MMKV
import unnamed.LoadingDialogManager
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.RouterServiceProvider
import unnamed.RouterServiceRegistry
import java.io.File

object NCCoreInitializer {

    fun init(context: Context) {
        AppKit.initContext(context)
        initSP(context)

        // The false argument is passed as given; other processes skip safe mode but run every
        // other step.
        if (ProcessUtil.isRunningInMainProcess(context, false)) {
            SafeModeHelper.init()
        }
        (AppKit.getContext() as? Application)?.registerActivityLifecycleCallbacks(ActivityManager)
        // Logging is switched on before ARouter.init so that it applies from initialization
        // onward, and only in debuggable builds.
        if (AppUtils.isDebuggable()) {
            ARouter.openLog()
        }
        ARouter.init(context.applicationContext as Application)

        RouterServiceRegistry.init(RouterServiceProvider)

        // The untagged registration is the default text toaster; the SUCCESS and FAIL tag values
        // map to image toasters with a success icon and a warning icon.
        Toaster.init(context.applicationContext)
            .register(toaster = NCTextToaster())
            .register(NCToaster.Companion.TAG.SUCCESS.value, ImageToaster(R.drawable.ic_common_success_white))
            .register(NCToaster.Companion.TAG.FAIL.value, ImageToaster(R.drawable.ic_warning_white))

        Loading.init(LoadingDialogManager)
        Logger.setDefaultTag("nowcoder")
        WebSocketHelper.initContext(context)
    }

    fun initSP(context: Context) {
        // Constructing the factory calls MMKV.initialize, so anything using SPUtils must run after
        // this call.
        SPUtils.setSPFactory(MMKVSPFactory(context))
    }

    /**
     * Every instance is opened in MULTI_PROCESS_MODE so that separate processes share the same
     * stores; the context parameters of the getters are not used.
     */
    class MMKVSPFactory(context: Context): ISPFactory {
        init {
            MMKV.initialize(context)
        }
        override fun getDefaultSP(context: Context): SharedPreferences {
            return MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)
        }

        override fun getSP(context: Context, name: String): SharedPreferences {
            return MMKV.mmkvWithID(name, MMKV.MULTI_PROCESS_MODE)
        }

        override fun getSPRootDir(context: Context): File {
            return File(MMKV.getRootDir())
        }

    }
}
