/*
 * Builds a floating entrance for the AI image feature: a right-aligned vertical box that holds a
 * one-time tip above a tappable entrance image, which calls onButtonClick. Whether the tip shows
 * is fixed at construction, from a shared-preference flag and the draft's photo state. The
 * interface methods supply the parent, the content view and its layout params, and play starts the
 * timing. If the tip is visible, it is dismissed after 5 s or on a tap, which records the flag.
 * Either path then waits 3 s and slides the box right over 400 ms, and clear cancels that slide.
 */
package com.elvovel.app.florida.modules.feed.publish.posttext.widget

import android.animation.ValueAnimator
import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.ability.MainThreadExecutor
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.commonlib.utils.ScreenUtils
import com.elvovel.app.florida.utils.FloatAdUtils

class AIImgButtonStrategy(val ac: Activity,
                          val parent: ViewGroup?,
                          var isDraftHasPhoto: Boolean = false,
                          val onButtonClick: () -> Unit) : FloatAdUtils.IFloatAdStrategy {
    /**
     * 74 − 5 = 69 dp, converted to pixels; this is the translationX at which the hide slide ends.
     */
    private var hideTranslationX = DensityUtils.dp2px(74 - 5f, ac).toFloat()
    private var mHideExpandAnimator: ValueAnimator? = null
    private val mHideExpandMaxDuration = 400

    /**
     * This must stay declared before tipImage, because tipImage's initializer reads it. It is true
     * only while markTipShown has never run and the draft has no photo.
     */
    private val isFirstComeIn = showTip() && !isDraftHasPhoto

    private val boxView: LinearLayout = LinearLayout(ac).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.RIGHT
    }

    private var tipImage: ImageView = ImageView(ac).apply {
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(25f, ac)).apply {
            setMargins(0, 0, 0, 1)
        }
        setImageDrawable(ac.resources.getDrawable(R.drawable.ai_image_tip))
        setOnClickListener {
            dismissTip()
        }
        visibility = if (!isFirstComeIn) View.INVISIBLE else View.VISIBLE
    }
    private var mImageView = ImageView(ac).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(89f, ac))
        setImageDrawable(ac.resources.getDrawable(R.drawable.ai_image_entrance))
        setOnClickListener {
            onButtonClick.invoke()
        }
    }

    private fun dismissTip() {
        // Both a tap and the 5 s timer from play can reach here, so this check stops a second run
        // from writing the flag again and scheduling another slide.
        if (tipImage.visibility == View.INVISIBLE) {
            return
        }
        tipImage.visibility = View.INVISIBLE
        markTipShown()
        playHideAnim()
    }

    private fun hide(){
        // The slide starts from the box's current offset rather than zero, so an already shifted
        // box does not jump back.
        mHideExpandAnimator = ValueAnimator.ofFloat(boxView.translationX, hideTranslationX).apply {
            duration = mHideExpandMaxDuration.toLong()
            addUpdateListener {
                boxView.translationX = (it.animatedValue as Float)
            }
        }
        mHideExpandAnimator?.start()
    }

    private fun playHideAnim() {
        MainThreadExecutor.postDelayed("", {
            hide()
        }, 3000L)
    }

    override fun clear() {
        mHideExpandAnimator?.run {
            if (this.isRunning) {
                this.cancel()
            }
        }
        mHideExpandAnimator = null
    }

    override fun getParentView(): ViewGroup? = parent

    override fun getContentView(): View {
        // tipImage is added first, so the vertical box places it above the entrance image.
        boxView.addView(tipImage)
        boxView.addView(mImageView)
        return boxView
    }

    override fun play() {
        if (isFirstComeIn) {
            MainThreadExecutor.postDelayed("", {
                dismissTip()
            }, 5000L)
        } else {
            playHideAnim()
        }
    }

    override fun getLayoutParams(): FrameLayout.LayoutParams {
        // itemSize is the screen width minus 42 dp, split into thirds. For example, on a 1080 px
        // screen where 42 dp is 126 px, (1080 − 126) / 3 = 318. That value goes through px2dp, and
        // 84 is subtracted to give the bottom margin.
        val itemSize = (ScreenUtils.getScreenWidth(AppKit.getContext()) - DensityUtils.dp2px(ac, 38 + 4f)) / 3
        val bottomMargin = DensityUtils.px2dp(ac, itemSize.toFloat()) - 84
        return FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            DensityUtils.dp2px(75f + 35, ac)).apply {
            gravity = Gravity.BOTTOM or Gravity.END
            setMargins(0, 0, 0, bottomMargin)
        }
    }

    companion object {
        const val CACEH_KEY = "AI_IMAGE_TIP_KEY"
        fun markTipShown() {
            SPUtils.putData(CACEH_KEY, true)
        }

        fun showTip(): Boolean {
            return !SPUtils.getBoolean(CACEH_KEY, false)
        }
    }
}
