/*
 * Parcelable bean grouping a default tab name, tab image URL and a replaceable JobExamInfo list.
 */
package com.elvovel.app.florida.modules.jobV2.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class JobExamHome(
        val defaultTabName: String? = "",
        val tabImgUrl: String? = "",
        var apiMasterExamInfoList: List<JobExamInfo> = emptyList(),
):Parcelable
