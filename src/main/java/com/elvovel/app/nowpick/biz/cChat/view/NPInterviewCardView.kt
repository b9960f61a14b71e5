/*
 * Shows an interview-invitation chat message as a card. setData stores the message and fills a
 * RecyclerView with label/content rows, built by buildInfoItems and wrapped by createItemModels.
 * It then sets the title and sets up the copy button from the interview type. Last, it styles the
 * card as cancelled or normal from the exam status. The copy handlers read from the message that
 * was passed to setData when they were bound.
 */
package com.elvovel.app.nowpick.biz.cChat.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.SimpleCementAdapter
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.ClipBoardUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.app.nowpick.biz.cChat.entity.message.ExamStatusEnum
import com.elvovel.app.nowpick.biz.cChat.entity.message.InterviewTypeEnum
import com.elvovel.app.nowpick.biz.cChat.entity.message.NPCInterviewMessage
import com.elvovel.app.nowpick.biz.cChat.itemModel.child.InterviewTextItemModel
import com.elvovel.app.nowpick.databinding.LayoutNpMessageInterviewBinding
import unnamed.InterviewTextData
import unnamed.gone
import unnamed.visible

class NPInterviewCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Holds an empty message until setData runs; buildInfoItems reads this field, so setData must
     * assign it before the rows are built.
     */
    var mData: NPCInterviewMessage = NPCInterviewMessage()

    /**
     * Passing this as the parent attaches the inflated layout directly to this view.
     */
    val mBinding: LayoutNpMessageInterviewBinding = LayoutNpMessageInterviewBinding.inflate(
        LayoutInflater.from(context), this
    )

    /**
     * 获取信息列表
     * @return List<InterviewTextData>
     */
    private fun buildInfoItems(): List<InterviewTextData> {
        // Without invite details the card shows no rows.
        val examInviteMsg = mData.examInviteMsg ?: return emptyList()
        // Job name and time always come first. The link, address and contacts rows follow in that
        // order, each only when non-blank. For example, a blank url, an address of "A" and blank
        // contacts give three rows.
        return mutableListOf<InterviewTextData>().apply {
            add(InterviewTextData(desc = "面试职位", content = examInviteMsg.jobName))
            add(InterviewTextData(desc = "面试时间", content = examInviteMsg.interviewTime))
            // The link row uses the platform text as its label, and type 1 marks its content as a
            // link.
            examInviteMsg.url.takeIf { !it.isBlank() }?.let {
                add(
                    InterviewTextData(
                        desc = examInviteMsg.platform,
                        content = it,
                        type = 1 //类型为链接
                    )
                )
            }
            examInviteMsg.address.takeIf { !it.isBlank() }?.let {
                add(InterviewTextData(desc = "面试地点", content = it))
            }
            examInviteMsg.contacts.takeIf { !it.isBlank() }?.let {
                add(InterviewTextData(desc = "联系人", content = it))
            }
        }
    }

    /**
     * 复制面试链接， 仅在面试类型为线上有效
     * @param message NPCInterviewMessage
     * @param view View
     */
    private fun copyInviteUrl(message: NPCInterviewMessage, view: View) {
        // Copies the url to the clipboard, then confirms with a toast.
        ClipBoardUtil.copyText(view.context, message.examInviteMsg!!.url)
        Toaster.showToast("复制成功")
    }

    /**
     * 复制面试地址， 仅在面试类型为线下有效
     * @param message NPCInterviewMessage
     * @param view View
     */
    private fun copyInviteAddress(message: NPCInterviewMessage, view: View) {
        // Same flow as copyInviteUrl, but copies the address.
        ClipBoardUtil.copyText(view.context, message.examInviteMsg!!.address)
        Toaster.showToast("复制成功")
    }

    /**
     * 构建CementModel
     * @param list List<InterviewTextData>
     * @return List<CementModel<*>>
     */
    private fun createItemModels(
        list: List<InterviewTextData>
    ): List<CementModel<*>> {
        // Keeps the row order from buildInfoItems, one item model per entry.
        return mutableListOf<CementModel<*>>().apply {
            list.forEach {
                add(InterviewTextItemModel(it))
            }
        }
    }

    fun setData(data: NPCInterviewMessage) {
        mData = data
        val recyclerView = mBinding.rvContents
        // setData can run many times on the same view, so the 8-unit transparent spacer is added
        // only once rather than stacking.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(
                NCDividerDecoration.Builder(recyclerView.context)
                    .color(R.color.transparent)
                    .height(8f)
                    .build()
            )
        }
        // A fresh adapter on every call replaces all rows from the previous message.
        val adapter = SimpleCementAdapter()
        adapter.updateDataList(
            createItemModels(buildInfoItems())
        )
        recyclerView.adapter = adapter
        mBinding.tvTitle.text = data.examInviteMsg?.title
        // Interview types other than these two leave the button's text and click listener as they
        // were.
        when (data.examInviteMsg?.interviewType) {
            InterviewTypeEnum.VIDEO.value -> {
                mBinding.tvCopy.apply {
                    text = "复制面试链接"
                    setOnClickListener {
                        copyInviteUrl(data, it)
                    }
                }
            }
            InterviewTypeEnum.ONSITE.value -> {
                mBinding.tvCopy.apply {
                    text = "复制面试地点"
                    setOnClickListener {
                        copyInviteAddress(data, it)
                    }
                }
            }
        }

        // Statuses other than cancel and normal leave the card's styling unchanged.
        when (data.examInviteMsg?.examStatus) {
            ExamStatusEnum.CANCEL.value -> {
                // Tints the card gray and hides the copy button. Both cancel-only views are shown.
                mBinding.root.backgroundTintList = ColorStateList.valueOf(
                    ValuesUtils.getColor(com.elvovel.app.nowcoderuilibrary.R.color.button_tag_gray_bg)
                )
                mBinding.tvCopy.gone()
                mBinding.spaceCancelBottom.visible()
                mBinding.flCancelContainer.visible()
            }
            ExamStatusEnum.NORMAL.value -> {
                // The tint is cleared so that the normal drawable is drawn untinted after a
                // cancelled card is reused.
                mBinding.root.backgroundTintList = null
                mBinding.root.background =
                    ValuesUtils.getDrawableById(com.elvovel.app.nowpick.R.drawable.bg_message_interview_normal)
                mBinding.tvCopy.visible()
                mBinding.spaceCancelBottom.gone()
                mBinding.flCancelContainer.gone()
            }
        }
    }
}
