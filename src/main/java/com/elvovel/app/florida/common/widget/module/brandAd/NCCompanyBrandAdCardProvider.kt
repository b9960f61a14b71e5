/*
 * Binds a brand-ad card once the base provider's binding has run. When adInfo is present, it fills
 * four sections: a horizontal row of icon windows, a vertical list of company entries, a rounded
 * background header and an icon header. Each section is hidden when its data is empty. A click on
 * a window or entry opens that item's link, then calls reportClickEvent with a fixed label, the
 * item's title, the card data and the holder. Holders are reused, so every section is rebuilt or
 * re-adapted on each convert, and the divider decoration is added only once per view.
 */
package com.elvovel.app.florida.common.widget.module.brandAd

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.UrlDispatcher
import com.elvovel.app.florida.common.bean.companyBrand.CompanyBrandAd
import com.elvovel.app.florida.common.bean.companyBrand.IconWindow
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.databinding.ItemNcCommonCompanyBrandAdBinding
import com.elvovel.app.florida.databinding.ListItemBrandAdIconWindowBinding
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import unnamed.FeedItemBinder
import unnamed.ImageLoader2

/**
 * Provider whose showType is BRAND_AD; all binding specific to this card happens in convert.
 */
open class NCCompanyBrandAdCardProvider(fragment: Fragment, gioReporter: FeedItemBinder.GioReporter? = null): NCCompanyAdBaseProvider<CompanyBrandAd>(fragment, gioReporter) {

    override val showType: CardType get() {
        return CardType.BRAND_AD
    }

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemNcCommonCompanyBrandAdBinding>,
        data: CompanyBrandAd
    ) {
        // The shared base binding runs first. When adInfo is null, none of the sections below are
        // touched.
        super.convert(holder, data)
        val viewBinding = holder.viewBinding
        data.adInfo?.let {adInfo->
            // icon window
            viewBinding.llIconWindow.run {
                visibility = if (adInfo.iconWindows.isEmpty()) View.GONE else View.VISIBLE
                // The holder may be reused, so icon views from the previous item are cleared
                // first; otherwise windows would pile up across binds.
                removeAllViews()
                adInfo.iconWindows.forEachIndexed { index, iconWindow ->
                    addView(createIconWindow(iconWindow) {
                        reportClickEvent("橱窗", iconWindow.title, data, holder)
                    })
                    // A weight-1 Space goes between each pair of icons but not after the last, so
                    // spare width is split evenly between them. With 3 icons, the 2 spaces each
                    // take half of the spare width.
                    if (index != (adInfo.iconWindows.size - 1)) {
                        val space = Space(context)
                        val params = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            1f
                        )
                        space.layoutParams = params
                        addView(space)
                    }
                }
            }

            // company info
            viewBinding.rvCompanyDeliverInfo.run {
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(context)
                // A new adapter wraps this item's list on every bind, and its callback reports the
                // tapped entry under the fixed plain-text label.
                adapter = CompanyInfoAdapter(adInfo.companyDiscussList) {
                    reportClickEvent("纯文本", it.title, data, holder)
                }
                visibility = if (adInfo.companyDiscussList.isEmpty()) View.GONE else View.VISIBLE
                // Decorations stack each time one is added, so the 8-high divider is added only
                // when the view has none yet.
                if (itemDecorationCount == 0) {
                    addItemDecoration(
                        NCDividerDecoration.Builder(context)
                            .color(R.color.common_white_bg)
                            .height(8f)
                            .build()
                    )
                }
            }

            // bg header
            viewBinding.ivBgHeader.run {
                val bgUrl = adInfo.nowcoderFutureDecoration?.backgroundImageUrl
                // The image load starts only for a non-empty URL. A null decoration or a blank URL
                // hides the view instead.
                visibility = if (!bgUrl.isNullOrEmpty()) {
                    // The two 10dp values are converted to pixels with the provider's context, so
                    // the rounding scales with screen density.
                    ImageLoader2.displayImageAsRound(bgUrl, viewBinding.ivBgHeader,0,
                        DensityUtils.dp2px(10f, this@NCCompanyBrandAdCardProvider.context),
                        DensityUtils.dp2px(10f, this@NCCompanyBrandAdCardProvider.context)
                    )
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            // header img
            viewBinding.ivHeader.run {
                val iconUrl = adInfo.nowcoderFutureDecoration?.iconUrl
                visibility = if (!iconUrl.isNullOrEmpty()) {
                    ImageLoader2.displayImage(iconUrl, viewBinding.ivHeader)
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }

    /**
     * Inflates one icon window without a parent, so wrap-content LinearLayout params are set by
     * hand. A click opens linkUrl first and then runs onClick for reporting.
     */
    private fun createIconWindow(data: IconWindow, onClick: () -> Unit): View {
        val viewBinding = ListItemBrandAdIconWindowBinding.inflate(LayoutInflater.from(context))
        viewBinding.root.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        ImageLoader2.displayImage(data.icon, viewBinding.ivWindowIcon)
        viewBinding.tvWindowTitle.text = data.title
        viewBinding.root.setOnClickListener {
            UrlDispatcher.openUrl(it.context, data.linkUrl)
            onClick.invoke()
        }
        return viewBinding.root
    }
}
