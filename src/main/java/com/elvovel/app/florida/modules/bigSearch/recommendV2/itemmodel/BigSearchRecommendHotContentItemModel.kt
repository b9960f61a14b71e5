/*
 * Binds one hot discussion post row. On the first bind it builds a title with hot, elite and
 * staff-reply icons appended and caches it on the post. It shows the hot value in short number
 * form and picks the row's number image from the post's frontIcon, or from a network icon chosen
 * by position. handleNumber passes the post's numberIcon to the base class's image-based number
 * update.
 */
package com.elvovel.app.florida.modules.bigSearch.recommendV2.itemmodel

import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.modules.bigSearch.bean.HotDiscussPost
import com.elvovel.app.florida.modules.hotRank.itemmodel.HotRankBaseItemModel
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import org.apache.commons.lang3.StringEscapeUtils
import unnamed.ImageLoader2

/**
 * 大搜推荐热门帖子ItemModel
 * 适配HotDiscussPost数据类型
 */
class BigSearchRecommendHotContentItemModel(
    hotPost: HotDiscussPost?
) : BigSearchRecommendBaseHotItemModel<HotDiscussPost>(hotPost) {

    /**
     * 处理数字显示
     */
    override fun handleNumber(holder: ViewHolder) {
        val postData = data
        updateNumberByImage(postData?.numberIcon, holder)
    }

    /**
     * 绑定数据到视图
     */
    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        // Debug log of the adapter position for each bind.
        PalLog.printD("HotContentBind:${holder.adapterPosition}")
        val postData = data
         postData?.let {
            val binding = holder.mBinding
            val iconList = ArrayList<Any?>()

            // 处理标签
            if (it.contentCharSequence == null) {
                // Cleared before building so the list holds only this post's icons.
                iconList.clear()
                // Icons are added in this order: hot, gilded, then staff answer.
                if (it.hot) iconList.add(NCFeatureUtils.getIconTagTang())
                if (it.isGilded) iconList.add(NCFeatureUtils.getIconTagElite())
                if (it.staffAnswer) iconList.add(NCFeatureUtils.getIconTagEmployeeReply())

                // HTML entities in the title are decoded; the safe call keeps a null result null
                // instead of throwing.
                val desc = StringEscapeUtils.unescapeHtml4(it.title)?.trim()
                // Icons are drawn at 88% of the text line height, e.g. a 50 px line height gives
                // 44 px; the result is cached, so later binds skip this block and flag changes
                // made after the first bind are not shown.
                it.contentCharSequence = NCFeatureUtils.appendIcon(
                    desc, iconList, null,
                    (binding.tvContent.lineHeight * 0.88).toInt()
                )
                iconList.clear()
            }

            // The title is trimmed before the icons are appended, since trimming here would cut
            // off the trailing no-break spaces that carry the icon spans.
            binding.tvContent.text = it.contentCharSequence
            // hotValue is shown in the short form returned by getKNumberToDisplay.
            binding.tvTail.text = NCFeatureUtils.getKNumberToDisplay(it.hotValue)

            // 设置ICON
            if (it.frontIcon.isNullOrEmpty()) {
                // With no frontIcon, null or empty, the image is chosen by the row's
                // bindingAdapterPosition.
                val netIcon = HotRankBaseItemModel.getNetNumberIcon(holder.bindingAdapterPosition)
                ImageLoader2.displayImage(netIcon, binding.ivNumber)
            } else {
                ImageLoader2.displayImage(it.frontIcon, binding.ivNumber)
            }
        }
    }
}
