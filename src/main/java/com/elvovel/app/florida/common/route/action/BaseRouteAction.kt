/*
 * Contract for a route action: the key it is looked up by and a handler reporting success.
 */
package com.elvovel.app.florida.common.route.action

import com.alibaba.fastjson.JSONObject

interface BaseRouteAction {
    fun key(): String

    fun act(commandInfo: JSONObject): Boolean
}
