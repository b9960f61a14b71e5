/*
 * Success path of the balance refresh: response data goes straight to the callback, so a missing
 * balance arrives as null.
 */
package com.elvovel.app.interreview

import com.elvovel.app.interreview.entity.InterReviewUploadBalance
import com.elvovel.app.netbusiness.model.NCBaseResponse

internal class UploadBalanceSuccessHandler(
    private val callback: ((InterReviewUploadBalance?) -> Unit)?
) : (NCBaseResponse<InterReviewUploadBalance>) -> Unit {
    override fun invoke(resp: NCBaseResponse<InterReviewUploadBalance>) {
        callback?.invoke(resp.data)
    }
}
