/*
 * Posts the suggests list to recommendCircleListLiveData, or null when there is no success data.
 */
package com.elvovel.app.florida.modules.homePageV2

import com.elvovel.app.florida.modules.homePageV2.bean.RecommendCircleListBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse

fun HomeV2ViewModel.updateRecommendCircleList(result: KcHttpResponse<RecommendCircleListBean?>) {
    recommendCircleListLiveData.value = result.success?.data?.suggests
}
