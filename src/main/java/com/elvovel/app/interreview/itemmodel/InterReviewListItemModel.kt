/*
 * Binds one interview review entry into a list row for the Cement adapter. It picks the status
 * text, the status colour, the action button and whether the result is visible from the entry's
 * status. While the entry waits to upload, it also uses the entry's local record status and upload
 * task id. bindData stores the holder it fills in boundHolder, so updateUploadProgress can later
 * rewrite only the status text without a full rebind. showActionState gives the shared red "action
 * needed" look used by several failure branches.
 */
package com.elvovel.app.interreview.itemmodel

import android.view.View
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.binding.CementBindingViewHolder
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.interreview.InterReViewManager
import com.elvovel.app.interreview.InterReviewUtil
import com.elvovel.app.interreview.databinding.ItemInterreviewListBinding
import com.elvovel.app.interreview.databinding.LayoutInterreviewBriefBinding
import com.elvovel.app.interreview.entity.InterReviewEntity
import com.elvovel.app.nowcoderuilibrary.R

class InterReviewListItemModel(interreview: InterReviewEntity?) :
    CementModel<InterReviewListItemModel.ViewHolder>() {

    /**
     * Holder from the latest bindData that had a non-null entry. It is the fallback target for
     * updateUploadProgress and is cleared by unbind.
     */
    private var boundHolder: ViewHolder? = null

    inner class ViewHolder(itemView: View) :
        CementBindingViewHolder<ItemInterreviewListBinding>(itemView) {
        /**
         * Binds the brief layout onto the same root view as mBinding, so the status, retry, result
         * and title views are looked up inside the row inflated from item_interreview_list.
         */
        val mergeBinding: LayoutInterreviewBriefBinding = LayoutInterreviewBriefBinding.bind(
            mBinding.root
        )
    }

    var interreview: InterReviewEntity? = null

    init {
        this.interreview = interreview
    }

    override fun getLayoutRes(): Int {
        return com.elvovel.app.interreview.R.layout.item_interreview_list
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // Identity check, so a late unbind of an older holder does not erase the reference to a
        // holder this model was bound to after it.
        if (boundHolder === holder) boundHolder = null
    }

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> {
        return CementAdapter.IViewHolderCreator<ViewHolder> { view ->
            ViewHolder(view)
        }
    }

    override fun isContentTheSame(item: CementModel<*>): Boolean {
        // Never reports equal content, so the adapter rebinds this row whenever it compares
        // models, which keeps the status and progress current.
        return false
    }

    // Red status text plus a visible action button, result hidden
    private fun showActionState(holder: ViewHolder, statusText: String, buttonText: String) {
        holder.mergeBinding.tvStatus.setTextColor(ValuesUtils.getColor(R.color.common_red))
        holder.mergeBinding.tvStatus.text = statusText
        holder.mergeBinding.tvRetry.text = buttonText
        // Background and text colour are set again on every call because a recycled holder may
        // still carry the green gradient and white text from the ready-to-review branch.
        holder.mergeBinding.tvRetry.setBackgroundResource(com.elvovel.app.interreview.R.drawable.bg_btn_interreview_retry)
        holder.mergeBinding.tvRetry.setTextColor(ValuesUtils.getColor(com.elvovel.app.interreview.R.color.interreview_red))
        holder.mergeBinding.tvRetry.visibility = View.VISIBLE
        holder.mergeBinding.tvResult.visibility = View.GONE
    }

    fun updateUploadProgress(holder: ViewHolder? = null) {
        // The target is the explicit holder, otherwise the last bound one. It returns silently if
        // neither exists or the entry has no local record.
        val targetHolder = holder ?: boundHolder ?: return
        val statusTextView = targetHolder.mergeBinding.tvStatus ?: return
        val localRecordEntity = interreview?.localRecordEntity ?: return

        when {
            // Progress is read as a fraction and truncated by toInt: 0.37 shows 37%, 0.999 shows
            // 99%. The doubled %% prints a literal percent sign. A value of 0 or below shows the
            // text without a number.
            localRecordEntity.progress > 0 -> {
                statusTextView.text = String.format(
                    "正在上传...%d%%",
                    (localRecordEntity.progress * 100).toInt()
                )
            }
            else -> statusTextView.text = "正在上传..."
        }
    }

    override fun bindData(holder: ViewHolder) {
        // A null entry leaves the views as an earlier bind left them and does not record this
        // holder in boundHolder.
        if (interreview == null) return
        boundHolder = holder
        holder.apply {
            mergeBinding.tvReviewTitle.text = StringUtil.check(interreview?.title)
            mergeBinding.tvDuration.text =
                InterReviewUtil.convertRecordTime(interreview?.duration ?: 0L)
            mergeBinding.tvDate.text = InterReviewUtil.formatTime((interreview?.timeStamp() ?: 0L))
            val reviewStatus = interreview?.status
            // Statuses are compared by the enum's value. A null or unknown status falls to the
            // final branch, which blanks the text.
            when (reviewStatus) {
                InterReViewManager.InterReviewStatus.PROCESSING.value -> {
                    mergeBinding.tvStatus.setTextColor(
                        ValuesUtils.getColor(R.color.common_assist_text)
                    )
                    mergeBinding.tvStatus.text = InterReViewManager.InterReviewStatus.PROCESSING.title
                    mergeBinding.tvRetry.visibility = View.GONE
                    mergeBinding.tvResult.visibility = View.GONE
                }

                InterReViewManager.InterReviewStatus.PROCESS_FAIL.value -> {
                    mergeBinding.tvStatus.setTextColor(ValuesUtils.getColor(R.color.common_red))
                    mergeBinding.tvStatus.text =
                        InterReViewManager.InterReviewStatus.PROCESS_FAIL.title
                    mergeBinding.tvRetry.text = "重试"
                    mergeBinding.tvRetry.setBackgroundResource(com.elvovel.app.interreview.R.drawable.bg_btn_interreview_retry)
                    mergeBinding.tvRetry.setTextColor(
                        ValuesUtils.getColor(com.elvovel.app.interreview.R.color.interreview_red)
                    )
                    mergeBinding.tvRetry.visibility = View.VISIBLE
                    mergeBinding.tvResult.visibility = View.GONE
                }

                // This is the only branch that shows tvResult, after parseInterViewResult fills it
                // from interViewResult.
                InterReViewManager.InterReviewStatus.SUCCESS.value -> {
                    mergeBinding.tvStatus.setTextColor(
                        ValuesUtils.getColor(R.color.common_main_green)
                    )
                    mergeBinding.tvStatus.text = InterReViewManager.InterReviewStatus.SUCCESS.title
                    InterReviewUtil.parseInterViewResult(
                        mergeBinding.tvResult,
                        interreview?.interViewResult
                    )
                    mergeBinding.tvRetry.visibility = View.GONE
                    mergeBinding.tvResult.visibility = View.VISIBLE
                }

                InterReViewManager.InterReviewStatus.WAIT_TO_UPLOAD.value -> {
                    // A non-empty upload task id means an upload was started earlier for this
                    // local record.
                    val resumeTaskId = interreview?.localRecordEntity?.uploadTaskId
                    // The checks run in this order. WAIT_TO_SUBMIT_URL shows the upload-failed
                    // retry look before validity is tested, so such a record offers retry even
                    // when isInvalid would be true. Only after that does an invalid file get the
                    // delete button.
                    if (interreview?.localRecordEntity?.status ==
                        InterReViewManager.InterReviewLocalStatus.WAIT_TO_SUBMIT_URL.value
                    ) {
                        showActionState(
                            this,
                            InterReViewManager.InterReviewLocalStatus.UPLOAD_FAIL.comment,
                            "重试"
                        )
                        return
                    }
                    if (interreview?.isInvalid() == true) {
                        showActionState(this, "文件失效", "删除")
                        return
                    }
                    when (interreview?.localRecordEntity?.status) {
                        InterReViewManager.InterReviewLocalStatus.WAIT_TO_CREATE.value,
                        InterReViewManager.InterReviewLocalStatus.WAIT_TO_UPLOAD.value -> {
                            // Example: local status WAIT_TO_UPLOAD with a non-empty uploadTaskId
                            // shows the UPLOAD_FAIL comment with retry. With an empty id, the row
                            // falls through to the green gradient review button.
                            if (!StringUtil.isEmpty(resumeTaskId)) {
                                showActionState(
                                    this,
                                    InterReViewManager.InterReviewLocalStatus.UPLOAD_FAIL.comment,
                                    "重试"
                                )
                                return
                            }
                            mergeBinding.tvStatus.setTextColor(
                                ValuesUtils.getColor(R.color.common_main_green)
                            )
                            mergeBinding.tvStatus.text =
                                InterReViewManager.InterReviewStatus.WAIT_TO_UPLOAD.title
                            mergeBinding.tvRetry.text = "复盘"
                            mergeBinding.tvRetry.setBackgroundResource(
                                R.drawable.bg_common_gradient_green
                            )
                            mergeBinding.tvRetry.setTextColor(ValuesUtils.getColor(R.color.white))
                            mergeBinding.tvRetry.visibility = View.VISIBLE
                            mergeBinding.tvResult.visibility = View.GONE
                        }

                        InterReViewManager.InterReviewLocalStatus.UPLOAD_FAIL.value -> {
                            showActionState(
                                this,
                                InterReViewManager.InterReviewLocalStatus.UPLOAD_FAIL.comment,
                                "重试"
                            )
                        }

                        InterReViewManager.InterReviewLocalStatus.UPLOADING.value -> {
                            mergeBinding.tvStatus.setTextColor(
                                ValuesUtils.getColor(R.color.common_assist_text)
                            )
                            // The colour is set here because updateUploadProgress only changes the
                            // text. This holder is passed in explicitly so the text lands on this
                            // row.
                            updateUploadProgress(this)
                            mergeBinding.tvRetry.visibility = View.GONE
                            mergeBinding.tvResult.visibility = View.GONE
                        }

                        else -> {
                            // Any other local status, including a missing local record, is treated
                            // as an invalid file and offers delete.
                            showActionState(this, "文件失效", "删除")
                        }
                    }
                }
                else -> {
                    // Only the text is cleared here. The status colour keeps whatever value an
                    // earlier bind on this holder set.
                    this.mergeBinding.tvStatus.text = ""
                    this.mergeBinding.tvRetry.visibility = View.GONE
                    this.mergeBinding.tvResult.visibility = View.GONE
                }
            }
        }
    }
}
