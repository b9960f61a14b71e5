package com.elvovel.app.nowcoderuilibrary.divider.classes

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.nowcoderuilibrary.divider.classes.config.NCItemDecorationConfig

/**
 * 网格分割线：同一行的列之间留 columnWidth，行与行之间留 rowWidth（第一行上方不留）。
 * 列间距按列号均分到左右两侧，使每列宽度相等。
 */
class NCGridItemDecoration(
    config: NCItemDecorationConfig,
) : NCDividerDecoration(config) {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val layoutManager = parent.layoutManager as? GridLayoutManager
        // Without a GridLayoutManager every item is treated as column 0 of a one-column list, with
        // its row equal to its position.
        val spanCount = layoutManager?.spanCount ?: 1
        val lookup = layoutManager?.spanSizeLookup
        val column = lookup?.getSpanIndex(position, spanCount) ?: 0
        val row = lookup?.getSpanGroupIndex(position, spanCount) ?: position
        // Splits columnWidth so every item gives up the same total and columns stay equal.
        // Example: 3 spans, columnWidth 30: column 0 gets 0 left and 20 right, column 1 gets 10
        // and 10, column 2 gets 20 and 0. Each pair of neighbours still sums to 30.
        outRect.left = column * columnWidth / spanCount
        outRect.right = columnWidth - (column + 1) * columnWidth / spanCount
        // Only rows after the first get a gap above, so nothing is added at the top or bottom
        // edge.
        outRect.top = if (row > 0) rowWidth else 0
        outRect.bottom = 0
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // A transparent colour only keeps the gaps.
        if (config.dividerColor == Color.TRANSPARENT) {
            return
        }
        val layoutManager = parent.layoutManager ?: return
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            // Decorated bounds are the child bounds plus the offsets from getItemOffsets, so the
            // difference is exactly the gap.
            val left = layoutManager.getDecoratedLeft(child)
            val top = layoutManager.getDecoratedTop(child)
            val right = layoutManager.getDecoratedRight(child)
            // The reserved strips around the child: above it and on either side.
            if (child.top > top) {
                c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), child.top.toFloat(), paint)
            }
            if (child.left > left) {
                c.drawRect(left.toFloat(), child.top.toFloat(), child.left.toFloat(), child.bottom.toFloat(), paint)
            }
            if (right > child.right) {
                c.drawRect(child.right.toFloat(), child.top.toFloat(), right.toFloat(), child.bottom.toFloat(), paint)
            }
        }
    }
}
