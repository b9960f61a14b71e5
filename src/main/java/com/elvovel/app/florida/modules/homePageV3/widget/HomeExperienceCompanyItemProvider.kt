package com.elvovel.app.florida.modules.homePageV3.widget

import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.widget.subunit.CommonItemTagTV
import com.elvovel.app.florida.databinding.ItemExperienceCompanyBinding
import com.elvovel.app.florida.modules.company.view.CompanyTerminalActivity
import com.elvovel.app.nc_core.entity.feed.v1.TagToCompany
import unnamed.FeedItemBinder

/**
 * 首页面经流里的公司卡片：logo、公司名、考点标签、公司信息，点击进入公司主页
 */
class HomeExperienceCompanyItemProvider(
    private val mAc: FragmentActivity,
    gioReporter: GioReporter? = null
) : FeedItemBinder<TagToCompany>(gioReporter) {

    override fun getLayoutId(): Int = R.layout.item_experience_company

    override fun convert(holder: BaseViewHolder, data: TagToCompany) {
        super.convert(holder, data)
        val binding = ItemExperienceCompanyBinding.bind(holder.itemView)
        binding.ivHeader.setImg(data.logo, "")
        binding.idvCompanyName.setData(arrayListOf(data.companyName, "面经汇总"))
        // Tags are rebuilt on every bind because a recycled holder still shows the previous
        // company's tags.
        binding.flexKaodian.removeAllViews()
        // Only sections with content get a tag, always in this fixed order.
        arrayListOf(
            (data.referralOwnerCount > 0) to "内推",
            (data.discussCount > 0) to "面经",
            (data.paperCount > 0) to "真题",
            data.hasScheduleData to "校招日程",
            (data.postCount > 0) to "热帖讨论",
            (data.aiInterviewCount > 0) to "模拟面试",
        ).filter { it.first }.forEach {
            binding.flexKaodian.addView(CommonItemTagTV(context).apply { setData(null, it.second) })
        }
        // Empty category, scale or place are dropped. The follower count is added only above zero,
        // e.g. 120 gives "120人关注".
        binding.idvCompanyInfo.setData(
            listOf(data.companyCategory, data.companyScale, data.companyPlace).filter { it.isNotEmpty() } +
                if (data.followedCount > 0) listOf("${data.followedCount}人关注") else emptyList()
        )
        binding.clRoot.setOnClickListener {
            // companyId is passed as a string.
            CompanyTerminalActivity.launch(mAc, data.companyId.toString(), channel = "interview")
            gioReport(holder, data)
        }
    }
}
