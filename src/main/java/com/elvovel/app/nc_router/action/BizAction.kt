/*
 * Handles router commands under the key "biz". Each command becomes a BizEvent posted on the
 * EventBus, and its extra data can then be passed to a RouterAction registered for that scene.
 * registerBizAction stores actions by key() in a map created on first use, and can drop an action
 * when its LifecycleOwner is destroyed. unRegisterBizAction removes an action by key. act returns
 * true only when a registered scene action itself returns true.
 */
package com.elvovel.app.nc_router.action

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import unnamed.BizEvent
import unnamed.EventBusHost
import unnamed.NcLogger
import unnamed.RouterAction
import unnamed.Supplement

open class BizAction : RouterAction {

    companion object {
        const val BIZ_KEY = "biz"
    }

    private var executors: MutableMap<String, RouterAction>? = null

    override fun key(): String {
        return BIZ_KEY
    }

    // biz://biz?scene=xxx&extra=xxx
    override fun act(commandInfo: JSONObject, supplement: Supplement): Boolean {
        // An empty scene returns false before any event is posted or any callback runs.
        val scene = commandInfo.getString("scene")
        if (StringUtil.isEmpty(scene)) {
            return false
        }
        // extra may be a JSON string or an object; an object is serialized and then parsed again.
        // Any failure, including a null parse result hitting !!, yields an empty JSONObject, so a
        // bad extra still sends the event.
        val extraObject = try {
            val extraObj = commandInfo.get("extra")
            val extraString = if (extraObj is String) {
                extraObj
            } else {
                JsonUtils.toJsonString(extraObj)
            }
            JSON.parseObject(extraString)!!
        } catch (exception: Exception) {
            JSONObject()
        }
        // The event payload is a JSONObject built from extra with _nc_flag set to routerBiz.
        val event = BizEvent(scene, JSONObject(extraObject).apply {
            put("_nc_flag", "routerBiz")
        })
        EventBusHost.post(event)

        // The arrival callback fires for every non-empty scene, whether or not any action handles
        // it.
        supplement.gotoCallBack?.onArrival(supplement)
        NcLogger.logD("bizScene${"："}$scene${"，发送了Hybrid、Flutter全局广播，发送了EventBus事件"}")
        // 如果实现了对应Biz的Action，那么也可以执行
        return if (executors == null) {
            false
        } else {
            NcLogger.logD("bizScene${"："}$scene${"，能够解析的bizAction是"}${executors!![scene]}")
            val action = executors!![scene]
            action?.act(extraObject, supplement) ?: false
        }
    }

    /**
     * The map is created even when bizAction is null or has an empty key, and such calls are
     * ignored. Registering again under the same key replaces the earlier action.
     */
    fun registerBizAction(bizAction: RouterAction?, owner: LifecycleOwner? = null) {
        if (executors == null) {
            executors = LinkedHashMap()
        }
        if (bizAction != null && !StringUtil.isEmpty(bizAction.key())) {
            executors!![bizAction.key()] = bizAction
            owner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {

                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    // Removes only this action, so a newer action registered later under the same
                    // key is kept.
                    if (executors!![bizAction.key()] === bizAction) {
                        executors!!.remove(bizAction.key())
                    }
                }
            })
        }
    }

    /**
     * Removes whatever is stored under the key, even a different instance registered later. A null
     * action, an empty key or a map that was never created does nothing.
     */
    fun unRegisterBizAction(bizAction: RouterAction?) {
        if (executors == null) {
            return
        }
        if (StringUtil.isEmpty(bizAction?.key())) {
            return
        }

        val action = bizAction ?: return
        executors!!.remove(action.key())
    }

}
