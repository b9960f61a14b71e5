package com.elvovel.app.florida.modules.feed.publish.posttext.bean

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Get
import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.MainV2
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean

/**
 * GET request bean; id and type become the query for fetching a content subtitle.
 */
@Get(path = "/api/sparta/content/small/title/get-title-by-id")
@MainV2
class FeedSubTitleRequestBean(
    val id: String? = null,
    val type: Int? = null,
    // The sub titles the user picked, joined with ","; 1 without an internal referral, 2 with one.
    val likeSubTitles: String? = null,
    val importInternalReferral: Int? = null
) : RequestBaseBean()
