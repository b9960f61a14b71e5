package com.elvovel.app.florida.modules.homePageV2.bean

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Feed
import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Get
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean

/**
 * The followed feed of the home page; loadMore asks for the items older than lastTimestamp.
 */
@Feed
@Get(path = "/feed/home-list")
class HomeV2FeedListRequestBean(
    val lastTimestamp: Long,
    val loadMore: Boolean
) : RequestBaseBean()
