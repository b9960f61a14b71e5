/*
 * Takes a route URI whose commandInfo query parameter holds a URL-encoded JSON array of objects,
 * each with a commandKey string and a commandValue object, and passes each pair to one shared
 * RouteProcessor. At object init the processor receives a RouteGotoAction and the single
 * BizGotoAction. Business actions are later added to that BizGotoAction, not to the processor.
 * dispatch returns true once any command succeeds. Any exception is reported through RouteHelper,
 * and the result gathered so far is returned.
 */
package com.elvovel.app.florida.common.route

import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.common.route.action.BaseRouteAction
import com.elvovel.app.florida.common.route.action.BizGotoAction
import com.elvovel.app.florida.common.route.action.RouteGotoAction
import java.net.URLDecoder
import unnamed.NcLogger

/**
 * desc   : 通路分配器，分拣路由参数，请复用好这个类
 *          1. 一些跳转页面的功能
 *          2. 一次传入多个操作的能力
 */
object RouteDispatcher {
    const val COMMAND_INFO = "commandInfo"

    const val COMMAND_KEY = "commandKey"

    const val COMMAND_VALUE = "commandValue"

    private val processor: RouteProcessor by lazy {
        RouteProcessor()
    }

    /**
     * Declared above the init block because property initializers and init run in source order, so
     * this is already built when registerAction passes it on.
     */
    private val bizGotoAction = BizGotoAction()

    init {
        registerAction()
    }

    private fun registerAction() {
        register2Processor(RouteGotoAction())
        register2Processor(bizGotoAction)
    }

    /**
     * action 或者 deeplink 的具体入口
     *
     */
    fun dispatch(path: String): Boolean {
        var handleResult = false
        try {
            // Paths that fail the schema check return false without being reported.
            if (!NcLogger.isRouteSchema(path)) {
                return false
            }

            val uri = Uri.parse(path)
            // A missing parameter makes URLDecoder.decode throw, and a non-array JSON value fails
            // the cast below; both end in the catch and return false.
            val commandInfo = uri.getQueryParameter(COMMAND_INFO)
            val array = JSON.parse(
                URLDecoder.decode(commandInfo, "UTF-8")
            ) as JSONArray
            for (item in array) {
                // Items that are not objects, or that lack either field, are skipped silently.
                if (item is JSONObject) {
                    val key = item.getString(COMMAND_KEY)
                    val value = item.getJSONObject(COMMAND_VALUE)
                    if (key != null && value != null) {
                        // 前序项已成功时不再执行后续项，直接保留成功结果
                        handleResult = handleResult || processor.proceed(key, value)
                    }
                }
            }
        } catch (e: Exception) {
            RouteHelper.INSTANCE.reportErrorMsg("RouteDispatcher-dispatch",path,e.toString())
        }
        return handleResult
    }

    private fun register2Processor(action: BaseRouteAction) {
        processor.register(action)
    }

    /**
     * Null actions are ignored; owner is passed on unchanged to BizGotoAction.
     */
    fun registerBizGotoAction(action: BaseRouteAction?, owner: LifecycleOwner? = null) {
        if (action != null) {
            bizGotoAction.registerBizAction(action, owner)
        }
    }

    fun unRegisterBizGotoAction(action: BaseRouteAction?) {
        if (action != null) {
            bizGotoAction.unRegisterBizAction(action)
        }
    }
}
