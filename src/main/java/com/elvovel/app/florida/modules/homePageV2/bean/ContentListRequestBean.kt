package com.elvovel.app.florida.modules.homePageV2.bean

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Get
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean

/**
 * One page of the discuss / interview content list of the home page; contentType picks the list.
 */
@Get(path = "/home/content-list")
class ContentListRequestBean(
    val contentType: Int,
    val page: Int,
    val pageSize: Int
) : RequestBaseBean()
