/*
 * Holds one page of papers together with its paging counters, and is Parcelable so it can be
 * passed between Android components.
 */
package com.elvovel.app.florida.modules.company.question.entity

import android.os.Parcelable
import com.elvovel.app.nc_core.entity.feed.v1.Paper
import kotlinx.parcelize.Parcelize

/**
 * 公司题库 原版页面 实体类
 */
@Parcelize
data class CompanyOriginalPaperPageEntity(val totalPage: Int = 0,
                                           val totalCount: Int = 0,
                                           val currentPage: Int = 0,
                                           val papers: List<Paper>? = null): Parcelable {
    /**
     * With all defaults (0 and 0) this is false; currentPage 2 of totalPage 3 gives true, meaning
     * more pages remain.
     */
    fun isRemain(): Boolean {
        return currentPage < totalPage
    }
}
