/*
 * Renders a related-search box by filling a flexbox with one jump tag button for each entry of the
 * bound entity's relateSearchList. Each button sends a click tracking event carrying the entry's
 * name and then hands the entry to the tagClickCb held on the config. The config comes from
 * defaultConfig, and the callback is reached only while the config is a
 * RelatedSearchItemModelConfig.
 */
package com.elvovel.app.florida.modules.bigSearch.itemModel

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.binding.CementBindingViewHolder
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.databinding.ItemSearchRelatedBoxBinding
import com.elvovel.app.florida.modules.bigSearch.bean.BigSearchRelatedListEntity
import com.elvovel.app.florida.modules.bigSearch.bean.BigSearchRelatedSearchItem
import com.elvovel.app.nc_feed.stream.track.NCFeedTracker
import com.elvovel.app.nowcoderuilibrary.button.classes.NCTagButtonSizeEnum
import com.elvovel.app.nowcoderuilibrary.button.classes.tag.NCJumpTagButton
import com.elvovel.app.picture.R
import unnamed.FeedItemWrapper
import unnamed.onClick

/**
 * @description: 相关搜索项ItemModel
 *
 */
class RelatedSearchItemModel : FeedItemWrapper<BigSearchRelatedListEntity, RelatedSearchItemModel.ViewHolder>() {

    /**
     * 相关搜索配置类
     */
    class RelatedSearchItemModelConfig : FeedItemWrapper.Config() {
        /**
         * Read at tap time, not at bind time, so a callback set after binding still receives taps;
         * while it is null, taps are only tracked.
         */
        var tagClickCb: ((BigSearchRelatedSearchItem) -> Unit)? = null // 标签点击回调
    }

    /**
     * ViewHolder内部类
     */
    class ViewHolder(itemView: View) : CementBindingViewHolder<ItemSearchRelatedBoxBinding>(itemView)

    /**
     * 获取默认配置
     */
    override fun defaultConfig(): Config = RelatedSearchItemModelConfig()

    /**
     * 获取ViewHolder创建器
     */
    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> =
        CementAdapter.IViewHolderCreator { view ->
            ViewHolder(view)
        }

    /**
     * 跳转到终端的具体实现
     */
    override fun goToTerminalImpl(holder: ViewHolder, sender: Bundle?) {

    }

    /**
     * 绑定数据到视图
     * 动态创建相关搜索标签按钮
     */
    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        // When data is null the block is skipped, so the flexbox is not cleared and keeps the tags
        // it last showed.
        data?.let {
            val context = holder.itemView.context
            val binding = holder.mBinding

            // 清空布局中的现有视图
            binding.flexboxHistory.removeAllViews()

            // 为每个相关搜索项创建标签按钮
            it.relateSearchList?.forEachIndexed { index, item ->
                binding.flexboxHistory.apply {
                    // One button is appended per entry, in list order; a null list leaves the box
                    // empty after the clear above.
                    addView(
                        NCJumpTagButton(context).apply {
                            // Wrap-content sizing lets each tag take the width of its own label,
                            // up to the cap set next.
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            // Caps the label width at 120 dp converted to pixels for the device
                            // density, e.g. 360 px at a density of 3.
                            setMaxTextWidth((DensityUtils.dp2px(context, 120f)))
                            // Both colour arguments use the same gray resource.
                            bgColor(R.color.button_gray_bg, R.color.button_gray_bg)
                            // 设置点击事件
                            onClick {
                                // The tracked name goes through StringUtil.check just like the
                                // label set below, so the event carries the same text the user
                                // saw.
                                track(
                                    NCFeedTracker.NCFeedTrackType.CLICK,
                                    mutableMapOf("contentName_var" to StringUtil.check(item.name))
                                )
                                (config as? RelatedSearchItemModelConfig)?.tagClickCb?.invoke(item)
                            }
                            // The label is set after the click listener; both use the entry
                            // captured by this iteration.
                            setData(
                                StringUtil.check(item.name),
                                NCTagButtonSizeEnum.NORMAL
                            )
                        }
                    )
                }
            }
        }
    }

    /**
     * 获取布局资源ID
     */
    override fun getLayoutRes(): Int = com.elvovel.app.florida.R.layout.item_search_related_box

}
