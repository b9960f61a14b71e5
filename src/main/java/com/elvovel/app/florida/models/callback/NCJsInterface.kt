/*
 * Declares one hook that receives an optional fastjson message plus an untyped callback object.
 */
package com.elvovel.app.florida.models.callback

import com.alibaba.fastjson.JSONObject

interface NCJsInterface {
    fun insertJsCallback(msg: JSONObject?, jsCallback: Any?)
}
