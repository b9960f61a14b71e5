/*
 * Binds one tag row of the question list: a title with an optional hot icon, a type label,
 * question counts and up to ten flex tags. Each branch resets what the other branch sets, so a
 * recycled row keeps no stale state. A tap goes through the login service and then starts paper
 * creation for the tag, using the current tab from QuestionBankPagerHelper.
 */
package com.elvovel.app.ncquestionbank.intelligent.bankpage.main.rv

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.entity.account.UserInfoVo
import com.elvovel.app.nc_core.route.service.login.LoginService
import com.elvovel.app.ncquestionbank.R
import com.elvovel.app.ncquestionbank.databinding.ItemQuestionbankIntelligentListLevel4Binding
import com.elvovel.app.ncquestionbank.intelligent.bankpage.main.IntelligentBanksViewModel
import com.elvovel.app.ncquestionbank.intelligent.bankpage.main.entity.PaperMenuLevel3
import com.elvovel.app.tag.NCNetTagFlexView
import com.elvovel.app.tag.entity.BaseNetTag
import unnamed.PaperMakeHelper
import unnamed.QuestionBankPagerHelper
import unnamed.ServiceHub
import unnamed.ViewUtils

class IntelligentItemViewHolder(
    val binding: ItemQuestionbankIntelligentListLevel4Binding,
    val viewModel: IntelligentBanksViewModel,
) : RecyclerView.ViewHolder(binding.root) {
    private val titleView = binding.title
    private val countView = binding.count
    private val vipView = binding.vip

    fun bind(childTagVo: PaperMenuLevel3.ChildTagVo) {
        if ((childTagVo.rankInfo?.rank ?: 0) > 0) {
            titleView.setCompoundDrawables(
                ValuesUtils.getDrawableById(R.drawable.ic_questionbank_intelligent_list_level4_hot)?.apply {
                    // setCompoundDrawables draws nothing without bounds, so the icon is sized to
                    // its intrinsic dimensions.
                    setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                },
                null,
                null,
                null,
            )
        } else {
            // Clears an icon left over from a previously bound ranked item.
            titleView.setCompoundDrawables(null, null, null, null)
        }
        // Only types 1 and 4 show the label; type 4 gets the unlock text and type 1 gets the other
        // text.
        val isVip = listOf(1, 4).contains(childTagVo.type)
        vipView.isVisible = isVip
        vipView.text = when {
            childTagVo.type == 4 -> "限时0元解锁"
            else -> "名企新题"
        }
        titleView.text = childTagVo.tag?.name ?: ""
        val questionNum = childTagVo.questionNum
        val practicedNum = childTagVo.userSkillInfo?.totalCount ?: 0
        // The practiced count falls back to 0 when userSkillInfo is missing; for example, 30
        // questions with none practiced.
        countView.text = "共${questionNum}题丨已练习${practicedNum}题"

        val tags = childTagVo.commonTags
        if (!tags.isNullOrEmpty()) {
            val tags2 = mutableListOf<BaseNetTag>()
            // Each common tag contributes at most one tag, and tags whose getTag returns null are
            // skipped.
            for (commonTag in tags) {
                val listParent = mutableListOf<BaseNetTag>()
                commonTag.getTag()?.let {
                    listParent.add(it)
                }
                tags2.addAll(listParent)
            }
            // Sizes are converted from dp to pixels for the flex view, and only the first ten tags
            // are passed.
            val textSize = DensityUtils.dp2px(14f, binding.root.context)
            val paddingLeftRight = DensityUtils.dp2px(3f, binding.root.context)
            binding.flexTag.setData(
                NCNetTagFlexView.NCNetTagFlexViewConfig(tags2.take(10), textSize, paddingLeftRight)
            )
            ViewUtils.visible(binding.flexTag)
        } else {
            // Hiding the flex view stops tags from a recycled row from reappearing.
            ViewUtils.gone(binding.flexTag)
        }

        itemView.setOnClickListener { view ->
            fun makePaperAfterLogin(userInfo: UserInfoVo) {
                // Missing ids become empty strings and a missing job id becomes "0", so every
                // argument is a non-null string.
                PaperMakeHelper.makePaperByAcknowledge(
                    context = itemView.context,
                    tagIds = setOf(childTagVo.tag?.id?.toString() ?: ""),
                    jobId = (QuestionBankPagerHelper.INSTANCE.currentTab?.questionJobId
                        ?: 0).toString(),
                    tabId = QuestionBankPagerHelper.INSTANCE.currentTab?.l3Tab?.tabId?.toString() ?: "",
                    pageType = QuestionBankPagerHelper.INSTANCE.currSubQuestionTab?.pageType
                        ?: "",
                )
            }

            // With no login service registered, the tap does nothing; the user info from
            // ensureLoginDo is passed on but unused.
            ServiceHub.getServiceProvider(LoginService::class.java)
                ?.ensureLoginDo { makePaperAfterLogin(it) }
        }
    }
}
