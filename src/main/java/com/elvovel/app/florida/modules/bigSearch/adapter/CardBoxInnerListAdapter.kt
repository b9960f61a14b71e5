/*
 * Renders a box's inner list of mixed feed items, choosing a provider by each item's class. Every
 * provider reports through innerGioReporter rather than the outer agent. innerGioReporter rewrites
 * each report before forwarding it to gioReportAgent. It substitutes the box's own index in the
 * outer list for the item position. It carries the inner position as an extra instead.
 */
package com.elvovel.app.florida.modules.bigSearch.adapter

import android.content.Context
import android.content.Intent
import com.chad.library.adapter.base.BaseBinderAdapter
import com.elvovel.app.florida.common.widget.NCCommonCompanyItemProvider
import com.elvovel.app.florida.common.widget.NCCommonContentItemProvider
import com.elvovel.app.florida.common.widget.NCCommonMomentItemProvider
import com.elvovel.app.florida.common.widget.NCCommonPaperV2ItemProvider
import com.elvovel.app.florida.common.widget.NCCommonQuestionTopicItemProvider
import com.elvovel.app.florida.common.widget.NCCommonQuestionV2ItemProvider
import com.elvovel.app.florida.common.widget.NCCommonSubjectItemProviderV2
import com.elvovel.app.florida.common.widget.NCCommonUserV2ItemProvider
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.entity.feed.v1.Paper
import com.elvovel.app.nc_core.entity.feed.v1.SubjectCard
import com.elvovel.app.nc_core.entity.feed.v1.TagToCompany
import com.elvovel.app.nc_core.entity.feed.v2.ContentVo
import com.elvovel.app.nc_core.entity.feed.v2.Moment
import com.elvovel.app.nc_core.entity.feed.v2.UserBrief
import com.elvovel.app.nc_core.entity.job.Job
import com.elvovel.app.ncquestionbank.common.entity.ListQuestion
import com.elvovel.app.ncquestionbank.common.entity.QuestionTopic
import unnamed.FeedItemBinder.GioReporter
import unnamed.NCCommonJobItemProvider

class CardBoxInnerListAdapter(
    var mAc: Context,
    var gioReportAgent: GioReporter?
) : BaseBinderAdapter() {

    /**
     * This is the box's index in the enclosing list, and it is sent as the position of every
     * forwarded report. It must be set before items report, or it stays 0.
     */
    var boxIndexInList = 0

    /**
     * Adapts inner item reports to the outer reporter's coordinates. Nothing is reported when
     * gioReportAgent is null.
     */
    private val innerGioReporter = object : GioReporter() {
        // The four-argument overload delegates to the five-argument one with no extras, so both
        // paths add "cardPit_var".
        override fun gioReport(
            position: Int,
            data: NCCommonItemBean,
            intent: Intent?,
            label: String?
        ) = gioReport(position, data, intent, label, null)

        // Example: item 2 inside the box at boxIndexInList 5 is forwarded with position 5 and
        // extras {"cardPit_var": "2"} plus the caller's extras. Because putAll runs after the put,
        // a caller extra named "cardPit_var" overrides it. The elvis to Unit keeps the result Unit
        // when gioReportAgent is null.
        override fun gioReport(
            position: Int,
            data: NCCommonItemBean,
            intent: Intent?,
            label: String?,
            extras: Map<String, String>?
        ) = gioReportAgent?.gioReport(
            boxIndexInList,
            data,
            intent,
            label,
            mutableMapOf<String, String>().apply {
                this["cardPit_var"] = position.toString()
                if (!extras.isNullOrEmpty()) {
                    putAll(extras)
                }
            }
        ) ?: Unit
    }

    /**
     * Each item class maps to one binder, and all binders share innerGioReporter so their reports
     * get box-level positions.
     */
    init {
        addItemBinder(ContentVo::class.java, NCCommonContentItemProvider(mAc, innerGioReporter))

        addItemBinder(Moment::class.java, NCCommonMomentItemProvider(mAc, innerGioReporter))

        addItemBinder(SubjectCard::class.java, NCCommonSubjectItemProviderV2(mAc, innerGioReporter))

        addItemBinder(QuestionTopic::class.java, NCCommonQuestionTopicItemProvider(mAc, innerGioReporter))

        addItemBinder(ListQuestion::class.java, NCCommonQuestionV2ItemProvider(mAc, innerGioReporter, 0))

        // The trailing lambda supplies a fixed parameter map to the job provider.
        val p = NCCommonJobItemProvider(innerGioReporter, 0) {
            hashMapOf(
                "pageSource" to "5021",
                "channel" to "mainSiteSearch",
                "deliverSource" to "21",
            )
        }
        // This is set on the provider before it is registered for Job items.
        p.showJobTag = true
        addItemBinder(Job::class.java, p)

        addItemBinder(Paper::class.java, NCCommonPaperV2ItemProvider(mAc, innerGioReporter, 0))

        addItemBinder(UserBrief::class.java, NCCommonUserV2ItemProvider(innerGioReporter, 0))

        addItemBinder(TagToCompany::class.java, NCCommonCompanyItemProvider(mAc, innerGioReporter, 0))

    }

}
