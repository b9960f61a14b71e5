/*
 * Parcelable holder for the poster URL, title and content of a shared job.
 */
package com.elvovel.app.nowpick.biz.share.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareJobMaterialEntity(
    val posterUrl: String? = null,
    val title: String? = null,
    val content: String? = null,
) : Parcelable
