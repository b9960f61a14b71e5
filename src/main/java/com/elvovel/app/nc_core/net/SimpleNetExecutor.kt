/*
 * Sends a request described by a NetBridgeRequestEntity through SimpleApi, picking GET, a
 * JSON-body POST or a form POST, then parses the response string into T with JsonUtils. Both
 * network failures and parse failures go to failCb, and error tips are turned off for every
 * branch.
 */
package com.elvovel.app.nc_core.net

import com.elvovel.app.bridgeimpl.bridge.net.entity.NetBridgeRequestEntity
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.ncweb.common.NCWebConstants
import unnamed.scopeNet

object SimpleNetExecutor {

    inline fun <reified T> execute(
        entity: NetBridgeRequestEntity?,
        crossinline sucCb: (T?) -> Unit,
        crossinline failCb: (Int, String?) -> Unit
    ) {
        // A null or invalid entity returns silently, so neither callback ever runs.
        if (entity == null || entity.invalid()) return
        // Any method other than GET is sent as a POST.
        if (entity.method == NCWebConstants.WebLoadMethod.GET) {
            scopeNet {
                SimpleApi.Companion.INSTANCE.service().get(entity.url, entity.queryMap, entity.headerMap)
            }.success { handleResult<T>(it, sucCb, failCb) }
                .failed { failCb(it.errorCode, it.message) }
                .showErrorTip(false)
                .launch()
        } else {
            if (entity.isJsonBody) {
                scopeNet {
                    SimpleApi.Companion.INSTANCE.service().postBody(entity.url, entity.bodyMap, entity.headerMap)
                }.success { handleResult<T>(it, sucCb, failCb) }
                    .failed { failCb(it.errorCode, it.message) }
                    .showErrorTip(false)
                    .launch()
            } else {
                // Array form fields are sent as comma-joined values
                entity.formArrayMap.forEach { (key, values) ->
                    entity.formMap[key] = values.joinToString(",")
                }
                // formMap now holds the joined array values, for example ["a","b"] becomes "a,b";
                // since formMap itself is changed, a key present in both maps keeps the joined
                // value.
                scopeNet {
                    SimpleApi.Companion.INSTANCE.service().postForm(entity.url, entity.formMap, entity.headerMap)
                }.success { handleResult<T>(it, sucCb, failCb) }
                    .failed { failCb(it.errorCode, it.message) }
                    .showErrorTip(false)
                    .launch()
            }
        }
    }

    /**
     * Must stay public because the public inline execute calls it.
     */
    inline fun <reified T> handleResult(
        jsonStr: String,
        crossinline sucCb: (T?) -> Unit,
        crossinline failCb: (Int, String?) -> Unit
    ) {
        // Reified T resolves to a concrete class at each call site, but any generic arguments of T
        // are erased here.
        val res = JsonUtils.fromJson(jsonStr, T::class.java)
        if (res != null) {
            sucCb(res)
        } else {
            // A null parse result reaches the same failCb as network errors, marked with code
            // 1000.
            failCb(1000, "json convert error")
        }
    }
}
