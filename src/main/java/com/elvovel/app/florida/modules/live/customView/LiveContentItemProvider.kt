/*
 * Binds a ContentVo feed item into a card whose root LinearLayout, ll_unit_card_empty, holds an
 * identity header followed by content card views. The convert method runs the base binding, makes
 * a click on the card open the item's page, adds the identity view, tints the container, then
 * appends the views built from a card config. Opening a page, identity clicks and like clicks all
 * report through the GioReporter passed to the base class.
 */
package com.elvovel.app.florida.modules.live.customView

import android.content.Context
import android.content.MutableContextWrapper
import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.LinearLayout

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.activity.common.WebViewActivity
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.UnitViewPool
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum
import com.elvovel.app.nc_core.entity.feed.v2.ContentVo
import com.elvovel.app.nc_core.entity.feed.v2.UserBrief
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCIdentityView

import unnamed.FeedItemBinder as BaseContentItemProvider
import unnamed.DomainConfig
import unnamed.IdentityViewHelper
import unnamed.PageTrace
import unnamed.ContentCardUnitViewFactory as PostCardViews

class LiveContentItemProvider(
    val mAc: BaseActivity,
    gioReporter: BaseContentItemProvider.GioReporter? = null,
    val moreOptionsCallback: ((ContentVo, Int) -> Unit)? = null
) : BaseContentItemProvider<ContentVo>(gioReporter) {
    /**
     * Copied into each card config when an item is bound, so changing it affects only items bound
     * afterwards.
     */
    var likeClickable = false
    private fun gotoTerminalPage(holder: BaseViewHolder, data: ContentVo) {
        // The report is sent before the type check, so it also fires when the type matches neither
        // branch and nothing opens.
        gioReport(holder, data)
        /**
         * 普通 讨论帖 页面
         */
        when (data.contentData?.entityType ) {
            EntityTypeEnum.DISCUSS_POST.value.toString() -> {
                // A discuss post needs entityId; if it is null, no page opens.
                data.contentData?.entityId?.let {
                    WebViewActivity.openUrl(mAc, "https://www.community.example/discuss/" + it)
                }
            }
            EntityTypeEnum.BLOG.value.toString() -> {
                // A blog needs uuid, which is appended after "/n/" on the blog domain.
                data.contentData?.uuid?.let {
                    WebViewActivity.openUrl(mAc, DomainConfig.blogDomain + "/n/" + it)
                }
            }
            else -> Unit
        }

    }

    private fun handleIdentityView(holder: BaseViewHolder, data: ContentVo) {
        data.userBrief?.let { userBrief: UserBrief ->
            val cachedView = UnitViewPool.getViewFromCache(NCIdentityView::class.java.simpleName, mAc) as? NCIdentityView
            // A pooled view is reused only if its context is a MutableContextWrapper, because its
            // base context is then pointed at this activity. Otherwise a new view is built by
            // reflection on a wrapper over the app context and pointed at mAc the same way.
            val detailAreaView: NCIdentityView =
                if (cachedView != null && cachedView.context is MutableContextWrapper) {
                    val contextThemeWrapper = cachedView.context
                    (contextThemeWrapper as? MutableContextWrapper)?.baseContext = mAc//这一步重要
                    cachedView
                } else {
                    val contextThemeWrapper = MutableContextWrapper(AppKit.context)
                    val view = NCIdentityView::class.java.getConstructor(Context::class.java).newInstance(contextThemeWrapper)
                    (view.context as? MutableContextWrapper)?.baseContext = mAc
                    view
                }
            detailAreaView.let {
                // Stays null when no callback was given, so the helper receives null rather than
                // an empty action.
                val moreClick: (() -> Unit)? = moreOptionsCallback?.let {
                    {
                        moreOptionsCallback.invoke(data, holder.layoutPosition)
                    }
                }
                IdentityViewHelper.handleView(context,
                    it,
                    userBrief,
                    data.contentData?.recommendAd ?: false,
                    trackUserAreaClick = {
                        gioReporter?.gioReport(holder.layoutPosition, data, null, "userAreaClick")
                    },
                    moreOptionsCallback = moreClick,
                    onActivityImageClick = {
                        WebViewActivity.openUrl(context, it.router)
                        Gio.track(
                            "activityInteractive",
                            mutableMapOf(
                                "activityName_var" to StringUtil.check(it.title),
                                "pageName_var" to PageTrace.getThisPathName(),

                                )
                        )
                    }
                )
                // The identity view is added before the card views, so it appears first in the
                // container.
                holder.getView<LinearLayout>(R.id.ll_unit_card_empty).addView(it)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, data: ContentVo) {
        super.convert(holder, data)
        // Tapping the container and the click action given to the card views both lead to
        // gotoTerminalPage.
        holder.getView<LinearLayout>(R.id.ll_unit_card_empty).setOnClickListener {
            gotoTerminalPage(holder, data)
        }
        handleIdentityView(holder, data)
        val contentLayout = holder.getView<LinearLayout>(R.id.ll_unit_card_empty)
        contentLayout.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#2B2B2B"))
        PostCardViews.getPostCardViews(PostCardViews.ContentCardUnitViewConfig(data, mAc, likeClickable, {
            gotoTerminalPage(holder, data)
        }, {
            // isLike is read when the action runs: true reports "like", and false or null reports
            // "dislike".
            gioReporter?.gioReport(holder.adapterPosition, data, null, if (data.frequencyData?.isLike == true) "like" else "dislike" )
        })).forEach {
            contentLayout.addView(it)
        }
    }

    /**
     * This layout supplies the ll_unit_card_empty container that every step of convert looks up.
     */
    override fun getLayoutId(): Int {
        return R.layout.layout_unit_card_empty
    }

}
