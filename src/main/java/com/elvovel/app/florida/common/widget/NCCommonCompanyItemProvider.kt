/*
 * Binds a TagToCompany item to a search-tag row by putting a CommonTagView in front of the
 * layout's own tag view and hiding that view. onCreateViewBinding runs once per inflated row and
 * may set a horizontal margin. convert runs on every bind: it finds an earlier inserted
 * CommonTagView from the root's child count and reuses it, and it sends both the row click and
 * that view's company callback to gioReport.
 */
package com.elvovel.app.florida.common.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.elvovel.app.florida.common.widget.subunit.CommonTagView
import com.elvovel.app.florida.databinding.ItemBigsearchTagBinding
import com.elvovel.app.nc_core.entity.feed.v1.TagToCompany
import unnamed.FeedItemBinder
import unnamed.ReportingItemBinder

class NCCommonCompanyItemProvider(
    private val mAc: Context,
    gioReporter: FeedItemBinder.GioReporter? = null,
    private val contentHorizontalMargin: Int = -1
) : ReportingItemBinder<TagToCompany, ItemBigsearchTagBinding>(gioReporter) {

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemBigsearchTagBinding = ItemBigsearchTagBinding.inflate(layoutInflater, parent, false).apply {
        // A negative value, such as the default -1, keeps the margins from the layout. The margin
        // is set only when the root's layout params support margins.
        if (contentHorizontalMargin >= 0){
            root.layoutParams.apply {
                if (this is ViewGroup.MarginLayoutParams){
                    setMarginStart(contentHorizontalMargin)
                    setMarginEnd(contentHorizontalMargin)
                }
            }
        }
    }

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemBigsearchTagBinding>,
        data: TagToCompany
    ) {
        super.convert(holder, data)
        holder.viewBinding.apply {
            root.setOnClickListener {
                gioReport(holder, data)
            }
            val container = root
            val tagInfo = vTag
            // The inflated tag view is always hidden, because the CommonTagView added below is
            // shown in its place.
            tagInfo.rootItemCommonTag.visibility = View.GONE
            // A count of 1 means a fresh row holding only vTag, so a new view goes in at index 0.
            // A count of 2 means an earlier bind already added it, so it is reused. Any other
            // count gives null, and nothing is bound.
            val commonTagView: CommonTagView? = when (container.childCount) {
                // 第一次加载
                1 -> {
                    CommonTagView(mAc).also {
                        container.addView(it, 0)
                    }
                }
                // 很多次加载
                2 -> {
                    container.getChildAt(0) as? CommonTagView
                }
                else -> {
                    null
                }
            }
            commonTagView?.apply {
                setData(data)
                // This is reassigned on every bind so the callback reports the row's current
                // holder and data.
                gotoCompanyTerminalCb = {
                    gioReport(holder, data)
                }
            }
        }
    }

}
