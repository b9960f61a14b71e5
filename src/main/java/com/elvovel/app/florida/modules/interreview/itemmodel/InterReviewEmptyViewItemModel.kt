/*
 * Shows a full-width empty or error placeholder row in a Cement list. The setters store the title,
 * image, error type and button, and bindData reads them together. It picks an image, chooses
 * between the empty and error containers, and shows or hides the action button. The setters change
 * only fields, so their effect appears on the next bind.
 */
package com.elvovel.app.florida.modules.interreview.itemmodel

import android.view.View

import androidx.annotation.DrawableRes

import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.ItemInterreviewListEmptyBinding
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip.Companion.ErrorTipsType
import com.immomo.framework.cement.binding.CementBindingViewHolder
import unnamed.ImageLoader

class InterReviewEmptyViewItemModel(
    private var title: String? = null
) : CementModel<InterReviewEmptyViewItemModel.ViewHolder>() {
    private var hint: String? = null
    private var imageUrl: String? = null

    /**
     * 0 means no drawable resource has been set. Any non-zero value takes priority over imageUrl.
     */
    @DrawableRes
    private var imageRes = 0
    private var btnText: String? = null
    private var onButtonClick: (() -> Unit)? = null
    /**
     * Defaults to the no-data type, which shows the empty container rather than the error one.
     */
    private var errorType = ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA

    fun setBtn(
        btnText: String?,
        onButtonClick: (() -> Unit)?
    ) {
        this.btnText = btnText
        this.onButtonClick = onButtonClick
    }

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> {
        return CementAdapter.IViewHolderCreator { view ->
            ViewHolder(view)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_interreview_list_empty
    }

    /**
     * Returning the full span count makes the row fill a whole grid line; with 3 spans it takes
     * all 3.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return totalSpanCount
    }

    override fun bindData(holder: ViewHolder) {
        // The image source is chosen in order: the resource id first, then a non-empty URL loaded
        // through ImageLoader, then the image that ErrorTip gives for errorType.
        if (imageRes != 0) {
            holder.mBinding.ivErrorTips.setImageResource(imageRes)
        } else if (!StringUtil.isEmpty(imageUrl)) {
            imageUrl?.let { ImageLoader.displayImage(it, holder.mBinding.ivErrorTips) }
        } else {
            holder.mBinding.ivErrorTips.setImageResource(
                if (imageRes == 0) ErrorTip.getImageResForType(errorType) else imageRes
            )
        }
        // The title appears only in the error container, so it is not shown for the no-data type.
        // An empty title falls back to ErrorTip's default message for the type.
        if (errorType == ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA) {
            holder.mBinding.llErrorContainer.visibility = View.GONE
            holder.mBinding.llEmptyContainer.visibility = View.VISIBLE
        } else {
            holder.mBinding.llErrorContainer.visibility = View.VISIBLE
            holder.mBinding.llEmptyContainer.visibility = View.GONE
            holder.mBinding.tvErrorTips.text =
                if (!StringUtil.isEmpty(title)) title else ErrorTip.getDefaultMessage(errorType)
        }
        // The callback is copied to a local value so the click listener captures a fixed non-null
        // function. Without a callback, the button is hidden.
        val callback = onButtonClick
        if (callback != null) {
            holder.mBinding.tvErrorTipsRefresh.setOnClickListener {
                callback()
            }
            // A null or empty btnText shows the reload string instead.
            holder.mBinding.tvErrorTipsRefresh.text =
                if (StringUtil.isEmpty(btnText)) ValuesUtils.getString(R.string.reload) else btnText
            holder.mBinding.tvErrorTipsRefresh.visibility = View.VISIBLE
        } else {
            holder.mBinding.tvErrorTipsRefresh.visibility = View.GONE
        }
    }

    /**
     * A null argument is ignored and the previous type is kept.
     */
    fun setErrorType(errorType: ErrorTipsType?) {
        if (errorType != null) {
            this.errorType = errorType
        }
    }

    /**
     * Returns true only when a non-empty hint has been set through setHint.
     */
    fun hasHint(): Boolean {
        return !StringUtil.isEmpty(hint)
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

    inner class ViewHolder(itemView: View) : CementBindingViewHolder<ItemInterreviewListEmptyBinding>(itemView)
}
