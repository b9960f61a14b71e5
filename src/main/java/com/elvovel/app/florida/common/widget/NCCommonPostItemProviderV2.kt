/*
 * Binds a Post into a list row by emptying the row's LinearLayout and refilling it, first with an
 * author identity view and then with the unit views that PostCardUnitViewFactory builds from a
 * config. The identity view is taken from UnitViewPool or built fresh. Tapping the row or the card
 * body opens the discussion terminal page. On MainV2Activity with API 23 or higher, it posts a
 * quick-open EventBus event instead, whose callback refreshes the row on the main thread. The
 * other callbacks report through gioReporter, route to the subject index, or open an activity link
 * in a WebView.
 */
package com.elvovel.app.florida.common.widget

import android.content.Context
import android.content.Intent
import android.content.MutableContextWrapper
import android.os.Build
import android.widget.LinearLayout

import androidx.fragment.app.FragmentActivity

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.WebViewActivity
import com.elvovel.app.florida.activity.discuss.DiscussTerminalActivity
import com.elvovel.app.florida.activity.home.MainV2Activity
import com.elvovel.app.florida.common.MainThread
import com.elvovel.app.florida.common.UnitViewPool
import com.elvovel.app.florida.common.bean.Post
import com.elvovel.app.florida.common.widget.cardUnitHelper.NCIdentityViewHelper
import com.elvovel.app.florida.common.widget.factory.PostCardUnitViewFactory
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCIdentityView

import org.greenrobot.eventbus.EventBus
import unnamed.PathTracker
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.UserActivityInfo

/**
 * 帖子渲染类
 */
