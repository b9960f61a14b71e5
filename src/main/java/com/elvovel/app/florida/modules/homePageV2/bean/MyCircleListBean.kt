package com.elvovel.app.florida.modules.homePageV2.bean

/**
 * 我关注的圈子
 */
data class MyCircleListBean(
    var data: ArrayList<Circle> = arrayListOf(),
    var recommendData: ArrayList<Circle>? = null
)
