/*
 * Backs the list of comment and @-mention messages: it pages records from MsgAPI, wraps each one
 * as a CommentItemModel, and handles clicks on a row's avatar, name, body and like area. Replies
 * come back from rows through pageContext. A reply that carries a quick comment is posted at once
 * through submit; otherwise the built CommentToData is pushed to commentToDataLiveData. Liking
 * changes the row's tint and animation first, then sends the request, and reverts the look and
 * shows the error if it fails. One mLikeAnimator is shared by every row, so starting or resetting
 * an animation cancels whichever one ran before.
 */
package com.elvovel.app.florida.modules.message.comment

import android.animation.ValueAnimator
import android.app.Application
import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.message.MsgType
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.florida.modules.hybridSpeed.BaseAddCommentDialog
import com.elvovel.app.florida.modules.message.MsgAPI
import com.elvovel.app.florida.modules.message.itemmodel.CommentItemModel
import com.elvovel.app.florida.modules.message.itemmodel.CommentItemModel.ViewHolder
import com.elvovel.app.florida.modules.message.praiseCollect.CommentToData
import com.elvovel.app.florida.modules.message.praiseCollect.MessageReplyRecordItem
import com.elvovel.app.florida.modules.message.viewmodel.LikeAndCommentBaseViewModel
import com.elvovel.app.florida.views.widgets.commentPanel.entity.QuickSendComment
import com.elvovel.app.nc_core.trace.Gio
import com.immomo.framework.cement.eventhook.OnClickEventHook

class CommentAtViewModel(app: Application) : LikeAndCommentBaseViewModel(app){

    protected override var msgType: MsgType = MsgType.COMMENT
    override var emptyMsg: String = "暂无评论和@的消息"
    override var pageType: Gio.PageType = Gio.PageType.COMMENT_AT

    private var mLikeAnimator: ValueAnimator? = null

    /**
     * Set only by onReply, for replies that carry no quick comment, so the CommentToData posted
     * here has no reply text filled in yet.
     */
    var commentToDataLiveData = MutableLiveData<CommentToData>()
    var discussAddCommentDialog: BaseAddCommentDialog? = null
    /**
     * Receives the server's error message when a reply fails with error code 4011; any other
     * failure is shown as a toast instead.
     */
    val violationContentLiveData = MutableLiveData<String>()

    //列表项的回复回调
    private val pageContext: CommentAtListContext = object : CommentAtListContext {
        override fun reply(item: MessageReplyRecordItem?, comment: QuickSendComment?) {
            item?.let {
                onReply(convertReplyData(item), comment)
            }
        }
    }

    override suspend fun getListData(page: Int) = MsgAPI.service().getMessageCommentList(page)

    /**
     * Runs the base setup first, then triggers a refresh through listController, which does
     * nothing while it is null.
     */
    override fun processLogic() {
        super.processLogic()
        listController?.refreshData()
    }

    /**
     * Maps records one-to-one into CommentItemModel rows that all share the same pageContext; an
     * empty input yields an empty list.
     */
    override fun transModels(dataList: List<MessageReplyRecordItem>): List<CementModel<*>> {
        val list = ArrayList<CementModel<*>>()
        if (dataList.isNotEmpty()) {
            dataList.forEach {
                list.add(CommentItemModel(it, pageContext))
            }
        }
        return list
    }


    //转换为回复需要的实体类
    private fun convertReplyData(item: MessageReplyRecordItem): CommentToData {
        // The entity type and entityFakeId always come from triggerEntity; only toCommentId can
        // switch source.
        val entityType = item.triggerEntity?.entityType
        // Example: if toEntity has entityType 2 and entityId 55 while triggerEntity's id is 90,
        // the reply targets comment 55. Any other toEntity type, or a null toEntity, targets 90.
        val toCommentId = if (item.toEntity?.entityType == 2) item.toEntity?.entityId else item.triggerEntity?.entityId
        val toUserId = item.user?.userId
        val entityFakeId = item.triggerEntity?.entityId
        val replayContent = "回复${item.user?.nickname}："
        val isAnonymous = item.allowAnonymous
        val quickData = item.quickReviewList
        return CommentToData(entityType, null, toCommentId, null, toUserId, entityFakeId, null, replayContent, isAnonymous, quickData)
    }


    //回复信息
    private fun onReply(data: CommentToData, comment: QuickSendComment?) {
        comment?.let {
            // Keeps the quick comment in extra so replyCommentGio can read it back and tag the
            // tracking event with its source.
            data.extra = hashMapOf("quickComment" to it)
            data.commentContent = it.comment
            // Wraps the text as JSON under a single pureText key; submit sends this value for both
            // commentContent and contentV2.
            data.contentV2 = JsonUtils.toJsonString(hashMapOf("pureText" to it.comment))
            // 直接回复
            submit(data, 1)
        } ?: kotlin.run {
            // cement列表点击
            commentToDataLiveData.value = data
            // Only this path records a button click here; the quick-comment path is tracked inside
            // submit instead.
            clickGio("回复")
        }
    }


