/*
 * Pairs a work type and a fresh-student value, each with descriptive text.
 */
package com.elvovel.app.florida.modules.userInfo.bean

data class WorkTypeBean(
    val workTypeInfo: String = "",
    val workType: Int = 0,
    val freshStudent: Int = 0,
    val freshStudentInfo: String = "",
    )
