/*
 * Keeps every child handed to addView in a private list and shows those children either in full or
 * cut to the first shrinkLineCount lines, with expandedView or shrinkView appended as a tail
 * toggle. toggle rebuilds the real children from that list plus the matching tail view and sets
 * isRetryMeasure. The next onMeasure clamps the height to those lines when collapsed, then posts
 * reMeasure, which runs expandedMeasure or shrinkMeasure once and clears the flag. Children appear
 * only after show or toggle, because addView itself only records them.
 */
package com.elvovel.app.florida.modules.bigSearch.customview

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.google.android.flexbox.FlexboxLayout
import com.elvovel.app.florida.common.MainThread

class TailFlexboxLayout(context: Context, attributes: AttributeSet) : FlexboxLayout(context, attributes) {

    /**
     * Set by expand and shrink and cleared by the two measure helpers, so the posted reMeasure
     * acts once per toggle and onMeasure clamps the height only until then.
     */
    private var isRetryMeasure = false

    var shrinkLineCount = 1
    var isExpanded = true
    var dataHasChange = true

    /**
     * Holds the caller's children in the order they were added; the attached children are rebuilt
     * from it on each toggle, and null entries are skipped when re-adding.
     */
    private val originViewList = arrayListOf<View?>()
    /**
     * Both divider sizes come from the horizontal divider drawable and are cached on first read,
     * so a divider set later is not seen; with no drawable both are 0.
     */
    private val mDividerWidth: Int by lazy {
        dividerDrawableHorizontal?.intrinsicWidth ?: 0
    }
    private val mDividerHeight: Int by lazy {
        dividerDrawableHorizontal?.intrinsicHeight ?: 0
    }

    // 点击后展开的View
    var expandedView: View? = null
        set(value) {
            field = value
            value?.setOnClickListener {
                toggle(true)
            }
        }

    // 点击后收起的View
    var shrinkView: View? = null
        set(value) {
            field = value
            value?.setOnClickListener {
                toggle(false)
            }
        }

    /**
     * Re-attaches every stored child with shrinkView at the end and arms the one-time re-measure.
     */
    private fun expand() {
        isRetryMeasure = true
        removeInternalAllViews()
        originViewList.forEach {
            addInternalView(it)
        }
        addInternalView(shrinkView)
    }

    private fun expandedMeasure() {

        isRetryMeasure = false
        if (flexLines.size > shrinkLineCount && shrinkView != null) {
            // 第shrinkLineCount行（从0计）的子View列表
            val lastLineChildren = getLineChildren(shrinkLineCount)
            // 该行子View总宽度不超过收起View宽度时，将收起View移除
            if (getChildrenWidth(lastLineChildren) <= shrinkView!!.measuredWidth) {
                removeInternalView(shrinkView)
            }
        } else {
            removeInternalView(shrinkView)
        }
    }

    /**
     * Sums measuredWidth only; margins and dividers are not counted.
     */
    private fun getChildrenWidth(views: List<View>): Int {
        var w = 0
        views.forEach {
            w += it.measuredWidth
        }
        return w
    }

    private fun getLineChildren(lineIndex: Int): ArrayList<View> {
        val list = arrayListOf<View>()
        if (flexLines.size > lineIndex) {
            var startIndex = 0
            // 累计startIndex
            (0 until lineIndex).forEach { i ->
                startIndex += flexLines[i].itemCount
            }
            val currLineChildCount = flexLines[lineIndex].itemCount
            (0 until currLineChildCount).forEach {
                val child = getChildAt(startIndex + it)
                list.add(child)
            }
        }

        return list
    }

    /**
     * Adds the padding, each of the first shrinkLineCount lines' tallest child and one divider per
     * line, then subtracts the last divider: padding 8+8, line heights 30 and 40 and divider 4
     * give 16+34+44-4 = 90. With no more lines than shrinkLineCount, the measured height is kept.
     */
    private fun getShrinkChildMaxHeight(): Int {
        return if (flexLines.size > shrinkLineCount) {
            var totalHeight = paddingTop + paddingBottom
            var startIndex = 0
            (0 until shrinkLineCount).forEach { i ->
                // 当前行item数量
                val currLineChildCount = flexLines[i].itemCount
                var currLineHeight = 0
                (0 until currLineChildCount).forEach {
                    val child = getChildAt(startIndex + it)
                    currLineHeight = child.measuredHeight.coerceAtLeast(currLineHeight)
                }
                startIndex += currLineChildCount
                totalHeight += (currLineHeight + mDividerHeight)
            }
            totalHeight - mDividerHeight
        } else {
            measuredHeight
        }
    }

