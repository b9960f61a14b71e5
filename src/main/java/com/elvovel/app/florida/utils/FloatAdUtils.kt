package com.elvovel.app.florida.utils

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Shows a floating button or ad over a page. What it looks like, where it sits and how it moves
 * comes from the strategy.
 */
class FloatAdUtils(private val strategy: IFloatAdStrategy) {

    /** The look and behaviour of one floating view. */
    interface IFloatAdStrategy {
        /** The container to float in; the activity's content when null. */
        fun getParentView(): ViewGroup?

        fun getContentView(): View

        fun getLayoutParams(): FrameLayout.LayoutParams

        /** Starts the view's animation once it is shown. */
        fun play()

        /** Stops animations when the view goes away. */
        fun clear()
    }

    private var floatView: View? = null

    /** Adds the floating view (once) and starts it. */
    fun showFloatWindow(activity: Activity) {
        // Only one floating view at a time. A second call while it is shown, or on a finishing
        // activity, does nothing.
        if (floatView != null || activity.isFinishing) return
        // Gives up when neither the strategy's container nor the content view exists.
        val parent = strategy.getParentView() ?: activity.findViewById(android.R.id.content) ?: return
        val view = strategy.getContentView()
        (view.parent as? ViewGroup)?.removeView(view)
        parent.addView(view, strategy.getLayoutParams())
        floatView = view
        strategy.play()
    }

    fun setVisible(visible: Boolean) {
        floatView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Removes the floating view. */
    fun dismiss() {
        // Animations stop before the view is removed. Clearing floatView lets showFloatWindow add
        // a view again.
        strategy.clear()
        floatView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        floatView = null
    }
}
