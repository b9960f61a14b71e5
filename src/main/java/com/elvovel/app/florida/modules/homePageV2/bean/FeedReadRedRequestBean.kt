package com.elvovel.app.florida.modules.homePageV2.bean

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Feed
import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.PostByForm
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean

/**
 * Clears the red dot of the followed feed (the counterpart of /feed/has-red).
 */
@Feed
@PostByForm(path = "/feed/read-red")
class FeedReadRedRequestBean : RequestBaseBean()
