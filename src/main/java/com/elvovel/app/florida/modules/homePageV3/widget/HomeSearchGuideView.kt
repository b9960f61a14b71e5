/*
 * Shows a full-width overlay with a tip text and a Lottie animation that fades in near an anchor
 * view and then fades out. The companion's showGuide builds the view and waits for the anchor's
 * layout. It then adds the view to the parent at a position derived from the anchor's window
 * location and calls show. show and hide drive the view's single ViewPropertyAnimator and decide
 * what to do from visibility plus alpha; the dismiss callback runs at the end of every completed
 * fade-out.
 */
package com.elvovel.app.florida.modules.homePageV3.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnLayout
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.elvovel.app.florida.databinding.LayoutHomeSearchGuideBinding

/**
 * 搜索引导视图
 */
class HomeSearchGuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout itself.
     */
    private val binding = LayoutHomeSearchGuideBinding.inflate(LayoutInflater.from(context), this, true)
    private var clickCallback: (() -> Unit)? = null
    /**
     * Invoked only from the fade-out end listener in hide, not when the view is detached.
     */
    private var dismissCallback: (() -> Unit)? = null

    init {
        setupViews()
    }

    private fun setupViews() {
        // 搜索提示点击
        binding.tvSearchTip.setOnClickListener {
            clickCallback?.invoke()
            hide()
        }

        // Lottie动画点击
        binding.lottieSearchGuide.setOnClickListener {
            clickCallback?.invoke()
            hide()
        }

        // 整个视图点击关闭
        setOnClickListener {
            hide()
        }

        // 初始状态隐藏
        alpha = 0f
        // Starting at GONE with alpha 0 makes an early hide a no-op and lets the visibility guard
        // in show pass.
        visibility = View.GONE
    }

    /**
     * 显示引导
     */
    fun show() {
        if (visibility == View.VISIBLE) return

        visibility = View.VISIBLE
        // Each animate() call reuses the view's one animator, so setListener here replaces the end
        // listener that hide set.
        animate()
            .alpha(1f)
            .setDuration(300)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    binding.lottieSearchGuide.playAnimation()
                }
            })
            .start()

        // 3秒后自动隐藏
        postDelayed({
            // After a tap the finished fade-out has already set GONE, so the timer does nothing.
            if (visibility == View.VISIBLE) {
                hide()
            }
        }, 3000)
    }

    /**
     * 隐藏引导
     */
    fun hide() {
        // Alpha 0 while VISIBLE occurs just after show begins, before the fade-in's first frame,
        // so a hide at that moment is ignored.
        if (visibility == View.GONE || alpha == 0f) return

        animate()
            .alpha(0f)
            .setDuration(200)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    visibility = View.GONE
                    binding.lottieSearchGuide.pauseAnimation()
                    dismissCallback?.invoke()
                }
            })
            .start()
    }

    /**
     * 设置点击回调
     */
    fun setOnClickCallback(callback: () -> Unit) {
        clickCallback = callback
    }

    /**
     * 设置关闭回调
     */
    fun setOnDismissCallback(callback: () -> Unit) {
        dismissCallback = callback
    }

    /**
     * 设置提示文本
     */
    fun setTipText(text: String) {
        binding.tvSearchTip.text = text
    }

    /**
     * 是否正在显示
     */
    fun isShowing(): Boolean {
        // True during a fade-in once alpha rises, and during a fade-out until it ends, since both
        // keep VISIBLE with alpha above 0.
        return visibility == View.VISIBLE && alpha > 0f
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.lottieSearchGuide.cancelAnimation()
        removeCallbacks(null)
    }

    companion object {
        /**
         * 在指定容器中显示搜索引导
         * @param parent 父容器
         * @param anchorView 锚点视图（显示位置跟随此视图）
         * @param tipText 提示文本
         * @param onClick 点击回调
         * @param onDismiss 关闭回调
         */
        fun showGuide(
            parent: ViewGroup,
            anchorView: View,
            tipText: String = "更多求职进度点这里",
            onClick: (() -> Unit)? = null,
            onDismiss: (() -> Unit)? = null
        ): HomeSearchGuideView {
            val guideView = HomeSearchGuideView(parent.context).apply {
                setTipText(tipText)
                onClick?.let { setOnClickCallback(it) }
                onDismiss?.let { setOnDismissCallback(it) }
            }

            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )

            // 计算位置：显示在锚点下方
            anchorView.doOnLayout {
                val location = IntArray(2)
                anchorView.getLocationInWindow(location)

                val anchorX = location[0] + anchorView.width / 2
                val anchorY = location[1]

                // 计算位置，让引导在搜索框下方显示
                val density = parent.context.resources.displayMetrics.density
                val guideHeight = (84 * density).toInt() // 估算引导高度
                // The 84dp estimate and the 80dp offset net to anchorY minus 4dp; at density 3,
                // with the anchor's top at y 300, this gives 300 - 252 + 240 = 288px.
                layoutParams.topMargin = anchorY - guideHeight + (80 * density).toInt() // 向下偏移一点

                layoutParams.leftMargin = 0
                layoutParams.gravity = Gravity.TOP or Gravity.START

                parent.addView(guideView, layoutParams)

                // 让 lottie 跟随搜索按钮
                val lottieX = anchorX - guideHeight / 2 // 居中对齐
                val lottieParams = guideView.binding.lottieSearchGuide.layoutParams
                if (lottieParams is ConstraintLayout.LayoutParams) {
                    // The start margin is the anchor's horizontal centre minus half of
                    // guideHeight, clamped to 0; an anchor spanning x 600 to 720 at density 3
                    // gives 660 - 126 = 534px.
                    lottieParams.marginStart = maxOf(0, lottieX)
                    guideView.binding.lottieSearchGuide.layoutParams = lottieParams
                }

                // Called inside the layout block, so the fade-in starts only after the view has
                // been added to the parent.
                guideView.show()
            }

            return guideView
        }
    }
}