class NCCommonPostItemProviderV2(
    val mAc: FragmentActivity,
    gioReporter: GioReporter? = null,
    val moreOptionsCallback: ((Post, Int) -> Unit)? = null,
) : CommonQuickItemBinder<Post>(gioReporter) {
    /**
     * Read on every bind and passed to the identity view helper, so a change only affects rows
     * bound afterwards.
     */
    var showDate: Boolean = true
    /**
     * Copied into the card config on each convert call, so it must be set before rows are bound to
     * take effect.
     */
    var likeClickable: Boolean = false



    private fun gotoTerminalPage(holder: BaseViewHolder, data: Post) {
        // 点击跳转
        if (mAc is MainV2Activity) {
            val intent = Intent(mAc, DiscussTerminalActivity::class.java)
            // The report runs before the extras are read below, so any logId, trackId, entityId or
            // dolphin extras it puts on the intent reach the event; missing ones become empty
            // strings.
            gioReporter?.gioReport(holder.adapterPosition, data, intent)
            intent.putExtra("id", data.postId)

            // Below API 23 the activity is started directly instead of going through the event.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                EventBus.getDefault().post(
                    NCCommonPostItemProvider.HomePostQuickOpenEve(
                        data,
                        intent.getStringExtra("logId") ?: "",
                        intent.getStringExtra("trackId") ?: "",
                        intent.getStringExtra("entityId") ?: "",
                        intent.getStringExtra("dolphin") ?: "",
                    ){
                        // The refresh is posted to the main thread and uses the holder's position
                        // as read when the callback fires.
                        MainThread.post {
                            adapter.notifyItemChanged(holder.adapterPosition)
                        }
                    }
                )
            } else {
                mAc.startActivity(intent)
            }
        } else {
            val intent = Intent(mAc, DiscussTerminalActivity::class.java)
            gioReporter?.gioReport(holder.adapterPosition, data, intent)
            intent.putExtra("id", data.postId)
            mAc.startActivity(intent)
        }
    }

    private fun handleIdentityView(holder: BaseViewHolder, data: Post) {
        // Pool lookup is keyed by the class's simple name; a pooled view is reused only if its
        // context is a MutableContextWrapper, whose base is then switched to the current activity.
        var viTmp = UnitViewPool.getView(NCIdentityView::class.java.simpleName)
        val view = if (viTmp is NCIdentityView && viTmp.context is MutableContextWrapper) {
            (viTmp.context as MutableContextWrapper).baseContext = mAc
            viTmp
        } else {
            // A new view is built by reflection around a wrapper on the application context, and
            // then its base is pointed at mAc, so the same view can later be rebased to another
            // activity.
            viTmp = NCIdentityView::class.java.getConstructor(Context::class.java).newInstance(MutableContextWrapper(MobileApplication.myApplication))
            (viTmp.context as MutableContextWrapper).baseContext = mAc
            viTmp
        }
        // Turns the (Post, Int) callback into a no-argument lambda that reads layoutPosition at
        // click time; it stays null when no callback was given.
        val moreOptionsCallback = moreOptionsCallback?.let { notNullCallBack ->
            {
                notNullCallBack(data, holder.layoutPosition)
            }
        }
        // Only the first identity entry is shown; an empty list gives an empty name and level 0.
        val identityName = if (data.identity.isEmpty()) "" else data.identity[0].name
        val level = if(data.identity.isEmpty()) 0 else data.identity[0].level
        val userActivityInfo = UserActivityInfo().apply {
            src = data.userActivityIcon
            title = data.userActivityTitle
            router = data.userActivityGoto
        }
        NCIdentityViewHelper.handleView(
            context,
            view,
            data.authorHead,
            data.headDecorateUrl,
            data.authorName,
            identityName,
            data.authorHonorLevel,
            level,
            data.authorId,
            userActivityInfo,
            data.recommendAd,
            1,
            showDate,
            data.createTime,
            data.member,
            moreOptionsCallback,
            {
                gioReporter?.gioReport(holder.layoutPosition, data, null, "userAreaClick")
            }, {
                // An activity badge click opens its router link in a WebView and tracks the title,
                // checked with StringUtil.check, along with the current page path name.
                WebViewActivity.openUrl(context, it.router)
                Gio.track("activityInteractive", mutableMapOf("activityName_var" to StringUtil.check(it.title), "pageName_var" to PathTracker.getThisPathName()))
            }
        )
        (holder.getView(R.id.ll_unit_card_empty) as LinearLayout).addView(view)
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_unit_card_empty
    }

    override fun convert(holder: BaseViewHolder, data: Post) {
        // The listener is replaced on every bind, so it always captures the current holder and
        // post.
        holder.getView<LinearLayout>(R.id.ll_unit_card_empty).setOnClickListener {
            gotoTerminalPage(holder, data)
        }
        val rootLl = holder.getView<LinearLayout>(R.id.ll_unit_card_empty)
        // Recycled rows still hold the previous post's views; without clearing, the identity and
        // card views would pile up on each bind.
        rootLl.removeAllViews()

        // 1. 作者信息区域
        handleIdentityView(holder, data)
        val postCardUnitViewConfig = PostCardUnitViewFactory.PostCardUnitViewConfig(
            data,
            mAc,
            this.likeClickable,
            {
                gotoTerminalPage(holder, data)
            },
            { isLike ->
                gioReporter?.gioReport(holder.adapterPosition, data, null, if (data.isLike) "like" else "dislike")
            }, {
                gioReporter?.gioReport(holder.adapterPosition, data, null, "imgClick")
            }, {
                // A subject click routes to /feed/subjectIndex with the subject's uuid, type and
                // tag id, then reports the click with its topic type.
                ARouter.getInstance()
                    .build("/feed/subjectIndex")
                    .withString("uuid", it.uuid)
                    .withInt("tagType", it.subjectType)
                    .withString("tagId", it.tagId)
                    .navigation(mAc)
                gioReporter?.gioReport(holder.adapterPosition, data, null, "contentSubjectClick", mapOf("topicType_var" to it.topicTypeVar))
            }
        )
        val unitViewList = PostCardUnitViewFactory.getPostCardViews(postCardUnitViewConfig)
        unitViewList.forEach {
            rootLl.addView(it)
        }
    }
}
