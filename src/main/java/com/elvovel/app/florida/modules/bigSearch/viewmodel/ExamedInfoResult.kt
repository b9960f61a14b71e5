/*
 * Publishes an exam-info response to searchExamedInfoLiveData as it is, success or failure,
 * without checking isSuccess.
 */
package com.elvovel.app.florida.modules.bigSearch.viewmodel

import com.elvovel.app.florida.modules.bigSearch.bean.SearchExamedInfo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse

internal fun BigSearchRecommendViewModel.applyExamedInfoResult(
    result: KcHttpResponse<SearchExamedInfo>,
) {
    searchExamedInfoLiveData.value = result
}
