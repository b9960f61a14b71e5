package com.elvovel.app.florida.modules.homeCompany.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.PageData

/**
 * @Description
 * 公司排行榜列表响应数据实体类
 *
 */
@Parcelize
data class CompanyRankListResp(
    val resumeDirectSubmission: CompanyRankActivityEntity? = null
) : PageData<CompanyRankListEntity>(), Parcelable
