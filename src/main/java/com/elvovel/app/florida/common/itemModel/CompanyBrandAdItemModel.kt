/*
 * Binds a company brand ad card on top of the base company ad binding. It fills a row of icon
 * windows, a list of discussion entries, a header background image and a header icon from the
 * item's adInfo. Clicks on a window or a list entry both feed reportClickEvent with a different
 * type label.
 */
package com.elvovel.app.florida.common.itemModel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space

import androidx.recyclerview.widget.LinearLayoutManager

import com.immomo.framework.cement.binding.CementBindingViewHolder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.UrlDispatcher
import com.elvovel.app.florida.common.bean.companyBrand.CompanyBrandAd
import com.elvovel.app.florida.common.bean.companyBrand.IconWindow
import com.elvovel.app.florida.common.widget.module.brandAd.CompanyInfoAdapter
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.databinding.ItemCommonCardBoxBinding
import com.elvovel.app.florida.databinding.ListItemBrandAdIconWindowBinding
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import unnamed.ImageLoader2

class CompanyBrandAdItemModel : CompanyAdBaseItemModel<CompanyBrandAd>() {

    override val showType: CardType get() = CardType.BRAND_AD

    override fun bindData(viewHolder: CompanyAdBaseItemModel.ViewHolder) {
        super.bindData(viewHolder)
        // All of the work below runs only when the bound data has an adInfo; otherwise none of
        // these views are touched.
        data?.adInfo?.let {
            val context = viewHolder.itemView.context
            val mBinding = viewHolder.mBinding
            mBinding.llIconWindow.run {
                visibility = if (it.iconWindows.isNotEmpty()) View.VISIBLE else View.GONE
                // The holder is reused across items, so old windows and spacers are removed first
                // or they would pile up on each bind.
                removeAllViews()
                it.iconWindows.forEachIndexed { index, iconWindow ->
                    addView(createIconWindow(context, iconWindow) {
                        // 上报
                        reportClickEvent("橱窗",iconWindow.title,data,viewHolder)
                    })
                    // A weighted spacer goes between windows but not after the last one. For
                    // example, three windows give window, space, window, space, window, and the
                    // two spacers split the leftover width equally.
                    if (index != it.iconWindows.size - 1) {
                        val space = Space(context)
                        space.layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            1f
                        )
                        addView(space)
                    }
                }
            }
            mBinding.rvCompanyDeliverInfo.run {
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(context)
                // A new adapter is built on every bind, so the list always reflects the current
                // item's companyDiscussList.
                adapter = CompanyInfoAdapter(it.companyDiscussList) {
                    // 上报
                    reportClickEvent("纯文本",it.title,data,viewHolder)
                }
                visibility = if (it.companyDiscussList.isNotEmpty()) View.VISIBLE else View.GONE
                // Decorations persist on the reused RecyclerView, so the count check adds the 8dp
                // divider only once instead of once per bind.
                if (itemDecorationCount == 0) {
                    addItemDecoration(
                        NCDividerDecoration.Builder(context)
                            .color(R.color.common_white_bg)
                            .height(8F)
                            .build()
                    )
                }
            }

            mBinding.ivBgHeader.run {
                // The !! below relies on this check, which guarantees a non-null, non-empty URL.
                // The image gets 10dp rounding on its top corners only, converted to pixels for
                // the current display.
                visibility = if (it.nowcoderFutureDecoration?.backgroundImageUrl.isNullOrEmpty()
                        .not()
                ) {
                    ImageLoader2.displayImageAsRound(
                        it.nowcoderFutureDecoration?.backgroundImageUrl!!,
                        mBinding.ivBgHeader,
                        topLeftRadius = DensityUtils.dp2px(10F,context),
                        topRightRadius = DensityUtils.dp2px(10F,context)
                    )
                    View.VISIBLE
                }
                else
                    View.GONE
            }
            mBinding.ivHeader.run {
                // Same pattern as the background: the icon is loaded and shown only when iconUrl
                // is non-empty, and hidden otherwise.
                visibility = if (it.nowcoderFutureDecoration?.iconUrl.isNullOrEmpty().not()) {
                    ImageLoader2.displayImage(
                        it.nowcoderFutureDecoration?.iconUrl!!,
                        mBinding.ivHeader
                    )
                    View.VISIBLE
                } else
                    View.GONE
            }
        }
    }

    private fun createIconWindow(
        context: Context,
        window: IconWindow,
        oj: ()->Unit
    ): View {
        // Inflating without a parent means the root gets no layout params from the XML, so
        // wrap_content params are set explicitly for the LinearLayout row.
        val mBinding = ListItemBrandAdIconWindowBinding.inflate(LayoutInflater.from(context))
        mBinding.root.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        ImageLoader2.displayImage(window.icon, mBinding.ivWindowIcon)
        mBinding.tvWindowTitle.run {
            text = window.title
        }
        mBinding.root.setOnClickListener {
            UrlDispatcher.openUrl(it.context, window.linkUrl)
            oj.invoke()
        }
        return mBinding.root
    }

    class ViewHolder(itemView: View) : CementBindingViewHolder<ItemCommonCardBoxBinding>(itemView)

}
