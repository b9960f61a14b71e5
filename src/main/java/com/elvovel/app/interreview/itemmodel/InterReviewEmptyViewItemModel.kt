/*
 * A Cement list item that shows an empty or error state for the interview review list. Callers
 * configure it through the constructor and setters before binding. bindData picks the image: a
 * drawable resource first, then an image URL, then the default image for the error type. The
 * NO_DATA type shows only the empty container. Any other type shows the error container with the
 * title, or the type's default message when the title is empty. The reload button is shown only
 * when a callback has been set.
 */
package com.elvovel.app.interreview.itemmodel

import android.view.View
import androidx.annotation.DrawableRes
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.binding.CementBindingViewHolder
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.interreview.R
import com.elvovel.app.interreview.databinding.ItemInterreviewListEmptyBinding
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip.Companion.ErrorTipsType
import unnamed.ImageLoader2

/**
 * @description 列表空状态
 */
class InterReviewEmptyViewItemModel : CementModel<InterReviewEmptyViewItemModel.ViewHolder> {

    /**
     * 0 means "no resource set"; bindData uses that to fall through to the URL or the default
     * image.
     */
    @DrawableRes
    private var imageRes = 0
    private var imageUrl: String? = null
    /**
     * Shown only for error types other than NO_DATA; an empty title is replaced by ErrorTip's
     * default message.
     */
    private var title: String?
    private var hint: String? = null

    // 默认是空页面
    private var errorType: ErrorTipsType = ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA
    /**
     * An empty or null label falls back to the shared reload string.
     */
    private var btnText: String? = null
    /**
     * When null, bindData hides the button.
     */
    private var callback: (() -> Unit)? = null

    constructor(
        title: String? = null
    ) : super() {
        this.title = title
    }


    inner class ViewHolder(itemView: View) :
        CementBindingViewHolder<ItemInterreviewListEmptyBinding>(itemView)


    override fun getLayoutRes(): Int {
        return R.layout.item_interreview_list_empty
    }

    override fun getViewHolderCreator() = CementAdapter.IViewHolderCreator<ViewHolder> {
        createViewHolder(
            it
        )
    }
    override fun getSpanSize(position: Int, spanCount: Int, spanIndex: Int) = position

    private fun createViewHolder(view: View) = ViewHolder(view)

    override fun bindData(holder: ViewHolder) {
        // 设置图片资源，优先级：imageRes> imageUrl>默认
        if (imageRes != 0) {
            holder.mBinding.ivErrorTips.setImageResource(imageRes)
        } else if (!StringUtil.isEmpty(imageUrl)) {
            imageUrl?.let {
                ImageLoader2.displayImage(it, holder.mBinding.ivErrorTips)
            }
        } else {
            // Only reached when imageRes is 0, so this always resolves to
            // ErrorTip.getImageResForType(errorType).
            holder.mBinding.ivErrorTips.setImageResource(if (imageRes == 0) ErrorTip.getImageResForType(errorType) else imageRes)
        }

        // 设置文案
        if (errorType == ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA) {
            holder.mBinding.llErrorContainer.visibility = View.GONE
            holder.mBinding.llEmptyContainer.visibility = View.VISIBLE
        } else {
            holder.mBinding.llErrorContainer.visibility = View.VISIBLE
            holder.mBinding.llEmptyContainer.visibility = View.GONE
            holder.mBinding.tvErrorTips.text =
                if (StringUtil.isEmpty(title)) ErrorTip.getDefaultMessage(errorType) else title
        }

        //设置按钮
        callback?.let {
            holder.mBinding.tvErrorTipsRefresh.setOnClickListener { view ->
                onReloadClicked(it, view)
            }
            holder.mBinding.tvErrorTipsRefresh.text =
                if (StringUtil.isEmpty(btnText)) ValuesUtils.getString(com.elvovel.app.nc_core.R.string.reload) else btnText
            holder.mBinding.tvErrorTipsRefresh.visibility = View.VISIBLE
        } ?: run {
            holder.mBinding.tvErrorTipsRefresh.visibility = View.GONE
        }

    }

    /**
     * Uses StringUtil.isEmpty, so both null and an empty string count as no hint.
     */
    fun hasHint(): Boolean {
        return !StringUtil.isEmpty(hint)
    }

    /**
     * Pass a null callback to hide the button the next time the item is bound.
     */
    fun setBtn(btnText: String?, callback: (() -> Unit)?) {
        this.btnText = btnText
        this.callback = callback
    }

    /**
     * A null argument is ignored and the current type is kept, which is NO_DATA unless it was
     * changed.
     */
    fun setErrorType(errorType: ErrorTipsType?) {
        errorType?.let {
            this.errorType = it
        }
    }

    fun setHint(hint: String?) {
        this.hint = hint
    }

    fun setImageRes(imageRes: Int) {
        this.imageRes = imageRes
    }

    fun setImageUrl(imageUrl: String?) {
        this.imageUrl = imageUrl
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    private fun onReloadClicked(callback: () -> Unit, view: View) {
        // Reports the click to GrowingIO's autotrack before running the callback.
        ViewClickInjector.viewOnClick(null, view)
        callback()
    }
}
