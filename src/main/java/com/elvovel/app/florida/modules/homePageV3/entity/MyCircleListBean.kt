/*
 * Holds a Circle list, empty by default, and an optional recommended list that may be null.
 */
package com.elvovel.app.florida.modules.homePageV3.entity

import com.elvovel.app.florida.modules.homePageV2.bean.Circle

data class MyCircleListBean(
    var data: ArrayList<Circle> = ArrayList(),
    var recommendData: ArrayList<Circle>? = null
)
