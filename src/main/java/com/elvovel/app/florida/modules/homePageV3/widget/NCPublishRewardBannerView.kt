/*
 * Slides a banner in from above its container and keeps it for 4 seconds after the slide-in ends,
 * then slides it out and removes it from the parent. The companion's show builds the view, fills
 * it from the model, optionally wires a click callback and attaches it. A tap, an upward swipe and
 * the auto-hide timer all end in hide, which removes the view; touching the banner cancels the
 * timer and a spring-back restarts it. isShouldShow and markShow gate display by a first-launch
 * check and a 3-day interval stored under one key, which the companion's show neither checks nor
 * records.
 */
package com.elvovel.app.florida.modules.homePageV3.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.elvovel.app.florida.commonlib.utils.AppUtils
import com.elvovel.app.florida.databinding.LayoutPublishRewardBannerBinding
import com.elvovel.app.florida.modules.homePageV3.entity.NCPublishDownPushGuideModel
import com.elvovel.app.florida.utils.NCTimeInterval
import com.elvovel.app.florida.utils.NCTimeIntervalChecker
import kotlin.math.abs

/**
 * 发布求职激励 Banner
 * 上滑退出
 */
class NCPublishRewardBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutPublishRewardBannerBinding.inflate(LayoutInflater.from(context), this, true)

    private var onClickCallback: (() -> Unit)? = null
    private val autoHideHandler = Handler(Looper.getMainLooper())
    /**
     * Posted on the main looper so the delayed hide runs on the UI thread; removeCallbacks with
     * this same instance is how the timer is cancelled.
     */
    private val autoHideRunnable = Runnable { hide(true) }

    // 手势处理
    private var startY = 0f
    /**
     * Translation at finger-down; moves are added to it, so a drag that starts mid-animation
     * continues from that offset.
     */
    private var startTranslationY = 0f
    /**
     * Set once an upward move has shifted the banner, which stops the release from counting as a
     * tap.
     */
    private var isDragging = false

    fun setModel(model: NCPublishDownPushGuideModel) {
        // 设置标题
        binding.tvTitle.text = model.pushTitle

        // 设置副标题
        binding.tvSubtitle.text = model.pushDescription

        // 加载图标
        if (!model.iconImageUrl.isNullOrEmpty()) {
            Glide.with(context)
                .load(model.iconImageUrl)
                .into(binding.ivIcon)
        }
    }

    fun setOnBannerClickListener(callback: () -> Unit) {
        this.onClickCallback = callback
        // The listener fires through performClick from onTouchEvent on a short tap, then slides
        // the banner out.
        setOnClickListener {
            callback()
            hide(true)
        }
    }

    /**
     * 显示 Banner
     */
    private fun show(parent: ViewGroup) {
        // The guard avoids adding the same view twice when show runs again for the same container.
        if (this.parent != parent) {
            parent.addView(this)
        }

        // 设置LayoutParams
        val margin = (12 * resources.displayMetrics.density).toInt()
        val lp = (layoutParams as LayoutParams).apply {
            width = LayoutParams.MATCH_PARENT
            height = LayoutParams.WRAP_CONTENT
            marginStart = margin
            marginEnd = margin
            // 留出状态栏高度
            topMargin = getStatusBarHeight()
        }
        // The view has no size before its next layout, so it is measured at container width minus
        // both margins with unbounded height. The start offset -(measuredHeight + topMargin) puts
        // its bottom edge at the container top; for example, a banner 200px tall with a 72px
        // margin starts at -272.
        layoutParams = lp

        // 按容器宽度先测量，得到滑入前的高度
        measure(
            View.MeasureSpec.makeMeasureSpec(parent.width - margin * 2, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        // 初始在屏幕外
        this.translationY = -(measuredHeight + lp.topMargin).toFloat()
        this.visibility = View.VISIBLE
        this.alpha = 1f

        // 滑入动画
        animate()
            .translationY(0f)
            .setDuration(400)
            .setInterpolator(DecelerateInterpolator())
            .setListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    // The 4-second timer starts only after the slide-in finishes, not when show is
                    // called.
                    startAutoHide()
                }
            })
            .start()
    }

    /**
     * 隐藏 Banner
     */
    private fun hide(animated: Boolean) {
        // Cancelling first keeps a queued timer from running hide again after a tap or swipe.
        cancelAutoHide()

        if (animated) {
            // The target is the current height plus the top margin plus 20px, so the banner ends
            // fully above the container while fading to alpha 0; the view is removed only when
            // this animation ends.
            animate()
                .translationY(-(height + (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin!! + 20).toFloat())
                .alpha(0f)
                .setDuration(300)
                .setInterpolator(DecelerateInterpolator())
                .setListener(object : android.animation.AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: android.animation.Animator) {
                        removeFromParent()
                    }
                })
                .start()
        } else {
            removeFromParent()
        }
    }

    private fun removeFromParent() {
        (parent as? ViewGroup)?.removeView(this)
    }

    private fun startAutoHide() {
        cancelAutoHide()
        // Any pending hide is removed first, so at most one timer is queued.
        autoHideHandler.postDelayed(autoHideRunnable, 4000)
    }

    private fun cancelAutoHide() {
        autoHideHandler.removeCallbacks(autoHideRunnable)
    }

    private fun getStatusBarHeight(): Int {
        // getIdentifier returns 0 when the system dimen is not found, which selects the 24dp
        // fallback, 72px at density 3.
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            context.resources.getDimensionPixelSize(resourceId)
        } else {
            (24 * resources.displayMetrics.density).toInt()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops a queued hide from running after the view has left the window.
        cancelAutoHide()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startY = event.rawY
                startTranslationY = translationY
                isDragging = false
                cancelAutoHide()
                // Returning true claims the gesture, so the later MOVE and UP events arrive here.
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val deltaY = event.rawY - startY
                // Only upward movement drags the banner; downward moves fall through to the
                // default handling.
                if (deltaY < 0) { // 上滑
                    translationY = startTranslationY + deltaY
                    isDragging = true
                    return true
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val deltaY = event.rawY - startY
                // deltaX holds the absolute vertical distance, not a horizontal one.
                val deltaX = abs(deltaY)

                // A release within 10px with no upward drag counts as a tap.
                if (!isDragging && deltaX < 10) {
                    // 点击事件
                    performClick()
                    return true
                }

                // Dismisses when the upward distance exceeds 30dp (90px at density 3) or the
                // absolute distance exceeds 500px. A 60px upward drag at density 3 springs back to
                // 0 and restarts the 4-second timer.
                if (deltaY < -30 * resources.displayMetrics.density || deltaX > 500) {
                    // 上滑退出
                    hide(true)
                } else {
                    // 回弹
                    animate()
                        .translationY(0f)
                        .setDuration(300)
                        .setInterpolator(DecelerateInterpolator())
                        .start()
                    // 重启自动隐藏
                    startAutoHide()
                }
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    companion object {
        private const val KEY_LAST_SHOW_TIME = "NCPublishRewardBannerViewShowedKey"

        /**
         * 检查是否应该显示（3天间隔）
         */
        @JvmStatic
        fun isShouldShow(): Boolean {
            // 第一次启动不展示
            if (AppUtils.isAppFirstLaunch()) return false

            // The interval is passed in seconds, under the same key that markShow records.
            return NCTimeIntervalChecker.shouldShow(KEY_LAST_SHOW_TIME, NCTimeInterval.DAY_3.timeIntervalInSeconds())
        }

        /**
         * 标记已展示
         */
        @JvmStatic
        fun markShow() {
            // Records under KEY_LAST_SHOW_TIME, the key that isShouldShow reads.
            NCTimeIntervalChecker.recordTime(KEY_LAST_SHOW_TIME)
        }

        /**
         * 显示 Banner
         */
        @JvmStatic
        fun show(
            model: NCPublishDownPushGuideModel,
            containerView: ViewGroup,
            onClick: (() -> Unit)? = null
        ) {
            val view = NCPublishRewardBannerView(containerView.context).apply {
                setModel(model)
                // Without onClick no click listener is set, so a tap does nothing and the banner
                // leaves only by swipe or timer.
                onClick?.let { setOnBannerClickListener(it) }
            }
            view.show(containerView)
        }
    }
}
