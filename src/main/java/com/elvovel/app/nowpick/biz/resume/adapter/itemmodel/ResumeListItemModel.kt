/*
 * Binds one resume delivery to a list row built on the Cement adapter. The row shows candidate
 * details, tags, a message bubble and two action buttons whose text and icons depend on the
 * processing status. Nothing is bound when the delivery is null.
 */
package com.elvovel.app.nowpick.biz.resume.adapter.itemmodel

import android.view.View
import android.view.ViewGroup
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.binding.CementBindingViewHolder
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import unnamed.TagItem
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCTagFlexView
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCTagView
import com.elvovel.app.nowpick.R
import com.elvovel.app.nowpick.biz.resume.entity.ResumeDeliver
import com.elvovel.app.nowpick.databinding.ItemNpResumeListLayoutBinding
import unnamed.gone
import unnamed.visible
import unnamed.visibleOrGone

class ResumeListItemModel (
    val resumeDeliver: ResumeDeliver?
): CementModel<ResumeListItemModel.ViewHolder>() {

    /**
     * Wraps the row's generated view binding, which bindData reads as mBinding; instances are made
     * through the constructor reference in getViewHolderCreator.
     */
    class ViewHolder(itemView: View): CementBindingViewHolder<ItemNpResumeListLayoutBinding>(itemView)

    override fun getLayoutRes() = R.layout.item_np_resume_list_layout

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> {
        return CementAdapter.IViewHolderCreator(::ViewHolder)
    }

    override fun bindData(holder: ViewHolder) {
        val context = holder.mBinding.root.context

        // A null delivery leaves the row's views untouched.
        resumeDeliver ?: return
        holder.mBinding.let { binding ->
            binding.deliverInfoText.text = resumeDeliver.deliverBasicInfo
            // The new-delivery badge shows only while the delivery is unprocessed.
            binding.newDeliverBadge.visibleOrGone(resumeDeliver.processStatus == ResumeDeliver.ProcessStatus.UN_PROCESS.status)
            val candidateInfo = resumeDeliver.candidateInfo
            binding.userInfoView.userName = candidateInfo?.decName
            // Builds the summary from age, education level, graduation or work time and desired
            // work place, in that order, and skips missing or empty parts. For example, age 22
            // with an empty education level gives a list that starts with "22岁", followed only by
            // the later fields that are set. Age counts only when positive.
            val userBasicInfoList = ArrayList<String>()
            if (candidateInfo?.age != null && candidateInfo.age > 0) userBasicInfoList.add("${candidateInfo.age}岁")
            if (candidateInfo?.eduLevel != null && candidateInfo.eduLevel.isNotEmpty()) userBasicInfoList.add(candidateInfo.eduLevel)
            if (candidateInfo?.graduateOrWorkTime != null && candidateInfo.graduateOrWorkTime.isNotEmpty()) userBasicInfoList.add(candidateInfo.graduateOrWorkTime)
            if (candidateInfo?.workWantPlace != null && candidateInfo.workWantPlace.isNotEmpty()) userBasicInfoList.add(candidateInfo.workWantPlace)
            binding.userInfoView.userBasicInfo = userBasicInfoList
            binding.userInfoView.userHeadPortrait = candidateInfo?.headUrl
            binding.userInfoView.gender = candidateInfo?.gender
            binding.userInfoView.workExperience(candidateInfo?.workInfos)
            binding.userInfoView.eduExperience(candidateInfo?.eduInfos)
            // 简历标签
            binding.tagsView.run {
                // The tag row appears only when the candidate has at least one app tag; a null
                // list counts as zero.
                val size = candidateInfo?.appTagList?.size ?: 0
                if (size > 0) {
                    setPadding(0, 0, 0, 0)
                    // Turns each tag string into a gray NCTagView with 4dp horizontal padding. It
                    // gets an 8dp right margin only when its layout params already support
                    // margins.
                    val listOf = candidateInfo?.appTagList?.map {
                        NCTagView(context).apply {
                            (this.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(0, 0, DensityUtils.dp2px(8f, context), 0)
                            this.setPadding(DensityUtils.dp2px(4f, context), 0, DensityUtils.dp2px(4f, context), 0)
                            setData(NCTagView.NCTagViewConfig(
                                content = it,
                                textColor = ValuesUtils.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_assist_text, context),
                                bgColor = ValuesUtils.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_page_gray_bg, context),
                                paddingNeed = false
                            ))
                        }
                    }
                    setData(NCTagFlexView.NCTagFlexViewConfig(listOf as ArrayList<TagItem>))
                    visible()
                } else
                    gone()
            }
            // The bubble is hidden when the message is null or empty, but its text is still
            // assigned.
            binding.newMsgBubbleLayout.visibleOrGone(!resumeDeliver.deliverMsgBubble.isNullOrEmpty())
            binding.newMsgBubbleText.text = resumeDeliver.deliverMsgBubble
            // Unprocessed, undetermined and seen deliveries offer unsuitable and pass, with the
            // talk-to layout visible. Successful deliveries replace pass with the delivery's
            // talk-to text and an icon. Any other status leaves both buttons as they were.
            when (resumeDeliver.processStatus) {
                ResumeDeliver.ProcessStatus.UN_PROCESS.status,
                ResumeDeliver.ProcessStatus.UN_DETERMINED.status,
                ResumeDeliver.ProcessStatus.RESUME_SEEN.status,
                -> {
                    binding.let {
                        it.buttonOneText.text = ValuesUtils.getString(R.string.resume_deliver_un_befitting)
                        it.buttonTwoText.text = ValuesUtils.getString(R.string.resume_deliver_pass)
                        it.talkInButtonIcon.gone()
                        it.talkToLayout.visible()
                    }
                }

                ResumeDeliver.ProcessStatus.SUCCESS.status -> {
                    binding.let {
                        it.buttonOneText.text = ValuesUtils.getString(R.string.resume_deliver_un_befitting)
                        it.buttonTwoText.text = resumeDeliver.getTalkToText()
                        it.talkInButtonIcon.visible()
                        it.talkToLayout.gone()
                    }
                }

                // Failed deliveries keep the talk-to button with its icon, but the first button
                // switches to the revert variant of the unsuitable label.
                ResumeDeliver.ProcessStatus.FAIL.status -> {
                    binding.let {
                        it.buttonOneText.text = ValuesUtils.getString(R.string.resume_deliver_un_befitting_revert)
                        it.buttonTwoText.text = resumeDeliver.getTalkToText()
                        it.talkInButtonIcon.visible()
                        it.talkToLayout.gone()
                    }
                }

                else -> {}
            }
        }
    }
}
