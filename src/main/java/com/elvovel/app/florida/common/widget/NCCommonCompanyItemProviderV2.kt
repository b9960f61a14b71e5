/*
 * Binds a company card list item. It clears an empty container, adds a pooled or newly built
 * portal view showing the company's name, logo and follower count, then appends the post or feed
 * unit views made by the card factories. A tap on the container or on the content opens the post
 * or feed detail screen through gotoTerminalPage. The portal button opens the company screen
 * instead. Each click path reports through the optional gioReporter handed to the base binder, and
 * the portal view's context is rebound to the list's context before the view is attached.
 */
package com.elvovel.app.florida.common.widget

import android.content.Intent
import android.content.MutableContextWrapper
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.HybridBaseActivity
import com.elvovel.app.florida.activity.discuss.DiscussTerminalActivity
import com.elvovel.app.florida.common.UnitViewPool
import com.elvovel.app.florida.common.bean.CommonItemData
import com.elvovel.app.florida.common.bean.CompanyCard
import com.elvovel.app.florida.common.bean.Feed
import com.elvovel.app.florida.common.bean.Post
import com.elvovel.app.florida.common.widget.factory.FeedCardUnitViewFactory
import com.elvovel.app.florida.common.widget.factory.PostCardUnitViewFactory
import com.elvovel.app.florida.modules.company.view.CompanyTerminalActivity
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCContentPortalView
import com.alibaba.android.arouter.launcher.ARouter

/**
 * mAc is the launch context for every startActivity call and ARouter navigation made by this
 * binder.
 */
