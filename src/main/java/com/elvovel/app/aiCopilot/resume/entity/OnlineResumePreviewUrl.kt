/*
 * A parcelable holder for an online resume preview URL, which may be null.
 */
package com.elvovel.app.aiCopilot.resume.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnlineResumePreviewUrl(
    val url: String? = null,
) : Parcelable
