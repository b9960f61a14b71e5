/*
 * Builds the search-result placeholder shown when a tab has no results or its request failed.
 * bindData picks one of two layouts from errorType. The no-data layout can add a row of
 * related-search tags, and these report clicks and exposure back through the two optional
 * callbacks. Any other error type, including a missing one, shows a failure message and retry
 * label with no tags. The callbacks and relateSearch are read at bind time, so they must be set
 * before the model is bound.
 */
package com.elvovel.app.florida.modules.bigSearch.itemModel

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.binding.CementBindingViewHolder
import com.elvovel.app.florida.common.ExpandFunction
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import unnamed.ViewUtils
import unnamed.onClick
import com.elvovel.app.florida.databinding.LayoutErrorTipsBigsearchBinding
import com.elvovel.app.florida.modules.bigSearch.bean.BigSearchRelatedListEntity
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nowcoderuilibrary.button.classes.NCTagButtonSizeEnum
import com.elvovel.app.nowcoderuilibrary.button.classes.tag.NCJumpTagButton
import com.elvovel.app.picture.R
import com.elvovel.app.router.app.service.AppSearchService

/**
 * All constructor values are mutable vars and are read only when bindData runs, so changing them
 * takes effect on the next bind.
 */
class BigsearchEmptyResultItemModel(
    // 当前tab的所属类型
    var tabType: String,
    var errorType: ErrorTip.Companion.ErrorTipsType? = null,
    var relateSearch: BigSearchRelatedListEntity? = null,
    var relateSearchExposureCb: ((relateSearch: BigSearchRelatedListEntity?) -> Unit)? = null,
    var relateSearchClickCb: ((relateSearch: BigSearchRelatedListEntity?, index: Int) -> Unit)? = null
): CementModel<BigsearchEmptyResultItemModel.ViewHolder>() {
    inner class ViewHolder(itemView: View) : CementBindingViewHolder<LayoutErrorTipsBigsearchBinding>(itemView)
    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        /**
         * A null errorType is treated as a data error, so a model built with default arguments
         * always takes the failure branch below.
         */
        val errorTipsType: ErrorTip.Companion.ErrorTipsType = errorType ?: ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_DATA_ERROR
        holder.mBinding.apply {
            this.ivErrorTips.setImageResource(ErrorTip.getImageResForType(errorTipsType))
            when (errorTipsType) {
                ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA -> {
                    // Only the tab whose type equals the ALL tab's type gets the ask-for-help
                    // prompt and a visible action button; every other tab hides the button.
                    if (TextUtils.equals(tabType, AppSearchService.ResultTab.ALL.type)) {
                        this.tvErrorTips.text = "未找到相关结果，向广大牛友求助吧5分钟内必得牛客乐在线解答"
                        this.tvErrorTipsRefresh.text = "去提问"
                        ViewUtils.visible(this.tvErrorTipsRefresh)
                    } else {
                        // When related searches exist, the message is blanked so the tag row below
                        // stands in for it; otherwise the "try another keyword" hint is shown.
                        this.tvErrorTips.text = if (ExpandFunction.isNotNullAndNotEmpty(relateSearch?.relateSearchList)) "" else "没有相关内容，换个搜索词试试吧~"
                        ViewUtils.gone(this.tvErrorTipsRefresh)
                    }
                    
                    // The holder's views are reused across binds, so old tags are cleared first;
                    // without this each rebind would append a duplicate set of tags.
                    this.fblSearchRelated.removeAllViews()
                    if (relateSearch?.relateSearchList.isNullOrEmpty()) {
                        this.fblSearchRelated.visibility = View.GONE
                        this.tvSearchRelateTitle.visibility = View.GONE
                    } else {
                        // Each related item becomes one tag button; for example, tapping the third
                        // tag calls relateSearchClickCb with the whole entity and index 2.
                        relateSearch?.relateSearchList?.forEachIndexed { index, item ->
                            this.fblSearchRelated.addView(NCJumpTagButton(this.root.context).apply {
                                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                // The tag text width is capped at 120dp, converted to pixels for
                                // the current screen density.
                                setMaxTextWidth(DensityUtils.dp2px(this.context, 120.0f))
                                bgColor(R.color.button_gray_bg, R.color.button_gray_bg)
                                this.onClick {
                                    relateSearchClickCb?.invoke(relateSearch, index)
                                }
                                setData(StringUtil.check(item.name), NCTagButtonSizeEnum.NORMAL)
                            })
                        }
                        this.fblSearchRelated.visibility = View.VISIBLE
                        this.tvSearchRelateTitle.visibility = View.VISIBLE
                        // Exposure is reported on every bind that shows a non-empty list, so
                        // rebinding the same model reports it again.
                        relateSearchExposureCb?.invoke(relateSearch)
                    }
                }
                else -> {
                    // Reached for any type other than NO_DATA, and the related-search row is
                    // hidden even if relateSearch has items.
                    this.tvErrorTips.text = "数据请求失败"
                    ViewUtils.visible(this.tvErrorTipsRefresh)
                    this.tvErrorTipsRefresh.text = "重试"
                    this.fblSearchRelated.visibility = View.GONE
                    this.tvSearchRelateTitle.visibility = View.GONE
                }
            }
            
            // The root is made visible explicitly at the end of every bind, whichever branch ran.
            this.root.visibility = View.VISIBLE
        }
    }

    override fun getLayoutRes(): Int {
        return com.elvovel.app.florida.R.layout.layout_error_tips_bigsearch
    }

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> {
        return CementAdapter.IViewHolderCreator<ViewHolder> { itemView -> ViewHolder(itemView) as ViewHolder }
    }
}
