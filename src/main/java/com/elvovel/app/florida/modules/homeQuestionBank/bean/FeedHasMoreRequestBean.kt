/*
 * Describes a GET request to /feed/has-more, marked with the Feed annotation, that sends version 2
 * unless another value is passed.
 */
package com.elvovel.app.florida.modules.homeQuestionBank.bean

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Feed
import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Get
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean

@Feed
@Get(path = "/feed/has-more")
class FeedHasMoreRequestBean(
    val version:Int = 2
) : RequestBaseBean()
