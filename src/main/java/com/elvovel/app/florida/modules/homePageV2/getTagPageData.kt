/*
 * Fetches one page of career-tag content for a job id and, back on the main thread, posts it to
 * tagResultList paired with that id.
 */
package com.elvovel.app.florida.modules.homePageV2

import com.elvovel.app.florida.modules.homePageV2.bean.HomeCareerInfo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeV2ViewModel.getTagPageData(
    jobId: Int, page: Int, order: Int
) {
    // The job id goes into the path, while page and order are sent as string params: page 2 with
    // order 1 gives pageNo "2" and order "1".
    val request: KcHttpRequest =
        KcHttpRequest().path("/api/sparta/app/home/career-v2/$jobId").params(
            hashMapOf(
                "pageNo" to "$page", "order" to order.toString()
            )
        ).domain(
            KcHttpRequest.Companion.DomainEnum.MAINV2
        )
    val result: KcHttpResponse<HomeCareerInfo> = request.executeAsObject()
    // Pairing the data with jobId lets observers tell which tag it belongs to. result.data is
    // posted even when it is null, because nothing checks for success.
    withContext(Dispatchers.Main) { tagResultList.value = Pair(jobId, result.data) }
}
