/*
 * Nests one interest record under info; every field has a default, so a bare bean holds blank
 * text, zeros and an empty list.
 */
package com.elvovel.app.florida.modules.userInfo.bean

import java.util.ArrayList

data class UserInterestBean(
    val info: Info = Info(),
) {
    data class Info(
        val careerJob: String = "",
        val clientId: String = "",
        val createTime: Long = 0,
        val careerJobInfos: ArrayList<CareerJobInfo> = arrayListOf(),
        val id: Int = 0,
        val type: Int = 0,
        val updateTime: Long = 0,
        val workStatusDetail: Int = 0,
    )
}
