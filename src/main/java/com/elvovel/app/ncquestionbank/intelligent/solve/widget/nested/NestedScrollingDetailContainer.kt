package com.elvovel.app.ncquestionbank.intelligent.solve.widget.nested

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView

/**
 * Scrolls a question detail (a NestedScrollingWebView and what follows it) as one column; its
 * children are stacked vertically. While scrollEnabled is false it does not scroll at all.
 */
class NestedScrollingDetailContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NestedScrollView(context, attrs) {

    var scrollEnabled = true

    /**
     * NestedScrollView takes a single direct child. This column is that child, and every added
     * view goes into it.
     */
    private val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    init {
        // This calls super directly because the addView overrides below would put the column
        // inside itself.
        super.addView(column, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    override fun addView(child: View) = column.addView(child)

    override fun addView(child: View, index: Int) = column.addView(child, index)

    override fun addView(child: View, params: ViewGroup.LayoutParams) = column.addView(child, params)

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) = column.addView(child, index, params)

    /**
     * While scrollEnabled is false, touches pass through to the children and nested scrolls from
     * them are refused.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = scrollEnabled && super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = scrollEnabled && super.onTouchEvent(ev)

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean =
        scrollEnabled && super.onStartNestedScroll(child, target, axes, type)
}
