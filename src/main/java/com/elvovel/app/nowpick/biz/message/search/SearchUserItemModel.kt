/*
 * Renders one conversation row in the user search results list, reusing the shared conversation
 * item layout. The adapter builds a ViewHolder through the creator, and bindData fills it from the
 * Conversation and the keyword given at construction. It highlights the keyword inside the card
 * name and shows either a delivery-status line or the latest message text. It also formats the
 * latest message time through getTimeFormat and sets the unread badge. The keyword defaults to
 * empty, and the model keeps no other state.
 */
package com.elvovel.app.nowpick.biz.message.search

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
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

class SearchUserItemModel(
    val conversation: Conversation, val keyword: String = ""
) : CementModel<SearchUserItemModel.ViewHolder>() {

    override fun getLayoutRes(): Int {
        return R.layout.item_np_common_conversation
    }

    inner class ViewHolder(itemView: View) : CementBindingViewHolder<ItemNpCommonConversationBinding>(itemView){
        /**
         * Rebinds the root view held by the base holder; bindData reaches every row view through
         * this field.
         */
        val mergeBinding: ItemNpCommonConversationBinding = ItemNpCommonConversationBinding.bind(mBinding.root)
    }


    /**
     * 获取消息展示时间
     */
    fun getTimeFormat(date: Date): String {
        // Exactly one pattern is chosen: HH:mm for today, the literal 昨天 for yesterday, MM-dd for
        // other days this year, and yyyy-MM-dd otherwise.
        val isToday = DateUtil.isToday(date)
        var todayFormat: String? = null
        var dateFormat: String? = null
        if (isToday) {
            todayFormat = "HH:mm"
        } else {
            dateFormat = if (DateUtil.isYesterday(date)) "昨天"
            else if (DateUtil.isToYear(date)) "MM-dd" else "yyyy-MM-dd"
        }
        // Only one of the two variables is ever set, so the empty check picks it; 昨天 contains no
        // ASCII letters, so SimpleDateFormat copies it out unchanged instead of reading it as date
        // fields.
        return SimpleDateFormat(if (StringUtil.isEmpty(todayFormat)) dateFormat else todayFormat, Locale.getDefault()).format(date)
    }

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> {
        return CementAdapter.IViewHolderCreator {
            ViewHolder(it)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindData(holder: ViewHolder) {
        val context = holder.mergeBinding.root.context
        conversation?.apply {
            holder.mergeBinding.apply binding@{
                // The group icon is hidden on every search row, and the posted marker appears only
                // when resumeUUID is non-empty.
                iconGroup.visibility = View.GONE
                name.text = this@apply.cardName
                posted.visibility = if (this@apply.resumeUUID.isNullOrEmpty()) View.GONE else View.VISIBLE

                val sp = SpannableString(this@apply.cardName)
                // SpannableString copies any spans the source text carried, so all of them are
                // stripped and only the highlight set below remains.
                val what1: Array<out Any> = sp.getSpans(0, sp.length, Any::class.java)
                what1.forEach { what ->
                    sp.removeSpan(what)
                }


                // 高亮昵称中匹配的关键字
                var startIndex: Int = this@apply.cardName?.lowercase(Locale.ROOT)?.indexOf(keyword.lowercase(Locale.ROOT), ignoreCase = true)?:0
                // The search lowercases both strings and ignores case, so cardName "Anna" with
                // keyword "NN" gives start 1 and end 3; with no match, start is -1 and end becomes
                // 0.
                val endIndex = if (startIndex < 0) 0 else startIndex+keyword.length
                if (!this@apply.cardName.isNullOrEmpty()) {
                    if (startIndex < 0) startIndex = 0
                    // A missing match is clamped to the range 0..0, which colours nothing, and an
                    // empty keyword also gives 0..0; an end past the name length collapses the
                    // span to start..start.
                    sp.setSpan(ForegroundColorSpan(ValuesUtils.getColor(R.color.np_green)), startIndex, if (endIndex > this@apply.cardName!!.length) startIndex else endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                // Replaces the plain name set earlier with the highlighted version.
                name.text = sp

                // The 38dp radius is converted to pixels for the current screen density.
                ImageLoader2.displayImageAsRound(
                    this@apply.cardHeadUrl,
                    headImg,
                    radius = DensityUtils.dp2px(context, 38F)
                )
                // Only status 1 or 0 replaces the preview with a status label followed by
                // cardName; any other value, including null, shows latestMsgContent.
                if ((this@apply.msgDeliverStatus == 1L || this@apply.msgDeliverStatus == 0L)
                ) {
                    val send =
                        ValuesUtils.getString(
                            if (this@apply.msgDeliverStatus == 1L) {
                                R.string.session_state_has_read
                            } else {
                                R.string.session_state_has_send
                            }
                        )
                    val ms = send + this@apply.cardName
                    val s1 = SpannableString(ms)
                    val what: Array<out Any> = s1.getSpans(0, s1.length, Any::class.java)
                    what.forEach { span ->
                        s1.removeSpan(span)
                    }
                    val foregroundSpan = ForegroundColorSpan(Color.parseColor("#D8D8D8"))
                    // Only the label prefix, the first send.length characters, is greyed; the name
                    // after it keeps the default colour.
                    s1.setSpan(foregroundSpan, 0, send.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    message.text = s1
                } else {
                    message.text = this@apply.latestMsgContent
                }

                // A null or non-positive time hides the time view; a positive value is passed to
                // Date as epoch milliseconds.
                if ((conversation.latestMsgTime?:0L)>0L) {
                    time.visibility = View.VISIBLE
                    time.text = getTimeFormat(Date(this@apply.latestMsgTime?:0L))
                } else {
                    time.visibility = View.GONE
                }
                // A null count hides the badge, zero hides it and clears its text, and a positive
                // count shows the number.
                if (this@apply.unreadCount != null) {
                    unreadNum.visibility =
                        if ((this@apply.unreadCount ?: 0L) > 0L) View.VISIBLE else View.GONE
                    unreadNum.updateBadge(if ((this@apply.unreadCount ?: 0L) > 0L) this@apply.unreadCount.toString() else "")
                } else {
                    unreadNum.visibility = View.GONE
                }
            }

        }
    }


}
