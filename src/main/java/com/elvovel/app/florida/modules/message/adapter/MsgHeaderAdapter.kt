package com.elvovel.app.florida.modules.message.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.gio.GIOParams
import com.elvovel.app.florida.common.message.MsgType
import com.elvovel.app.florida.common.message.UnreadMsgManager
import com.elvovel.app.florida.databinding.GridItemMsgGroupBinding
import com.elvovel.app.florida.modules.message.bean.MsgNoticeGroup
import com.elvovel.app.florida.modules.message.comment.CommentAtActivity
import com.elvovel.app.florida.modules.message.follow.FollowActivity
import com.elvovel.app.florida.modules.message.praiseCollect.PraiseAndCollectActivity
import com.elvovel.app.nc_core.trace.Gio

import unnamed.WebPageOpener
import unnamed.gone
import unnamed.visible

/**
 * Grid of notice groups. Each cell shows a badge from UnreadMsgManager and opens that group's page
 * when tapped.
 */
class MsgHeaderAdapter : RecyclerView.Adapter<MsgHeaderAdapter.MsgHeaderViewHolder>() {

    /**
     * These four defaults fill the grid before setData is called. Each groupValue is sent as the
     * id when the system page opens.
     */
    private var groupList: MutableList<MsgNoticeGroup> = arrayListOf(
        MsgNoticeGroup(0, "系统通知", R.drawable.msg_notify, MsgType.SYSTEM),
        MsgNoticeGroup(1, "赞和收藏", R.drawable.msg_like, MsgType.LIKE_COLLECT),
        MsgNoticeGroup(2, "评论和@", R.drawable.msg_reply, MsgType.COMMENT),
        MsgNoticeGroup(3, "新增关注", R.drawable.msg_follow, MsgType.FOLLOW))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MsgHeaderViewHolder {
        val holder = GridItemMsgGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MsgHeaderViewHolder(holder.root)
    }

    override fun getItemCount(): Int {
        // 消息提醒页中只显示四类：1、系统通知，2、赞和收藏，3、增加关注，4、@和评论
        return if (groupList.size > 4) 4 else groupList.size
    }

    /**
     * The caller's items are copied into this adapter's own list, so later changes to the passed
     * list are not shown.
     */
    fun setData(data: List<MsgNoticeGroup>) {
        groupList.clear()
        groupList.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MsgHeaderViewHolder, position: Int) {
        val model = groupList[position]
        holder.binding.apply {
            titleTextView.text = model.groupName
            groupImageView.setImageResource(model.icon)

            // Unread state is read only at bind time, so new counts appear only after the adapter
            // is notified.
            val unreadEntity = UnreadMsgManager.get().getUnread(model.msgType)
            when {
                // 显示未读消息数
                unreadEntity?.showCount == true && unreadEntity.unreadCount > 0 -> {
                    // For example, 120 shows as "99+" and 7 shows as "7".
                    unreadNumTextView.text = if (unreadEntity.unreadCount > 99) "99+" else "${unreadEntity.unreadCount}"
                    unreadNumTextView.visible()
                    dotView.gone()
                }
                // 小圆点
                unreadEntity?.hasUnreadPoint == true -> {
                    unreadNumTextView.gone()
                    dotView.visible()
                }
                // 什么都不显示
                else -> {
                    unreadNumTextView.gone()
                    dotView.gone()
                }
            }

            root.setOnClickListener {
                // Each branch opens its page and returns the label used for tracking. An unknown
                // type opens nothing and yields "".
                val gioPosition = when(model.msgType) {
                    MsgType.FOLLOW -> {
                        val intent = Intent(root.context, FollowActivity::class.java)
                        root.context.startActivity(intent)
                        "新增关注"
                    }
                    MsgType.SYSTEM -> {
                        val param = JSONObject().apply {
                            put("id", model.groupValue)
                        }
                        WebPageOpener.openHybridPage(root.context, "notifications/system", param)
                        "系统通知"
                    }
                    MsgType.LIKE_COLLECT -> {
                        root.context.startActivity(Intent(root.context, PraiseAndCollectActivity::class.java))
                        "赞和收藏"
                    }
                    MsgType.COMMENT -> {
                        root.context.startActivity(Intent(root.context, CommentAtActivity::class.java))
                        "评论和@"
                    }
                    else -> ""
                }
                // The click is tracked even for unknown types, which send an empty position.
                Gio.track("informationButtonClick", GIOParams().put("QHYXposition_var", gioPosition).get())
            }
        }
    }

    class MsgHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Binds to the view already inflated in onCreateViewHolder rather than inflating a new
         * one.
         */
        val binding = GridItemMsgGroupBinding.bind(itemView)
    }
}
