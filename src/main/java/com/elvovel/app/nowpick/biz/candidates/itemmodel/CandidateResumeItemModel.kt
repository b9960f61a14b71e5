/*
 * Binds one CandidatesVo to a candidate resume card row in a Cement list. getLayoutRes names the
 * row layout, and the view holder creator wraps each inflated view in ViewHolder, whose
 * mergeBinding gives bindData access to the row's views. bindData fills in the text, avatar,
 * gender icon, tags and contact button, then colors the whole card according to whether the
 * candidate is unread. Holders are reused across items, so most optional views are first hidden or
 * cleared and then shown only when this candidate has data for them. formatPlaces shortens the
 * comma-separated list of desired work places for display.
 */
package com.elvovel.app.nowpick.biz.candidates.itemmodel

import android.view.View
import android.view.ViewGroup
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.binding.CementBindingViewHolder
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCTagView
import com.elvovel.app.nowpick.R
import com.elvovel.app.nowpick.biz.candidates.candidatesvo.CandidatesVo
import com.elvovel.app.nowpick.databinding.ItemCandidateResumeLayoutBinding
import unnamed.ImageLoader2
import com.elvovel.app.nowcoderuilibrary.R as CoreR

class CandidateResumeItemModel(
    val candidateResumeInfo: CandidatesVo?,
) : CementModel<CandidateResumeItemModel.ViewHolder>() {

    /**
     * The layout inflated here must contain every view that ItemCandidateResumeLayoutBinding
     * exposes, because ViewHolder binds it directly.
     */
    override fun getLayoutRes(): Int {
        return R.layout.item_candidate_resume_layout
    }

    /**
     * The adapter calls this to turn each inflated row view into a ViewHolder.
     */
    override fun getViewHolderCreator() =
        CementAdapter.IViewHolderCreator<ViewHolder> { view -> ViewHolder(view) }

    override fun bindData(holder: ViewHolder) {
        val ctx = holder.mergeBinding.root.context
        // When the model carries no candidate, binding stops here and the reused views keep
        // whatever the previous item left in them.
        val candidateInfo = candidateResumeInfo ?: return
        holder.mergeBinding.apply {
            tvEducation.text = candidateInfo.eduLevel
            tvGraduateOrWorkTime.text = candidateInfo.graduateOrWorkTime
            tvWorkWant.text = candidateInfo.workWantPlace?.formatPlaces()
            tvCandidateName.text = candidateResumeInfo.name

            // The view is hidden first because a reused holder may still show it from an earlier
            // candidate.
            tvColleaguesCommunicated.visibility = View.GONE
            // 同事已沟通过该候选人时显示
            if (candidateInfo.colleagueCommunicateStatus == 1) {
                tvColleaguesCommunicated.visibility = View.VISIBLE
            }
            // An age above zero shows the age and its divider. Zero or less hides both.
            if (candidateInfo.age!! > 0) {
                tvAge.visibility = View.VISIBLE
                viewAgeDivider.visibility = View.VISIBLE
            } else {
                tvAge.visibility = View.GONE
                viewAgeDivider.visibility = View.GONE
            }
            // The text is set even while hidden, for example age 25 gives "25岁".
            tvAge.text = String.format("%s岁", candidateInfo.age)

            // The assessment view stays hidden unless the assessment is non-null and non-empty.
            tvPersonalWorkExperience.visibility = View.GONE
            val assement = candidateInfo.assessment
            if (assement != null && assement.isNotEmpty()) {
                tvPersonalWorkExperience.visibility = View.VISIBLE
                tvPersonalWorkExperience.text = assement
            }

            // The avatar is loaded with a 38dp corner radius converted to pixels for this context.
            ImageLoader2.displayImageAsRound(
                candidateResumeInfo.headUrl,
                ivHeader,
                radius = DensityUtils.dp2px(ctx, 38F)
            )

            // Only the first work entry is shown. An absent or empty list leaves the whole block
            // hidden.
            flWorkExp.visibility = View.GONE
            if (candidateInfo.workInfos != null && candidateInfo.workInfos.isNotEmpty()) {
                flWorkExp.visibility = View.VISIBLE
                val workExp = candidateInfo.workInfos[0]
                companyTv.text = workExp.company
                val appJob = workExp.job
                // Job and work time are cleared before the check so stale text from a reused row
                // never shows. Present values get a "·" prefix, so company "Acme" with job
                // "Engineer" reads "Acme·Engineer".
                jobTv.text = ""
                if (appJob != null && appJob.isNotEmpty()) {
                    jobTv.text = String.format("·%s", appJob)
                }
                val appFitWorkTime = workExp.appFitWorkTime
                workTimeTv.text = ""
                if (appFitWorkTime != null && appFitWorkTime.isNotEmpty()) {
                    workTimeTv.text = String.format("·%s", appFitWorkTime)
                }
            }
            // The school and major labels are always cleared, and only the first education entry
            // fills them. Major also gets the "·" prefix.
            tvSchool.text = ""
            tvMajor.text = ""
            if (candidateInfo.eduInfos != null && candidateInfo.eduInfos.isNotEmpty()) {
                val eduInfo = candidateInfo.eduInfos[0]
                tvSchool.text = eduInfo.school
                val major = eduInfo.major
                if (major != null && major.isNotEmpty()) {
                    tvMajor.text = String.format("·%s", major)
                }
            }

            // Gender 1 and 2 pick their icons. Any other value, including null, leaves the image
            // view as it is.
            when (candidateInfo.gender) {
                1 -> {
                    ivGender.setImageDrawable(ValuesUtils.getDrawableById(R.drawable.ic_gender_man))
                }

                2 -> {
                    ivGender.setImageDrawable(ValuesUtils.getDrawableById(R.drawable.ic_gender_woman))
                }

                else -> {}
            }

            // A communicateStatus of exactly 1 shows the talk frame. Any other value, including
            // null, shows the invite button, so exactly one of the two is visible.
            flTalk.visibility = View.GONE
            tvInvite.visibility = View.GONE
            val inviteStatus = candidateInfo.communicateStatus
            if (inviteStatus == 1) {
                flTalk.visibility = View.VISIBLE
            } else {
                tvInvite.visibility = View.VISIBLE
            }

            // Old tags are removed so they do not pile up on rebinding, and the container is
            // limited to one line.
            tagNCTagFv.removeAllViews()
            tagNCTagFv.setMaxLines(1)
            candidateInfo.appTagList?.let { tags ->
                tags.forEach { tag ->
                    val tagView = NCTagView(ctx)
                    // Each tag uses the unselected text color on a gray page background.
                    tagView.setData(
                        NCTagView.NCTagViewConfig(
                            tag,
                            textColor = ValuesUtils.getColor(R.color.np_candidates_unselect_text_color),
                            bgColor = ValuesUtils.getColor(CoreR.color.common_page_gray_bg),
                            paddingNeed = false
                        )
                    )
                    // Each tag is 20dp tall and as wide as its text. It has an 8dp right margin
                    // and 4dp of horizontal padding, and font padding is off.
                    val layoutParams =
                        ViewGroup.MarginLayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            DensityUtils.dp2px(ctx, 20F)
                        )
                    layoutParams.setMargins(0, 0, DensityUtils.dp2px(8F, ctx), 0)
                    tagView.layoutParams = layoutParams
                    tagView.setPadding(
                        DensityUtils.dp2px(4F, ctx),
                        0,
                        DensityUtils.dp2px(4F, ctx),
                        0
                    )
                    tagView.includeFontPadding = false
                    tagNCTagFv.addView(tagView)
                }
            }

            // 已读的候选人文字置灰
            if (candidateResumeInfo.unRead != true) {
                // A null unRead counts as read here, so those cards get the weak color too. The
                // greyed set covers the name, the age, education, graduation or work time, desired
                // places, work experience and education, along with their dividers.
                tvCandidateName.setTextColor(ValuesUtils.getColor(R.color.weak_text_color))

                tvAge.setTextColor(ValuesUtils.getColor(R.color.weak_text_color))
                viewAgeDivider.setBackgroundResource(R.color.weak_text_color)

                tvEducation.setTextColor(ValuesUtils.getColor(R.color.weak_text_color))
                viewEducationDivider.setBackgroundResource(R.color.weak_text_color)

                tvGraduateOrWorkTime.setTextColor(ValuesUtils.getColor(R.color.weak_text_color))
                viewGraduateOrWorkTimeDivider.setBackgroundResource(R.color.weak_text_color)

                tvWorkWant.setTextColor(ValuesUtils.getColor(R.color.weak_text_color))

                companyTv.setTextColor(ValuesUtils.getColor(R.color.weak_text_color))
                jobTv.setTextColor(ValuesUtils.getColor(R.color.weak_text_color))
                workTimeTv.setTextColor(ValuesUtils.getColor(R.color.weak_text_color))

                tvSchool.setTextColor(ValuesUtils.getColor(R.color.weak_text_color))
                tvMajor.setTextColor(ValuesUtils.getColor(R.color.weak_text_color))
            } else {
                // An unread card uses the selected color for the name, work and school lines, and
                // the introduction color for the profile line. Its dividers use the weakest text
                // color.
                tvCandidateName.setTextColor(ValuesUtils.getColor(R.color.np_candidates_selected_text_color))

                tvAge.setTextColor(ValuesUtils.getColor(R.color.resume_card_introduction_color))
                viewAgeDivider.setBackgroundResource(CoreR.color.common_weakest_text)

                tvEducation.setTextColor(ValuesUtils.getColor(R.color.resume_card_introduction_color))
                viewEducationDivider.setBackgroundResource(CoreR.color.common_weakest_text)

                tvGraduateOrWorkTime.setTextColor(ValuesUtils.getColor(R.color.resume_card_introduction_color))
                viewGraduateOrWorkTimeDivider.setBackgroundResource(CoreR.color.common_weakest_text)

                tvWorkWant.setTextColor(ValuesUtils.getColor(R.color.resume_card_introduction_color))

                companyTv.setTextColor(ValuesUtils.getColor(R.color.np_candidates_selected_text_color))
                jobTv.setTextColor(ValuesUtils.getColor(R.color.np_candidates_selected_text_color))
                workTimeTv.setTextColor(ValuesUtils.getColor(R.color.np_candidates_selected_text_color))

                tvSchool.setTextColor(ValuesUtils.getColor(R.color.np_candidates_selected_text_color))
                tvMajor.setTextColor(ValuesUtils.getColor(R.color.np_candidates_selected_text_color))
            }
        }
    }

    /**
     * The holder binds the row layout again from mBinding.root into mergeBinding, and bindData
     * reads every view through it.
     */
    inner class ViewHolder(itemView: View) : CementBindingViewHolder<ItemCandidateResumeLayoutBinding>(itemView) {
        val mergeBinding = ItemCandidateResumeLayoutBinding.bind(mBinding.root)
    }

    // 最多展示前两个地点，超过两个时追加"等"
    private fun String.formatPlaces(): String {
        // Examples: "a,b,c" gives "a、b等", "a,b" gives "a、b", "a" gives "a". An empty string splits
        // into a single empty element, so it comes back as "".
        val places = this.split(",")
        return when {
            places.size > 2 -> {
                "${places[0]}、${places[1]}等"
            }

            places.size == 1 -> {
                places[0]
            }

            places.size == 2 -> {
                "${places[0]}、${places[1]}"
            }

            else -> {
                ""
            }
        }
    }
}
