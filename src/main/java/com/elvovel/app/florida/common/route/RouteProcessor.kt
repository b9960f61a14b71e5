/*
 * Maps action keys to route actions and runs the one registered for a given command key.
 */
package com.elvovel.app.florida.common.route

import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.common.route.action.BaseRouteAction

/**
 * 处理器
 */
class RouteProcessor {
    private val TAG = "RouteProcessor"
    /**
     * Keyed by action.key(), so registering a second action with the same key replaces the first.
     */
    private val routeActionMap = LinkedHashMap<String, BaseRouteAction>()

    fun proceed(actionKey: String, commandInfo: JSONObject): Boolean {
        // An unknown key is reported and returns false, so the dispatcher goes on to its next
        // command.
        if (!routeActionMap.containsKey(actionKey)) {
            RouteHelper.INSTANCE.reportErrorMsg("RouteProcessor-proceed",actionKey,"解析器未加载")
            return false
        }

        val routeAction = routeActionMap[actionKey]!!
        return routeAction.act(commandInfo)
    }

    fun isRegistered(action: BaseRouteAction): Boolean {
        return routeActionMap.containsKey(action.key())
    }

    fun register(action: BaseRouteAction) {
        routeActionMap[action.key()] = action
    }

    fun unregister(action: BaseRouteAction) {
        routeActionMap.remove(action.key())
    }
}
