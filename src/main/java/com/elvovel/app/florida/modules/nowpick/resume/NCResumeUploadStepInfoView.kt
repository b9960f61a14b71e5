/*
 * Renders one step of a resume-upload progress list: a title, a subtitle, an optional connector
 * line and a status marker. Assigning config draws it. startLoading and finishLoading change the
 * config's status in place and redraw, and do nothing when the step is already in that state. Only
 * one of the dot, the loading animation or the done icon is visible at a time.
 */
package com.elvovel.app.florida.modules.nowpick.resume

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvovel.app.florida.databinding.LayoutResumeUploadStepInfoBinding
import unnamed.gone
import unnamed.visible

class NCResumeUploadStepInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Inflated with attachToParent set to true, so the layout becomes this view's child at
     * construction.
     */
    private val viewBinding = LayoutResumeUploadStepInfoBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Null keeps the current display. The caller's object is kept by reference, so status changes
     * made here also appear in the caller's instance.
     */
    var config: NCResumeUploadStepInfoViewConfig? = null
        set(value) {
            field = value
            value?.let { setData(it) }
        }

    private fun setData(config: NCResumeUploadStepInfoViewConfig) {
        viewBinding.lineView.visibility = if (config.isShowLine) View.VISIBLE else View.GONE
        viewBinding.tvTitle.text = config.title
        viewBinding.tvSubTitle.text = config.subTitle
        // Hide all three markers first so that only the one chosen by status below ends up
        // visible.
        viewBinding.dotView.gone()
        viewBinding.ivThinkStatusLoading.gone()
        viewBinding.ivThinkStatusDone.gone()
        when(config.status) {
            LoadingStatus.INITIAL -> {
                viewBinding.dotView.visible()
            }
            LoadingStatus.LOADING -> {
                viewBinding.ivThinkStatusLoading.visible()
                // Keeps a redraw during loading from restarting the running animation.
                if(!viewBinding.ivThinkStatusLoading.isAnimating) {
                    viewBinding.ivThinkStatusLoading.playAnimation()
                }
            }
            LoadingStatus.FINISH -> {
                viewBinding.ivThinkStatusDone.visible()
                // Only FINISH recolors the line; the other branches leave its background as it is.
                viewBinding.lineView.setBackgroundColor(Color.parseColor("#B300B88F"))
            }
        }
    }

    // 完成
    fun finishLoading() {
        // Without a config this does nothing; the early return skips redrawing a step that is
        // already finished.
        config?.let {
            if (it.status == LoadingStatus.FINISH) {
                return@let
            }
            it.status = LoadingStatus.FINISH
            setData(it)
        }
    }

    // 进行中
    fun startLoading() {
        config?.let {
            if (it.status == LoadingStatus.LOADING) {
                return@let
            }
            it.status = LoadingStatus.LOADING
            setData(it)
        }
    }

    /**
     * status is var so the view can advance it; the INITIAL default shows the dot.
     */
    data class NCResumeUploadStepInfoViewConfig(
        val title: String,
        val subTitle: String,
        val isShowLine: Boolean = true,
        var status: LoadingStatus = LoadingStatus.INITIAL
    )

    enum class LoadingStatus {
        INITIAL, LOADING, FINISH
    }

}
