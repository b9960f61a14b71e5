/*
 * Holds a circle card feed item: the circle's details plus an optional nested V2 item.
 */
package com.elvovel.app.florida.common.bean

data class CircleCard(
    val circle: Circle = Circle(),
    val data: CommonItemDataV2<out NCCommonItemBean>? = null
) : NCCommonItemBean {

    /**
     * Every parameter has a default, so Circle() builds an empty circle.
     */
    data class Circle(
        val name: String = "",                  // 圈子名称
        val memberCount: Int = 0,               // 成员数
        val id: String = "",                    // 圈子id
        val uuid: String = "",                  // 圈子uuid
        val logo: String = "",                   // 圈子logo
    )
}
