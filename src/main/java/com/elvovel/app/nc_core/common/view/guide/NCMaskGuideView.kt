/*
 * Shows a full-screen, half-transparent overlay that plays a Lottie animation from assets, with an
 * optional caption, and then takes itself off screen. showGuide attaches the view to the given
 * parent, or to the Activity content view, and hands off to startPlay. startPlay stores the config
 * and callback, rebuilds the animation and caption children from that config, and starts playback.
 * Dismissal goes through endShow, which is reached by a tap or, for finite repeat counts, by the
 * animation ending; it runs the callback and detaches the view.
 */
package com.elvovel.app.nc_core.common.view.guide

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.elvovel.app.florida.commonlib.utils.DensityUtils

/**
 * 指示动画
 */
class NCMaskGuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var animationView: LottieAnimationView? = null

    private var tipView: TextView? = null

    /**
     * Both add methods read this and do nothing while it is null, so startPlay must set it before
     * calling them.
     */
    private var config: NCMaskGuideConfig? = null
    /**
     * Cleared after it runs, so a tap after the animation ends, or the reverse, does not fire it a
     * second time.
     */
    private var endCallback: (() -> Unit)? = null

    init {
        val lp =
            FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        layoutParams = lp
        setBackgroundColor(0x80000000.toInt()) // 半透明黑色遮罩
    }

    private fun addAnimationView() {
        config ?: return
        // Dropping the previous child keeps repeated startPlay calls from stacking animation
        // views.
        animationView?.let {
            removeView(it)
        }
        animationView = LottieAnimationView(context).apply {
            val animationRealFrame = config!!.animationViewFrame
            val animationSize = config!!.animationViewSize
            var lp: FrameLayout.LayoutParams
            // An explicit frame places the view by margins from the top-left corner, in dp.
            // Without one it is centred at animationViewSize, which defaults to 120 by 120 dp.
            if (animationRealFrame != null) {
                lp = LayoutParams(
                    DensityUtils.dp2px(context, animationRealFrame.width),
                    DensityUtils.dp2px(context, animationRealFrame.height)
                )
                lp.leftMargin = DensityUtils.dp2px(context, animationRealFrame.x)
                lp.topMargin = DensityUtils.dp2px(context, animationRealFrame.y)
            } else {
                lp = LayoutParams(
                    DensityUtils.dp2px(context, animationSize.width),
                    DensityUtils.dp2px(context, animationSize.height)
                )
                lp.gravity = Gravity.CENTER
            }
            layoutParams = lp
        }
        addView(animationView)
    }

    private fun addTipView() {
        config ?: return
        tipView?.let {
            removeView(it)
        }
        val textStr = config!!.tipText
        // The old caption has already been removed above, so null or empty text leaves no caption
        // at all.
        if (textStr.isNullOrEmpty()) {
            return
        }
        tipView = TextView(context).apply {
            text = config!!.tipText
            setTextColor(config!!.tipTextColor)
            textSize = config!!.tipTextSize
            textAlignment = TEXT_ALIGNMENT_CENTER

            var lp: FrameLayout.LayoutParams
            val animationRealFrame = config!!.animationViewFrame
            val animationSize = config!!.animationViewSize
            // The caption is a fixed 300 dp wide and centred under the frame. For x=100,
            // width=120, y=200, height=120 and offset 16, allX = 100+60-150 = 10 dp and allY =
            // 200+120+16 = 336 dp.
            val tvWidth = 300f
            if (animationRealFrame != null) {
                val allX =
                    animationRealFrame.x + animationRealFrame.width / 2 - tvWidth / 2
                val allY =
                    animationRealFrame.y + animationRealFrame.height + config!!.tipTextOffset
                lp = LayoutParams(
                    DensityUtils.dp2px(context, tvWidth),
                    LayoutParams.WRAP_CONTENT
                )
                lp.leftMargin = DensityUtils.dp2px(context, allX)
                lp.topMargin = DensityUtils.dp2px(context, allY)
            } else {
                lp = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                )
                // Without a frame, the caption is centred horizontally and sits 200 dp above the
                // bottom edge.
                lp.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                lp.bottomMargin = DensityUtils.dp2px(context, 200f)
            }
            layoutParams = lp
        }
        addView(tipView)
    }

    private fun bindDismissClick() {
        setOnClickListener {
            endShow()
        }
    }

    fun endShow() {
        // Runs before the view is detached, so the callback still sees the overlay attached to its
        // parent.
        endCallback?.invoke()
        endCallback = null
        (parent as? ViewGroup)?.removeView(this)
    }

    /*
    * 展示引导动画
    * */
    fun showGuide(
        parentView: ViewGroup? = null,
        config: NCMaskGuideConfig,
        endCallback: (() -> Unit)? = null,
    ) {
        (parent as? ViewGroup)?.removeView(this) // 先移除这个view，再加到指定的view上
        var parentViewTemp = parentView
        // The fallback only works when the context is an Activity. Otherwise the view stays
        // unattached, but startPlay still runs.
        if (parentViewTemp == null) {
            parentViewTemp = (context as? Activity)?.findViewById(android.R.id.content)
        }
        parentViewTemp?.addView(this) // 挂盘
        startPlay(config, endCallback)
    }

    fun startPlay(
        config: NCMaskGuideConfig,
        endCallback: (() -> Unit)? = null,
    ) {
        this.config = config
        this.endCallback = endCallback
        this.addAnimationView()
        this.addTipView()
        animationView?.apply {
            // The JSON path and the image folder share one directory, so images named in the JSON
            // are resolved from there.
            val jsonPath = "${config.directory}/${config.jsonName}"
            setAnimation(jsonPath)
            setImageAssetsFolder(config.directory)
            repeatCount = config.repeatCount
            playAnimation()
            // -1 repeats forever, so no end listener is added and only a tap dismisses the
            // overlay. With the default of 3, the animation plays four times and then ends.
            if (config.repeatCount != -1) {
                addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        // Posting moves the detach out of the animator callback so it runs after
                        // the listener returns.
                        this@NCMaskGuideView.post {
                            endShow()
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }
        }
        // Posting the listener means a tap only dismisses the overlay once the queued message has
        // run.
        post {
            bindDismissClick()
        }
    }


    /**
     *
     * @param directory 动画代表依赖目录
     * @param jsonName animation.json
     * @param repeatCount 0： 执行一次，-1，无限次
     */
    data class NCMaskGuideConfig(
        val directory: String,
        val jsonName: String,
        val repeatCount: Int = 3,
        val tipText: String? = null,
        val tipTextColor: Int = Color.WHITE,
        val tipTextSize: Float = 16f,
        val tipTextOffset: Float = 16f,
        val animationViewFrame: NCAnimationFrame? = null,
        val animationViewSize: NCSize = NCSize(120f, 120f)
    )


    /**
     * Values are in dp, measured from the overlay's top-left corner.
     */
    data class NCAnimationFrame(
        val x: Float,
        val y: Float,
        val width: Float,
        val height: Float
    )

    /**
     * Width and height in dp, used only when no frame is given.
     */
    data class NCSize(
        val width: Float,
        val height: Float
    )
}
