/*
 * A Parcelable timeline row made of an optional header, footer and content. When the content is
 * null, the action label switches to the share prompt.
 */
package com.elvovel.app.florida.modules.company.schedule.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompanyTimeLineEntity(
        val companyTimeNode: CompanyTimeLineHeader? = null,
        val footer: CompanyTimeLineFooter? = null,
        val data: TimelineContentVo? = null
) : ICompanyJobProgressTimelineItem, Parcelable {

    fun emptyContent() = data == null

    fun getActionText() = if(emptyContent()) "现在分享抢首发用户" else "去看看"
}
