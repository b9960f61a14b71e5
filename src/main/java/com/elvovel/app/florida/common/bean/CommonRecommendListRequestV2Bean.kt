package com.elvovel.app.florida.common.bean

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Get
import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.MainV2
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean

/**
 * One page of the home recommendation feed (new API on the main-v2 domain), with the campaign the
 * user came from.
 */
@MainV2
@Get(path = "/api/sparta/app/home/recommend")
class CommonRecommendListRequestV2Bean(
    val campaignID: String,
    val putFrom: String,
    val page: Int,
) : RequestBaseBean()
