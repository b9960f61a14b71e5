/*
 * Turns the URL submission reply into a Boolean. The result is true only when data exists and its
 * result is true, and anything else gives false.
 */
package com.elvovel.app.interreview

import com.elvovel.app.netbusiness.model.NCBaseResponse
import unnamed.BooleanResponse

internal class SubmitUrlCallback(
    private val callback: ((Boolean) -> Unit)?
): (NCBaseResponse<BooleanResponse<Boolean>>) -> Unit {
    override fun invoke(resp: NCBaseResponse<BooleanResponse<Boolean>>) {
        if (resp.data?.result == true) {
            callback?.invoke(true)
        } else {
            callback?.invoke(false)
        }
    }
}
