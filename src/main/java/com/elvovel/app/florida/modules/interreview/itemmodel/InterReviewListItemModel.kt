/*
 * Renders one interview-review record as a row in a Cement recycler list. The row's status text,
 * color, action button and result view are chosen from the record's status. For records still
 * waiting to upload, the choice is refined by the record's local upload entity. bindData fills the
 * row and keeps the holder in mHolder, unbind clears it, and in between updateUploadProgress can
 * rewrite the upload percentage on that kept holder. Every error-like state goes through
 * showErrorButton, which shows a red action button and hides the result.
 */
package com.elvovel.app.florida.modules.interreview.itemmodel

import android.view.View
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.ItemInterreviewListBinding
import com.elvovel.app.florida.databinding.LayoutInterreviewBriefBinding
import com.elvovel.app.florida.modules.interreview.InterReViewManager
import com.elvovel.app.florida.modules.interreview.InterReviewUtil
import com.elvovel.app.florida.modules.interreview.entity.InterReviewEntity
import com.immomo.framework.cement.binding.CementBindingViewHolder

/**
 * The entity is mutable and nullable; when it is null, both bindData and updateUploadProgress
 * return without touching any view.
 */
class InterReviewListItemModel(
    var interreview: InterReviewEntity?,
) : CementModel<InterReviewListItemModel.ViewHolder>() {

    /**
     * Holds the last bound holder, or null before the first bind and after that holder is unbound;
     * only updateUploadProgress reads it.
     */
    private var mHolder: ViewHolder? = null

    inner class ViewHolder(itemView: View) : CementBindingViewHolder<ItemInterreviewListBinding>(itemView) {
        /**
         * The brief layout is bound onto the item's own root view, so both bindings share one view
         * tree; every view change in this class goes through mergeBinding.
         */
        val mergeBinding = LayoutInterreviewBriefBinding.bind(mBinding.getRoot())
    }

    /**
     * 展示错误状态按钮,并且清除结果
     */
    private fun showErrorButton(holder: ViewHolder, txt: String, btnTxt: String) {
        holder.mergeBinding.apply {
            tvStatus.setTextColor(ValuesUtils.getColor(R.color.nccommon_items_view_tag_tang_text))
            tvStatus.text = txt
            tvRetry.text = btnTxt
            tvRetry.setBackgroundResource(R.drawable.bg_btn_interreview_retry)
            tvRetry.setTextColor(ValuesUtils.getColor(R.color.interreview_red))
            tvRetry.visibility = View.VISIBLE
            // Hiding the result stops a recycled row that last showed a success result from still
            // showing it beside the error text.
            tvResult.visibility = View.GONE
        }
    }

    fun updateUploadProgress(holder: ViewHolder? = null) {
        // With no holder passed, this falls back to the holder from the last bindData, so progress
        // callbacks can refresh the row without a bind. It returns early if no bind has happened
        // yet, the view has been unbound, or the record has no local upload entity.
        val holderInst = holder ?: mHolder
        if (holderInst == null || holderInst.mergeBinding == null || holderInst.mergeBinding.tvStatus == null) return
        if (interreview == null || interreview!!.localRecordEntity == null) return
        val localRecordEntity = interreview!!.localRecordEntity
        val progress = localRecordEntity!!.progress
        // Progress is treated as a fraction: 0.456 times 100 truncates to 45 and shows as
        // 正在上传...45%, while zero or negative progress shows the text with no percentage.
        if (progress > 0) {
            val realProgress = (progress * 100).toInt()
            val progressStr = String.format("正在上传...%d%%", realProgress)
            holderInst.mergeBinding.tvStatus.text = progressStr
        } else {
            holderInst.mergeBinding.tvStatus.text = "正在上传..."
        }
    }

    override fun bindData(holder: ViewHolder) {
        if (interreview == null) return
        // The holder is kept so updateUploadProgress can write to it later; it is cleared in
        // unbind so a recycled row showing another item is not written to.
        mHolder = holder
        holder.mergeBinding.apply {
            tvTitle.text = StringUtil.check(interreview?.title)
            tvDuration.text = InterReviewUtil.convertRecordTime(interreview?.duration ?: 0)
            tvDate.text = InterReviewUtil.formatTime(interreview?.timeStamp() ?: 0)
            val status = interreview?.status
            // Every branch below sets the visibility of both tvRetry and tvResult, because a
            // recycled holder may still carry another record's state.
            if (status == InterReViewManager.InterReviewStatus.PROCESSING.getValue()) {
                this.tvStatus.setTextColor(ValuesUtils.getColor(R.color.common_assist_text))
                this.tvStatus.text = InterReViewManager.InterReviewStatus.PROCESSING.getTitle()
                tvRetry.visibility = View.GONE
                tvResult.visibility = View.GONE
            } else if (status == InterReViewManager.InterReviewStatus.PROCESS_FAIL.getValue()) {
                showErrorButton(holder, InterReViewManager.InterReviewStatus.PROCESS_FAIL.getTitle(), "重试")
            } else if (status == InterReViewManager.InterReviewStatus.SUCCESS.getValue()) {
                this.tvStatus.setTextColor(ValuesUtils.getColor(R.color.common_main_green))
                this.tvStatus.text = InterReViewManager.InterReviewStatus.SUCCESS.getTitle()
                InterReviewUtil.parseInterViewResult(tvResult, interreview?.interViewResult)
                tvRetry.visibility = View.GONE
                tvResult.visibility = View.VISIBLE
            } else if (status == InterReViewManager.InterReviewStatus.WAIT_TO_UPLOAD.getValue()) {
                // 根据本地上传记录的状态决定展示内容
                if (interreview!!.localRecordEntity != null
                    && interreview!!.localRecordEntity!!.status == InterReViewManager.InterReviewLocalStatus.WAIT_TO_SUBMIT_URL.getValue()
                ) {
                    // This is checked before isInvalid, so a local entity waiting to submit its
                    // URL shows the upload-failure text even if the record is also invalid.
                    showErrorButton(holder, InterReViewManager.InterReviewLocalStatus.UPLOAD_FAIL.getComment(), "重试")
                } else if (interreview?.isInvalid() == true) {
                    showErrorButton(holder, "文件失效", "删除")
                } else if (interreview!!.localRecordEntity?.status == InterReViewManager.InterReviewLocalStatus.WAIT_TO_CREATE.getValue() ||
                    interreview!!.localRecordEntity?.status == InterReViewManager.InterReviewLocalStatus.WAIT_TO_UPLOAD.getValue()
                ) {
                    // With no upload task id yet, the row offers the green action button. Once a
                    // task id exists while the local status is still create or upload waiting, the
                    // row is shown as an upload failure with the retry label instead.
                    if (StringUtil.isEmpty(interreview!!.localRecordEntity?.uploadTaskId)) {
                        this.tvStatus.setTextColor(ValuesUtils.getColor(R.color.common_main_green))
                        this.tvStatus.text = InterReViewManager.InterReviewStatus.WAIT_TO_UPLOAD.getTitle()
                        tvRetry.text = "复盘"
                        tvRetry.setBackgroundResource(R.drawable.bg_common_gradient_green)
                        tvRetry.setTextColor(ValuesUtils.getColor(R.color.white))
                        tvRetry.visibility = View.VISIBLE
                        tvResult.visibility = View.GONE
                    } else {
                        showErrorButton(holder, InterReViewManager.InterReviewLocalStatus.UPLOAD_FAIL.getComment(), "重试")
                    }
                } else if (interreview!!.localRecordEntity?.status == InterReViewManager.InterReviewLocalStatus.UPLOAD_FAIL.getValue()) {
                    showErrorButton(holder, InterReViewManager.InterReviewLocalStatus.UPLOAD_FAIL.getComment(), "重试")
                } else if (interreview!!.localRecordEntity?.status == InterReViewManager.InterReviewLocalStatus.UPLOADING.getValue()) {
                    this.tvStatus.setTextColor(ValuesUtils.getColor(R.color.common_assist_text))
                    // The status text is written by updateUploadProgress with this holder, the
                    // same method that can later be called with no holder to refresh the
                    // percentage.
                    updateUploadProgress(holder)
                    tvRetry.visibility = View.GONE
                    tvResult.visibility = View.GONE
                } else {
                    // Any local status not matched above falls through to the invalid-file text
                    // with the delete label.
                    showErrorButton(holder, "文件失效", "删除")
                }
            } else {
                // 默认空状态
                this.tvStatus.text = ""
                tvRetry.visibility = View.GONE
                tvResult.visibility = View.GONE
            }
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // The identity check keeps mHolder when some older holder is unbound after this model has
        // already been bound to a newer one.
        if (mHolder === holder) mHolder = null
    }

    override fun getLayoutRes(): Int = R.layout.item_interreview_list

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> =
        CementAdapter.IViewHolderCreator { view -> ViewHolder(view) }

    /**
     * Always false, so the adapter's diff never treats this row as unchanged and rebinds it on
     * each update, picking up status changes made on the same entity object.
     */
    override fun isContentTheSame(item: CementModel<*>): Boolean = false
}
