package com.elvovel.app.florida.modules.jobV2.bean

import com.elvovel.app.florida.common.bean.NCCommonItemBean

/**
 * @description 搜索公司用到的数据
 * 查看全部公司实体
 */
data class SearchCompanyInJobList(
    val companyInfoList: List<RecommendInternCompany> = listOf()
) : NCCommonItemBean