    private fun reMeasure() {
        if (isRetryMeasure) {
            if (isExpanded) {
                expandedMeasure()
            } else {
                shrinkMeasure()
            }
        }
    }

    /**
     * These helpers call FlexboxLayout directly, because this class's removeAllViews, removeView
     * and addView overrides only edit originViewList.
     */
    private fun removeInternalAllViews() {
        super.removeAllViews()
    }

    private fun removeInternalView(view: View?) {
        super.removeView(view)
    }

    private fun shrink() {
        isRetryMeasure = true
        removeInternalAllViews()
        originViewList.forEach {
            addInternalView(it)
        }
        addInternalView(expandedView)
    }

    /**
     * If the overflow line is no wider than expandedView, only the tail is dropped. Otherwise the
     * method keeps the lines before the last visible one and pops children off that line until the
     * free space fits the tail plus a divider. It then rebuilds the children from the cut list,
     * which leaves later lines detached.
     */
    private fun shrinkMeasure() {

        isRetryMeasure = false
        if (flexLines.size > shrinkLineCount && expandedView != null) {
            // 第shrinkLineCount行（从0计）的子View列表
            val lastLineChildren = getLineChildren(shrinkLineCount)
            // 该行子View总宽度不超过展开View宽度时，将展开View移除
            if (getChildrenWidth(lastLineChildren) <= expandedView!!.measuredWidth) {
                removeInternalView(expandedView)
                return
            }

            val lines = arrayListOf<View>()
            // 收集前shrinkLineCount - 1行的子View
            (0 until (shrinkLineCount - 1)).forEach { i ->
                getLineChildren(i).forEach {
                    lines.add(it)
                }
            }

            val lastLine = getLineChildren(shrinkLineCount - 1)
            // Free space on the last kept line: width 400, paddingEnd 10 and mainSize 350 give 30;
            // with a 40-wide tail and a divider of 4, popping one 50-wide child raises it to 84
            // and the loop stops.
            var lastLineWidth = measuredWidth - paddingEnd * 2 - flexLines[shrinkLineCount - 1].mainSize
            while (lastLineWidth < (expandedView!!.measuredWidth + mDividerWidth) && lastLine.isNotEmpty()) {
                // 从尾部移除一个
                lastLineWidth += lastLine.removeAt(lastLine.size - 1).measuredWidth + mDividerWidth
            }

            // The tail is appended only if it fits in the space that was freed.
            if (lastLineWidth >= expandedView!!.measuredWidth) {
                lastLine.add(expandedView!!)
            }

            removeInternalAllViews()
            lines.forEach {
                addInternalView(it)
            }
            lastLine.forEach {
                addInternalView(it)
            }
        } else {
            removeInternalView(expandedView)
        }
    }

    /**
     * An index of -1 appends. The view's own layout params are reused, or defaults are generated,
     * and a null view is ignored.
     */
    private fun addInternalView(view: View?, index: Int = -1) {
        view?.let {
            val lp = view.layoutParams ?: generateDefaultLayoutParams()
            requireNotNull(lp) { "generateDefaultLayoutParams() cannot return null" }
            super.addView(view, index, lp)
        }
    }

    /**
     * With no argument it flips the current state; the children are rebuilt at once, while
     * trimming waits for the next measure.
     */
    fun toggle(isExpanded: Boolean = !this.isExpanded) {
        this.isExpanded = isExpanded
        if (isExpanded) {
            expand()
        } else {
            shrink()
        }
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        originViewList.add(child)
    }

    /**
     * Posting reMeasure defers the trimming until this pass has filled flexLines and the
     * children's measured sizes; its add and remove calls then request another layout.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (isRetryMeasure && !isExpanded) {
            setMeasuredDimension(measuredWidth, getShrinkChildMaxHeight())
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Handler.createAsync(Looper.getMainLooper()).post {
                reMeasure()
            }
        } else
            MainThread.post {
                reMeasure()
            }
    }

    /**
     * Clears only the stored list, as removeView does for one entry; attached children stay until
     * the next toggle or show.
     */
    override fun removeAllViews() {
        originViewList.clear()
    }

    override fun removeView(view: View?) {
        originViewList.remove(view)
    }

    /**
     * Re-applies the current state, which is how children added through addView first appear.
     */
    fun show() {
        toggle(isExpanded)
    }
}
