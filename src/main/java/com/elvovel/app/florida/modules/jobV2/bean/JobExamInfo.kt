/*
 * Parcelable data bean for one exam entry: image lists, id, name, JobExamSubject list and a page
 * URL, all defaulting to empty or zero.
 */
package com.elvovel.app.florida.modules.jobV2.bean

import android.os.Parcelable
import com.elvovel.app.florida.common.bean.NCCommonItemBean
import kotlinx.parcelize.Parcelize

/**
 * Because titleSelected is a constructor property of a data class, toggling it changes equals and
 * hashCode results.
 */
@Parcelize
data class JobExamInfo(
    val companyImgUrlList: List<String> = emptyList(),
    val appFitLogo: List<String> = emptyList(),
    val id: Int? = 0,
    val name: String? = "",
    val subjectList: List<JobExamSubject> = emptyList(),
    val h5LandPageUrl: String? = "",
    //title是否被选中
    var titleSelected: Boolean = false,
) : Parcelable, NCCommonItemBean
