/*
 * Publishes a hot-practice response to searchHotPracticeInfoLiveData, but only for one subType
 * value.
 */
package com.elvovel.app.florida.modules.bigSearch.viewmodel

import com.elvovel.app.florida.modules.bigSearch.bean.SearchHotPracticeInfo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse

internal fun BigSearchRecommendViewModel.applyHotPracticeInfoResult(
    result: KcHttpResponse<SearchHotPracticeInfo>,
    subType: Int,
) {
    // Only subType -1 publishes. Any other value, such as 0 or 3, drops the result.
    if (subType == -1) {
        searchHotPracticeInfoLiveData.value = result
    }
}
