package com.elvovel.app.aiCopilot.resume.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** 上传简历需要修改的字段相关 */
@Parcelize
data class UploadResumeParams(
    val fileName: String? = null,
    val resumeUrl: String? = null,
    val resumeId: String? = null,
) : Parcelable
