/*
 * Dispatches a route command to one of several registered sub-actions, chosen by the command's
 * "scene" value, and passes the parsed "extra" JSON to it. Sub-actions live in a map keyed by
 * their key(), filled in the init block. An action can also be removed when its bound lifecycle is
 * destroyed, or by an explicit unregister. Registering again under an existing key replaces the
 * earlier action.
 */
package com.elvovel.app.florida.common.route.action

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.common.route.action.biz.DailyTestGotoAction
import com.elvovel.app.florida.common.route.action.biz.JobSearchStatusGotoAction
import com.elvovel.app.florida.common.route.action.biz.NPNotifyMessageGotoAction
import com.elvovel.app.florida.common.route.action.biz.NPNotifyMessageReadGotoAction
import com.elvovel.app.florida.common.route.action.biz.NameHeaderUpdateGotoAction
import com.elvovel.app.florida.common.route.action.biz.NotifyMessageGotoAction
import org.apache.commons.lang3.StringUtils

open class BizGotoAction : BaseRouteAction {

    companion object {
        const val KEY = "biz"
    }

    /**
     * Created lazily on the first registration, so it is non-null once init has run; insertion
     * order is kept.
     */
    private var executors: MutableMap<String, BaseRouteAction>? = null

    override fun key(): String {
        return KEY
    }

    init {
        // 注入业务的action
        registerBizAction(DailyTestGotoAction())
        registerBizAction(NameHeaderUpdateGotoAction())
        registerBizAction(NotifyMessageGotoAction())
        registerBizAction(JobSearchStatusGotoAction())

        // 牛排业务的
        registerBizAction(NPNotifyMessageGotoAction())
        registerBizAction(NPNotifyMessageReadGotoAction())
    }

    /**
     * @param
     * scene : ${brizId}
     * extra: str(json)
     */
    override fun act(commandInfo: JSONObject): Boolean {
        val bizId = commandInfo.getString("scene")
        // Returns false when scene is empty or has no registered action.
        if (!StringUtils.isEmpty(bizId) && executors != null && executors!![bizId] != null) {
            val executor = executors!![bizId]
            var arg: JSONObject
            try {
                // If extra cannot be parsed, the fallback is an empty object, so the sub-action
                // still runs; for example, extra "abc" yields {}.
                arg = JSON.parseObject(commandInfo.getString("extra"))
            } catch (e: Exception) {
                arg = JSONObject()
            }
            return executor?.act(arg) ?: false
        } else {
            return false
        }
    }

    /**
     * 注册业务的响应action
     * @param lifecycleOwner 销毁时自动移除该action
     */
    fun registerBizAction(action: BaseRouteAction?, lifecycleOwner: LifecycleOwner? = null) {
        if (executors == null) {
            executors = LinkedHashMap()
        }
        if (action != null) {
            // Actions with an empty key are ignored.
            if (StringUtils.isEmpty(action.key())){
                return
            }
            executors!![action.key()] = action
            lifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    // The identity check removes the entry only if it still holds this instance,
                    // so a replacement registered later under the same key survives.
                    if (executors!![action.key()] === action) {
                        executors!!.remove(action.key())
                    }
                }
            })
        }
    }

    fun unRegisterBizAction(action: BaseRouteAction?) {
        if (executors != null) {
            if (!StringUtils.isEmpty(action?.key()) && action != null) {
                // Removes whatever is stored under the key, even a different instance.
                executors!!.remove(action.key())
            }
        }
    }
}
