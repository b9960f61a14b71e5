/*
 * Binds a Blog record to the common article/column card. A click anywhere on the card opens
 * data.blogUrl in WebViewActivity and then calls gioReport. The identity header gets the author
 * fields, the title and content are set as plain text, and a bottom row shows the view, reply and
 * like counts. The bottom row view is created once per holder and reused on later binds.
 */
package com.elvovel.app.florida.common.widget

import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.WebViewActivity
import com.elvovel.app.florida.common.bean.Blog
import com.elvovel.app.florida.common.widget.subunit.CommonIdentityView
import com.elvovel.app.florida.common.widget.subunit.CommonNormalDataBottomView
import com.elvovel.app.nc_core.utils.NCFeatureUtils

/**
 * 通用的文章/专栏的卡片样式
 */
class NCCommonBlogItemProvider(
    private val mAc: FragmentActivity,
    // 是否显示 专栏/文章 的字眼，默认不显示
    private val showType: Boolean = false,
    gioReporter: GioReporter? = null
) : CommonQuickItemBinder<Blog>(gioReporter) {

    override fun getLayoutId() = R.layout.item_nc_common_blog

    override fun convert(holder: BaseViewHolder, data: Blog) {
        // 整体点击事件
        holder.getView<ConstraintLayout>(R.id.root_item_common_blog).setOnClickListener {
            WebViewActivity.openUrl(
                mAc,
                data.blogUrl
            )
            // Here the report follows navigation, the reverse of the ad card's order.
            gioReport(holder, data)
        }

        // 用户头部
        holder.getView<CommonIdentityView>(R.id.civ_nc_common_blog).setData(
            data.authorHead,
            data.headDecorateUrl,
            data.authorName,
            when {
                // As in the ad card, only the first identity supplies the name and level, and a
                // null or empty list gives "" and 0.
                data.identity.isNullOrEmpty() -> {
                    ""
                }

                else -> {
                    data.identity[0].name
                }
            },
            data.authorHonorLevel,
            when {
                data.identity.isNullOrEmpty() -> {
                    0
                }

                else -> {
                    data.identity[0].level
                }
            },
            data.authorId,
            data.authorEducationInfo,
            data.authorGraduateTime,
            data.userActivityIcon,
            tapSourceType = 7,
        )
        // 标题
        holder.setText(
            R.id.tv_common_blog_title,
            data.blogTitle
        )

        // 内容
        holder.setText(
            R.id.tv_common_blog_content,
            data.content
        )

        // 底部数据
        val bottomFlow = holder.getView<FrameLayout>(R.id.fl_nc_common_blog_bottom_datas)
        var bottomDasView: CommonNormalDataBottomView
        // The stats view is reused if it is already the frame's first child. Otherwise any other
        // children are removed and a new one is attached, so afterwards the frame holds exactly
        // that one view.
        if (bottomFlow.getChildAt(0) is CommonNormalDataBottomView) {
            bottomDasView = bottomFlow.getChildAt(0) as CommonNormalDataBottomView
        } else {
            bottomDasView = CommonNormalDataBottomView(bottomFlow.context)
            bottomFlow.removeAllViews()
            bottomFlow.addView(bottomDasView)
        }
        // Each count goes through getKNumberToDisplay and gets its Chinese label appended, for
        // views, replies and likes in that order.
        bottomDasView.setData(
            NCFeatureUtils.getKNumberToDisplay(data.viewCnt) + "浏览",
            NCFeatureUtils.getKNumberToDisplay(data.commentCnt) + "回复",
            NCFeatureUtils.getKNumberToDisplay(data.likeCnt) + "点赞",
        )
    }
}
