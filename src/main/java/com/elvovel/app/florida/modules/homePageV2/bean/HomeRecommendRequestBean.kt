/*
 * Describes a GET request to the home recommend path. The constructor carries paging, version,
 * user and campaign values. needOrigin defaults to true and cursorScore defaults to 0.0 when the
 * caller leaves them out.
 */
package com.elvovel.app.florida.modules.homePageV2.bean

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Get
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean

@Get(path = "/home/recommend")
class HomeRecommendRequestBean(
    val page: Int,
    val size: Int,
    val v: Int,
    val cuid: String?,
    val campaignID: String,
    val fromPut: String,
    val needOrigin: Boolean = true,
    val cursorScore: Double = 0.0,
) : RequestBaseBean()
