package com.elvovel.app.nowcoderuilibrary.divider.classes

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.nowcoderuilibrary.divider.classes.config.NCItemDecorationConfig

/**
 * 线性列表分割线：startOffset 个头部 item 与 endOffset 个尾部 item 之后不画分割线（endOffset 默认 1，
 * 即最后一个 item 之后没有）；around 为 START/ALL 时在第一个参与的 item 前、END/ALL 时在最后一个参与的
 * item 后各加一条。分割线在垂直列表中横跨宽度、水平列表中横跨高度，两端各让出 startPadding/endPadding。
 */
class NCLinearItemDecoration(
    config: NCItemDecorationConfig,
) : NCDividerDecoration(config) {

    private fun isVertical() = config.orientation == LinearLayoutManager.VERTICAL

    /**
     * Example: 10 items with endOffset 1 give last 9, the final item. Items startOffset..8 always
     * get a divider after; item 9 gets one only with END or ALL.
     */
    private fun lastIndex(itemCount: Int) = itemCount - config.endOffset

    private fun hasDividerAfter(position: Int, itemCount: Int): Boolean {
        // Header items before startOffset never get a divider after them.
        if (position < config.startOffset) return false
        val last = lastIndex(itemCount)
        if (position < last) return true
        return position == last && (config.around == NCItemDecorationConfig.Around.END || config.around == NCItemDecorationConfig.Around.ALL)
    }

    private fun hasDividerBefore(position: Int, itemCount: Int): Boolean {
        // Only the first item that takes part gets a divider before it, and only while it is not
        // past last.
        return position == config.startOffset && position <= lastIndex(itemCount) &&
            (config.around == NCItemDecorationConfig.Around.START || config.around == NCItemDecorationConfig.Around.ALL)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        // onDraw uses the same state.itemCount, so drawing and the reserved gaps pick the same
        // items.
        val itemCount = state.itemCount
        val before = if (hasDividerBefore(position, itemCount)) dividerHeight else 0
        val after = if (hasDividerAfter(position, itemCount)) dividerHeight else 0
        if (isVertical()) {
            // dividerHeight is the thickness in either orientation. It goes on top and bottom when
            // vertical and on left and right when horizontal.
            outRect.set(0, before, 0, after)
        } else {
            outRect.set(before, 0, after, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // A transparent colour only keeps the gaps.
        if (config.dividerColor == Color.TRANSPARENT) {
            return
        }
        val itemCount = state.itemCount
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) {
                continue
            }
            // Children of a RecyclerView carry RecyclerView.LayoutParams. Their margins are
            // stepped over so the divider meets the reserved gap.
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (isVertical()) {
                // The line spans the list inside its padding, shortened by startPadding at one end
                // and endPadding at the other.
                val left = parent.paddingLeft + startPadding
                val right = parent.width - parent.paddingRight - endPadding
                if (hasDividerBefore(position, itemCount)) {
                    // Adding translationY keeps the divider moving with an item during item
                    // animations.
                    val bottom = child.top - params.topMargin + child.translationY.toInt()
                    c.drawRect(left.toFloat(), (bottom - dividerHeight).toFloat(), right.toFloat(), bottom.toFloat(), paint)
                }
                if (hasDividerAfter(position, itemCount)) {
                    val top = child.bottom + params.bottomMargin + child.translationY.toInt()
                    c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), (top + dividerHeight).toFloat(), paint)
                }
            } else {
                val top = parent.paddingTop + startPadding
                val bottom = parent.height - parent.paddingBottom - endPadding
                if (hasDividerBefore(position, itemCount)) {
                    val right = child.left - params.leftMargin + child.translationX.toInt()
                    c.drawRect((right - dividerHeight).toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
                }
                if (hasDividerAfter(position, itemCount)) {
                    val left = child.right + params.rightMargin + child.translationX.toInt()
                    c.drawRect(left.toFloat(), top.toFloat(), (left + dividerHeight).toFloat(), bottom.toFloat(), paint)
                }
            }
        }
    }
}
