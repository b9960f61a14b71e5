package com.elvovel.app.florida.modules.homePageV2.bean

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.PostByForm
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean

/**
 * Reports that the user does not want the recommended circle at position; btnText is the text of
 * the button pressed and type the kind of recommendation.
 */
@PostByForm(path = "/home/recommend/dislike")
class DislikeRecommendRequestBean(
    val circleId: Long,
    val circleType: Int,
    val position: Int,
    val btnText: String,
    val type: String
) : RequestBaseBean()
