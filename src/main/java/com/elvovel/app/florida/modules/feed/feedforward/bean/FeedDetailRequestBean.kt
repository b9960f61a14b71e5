/*
 * Describes a GET request to the feed/detail path that carries a single feedId, tagged with the
 * Feed annotation.
 */
package com.elvovel.app.florida.modules.feed.feedforward.bean

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Feed
import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Get
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean

@Feed
@Get(path = "feed/detail")
class FeedDetailRequestBean(
    val feedId: String
): RequestBaseBean()
