/*
 * A footer row that shows the load-more state of a paged list. The state callbacks set the label
 * text and show or hide the pvLoading progress view. The start callback also applies the
 * background. When a click callback is given, bindData makes the whole row clickable. The complete
 * state then invites a tap instead of saying everything is loaded.
 */
package com.elvovel.app.florida.common.view.recyclervew.itemmodel

import android.view.View
import androidx.annotation.ColorInt
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementViewHolder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.LayoutItemListLoadMoreBinding
import com.immomo.framework.cement.CementLoadMoreModel
import kotlin.Function0
import kotlin.Unit

/**
 * 描述 加载更多
 *
 */
class LoadMoreItemModel(
        @ColorInt var bgColor: Int = 0,
        var startLoadMoreClickCallBack: Function0<Unit>? = null,
) : CementLoadMoreModel<LoadMoreItemModel.ViewHolder>() {

    /**
     * Callers with only a callback get bgColor 0, which the start state treats as "leave the
     * background alone".
     */
    constructor(startLoadMoreClickCallBack: Function0<Unit>?) : this(0, startLoadMoreClickCallBack)

    override fun getLayoutRes() = R.layout.layout_item_list_load_more

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)

        // The listener is set only when a callback exists; each tap on the root view invokes it.
        startLoadMoreClickCallBack?.let { callback ->
            holder.mBinding.root.setOnClickListener {
                callback.invoke()
            }
        }
    }

    override fun onLoadMoreStart(holder: ViewHolder) {
        holder.mBinding.tvLoading.text = ValuesUtils.getString(R.string.brvah_loading)
        // 0 means unset, so fully transparent black can't be chosen. The color is applied only
        // when loading starts.
        if (bgColor != 0) {
            holder.rootView.setBackgroundColor(bgColor)
        }
        showLoading(holder)
    }

    override fun onLoadMoreFailed(holder: ViewHolder) {
        // On failure the label asks for a tap to retry and the spinner is hidden.
        holder.mBinding.tvLoading.text = "加载失败，请点击重试"
        dismissLoading(holder)
    }

    override fun onLoadMoreComplete(holder: ViewHolder) {
        // With a callback the label offers to load more on tap; without one it says loading is
        // finished.
        startLoadMoreClickCallBack?.let {
            holder.mBinding.tvLoading.text = "点击加载更多"
        } ?: let {
            holder.mBinding.tvLoading.text = "加载完毕"
        }
        dismissLoading(holder)
    }

    private fun showLoading(holder: ViewHolder) {
        holder.mBinding.pvLoading.visibility = View.VISIBLE
    }

    private fun dismissLoading(holder: ViewHolder) {
        // GONE rather than INVISIBLE, so the label keeps no empty space for the spinner.
        holder.mBinding.pvLoading.visibility = View.GONE
    }

    override fun getViewHolderCreator() = CementAdapter.IViewHolderCreator<ViewHolder> {
        ViewHolder(it)
    }

    inner class ViewHolder(rootView: View) : CementViewHolder(rootView) {
        var rootView = rootView
        val mBinding = LayoutItemListLoadMoreBinding.bind(rootView)
    }

}
