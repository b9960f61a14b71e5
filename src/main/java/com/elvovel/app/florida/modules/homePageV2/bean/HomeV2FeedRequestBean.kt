/*
 * Describes a GET request to the home attention path with one optional time value, which stays
 * null unless given.
 */
package com.elvovel.app.florida.modules.homePageV2.bean

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Get
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean

@Get(path = "/api/sparta/app/home/attention")
class HomeV2FeedRequestBean(
    val time: Long? = null
) : RequestBaseBean()
