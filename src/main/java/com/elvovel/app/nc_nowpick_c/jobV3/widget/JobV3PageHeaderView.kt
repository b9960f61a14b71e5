/*
 * A vertical header holding a quick-link area and a recommended-company board that animates its
 * own height when either section is shown or hidden. updateHeaderViewStatus first re-measures both
 * sections at their natural height. If the new visibility differs from the stored one, it runs a
 * 350 ms animation from the summed height of the old visible sections to that of the new ones.
 * Each frame sets the header height and scales the height and alpha of any section whose
 * visibility flips. A listener starts or stops the board's flipping and reports each animation end
 * to the registered callback, and bindLifecycle cancels a running animation on destroy.
 */
package com.elvovel.app.nc_nowpick_c.jobV3.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.elvovel.app.nc_nowpick_c.databinding.LayoutJobv3HeaderBinding
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobRecCompanyBoardItem
import com.elvovel.app.nc_nowpick_c.jobV3.entity.QuickLinkItem

class JobV3PageHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = LayoutJobv3HeaderBinding.inflate(LayoutInflater.from(context), this)
    /**
     * These natural heights are filled by measureSectionHeights and stay 0 until
     * updateHeaderViewStatus has run once.
     */
    private var quickLinkAreaHeight = 0
    private var companyBoardHeight = 0
    /**
     * Last applied visibility; both sections start hidden, so a first status with both still
     * hidden causes no animation.
     */
    private var headerViewStatus = HeaderViewStatus(
        showQuickLinkAreaView = false,
        showJobRecommendCompanyBoard = false
    )
    private var animator: ValueAnimator? = null
    private var onAnimationEndListener: (() -> Unit)? = null

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
    }

    /**
     * Measures each section at wrap_content, then restores its previous layout height, so a
     * collapsed or mid-animation section keeps its size while its natural size is still learned.
     */
    private fun measureSectionHeights() {
        // 保存当前高度
        val quickLinkOriginalHeight = binding.viewQuickLink.layoutParams.height
        val boardOriginalHeight = binding.vRecCompany.layoutParams.height

        // 设置为wrap_content以测量实际高度
        binding.viewQuickLink.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.vRecCompany.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

        // 执行测量
        measure(
            MeasureSpec.makeMeasureSpec(1 shl 29, MeasureSpec.AT_MOST),
            MeasureSpec.makeMeasureSpec(1 shl 29, MeasureSpec.AT_MOST)
        )

        quickLinkAreaHeight = binding.viewQuickLink.measuredHeight
        companyBoardHeight = binding.vRecCompany.measuredHeight

        // 恢复原始高度
        binding.viewQuickLink.layoutParams.height = quickLinkOriginalHeight
        binding.vRecCompany.layoutParams.height = boardOriginalHeight
    }

    fun bindLifecycle(lifecycle: Lifecycle?) {
        lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                //销毁无用动画实例
                if (animator != null && animator?.isRunning == true) {
                    animator?.cancel()
                    animator = null
                }
            }
        })
        // The board gets the same lifecycle, which may be null.
        binding.vRecCompany.bindLifecycle(lifecycle)
    }

    fun setOnAnimationEndListener(listener: (() -> Unit)?) {
        this.onAnimationEndListener = listener
    }

    fun updateHeaderViewStatus(headerViewStatus: HeaderViewStatus) {
        // Measurement runs on every call, even when the status is unchanged, so later animations
        // use heights that follow content changes.
        measureSectionHeights()
        //如果状态不一致则显示动画
        if (this.headerViewStatus != headerViewStatus) {
            animateStatusChange(this.headerViewStatus, headerViewStatus)
            this.headerViewStatus = headerViewStatus
        }
    }

    private fun animateStatusChange(from: HeaderViewStatus, to: HeaderViewStatus) {
        // 结束之前的动画
        if (animator?.isRunning == true) {
            animator?.end()
        }

        // 计算起始高度
        var fromHeight = 0
        if (from.showQuickLinkAreaView) fromHeight += quickLinkAreaHeight
        if (from.showJobRecommendCompanyBoard) fromHeight += companyBoardHeight

        // 计算目标高度
        var toHeight = 0
        if (to.showQuickLinkAreaView) toHeight += quickLinkAreaHeight
        if (to.showJobRecommendCompanyBoard) toHeight += companyBoardHeight

        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 350
            addUpdateListener { animation ->
                updateAnimatedLayout(
                    fromHeight,
                    toHeight,
                    from,
                    to,
                    animation
                )
            }

            // 添加动画监听器
            addListener(HeaderAnimatorListener(from, to, this@JobV3PageHeaderView))

            start()
        }
    }

    private fun updateAnimatedLayout(
        fromHeight: Int,
        toHeight: Int,
        from: HeaderViewStatus,
        to: HeaderViewStatus,
        animation: ValueAnimator,
    ) {
        val progress = animation.animatedValue as Float
        // Linear interpolation between the two sums; from 120 to 320 at progress 0.5, the header
        // is 220.
        layoutParams.height = (fromHeight + (toHeight - fromHeight) * progress).toInt()

        // 快速链接区域动画
        if (from.showQuickLinkAreaView != to.showQuickLinkAreaView) {
            if (to.showQuickLinkAreaView) {
                binding.viewQuickLink.layoutParams.height =
                    (quickLinkAreaHeight * progress).toInt()
                binding.viewQuickLink.alpha = progress
            } else {
                // Hiding counts down: a 120 tall section at progress 0.25 becomes 90 tall with
                // alpha 0.75.
                binding.viewQuickLink.layoutParams.height =
                    (quickLinkAreaHeight * (1 - progress)).toInt()
                binding.viewQuickLink.alpha = 1 - progress
            }
        }

        // 推荐公司区域动画
        if (from.showJobRecommendCompanyBoard != to.showJobRecommendCompanyBoard) {
            if (to.showJobRecommendCompanyBoard) {
                binding.vRecCompany.layoutParams.height =
                    (companyBoardHeight * progress).toInt()
                binding.vRecCompany.alpha = progress
            } else {
                binding.vRecCompany.layoutParams.height =
                    (companyBoardHeight * (1 - progress)).toInt()
                binding.vRecCompany.alpha = 1 - progress
            }
        }

        // The layout params were changed in place, so a layout pass is requested for them to take
        // effect.
        requestLayout()
    }

    fun updateQuickLinkArea(list: List<QuickLinkItem>) {
        binding.viewQuickLink.setData(list)
    }

    fun updateRecommendCompanyList(list: List<JobRecCompanyBoardItem>?) {
        binding.vRecCompany.updateList(list)
    }

    /**
     * As a data class, it lets the inequality check in updateHeaderViewStatus compare both flags
     * by value.
     */
    data class HeaderViewStatus(
        val showQuickLinkAreaView: Boolean,
        val showJobRecommendCompanyBoard: Boolean,
    )

    /**
     * Flipping starts as the board begins to appear and stops as it begins to hide; transitions
     * that leave the board unchanged do not touch it.
     */
    class HeaderAnimatorListener(
        private val from: HeaderViewStatus,
        private val to: HeaderViewStatus,
        private val view: JobV3PageHeaderView,
    ) : AnimatorListenerAdapter() {

        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
            if (from.showJobRecommendCompanyBoard && !to.showJobRecommendCompanyBoard) {
                //不展示时停止轮播
                view.binding.vRecCompany.stopFlipping()
            } else if (!from.showJobRecommendCompanyBoard && to.showJobRecommendCompanyBoard) {
                view.binding.vRecCompany.startFlipping()
            }
        }

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            // Also runs when a newer transition or the destroy handler ends this animation early.
            view.onAnimationEndListener?.invoke()
        }
    }
}
