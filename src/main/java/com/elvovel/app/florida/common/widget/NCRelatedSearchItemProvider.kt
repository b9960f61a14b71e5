/*
 * Shows a related-search entity as a wrapping row of tag buttons, one per entry in its list. The
 * binder inflates the box layout once per holder, and each bind clears the container and rebuilds
 * the buttons from the entity. A button click first sends a report with the item's name, then
 * passes the item to the optional tag callback.
 */
package com.elvovel.app.florida.common.widget

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.databinding.ItemSearchRelatedBoxBinding
import com.elvovel.app.florida.modules.bigSearch.bean.BigSearchRelatedListEntity
import com.elvovel.app.florida.modules.bigSearch.bean.BigSearchRelatedSearchItem
import com.elvovel.app.nowcoderuilibrary.button.classes.NCTagButtonSizeEnum
import com.elvovel.app.nowcoderuilibrary.button.classes.tag.NCJumpTagButton
import com.elvovel.app.picture.R
import unnamed.FeedItemBinder
import unnamed.ReportingItemBinder
import unnamed.onClick

/**
 * When tagClickCb is null, a tag click only sends the report and does nothing else.
 */
class NCRelatedSearchItemProvider(
    private val mAc: Activity,
    gioReporter: FeedItemBinder.GioReporter? = null,
    private val tagClickCb: ((BigSearchRelatedSearchItem) -> Unit)? = null,
) : ReportingItemBinder<BigSearchRelatedListEntity, ItemSearchRelatedBoxBinding>(gioReporter) {

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemSearchRelatedBoxBinding {
        // The parent is passed only for layout params; attachToParent stays false because
        // RecyclerView attaches the item view itself.
        return ItemSearchRelatedBoxBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemSearchRelatedBoxBinding>,
        data: BigSearchRelatedListEntity
    ) {
        val binding = holder.viewBinding

        // Holders are recycled, so without this clear the buttons from the previously bound entity
        // would stay and the new ones would be appended after them.
        holder.viewBinding.flexboxHistory.removeAllViews()
        // A null or empty list leaves the container with no buttons.
        data.relateSearchList?.forEach { item ->
            val historyFlow = holder.viewBinding.flexboxHistory
            historyFlow.addView(context.let {
                NCJumpTagButton(it).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // Caps the label width at 120dp converted to pixels for the current density,
                    // e.g. 360 px at density 3.
                    setMaxTextWidth(DensityUtils.dp2px(context, 120f))
                    bgColor(R.color.button_gray_bg, R.color.button_gray_bg)

                    // The position is read from the holder when the click happens, not when the
                    // item is bound, and the report is sent before the callback runs.
                    onClick(block = {
                        gioReporter?.gioReport(
                            dataPosition = holder.adapterPosition, data = data,
                            extraMap = mutableMapOf(
                                //对应成为contentName_var
                                "contentName_var" to StringUtil.check(item.name)
                            )
                        )
                        tagClickCb?.invoke(item)
                    })
                    // The label uses the same StringUtil.check(item.name) value that goes into the
                    // report, so the reported contentName_var matches the text shown.
                    setData(
                        text = StringUtil.check(item.name),
                        size = NCTagButtonSizeEnum.NORMAL
                    )
                }
            })
        }
    }

}
