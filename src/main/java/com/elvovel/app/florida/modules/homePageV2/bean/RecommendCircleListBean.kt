/*
 * Wraps a mutable list of suggested Circle entries, empty by default.
 */
package com.elvovel.app.florida.modules.homePageV2.bean

import java.util.ArrayList

data class RecommendCircleListBean(
    val suggests: ArrayList<Circle> = arrayListOf()
)
