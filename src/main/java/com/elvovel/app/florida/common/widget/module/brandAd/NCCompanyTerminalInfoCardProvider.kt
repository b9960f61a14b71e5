/*
 * Binds a terminal-info card after the base provider's binding. When adInfo is present, its
 * textWindows are shown in a two-column grid through TextWindowAdapter. The grid is hidden when
 * the list is empty, and each tap is reported with a fixed label and the window's title. Because
 * the view is reused across binds, the adapter is replaced on each convert, while the grid divider
 * is added only once.
 */
package com.elvovel.app.florida.common.widget.module.brandAd

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.bean.companyBrand.CompanyTerminalInfo
import com.elvovel.app.florida.databinding.ItemNcCommonCompanyBrandAdBinding
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.app.nowcoderuilibrary.divider.classes.config.NCItemDecorationConfig
import unnamed.FeedItemBinder

open class NCCompanyTerminalInfoCardProvider(fragment: Fragment, gioReporter: FeedItemBinder.GioReporter? = null): NCCompanyAdBaseProvider<CompanyTerminalInfo>(fragment, gioReporter) {

    override val showType: CardType get() {
        return CardType.NORMAL_INFO
    }

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemNcCommonCompanyBrandAdBinding>,
        data: CompanyTerminalInfo
    ) {
        super.convert(holder, data)
        val viewBinding = holder.viewBinding
        data.adInfo?.let {adInfo->
            // text window
            viewBinding.rvTextWindow.run {
                isNestedScrollingEnabled = false
                // Two columns: with 5 windows the grid has 3 rows, and the last row holds one
                // item.
                layoutManager = GridLayoutManager(context, 2)
                adapter = TextWindowAdapter(adInfo.textWindows) {
                    reportClickEvent("橱窗", it.title, data, holder)
                }
                visibility = if (adInfo.textWindows.isEmpty()) View.GONE else View.VISIBLE
                // This check matters because each convert on a reused view would otherwise stack
                // another divider. The gap is 12 both between rows and between columns.
                if (itemDecorationCount == 0) {
                    val dividerDecoration = NCDividerDecoration.Builder(context).run {
                        color(R.color.common_white_bg)
                        layoutStyleRes(NCItemDecorationConfig.LayoutStyle.GRID)
                        rowWidth(12f)
                        columnWidth(12f)
                    }.build()
                    addItemDecoration(dividerDecoration)
                }
            }
        }
    }
}
