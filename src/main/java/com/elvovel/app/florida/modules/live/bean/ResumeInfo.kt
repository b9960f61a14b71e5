package com.elvovel.app.florida.modules.live.bean

/**
 * 职位直播下的所有简历ID
 */
data class ResumeInfo(
    val normalResumes: List<Resume>? = null
)
