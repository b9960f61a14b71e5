package com.elvovel.app.florida.modules.homePageV2.bean

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.PostByForm
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean

/**
 * Unfollows the circles of circleId.
 */
@PostByForm(path = "/circle/unfollow")
class UnFollowCircleRequestBean(val circleId: List<Int>) : RequestBaseBean()
