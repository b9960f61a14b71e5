/*
 * Hosts a caller-supplied layout inside a full-width popup that slides down from its anchor while
 * the wrapper's background fades in, and slides back up before closing. The constructor inflates a
 * wrapper layout and places the caller's layout in its content frame. showAsDropDown starts the
 * enter animation, and dismiss runs the exit animation, calling the real PopupWindow dismissal
 * only when it ends. Taps on the wrapper outside the content dismiss the window.
 */
package com.elvovel.app.florida.common.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.annotation.LayoutRes
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.BaseActivity

/**
 * 从顶部进入的弹出窗口
 * */
open class TopPopWindow(
    val ac: BaseActivity,
    @LayoutRes val innerLayout: Int
) : PopupWindow() {

    var dismissCallback: (() -> Unit)? = null
    protected lateinit var outerView: View
    protected lateinit var innerView: FrameLayout

    init {
        // disable the default animation; enter/exit is animated manually
        animationStyle = 0
        val view = LayoutInflater.from(ac).inflate(R.layout.layout_top_popwindow, null)
        setOutsideTouchable(true)
        isFocusable = false
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        contentView = view
        outerView = view.findViewById<LinearLayout>(R.id.choose_back_container)
        innerView = view.findViewById<FrameLayout>(R.id.fl_top_popwindow_content)
        LayoutInflater.from(ac).inflate(innerLayout, innerView, true)
        // consume clicks on the content so they don't dismiss the window
        innerView.setOnClickListener {}
        view.findViewById<LinearLayout>(R.id.choose_back_container).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Moves target from minus its measured height to 0 when entering, or back when leaving, over
     * 300 ms, while the background alpha of rootView follows elapsed time: at 150 ms alpha is 150
     * * 255 / 300 = 127 on enter and 128 on exit. rootView must have a background drawable.
     */
    private fun createAnimation(
        isEnter: Boolean,
        rootView: View,
        target: View,
        animEnd: (() -> Unit)?
    ) {
        val viewHeight = -getViewMeasuredHeight(target).toFloat()
        val animator = ValueAnimator.ofFloat(
            if (isEnter) viewHeight else 0f,
            if (isEnter) 0f else viewHeight
        )
        animator.duration = 300L
        animator.addUpdateListener {
            val curValue = it.animatedValue as Float
            val alphaProgress =
                if (isEnter) it.currentPlayTime.coerceIn(0L, animator.duration) * 255 / animator.duration
                else 255 - it.currentPlayTime.coerceIn(0L, animator.duration) * 255 / animator.duration
            rootView.background.alpha = alphaProgress.toInt()
            target.y = curValue
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                animEnd?.invoke()
            }
        })
        animator.start()
    }

    /**
     * UNSPECIFIED in both directions gives the content's natural height, independent of the
     * popup's current size.
     */
    private fun getViewMeasuredHeight(view: View): Int {
        val width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(width, height)
        return view.measuredHeight
    }

    override fun dismiss() {
        // The callback runs immediately, before the 300 ms exit animation and before the window is
        // actually closed.
        dismissCallback?.invoke()
        createAnimation(false, outerView, innerView) {
            super.dismiss()
        }
    }

    /**
     * 在anchor下面显示window
     * */
    override fun showAsDropDown(anchor: View?) {
        showAsDropDown(anchor, 0, 0)
    }

    /**
     * 在anchor下面显示window
     * */
    override fun showAsDropDown(anchor: View?, xOff: Int, yOff: Int) {
        super.showAsDropDown(anchor, xOff, yOff)
        createAnimation(true, outerView, innerView, null)
    }

    /**
     * event.y is relative to the popup, so negative values lie above it. With height 120, a touch
     * at y -150 dismisses and is consumed, one at y -50 is consumed without dismissing, and one at
     * y 30 inside the popup is passed on.
     */
    fun setAnchorTouchInterceptorHeight(height: Int) {
        setTouchInterceptor { _, event ->
            if (event.y < -height) {
                dismiss()
                true
            } else {
                event.y < 0
            }
        }
    }
}
