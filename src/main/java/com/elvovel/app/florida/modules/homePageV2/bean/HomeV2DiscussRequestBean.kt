/*
 * Describes a GET request to the discuss-center path with page, type, order and a nullable cuid;
 * hasAd and needOrigin default to true.
 */
package com.elvovel.app.florida.modules.homePageV2.bean

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Get
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean

@Get(path = "/discuss/discuss-center")
class HomeV2DiscussRequestBean(
    val page: Int,
    val type: Int,
    val order: Int,
    val cuid: String?,
    val hasAd: Boolean = true,
    val needOrigin: Boolean = true
) : RequestBaseBean()
