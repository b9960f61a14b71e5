/*
 * Wraps a list of Circle suggestions, which is empty when none is given.
 */
package com.elvovel.app.florida.modules.homePageV3.entity

import com.elvovel.app.florida.modules.homePageV2.bean.Circle

data class RecommendCircleListBean(
    val suggests: ArrayList<Circle> = arrayListOf()
)
