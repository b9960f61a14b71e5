package com.elvovel.app.florida.modules.homePageV2.bean

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.PostByForm
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean

/**
 * Follows the circle circleId.
 */
@PostByForm(path = "/circle/follow")
class FollowCircleRequestBean(val circleId: Int) : RequestBaseBean()
