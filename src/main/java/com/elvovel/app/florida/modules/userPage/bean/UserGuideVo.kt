/*
 * Carries the flags for showing a guideline and a new tag, plus the guideline URL.
 */
package com.elvovel.app.florida.modules.userPage.bean

data class UserGuideVo(
    val showGuideline: Boolean = false,
    val showNewTag: Boolean = false,
    val guidelineUrl: String = ""
)
