/*
 * Writes the response's string list to jobHrHeaderViewUrl. If success or data is null, it writes
 * an empty list instead of null.
 */
package com.elvovel.app.florida.modules.jobV2

import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse

suspend fun JobV2ViewModel.invitedDataUpdate(
    result: KcHttpResponse<List<String>>,
    model: JobV2ViewModel,
) {
    if (result.success?.data != null) {
        model.jobHrHeaderViewUrl.value = result.success?.data
    } else {
        model.jobHrHeaderViewUrl.value = listOf()
    }
}
