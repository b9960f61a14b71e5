/*
 * Binds an Ad record to the common ad card for a quick-item adapter, reusing the recycled holder's
 * views rather than rebuilding them. Each convert call wires a whole-card click that calls
 * gioReport and then opens data.jumpUrl in WebViewActivity, fills the identity header, and sets
 * the body text, caching the converted text on the Ad itself. A HomeItemPictureView is added to
 * the extra frame the first time an item with imageMoment binds to that holder, and afterwards it
 * is reused or hidden. The shared imageList field is cleared and refilled on every bind, so it
 * holds only the current item's image sources.
 */
package com.elvovel.app.florida.common.widget

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.WebViewActivity
import com.elvovel.app.florida.common.bean.Ad
import com.elvovel.app.florida.common.view.HomeItemPictureView
import com.elvovel.app.florida.common.view.NCTextView
import com.elvovel.app.florida.common.widget.subunit.CommonIdentityView
import org.apache.commons.lang3.StringEscapeUtils

/**
 * 通用的广告卡片样式
 */
class NCCommonAdItemProvider(
    val mAc: FragmentActivity,
    gioReporter: GioReporter? = null,
    val moreOptionsCallback:((data: Ad, position: Int) -> Unit)? = null
) : CommonQuickItemBinder<Ad>(gioReporter) {

    override fun getLayoutId() = R.layout.item_nc_common_ad

    override fun convert(holder: BaseViewHolder, data: Ad) {
        // 整体点击事件
        holder.getView<ConstraintLayout>(R.id.root_item_home_ad).setOnClickListener {
            // The report is sent before the web page is opened; the blog card does these in the
            // reverse order.
            gioReport(holder, data)
            WebViewActivity.openUrl(
                mAc,
                data.jumpUrl
            )
        }

        // 用户头部
        holder.getView<CommonIdentityView>(R.id.civ_nc_common_ad).setData(
            data.authorHead,
            data.headDecorateUrl,
            data.authorName,
            when {
                // Only the first identity entry is shown. A null or empty list gives an empty name
                // here and level 0 below, so identity = [] yields ("", 0) instead of an index
                // error.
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

            "推荐",
            3,
        )
        val txtContent = holder.getView<NCTextView>(R.id.txt_common_ad_content)

        // Null or empty content hides the text view completely, so it takes no space in the card.
        if (data.content.isNullOrEmpty()) {
            txtContent.visibility = View.GONE
        } else {
            // The unescaped text is converted once per Ad and stored in contentCharSequence, so
            // later binds of the same object, such as after scrolling back, reuse it directly.
            if (data.contentCharSequence == null) {
                val str = StringEscapeUtils.unescapeHtml4(data.content)
                // The result comes back through a callback, which both caches it on the Ad and
                // sets it on this text view.
                txtContent.getFeedContentText(str) {
                    data.contentCharSequence = it
                    txtContent.text = data.contentCharSequence
                }
            } else {
                txtContent.text = data.contentCharSequence
            }
            txtContent.visibility = View.VISIBLE
        }

        // 适配中间的内容，瀑布流那块
        val longFlow = holder.getView<FrameLayout>(R.id.fl_nc_common_ad_extra)
        var pictureFlow: HomeItemPictureView? = null
        // Scans the frame for a picture view left by an earlier bind of this recycled holder. If
        // there are several, the last one found is used.
        for (index in 0 until longFlow.childCount) {
            if (longFlow.getChildAt(index) is HomeItemPictureView) {
                pictureFlow = longFlow.getChildAt(index) as HomeItemPictureView
            }
        }

        // 瀑布流相关，适配下逻辑
        var judge = false
        val imageMoment = data.imageMoment
        when {
            imageMoment != null -> {
                // For the first image item bound to this holder, the view is built with full width
                // and wrapped height, attached to the frame, and then kept for reuse.
                if (pictureFlow == null) {
                    pictureFlow = HomeItemPictureView(longFlow.context)
                    pictureFlow.layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                    holder.getView<FrameLayout>(R.id.fl_nc_common_ad_extra).addView(pictureFlow)
                }
                // imageList is shared by every bind, so it is cleared before it is refilled with
                // each image's src in order.
                imageList.clear()
                imageMoment.imgs.forEach {
                    imageList.add(it.src)
                }
                pictureFlow.setPictures(
                    imageList,
                    enableClick = data.imageClickable
                )
                // 查看更多图片
                pictureFlow.setMorePicturesClickCallBack {
                    gioReport(holder, data)
                    WebViewActivity.openUrl(
                        mAc,
                        data.jumpUrl
                    )
                }
                pictureFlow.visibility = View.VISIBLE
                judge = true
            }
            // This item has no images but the recycled holder already has a picture view, so it is
            // hidden to keep the previous item's pictures from showing.
            pictureFlow != null -> {
                pictureFlow.visibility = View.GONE
            }
            else -> {
                // 不含有瀑布流
            }
        }
        // 额外内容区的显隐
        if (judge) {
            holder.getView<FrameLayout>(R.id.fl_nc_common_ad_extra).visibility = View.VISIBLE
        } else {
            holder.getView<FrameLayout>(R.id.fl_nc_common_ad_extra).visibility = View.GONE
        }

        // 未配置更多数据的情况下，右侧不显示
        if (moreOptionsCallback == null) {
            // Without a callback, the more button is hidden and no listener is set, and return
            // ends the bind.
            holder.getView<FrameLayout>(R.id.fl_home_ad_more).visibility = View.GONE
            return
        } else {
            holder.getView<FrameLayout>(R.id.fl_home_ad_more).visibility = View.VISIBLE
            holder.getView<FrameLayout>(R.id.fl_home_ad_more).setOnClickListener {
                // layoutPosition is read when the button is clicked, not when the item is bound,
                // so it gives the item's position at that moment.
                moreOptionsCallback.invoke(data, holder.layoutPosition)
            }
        }
    }

    /**
     * A reusable buffer with initial capacity nine; it grows if an item has more images.
     */
    private val imageList = ArrayList<String>(9)
}
