package com.elvovel.app.florida.modules.homePageV2.bean

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Get
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean

/**
 * One page of the career tag list of the home page.
 */
@Get(path = "/home/career-list")
class TagListRequestBean(
    val type: Int,
    val page: Int,
    val pageSize: Int
) : RequestBaseBean()
