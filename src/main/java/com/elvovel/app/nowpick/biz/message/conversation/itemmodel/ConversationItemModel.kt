/*
 * Binds one Conversation to a row of the conversation list, filling the name, job line, mark,
 * round avatar, latest message, time, unread badge and pinned state. The Cement adapter builds a
 * ViewHolder around item_np_common_conversation through the creator, then calls bindData. bindData
 * reads only the conversation field and writes each view through the holder's binding.
 * getTimeFormat chooses the date pattern by how recent the message is.
 */
package com.elvovel.app.nowpick.biz.message.conversation.itemmodel

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.binding.CementBindingViewHolder
import com.elvovel.app.florida.commonlib.utils.DateUtil
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nowpick.R
import com.elvovel.app.nowpick.biz.message.bean.Conversation
import com.elvovel.app.nowpick.databinding.ItemNpCommonConversationBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.ImageLoader2

class ConversationItemModel(var conversation: Conversation?) :
    CementModel<ConversationItemModel.ViewHolder>() {
    init {
        // The model's identity comes from the conversation id, read once here; assigning a new
        // conversation later leaves the id unchanged.
        id(conversation?.id)
    }

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> {
        return CementAdapter.IViewHolderCreator { v: View ->
            ViewHolder(
                v
            )
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_np_common_conversation
    }

    override fun isContentTheSame(item: CementModel<*>): Boolean {
        return false
    }

    @SuppressLint("SetTextI18n")
    override fun bindData(holder: ViewHolder) {
        val context = holder.mBinding.getRoot().context
        val conversation = this.conversation ?: return
        val binding = holder.mBinding

        /*临时会话未合法化的不让左滑*/binding.msgLeftLayout.setSwipeEnable(
            !conversation.id.equals("-1"))
        /*姓名*/binding.name.text = conversation.cardName
        /*描述*/binding.jobTv.text = conversation.jobName
        binding.jobTv.visibility =
            if (conversation.jobName != null && conversation.jobName!!.isNotEmpty())
                View.VISIBLE
            else
                View.GONE
        // The mark shows only for the exact value 1; null or any other number hides it.
        binding.mark.visibility =  if ( conversation.mark != null && conversation.mark!! == 1L ) { View.VISIBLE }  else { View.GONE }
        /*头像*/ImageLoader2
            .displayImageAsRound(
                conversation.cardHeadUrl,
                binding.headImg,
                radius = DensityUtils.dp2px(
                    context,
                    38f
                )
            )

        /*聊天记录*/
        val msgDeliverStatus = conversation.msgDeliverStatus
        // Status 1 prefixes the read label and status 0 the sent label; any other value, including
        // null, shows the bare message. Only the prefix, the first state.length characters, is
        // tinted grey.
        binding.message.text = if (msgDeliverStatus == 1L || msgDeliverStatus == 0L) {
            val state = ValuesUtils.getString(
                if (msgDeliverStatus == 1L) R.string.session_state_has_read else R.string.session_state_has_send
            )
            val builder =
                SpannableString(state + conversation.latestMsgContent)
            val spans =
                builder.getSpans(0, builder.length, Any::class.java)
            for (span in spans) {
                builder.removeSpan(span)
            }
            builder.setSpan(
                ForegroundColorSpan(Color.parseColor("#D8D8D8")),
                0,
                state.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder
        } else {
            conversation.latestMsgContent
        }

        /*时间*/if ((conversation.latestMsgTime
                ?: 0L) > 0
        ) {
            binding.time.visibility = View.VISIBLE
            // The time is taken as epoch milliseconds; a null or non-positive value hides the time
            // view instead.
            binding.time.text = getTimeFormat(Date(conversation.latestMsgTime ?: 0L))
        } else {
            binding.time.visibility = View.GONE
        }

        /*未读消息*/if (conversation.unreadCount != null) {
            // A count of zero or less hides the badge and clears its text, while a positive count
            // such as 3 shows "3".
            binding.unreadNum.visibility =
                if ((conversation.unreadCount ?: 0L) > 0) View.VISIBLE else View.GONE
            binding.unreadNum.updateBadge(
                if ((conversation.unreadCount ?: 0L) > 0) conversation.unreadCount.toString() else ""
            )
        } else {
            binding.unreadNum.visibility = View.GONE
        }
        /*是否置顶*/binding.info.setBackgroundResource(if (conversation.top) R.color.resume_card_tag_color else com.elvovel.app.eventlib.R.color.white)
        // Pinned state drives both the background and the action label, and the label offers the
        // opposite of the current state.
        binding.topping.text = if (conversation.top) "取消置顶" else "置顶"
    }

    /**
     * Checks run from the most recent range outward, so a date from yesterday gets the yesterday
     * label even though it also lies in this year. Today shows hours and minutes, the rest of this
     * year shows month and day, and older dates show the full date.
     */
    fun getTimeFormat(date: Date): String {
        var dateFormat: String? = null
        var temp: String? = null
        if (DateUtil.isToday(date)) {
            /*是否是今天*/dateFormat = "HH:mm"
        } else if (DateUtil.isYesterday(date)) {
            /*是否是昨天*/temp = "昨天"
        } else if (DateUtil.isToYear(date)) {
            /*是否是今年*/dateFormat = "MM-dd"
        } else {
            dateFormat = "yyyy-MM-dd"
        }
        // Only the yesterday branch leaves dateFormat empty, so its label becomes the pattern.
        // Non-ASCII characters are not pattern letters, so SimpleDateFormat prints the label
        // literally.
        if (StringUtil.isEmpty(dateFormat)) {
            dateFormat = temp
        }
        val sf = SimpleDateFormat(dateFormat, Locale.getDefault())
        return sf.format(date)
    }

    inner class ViewHolder(itemView: View) :
        CementBindingViewHolder<ItemNpCommonConversationBinding>(itemView)
}