    /**
     * 播放点赞动效
     */
    private fun playLikeAnimator(view: ImageView) {
        // Only one like animation runs at a time across all rows, so a new one cancels the
        // previous one even if it belongs to another row.
        mLikeAnimator?.cancel()
        val duration = 500L
        // With a single value, the animator runs from 0 up to 0.2 over 500 ms, and the listener
        // maps that range into a grow, tilt and return motion.
        val animator = ValueAnimator.ofFloat(0.2f)
        animator.duration = duration

        animator.addUpdateListener {
            val value = it.animatedValue as Float
            // First half of the motion: a value of 0.05 gives scale 1.15 and rotation -2.5°, and
            // 0.1 peaks at scale 1.3 and -5°.
            if (value <= 0.1) {
                val k = 1 + 3 * value
                view.scaleX = k
                view.scaleY = k

                val j = -(value / 0.1f) * 5
                view.rotation = j
            } else {
                // Second half mirrors the first on the way back: 0.15 gives scale 1.15 and -2.5°,
                // and the end value 0.2 gives scale 1.0 and rotation 0, so the icon finishes at
                // its normal size.
                val k = (1.6f - 3 * value)
                view.scaleX = k
                view.scaleY = k
                val j = -((0.2f - value) / 0.1f) * 5
                view.rotation = j
            }
        }
        animator.start()

        mLikeAnimator = animator
    }



    /**
     * Builds tracking parameters for a submitted reply. With a quick comment in extra, dialogType
     * 1 (passed by onReply) selects the first area label and any other value selects the second.
     * Without a quick comment, source and area are both sent as empty strings.
     */
    private fun replyCommentGio(data: CommentToData, dialogType: Int = 0) {
        val params = mutableMapOf(
            "commentType_var" to "二级评论",
            "messageType_var" to "评论和@")
        val quickData = data.extra?.get("quickComment")
        val quickSendComment =  (quickData as? QuickSendComment)
        quickSendComment?.let {
            params["commentSource_var"] = it.typeGioVal()
            params["areaType_var"] =  if(dialogType == 1) "直接漏出" else  "评论框上方"
        }?: kotlin.run {
            params["commentSource_var"] =""
            params["areaType_var"] =  ""
        }

        Gio.track("contentInteractive", params)
    }

    //切换点赞状态样式
    private fun switchColor(view: TextView, view1: ImageView, isSelfSelect: Boolean) {
        // Selecting turns the icon and text to like_color and plays the bounce. Deselecting only
        // recolors them to comment_color and does not stop a running animation by itself.
        if (isSelfSelect) {
            view1.imageTintList = ColorStateList.valueOf(ValuesUtils.getColor(R.color.like_color))
            view.setTextColor(ValuesUtils.getColor(R.color.like_color))
            playLikeAnimator(view1)
        } else {
            view.setTextColor(ValuesUtils.getColor(R.color.comment_color))
            view1.imageTintList = ColorStateList.valueOf(ValuesUtils.getColor(R.color.comment_color))
        }
    }

    /**
     * 取消点赞
     */
    private fun delLike(
        entityId: String,
        entityType: String,
        holder: ViewHolder,
        binding: CommentItemModel
    ) {
        // The row was already switched to unliked before this call. Success records isLike false
        // on the model; failure switches the look back to liked and shows the error.
        launchApi {
            MsgAPI.service().delLike(
                hashMapOf<String, Any>(
                    "id" to entityId,
                    "type" to entityType
                )
            )
        }.success {
            binding.commentAtRecordItem?.triggerEntity?.isLike = false
        }.fail {
            val view = holder.mergeBinding.likeTv
            val view1 = holder.mergeBinding.likeIv
            switchColor(view, view1, true)
            Toaster.showToast(it?.message.toString())
        }.launch()
    }

    /**
     * 点赞
     */
    private fun like(entityId: String, entityType: String, holder: ViewHolder, binding: CommentItemModel) {
        // Counterpart of delLike: the row already looks liked. On failure the animation is stopped
        // and the icon reset before it is recolored to unliked.
        launchApi { MsgAPI.service().like(entityId, entityType) }.success {
            binding.commentAtRecordItem?.triggerEntity?.isLike = true
        }.fail {
            resetLikeIV(holder)
            val view = holder.mergeBinding.likeTv
            val view1 = holder.mergeBinding.likeIv
            switchColor(view, view1, false)
            Toaster.showToast(it?.message.toString())
        }.launch()
    }

