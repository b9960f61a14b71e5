/*
 * Posts a form request to join a circle and reports the outcome through an optional callback on
 * the main thread.
 */
package com.elvovel.app.florida.modules.homePageV2

import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun followCircle(
    circleId: Int,
    callback: ((Boolean) -> Unit)?,
) {

    val result = KcHttpRequest()
        .path("/nccommon/circle/apply")
        .type(KcHttpRequest.Companion.RequestType.POST_FORM).params(hashMapOf("circleId" to circleId.toString()))
        .executeAsString()
    //主线程
    withContext(Dispatchers.Main){
        // The callback gets true only when success carries non-null data and false only on error.
        // If neither holds, it is never called.
        if (result.success != null) {
            if (result.success?.data != null) {
                callback?.invoke(true)
            }
        }
        if (result.error != null) {
            callback?.invoke(false)
        }
    }
}
