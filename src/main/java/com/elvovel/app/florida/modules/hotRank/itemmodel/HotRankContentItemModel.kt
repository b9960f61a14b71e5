/*
 * Binds one hot-discussion post into a hot-rank list row, building on HotRankBaseItemModel. The
 * title is HTML-unescaped and joined with tag icons for hot, gilded and staff-answer posts. The
 * result is cached on the post, so later binds skip rebuilding it. The number badge uses the
 * post's frontIcon when present, otherwise a network icon chosen by adapter position; handleNumber
 * separately passes numberIcon to updateNumberByImage.
 */
package com.elvovel.app.florida.modules.hotRank.itemmodel

import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.modules.bigSearch.bean.HotDiscussPost
import com.elvovel.app.nc_core.utils.NCFeatureUtils

import org.apache.commons.lang3.StringEscapeUtils

import unnamed.ImageLoader

/**
 * 热榜项的item
 */
class HotRankContentItemModel(data: HotDiscussPost?) :
    HotRankBaseItemModel<HotDiscussPost>(data) {

    override fun handleNumber(holder: ViewHolder) {
        data?.numberIcon.let {
            updateNumberByImage(it, holder)
        }
    }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)

        PalLog.printD("HotContentBind:" + holder.adapterPosition)
        data?.let { data ->
            holder.mBinding.tvContent.let { tvContent ->
                if (data.contentCharSequence == null) {
                    // Builds the spanned text only while the cache is null; a 50 px line height
                    // gives 44 px icons, so they fit inside the line.
                    val appendIcons = arrayListOf<android.graphics.drawable.Drawable?>()
                    if (data.hot) {
                        appendIcons.add(NCFeatureUtils.iconTagTang)
                    }
                    if (data.isGilded) {
                        appendIcons.add(NCFeatureUtils.iconTagElite)
                    }
                    if (data.staffAnswer) {
                        appendIcons.add(NCFeatureUtils.iconTagEmployeeReply)
                    }

                    data.contentCharSequence = NCFeatureUtils.appendIcon(
                        originContent = StringEscapeUtils.unescapeHtml4(data.title),
                        iconStrings = appendIcons,
                        iconHeight = (tvContent.lineHeight * 0.88).toInt()
                    )

                    appendIcons.clear()
                }

                tvContent.text = data.contentCharSequence
            }

            holder.mBinding.let { mBinding ->
                mBinding.tvTail.text = NCFeatureUtils.getKNumberToDisplay(data.hotValue)
                // A non-empty frontIcon takes priority; a null or empty one falls back to the icon
                // for the row's position.
                if (!data.frontIcon.isNullOrEmpty()) {
                    ImageLoader.displayImage(data.frontIcon, mBinding.ivNumber)
                } else {
                    ImageLoader.displayImage(
                        getNetNumberIcon(holder.bindingAdapterPosition),
                        mBinding.ivNumber
                    )
                }
            }
        }
    }
}
