/*
 * A list row that shows an empty or error tip across the full width of the list. Each setter
 * writes into one shared ErrorTipParams. On every bind, bindData passes the row's binding and
 * those params to EmptyTipHelper.refreshView. The view therefore reflects the params as they stand
 * at bind time. In a grid, getSpanSize makes the row take every span.
 */
package com.elvovel.app.florida.common.view.recyclervew.itemmodel

import android.graphics.drawable.Drawable
import android.view.View
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.elvovel.app.florida.R
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.immomo.framework.cement.binding.CementBindingViewHolder
import com.elvovel.app.nc_core.framework.page.errorempty.EmptyTipHelper
import com.elvovel.app.nc_core.framework.page.errorempty.EmptyTipHelper.ErrorTipParams
import com.elvovel.app.nc_core.databinding.LayoutErrorTipsCoreBinding
import kotlin.Function0
import kotlin.Unit

class EmptyViewItemModel : CementModel<EmptyViewItemModel.ViewHolder>() {

    /**
     * This is held for the model's lifetime and read only in bindData. A setter called after the
     * row is bound shows only once the adapter binds the row again.
     */
    var param = ErrorTipParams()

    fun setTitle(msg: String?) {
        param.setTitle(msg)
    }

    fun setHeight(height: Int) {
        param.setHeight(height)
    }

    fun setHint(msg: String?) {
        param.setHint(msg)
    }

    fun setBgDrawable(drawable: Drawable?) {
        param.setBgDrawable(drawable)
    }

    fun setErrorType(type: ErrorTip.Companion.ErrorTipsType?) {
        // A null type is skipped, so the type already in param stays. The other setters pass null
        // straight through.
        type?.let { param.setErrorType(type) }
    }

    fun setBtn(msg: String?, clickListener: Function0<Unit>?) {
        param.setBtn(msg, clickListener)
    }

    fun setTitleTextColor(color: Int) {
        param.setTitleTextColor(color)
    }

    fun setTitleSize(size: Float) {
        param.setTitleSize(size)
    }

    fun setImageRes(imageRes: Int) {
        param.setImageRes(imageRes)
    }

    fun setTitleMarginTop(top: Int) {
        param.setTitleMarginTop(top)
    }

    fun setCustomPaddingTop(top: Int) {
        param.setCustomPaddingTop(top)
    }

    fun setCustomPaddingBottom(bottom: Int) {
        param.setCustomPaddingBottom(bottom)
    }

    fun setImageUrl(imageUrl: String?) {
        param.setImageUrl(imageUrl)
    }

    override fun getLayoutRes() = R.layout.layout_error_tips_core

    override fun bindData(holder: ViewHolder) {
        EmptyTipHelper.refreshView(holder.mBinding, param)
    }

    /**
     * The row always takes the whole width: with 3 total spans it returns 3, whatever position or
     * itemCount is.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int) = totalSpanCount

    override fun getViewHolderCreator() = CementAdapter.IViewHolderCreator<ViewHolder> {
        ViewHolder(it)
    }

    /**
     * bindData reads mBinding from CementBindingViewHolder, typed here as
     * LayoutErrorTipsCoreBinding to match getLayoutRes.
     */
    inner class ViewHolder(itemView: View) : CementBindingViewHolder<LayoutErrorTipsCoreBinding>(itemView) {

    }
}