    /**
     * Posts a reply built from commentToData. Missing ids and type fall back to 0, and missing
     * content falls back to an empty string.
     */
    fun submit(commentToData: CommentToData, diaLogType : Int = 0) {
        launchApi {
            MsgAPI.service().createComment(hashMapOf(
                "entityId" to (commentToData.entityId ?: 0L),
                "commentContent" to (commentToData.contentV2 ?: ""),
                "toCommentId" to (commentToData.toCommentId ?: 0L),
                "toUserId" to (commentToData.toUserId ?: 0),
                "contentV2" to (commentToData.contentV2 ?: ""),
                "entityType" to (commentToData.entityType ?: 0),
                "isAnonymousFlag" to commentToData.isAnonymous,
                "entityOwnerId" to 0,
            ))
        }.success {
            Toaster.showToast("回复成功")
        }.fail {
            if (it?.errorCode == 4011) {
                violationContentLiveData.value = it.errorMsg
            } else {
                Toaster.showToast(it?.message.toString())
            }
        }.errorTip(false)
            .launch()
        // Runs after launch() returns rather than inside success or fail, so the tracking event is
        // sent whatever the request's outcome.
        replyCommentGio(commentToData,diaLogType)
    }

    //恢复尺寸
    private fun resetLikeIV(holder: ViewHolder) {
        // Clears the shared animator and restores scale and rotation to their rest values, so a
        // failed like leaves no half-played bounce on the icon.
        mLikeAnimator?.cancel()
        mLikeAnimator = null
        holder.mergeBinding.likeIv.scaleX = (1f)
        holder.mergeBinding.likeIv.scaleY = (1f)
        holder.mergeBinding.likeIv.rotation = (0f)
    }

    /**
     * cement点击监听
     */
    override fun configAdapter(adapter: CementAdapter?) {
        // Registers one click hook for every ViewHolder row; only the four views returned by
        // onBindMany deliver clicks to onClick.
        adapter?.addEventHook(object : OnClickEventHook<ViewHolder>(ViewHolder::class.java) {
            override fun onBindMany(viewHolder: ViewHolder): MutableList<View> {
                val list = mutableListOf<View>()
                list.add(viewHolder.mergeBinding.root)
                list.add(viewHolder.mergeBinding.headerView)
                list.add(viewHolder.mergeBinding.userNameTextview)
                list.add(viewHolder.mergeBinding.likeFl)
                return list
            }

            override fun onClick(view: View, holder: ViewHolder, i: Int, rawModel: CementModel<*>) {
                // Clicks on rows whose model is not a CommentItemModel are ignored.
                val binding = (rawModel as? CommentItemModel) ?: return
                when (view) {
                    holder.mergeBinding.headerView, holder.mergeBinding.userNameTextview -> {
                        gotoUserPageLiveData.value = binding.commentAtRecordItem?.user?.userId?.toLong()
                    }
                    holder.mergeBinding.root -> {
                        //1.如果存在toast,就展示
                        val msg = binding.commentAtRecordItem?.toastMessage
                        // A non-empty toastMessage ends the click here, so no page is opened and
                        // gioClick is not called.
                        if (!msg.isNullOrEmpty()) {
                            Toaster.showToast(msg)
                            return
                        }
                        //2.有效数据跳转
                        gotoHybridPageLiveData.value = binding.commentAtRecordItem?.appUrl
                        //3.点击埋点
                        gioClick(i)
                    }
                    holder.mergeBinding.likeFl -> {
                        // Only an explicit false starts a like; true, or a null isLike or record,
                        // takes the unlike branch. In both branches the row is restyled before the
                        // request is sent.
                        if (binding.commentAtRecordItem?.triggerEntity?.isLike == false) {
                            switchColor(holder.mergeBinding.likeTv, holder.mergeBinding.likeIv, true)
                            like(
                                binding.commentAtRecordItem?.triggerEntity?.entityId.toString(),
                                binding.commentAtRecordItem?.triggerEntity?.entityType.toString(),
                                holder,
                                binding
                            )
                            clickGio("赞")
                        } else {
                            switchColor(holder.mergeBinding.likeTv, holder.mergeBinding.likeIv, false)
                            delLike(
                                binding.commentAtRecordItem?.triggerEntity?.entityId.toString(),
                                binding.commentAtRecordItem?.triggerEntity?.entityType.toString(),
                                holder,
                                binding
                            );
                            clickGio("已赞")
                        }
                    }
                }
            }
        })
    }

    /**
     * Sends the button name under the same event name for reply, like and unlike clicks.
     */
    private fun clickGio(buttonName: String) {
        Gio.track("informationButtonClick", hashMapOf("QHYXposition_var" to buttonName))
    }

    /**
     * A null comment passed to reply makes onReply hand off to commentToDataLiveData; a non-null
     * one is submitted at once.
     */
    interface CommentAtListContext {
        fun reply(item: MessageReplyRecordItem?, comment: QuickSendComment?)
    }
}