class NCCommonCompanyItemProviderV2(
    private val mAc: FragmentActivity,
    gioReporter: CommonQuickItemBinder.GioReporter? = null,
) : CommonQuickItemBinder<CompanyCard>(gioReporter) {

    /**
     * Each item inflates the same empty layout, and all visible content is added in code by
     * convert.
     */
    override fun getLayoutId(): Int {
        return R.layout.layout_unit_card_empty
    }

    // 进入动态或帖子详情页
    private fun gotoTerminalPage(
        holder: BaseViewHolder,
        data: CommonItemData?,
        card: CompanyCard
    ) {
        // With no item data there is nothing to open, so the tap is ignored.
        if (data == null) return

        // The wrapped payload chooses the destination: a Post opens the discussion screen with its
        // postId, a Feed opens the hybrid page at "feed/detail" with a JSON object holding its
        // momentUuid, and any other type does nothing.
        val data = data.getData()
        if (data is Post) {
            val intent = Intent(mAc, DiscussTerminalActivity::class.java)
            // The reporter receives the intent before the id extra is added to it.
            gioReporter?.gioReport(holder.adapterPosition, card, intent)
            intent.putExtra("id", data.postId)
            mAc.startActivity(intent)
        }
        if (data is Feed) {
            val intent = Intent(mAc, HybridBaseActivity::class.java)
                .apply {
                    putExtra("path", "feed/detail")
                    putExtra("data", JSONObject().apply { put("uuid", data.momentUuid) })
                }
            gioReport(holder, card, intent)
            mAc.startActivity(intent)
        }
    }

    override fun convert(holder: BaseViewHolder, item: CompanyCard) {
        val contentView = holder.getView<LinearLayout>(R.id.ll_unit_card_empty)
        // The holder's layout is reused across items, so children from an earlier binding must be
        // removed or they would stack up under the new ones.
        contentView.removeAllViews()

        contentView.setOnClickListener {
            gotoTerminalPage(holder, item.data, item)
        }

        // Pooled views wrap their context in a MutableContextWrapper so they can be rebound to the current one
        val hostContext = contentView.context
        // The pool is keyed by the view's simple class name, and the safe cast yields null for a
        // missing or different view. A pooled view whose context is not a MutableContextWrapper is
        // not reused here, and a new one is built instead.
        val pooledView = UnitViewPool.getView(NCContentPortalView::class.java.simpleName) as? NCContentPortalView
        val companyCard = if (pooledView != null && pooledView.context is MutableContextWrapper) {
            (pooledView.context as MutableContextWrapper).setBaseContext(hostContext)
            pooledView
        } else {
            // A new view is built over a wrapper around the application context, and its base is
            // then set to the list's context, so later reuse can swap that base again.
            NCContentPortalView(MutableContextWrapper(MobileApplication.myApplication)).apply {
                (this.context as MutableContextWrapper).setBaseContext(hostContext)
            }
        }

        companyCard.setData(
            NCContentPortalView.NCContentPortalViewConfig(
                title = item.company.companyName,
                info = "${NCFeatureUtils.getWNumber(item.company.followedCount)}人关注",
                buttonText = "进入",
                img = item.company.companyLogo,
                clickCallback = {
                    val intent = Intent(mAc, CompanyTerminalActivity::class.java).apply {
                        // The portal button opens the company screen on its "job" tab and reports
                        // with layoutPosition, while the other callbacks use adapterPosition.
                        putExtra("companyId", item.company.companyId)
                        putExtra("tabName", "job")
                    }
                    mAc.startActivity(intent)
                    gioReporter?.gioReport(holder.layoutPosition, item, extra = "goCollectionTerminal")
                }
            )
        )
        // Adding the portal first places it above the post or feed views.
        contentView.addView(companyCard)

        // A null payload matches neither branch below, so only the portal is shown.
        val data = item.data?.getData()
        if (data is Post) {
            // The like callback reports "like" or "dislike" from data.isLike as read when the
            // callback runs. A subject tag opens "/feed/subjectIndex" with the tag's uuid, type
            // and id, then reports its topic type.
            PostCardUnitViewFactory.getPostCardViews(
                config = PostCardUnitViewFactory.PostCardUnitViewConfig(
                    post = data,
                    context = contentView.context,
                    gotoTerminalCallback = { gotoTerminalPage(holder, item.data, item) },
                    likeCallback = {
                        gioReporter?.gioReport(
                            holder.adapterPosition,
                            data,
                            extra = if (data.isLike) "like" else "dislike"
                        )
                    },
                    imgClickCallback = { gioReporter?.gioReport(holder.adapterPosition, data, extra = "imgClick") },
                    subjectTagCallback = { subject ->
                        ARouter.getInstance().build("/feed/subjectIndex")
                            .withString("uuid", subject.uuid)
                            .withInt("tagType", subject.subjectType)
                            .withString("tagId", subject.tagId)
                            .navigation(mAc)
                        gioReporter?.gioReport(
                            holder.adapterPosition,
                            item,
                            extra = "contentSubjectClick",
                            addParamMap = mapOf("topicType_var" to subject.topicTypeVar)
                        )
                    }
                )
            ).forEach { view ->
                contentView.addView(view)
            }
        }

        // This mirrors the Post branch with the same callbacks. Post and Feed are separate types,
        // so at most one branch adds views.
        if (data is Feed) {
            FeedCardUnitViewFactory.getFeedCardViews(
                config = FeedCardUnitViewFactory.FeedCardUnitViewConfig(
                    feed = data,
                    context = contentView.context,
                    gotoTerminalCallback = { gotoTerminalPage(holder, item.data, item) },
                    likeCallback = {
                        gioReporter?.gioReport(
                            holder.adapterPosition,
                            data,
                            extra = if (data.isLike) "like" else "dislike"
                        )
                    },
                    imgClickCallback = { gioReporter?.gioReport(holder.adapterPosition, data, extra = "imgClick") },
                    subjectTagCallback = { subject ->
                        ARouter.getInstance().build("/feed/subjectIndex")
                            .withString("uuid", subject.uuid)
                            .withInt("tagType", subject.subjectType)
                            .withString("tagId", subject.tagId)
                            .navigation(mAc)
                        gioReporter?.gioReport(
                            holder.adapterPosition,
                            item,
                            extra = "contentSubjectClick",
                            addParamMap = mapOf("topicType_var" to subject.topicTypeVar)
                        )
                    }
                )
            ).forEach { view ->
                contentView.addView(view)
            }
        }

    }

}
