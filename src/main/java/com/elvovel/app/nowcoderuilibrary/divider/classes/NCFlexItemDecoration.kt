/*
 * Draws divider lines between the items of a RecyclerView laid out by FlexboxLayoutManager and
 * reserves room for them. getItemOffsets reserves a dividerHeight gap before each item that does
 * not start a flex line, and before each line after the first. onDraw then paints rectangles into
 * those gaps with the inherited paint. Because flexbox keeps line bookkeeping private, the line
 * index, line bounds and RTL state are read by reflection, and each of these reads falls back to 0
 * or false when it fails. The config's flexOrientation bit flags choose horizontal dividers,
 * vertical dividers or both.
 */
package com.elvovel.app.nowcoderuilibrary.divider.classes

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexLine
import com.google.android.flexbox.FlexboxLayoutManager
import com.elvovel.app.nowcoderuilibrary.divider.classes.config.NCItemDecorationConfig

/**
 * The config is handed to NCDividerDecoration, which provides config, paint and dividerHeight to
 * every method here.
 */
class NCFlexItemDecoration(
    config: NCItemDecorationConfig,
) : NCDividerDecoration(config) {

    /**
     * Paints one dividerHeight-tall bar per attached child, directly above it or directly below it
     * in column-reverse, outside the child's vertical margins.
     */
    private fun drawHorizontalDividers(canvas: Canvas, parent: RecyclerView) {
        if (!isHorizontalDividerEnabled()) {
            return
        }

        // The cast throws ClassCastException if the RecyclerView uses any other layout manager.
        val layoutManager = parent.layoutManager as FlexboxLayoutManager
        //布局方向
        val flexDirection = layoutManager.flexDirection
        // Horizontal clamping limits, used only to keep the extended end of the bar inside the
        // parent.
        val drawLeft = parent.left - parent.paddingLeft
        val drawRight = parent.right + parent.paddingRight
        val childCount = parent.childCount
        for (index in 0 until childCount) {
            val child = parent.getChildAt(index)
            val params = child.layoutParams as RecyclerView.LayoutParams

            // 水平ItemDecoration绘制在item上方(COLUMN_REVERSE时在下方), 并结合margin及分割线实体宽设置边距
            val drawTop: Int
            val drawBottom: Int
            // For column-reverse the bar lies below the child, matching the bottom offset reserved
            // by setInnerItemOffsets, e.g. bottom 200, margin 0, height 2 gives 200..202.
            if (flexDirection == COLUMN_REVERSE) {
                drawTop = child.bottom + params.bottomMargin
                drawBottom = drawTop + dividerHeight
            } else {
                drawBottom = child.top - params.topMargin
                drawTop = drawBottom - dividerHeight
            }

            var drawStart: Int
            var drawEnd: Int
            // With a horizontal main axis the bar is stretched by one dividerHeight toward the
            // line start, so it also covers the corner where the vertical divider sits, e.g. left
            // 100, margin 0, height 2 gives drawStart 98.
            if (layoutManager.isMainAxisDirectionHorizontal) {
                // 在layoutManager RTL情况下, 分割线的Start为right, End为left, 因此left, right处理需要做调换
                var isLayoutRtl = isLayoutRtl(layoutManager)
                if (isLayoutRtl) {
                    // 在 RTL 情况下, 分割线向右延伸一个分割线宽度
                    drawEnd = child.right + params.rightMargin + dividerHeight
                    // 避免超出right
                    drawEnd = drawEnd.coerceAtMost(drawRight)
                    drawStart = child.left - params.leftMargin
                } else {
                    // 非RTL情况下, 分割线向左延伸一个分割线宽度, 避免超出left
                    drawStart = (child.left - params.leftMargin - dividerHeight).coerceAtLeast(drawLeft)
                    drawEnd = child.right + params.rightMargin
                }
            } else {
                // 在垂直FlexboxLayoutManager情况下, 不考虑layoutDirection
                // 水平ItemDecoration默认撑满宽度
                drawStart = child.left - params.leftMargin
                drawEnd = child.right + params.rightMargin
            }

            // Rects are drawn in parent coordinates, so the child bounds above already include any
            // layout translation the parent applied.
            canvas.drawRect(
                drawStart.toFloat(),
                drawTop.toFloat(),
                drawEnd.toFloat(),
                drawBottom.toFloat(),
                paint
            )
        }
    }

    /**
     * Paints one dividerHeight-wide bar per child, left of it in LTR and right of it in RTL,
     * matching the side reserved by the offset methods.
     */
    private fun drawVerticalDividers(canvas: Canvas, parent: RecyclerView) {
        if (!isVerticalDividerEnabled()) {
            return
        }

        val layoutManager = parent.layoutManager as FlexboxLayoutManager
        // 计算垂直方向且ItemDecoration的边界值(top, bottom)
        val drawTop = parent.top - parent.paddingTop
        val drawBottom = parent.bottom + parent.paddingBottom
        val childCount = parent.childCount
        val flexDirection = layoutManager.flexDirection
        for (index in 0 until childCount) {
            val child = parent.getChildAt(index)
            val params = child.layoutParams as RecyclerView.LayoutParams

            // 垂直ItemDecoration绘制在item左侧(RTL时在右侧), 并结合margin及分割线实体宽设置边距
            var drawStart: Int
            var drawEnd: Int
            // 在layoutManager RTL情况下, 分割线的Start为right, End为left, 因此left, right处理需要做调换
            var isLayoutRtl = isLayoutRtl(layoutManager)
            // In RTL the bar starts at the child's outer right edge, e.g. right 300, margin 4,
            // height 2 gives 304..306.
            if (isLayoutRtl) {
                // 右边的divider, start为item的right
                drawStart = child.right + params.rightMargin
                drawEnd = drawStart + dividerHeight
            } else {
                // 左边的divider, end为item的left
                drawEnd = child.left - params.leftMargin
                drawStart = drawEnd - dividerHeight
            }

            var drawTop0: Int
            var drawBottom0: Int
            // With a vertical main axis the bar is stretched by one dividerHeight toward the
            // column start, clamped to the parent's vertical limits, so it covers the corner as
            // well.
            if (layoutManager.isMainAxisDirectionHorizontal) {
                // 水平FlexboxLayoutManager则垂直ItemDecoration默认撑满高度
                drawTop0 = child.top - params.topMargin
                drawBottom0 = child.bottom + params.bottomMargin
            } else if (flexDirection == COLUMN_REVERSE) {
                // 垂直FlexboxLayoutManager则垂直ItemDecoration可在高度基础上按结合FLEX_DIRECTION调整
                // 其中FLEX_DIRECTION_COLUMN_REVERSE情况下, 分割线向下延伸一个分割线宽度
                drawBottom0 = child.bottom + params.bottomMargin + dividerHeight
                //避免超出bottom
                drawBottom0 = drawBottom0.coerceAtMost(drawBottom)
                drawTop0 = child.top - params.topMargin
            } else {
                // 默认情况, 分割线向上延伸一个分割线宽度, 避免超出top
                drawTop0 = (child.top - params.topMargin - dividerHeight).coerceAtLeast(drawTop)
                drawBottom0 = child.bottom + params.bottomMargin
            }

            canvas.drawRect(
                drawStart.toFloat(),
                drawTop0.toFloat(),
                drawEnd.toFloat(),
                drawBottom0.toFloat(),
                paint
            )
        }
    }

    /**
     * Reads a named Int field of a FlexLine by reflection and returns 0 when the line is null, the
     * field is absent, the value is not an Int or access throws, so a real 0 can't be told apart
     * from a failure.
     */
    private fun getIntFieldValue(flexLine: FlexLine?, fieldName: String): Int {
        var result = 0
        try {
            flexLine?.let {
                val declaredFields = it::class.java.declaredFields
                for (declaredField in declaredFields) {
                    if (declaredField.name == fieldName) {
                        declaredField.isAccessible = true
                        // No break follows a match, so the loop keeps scanning the rest of the
                        // fields.
                        result = declaredField.get(flexLine) as? Int ?: 0
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Calls the layout manager's non-public getPositionToFlexLineIndex by reflection and returns 0
     * on any failure, which callers then read as the first line.
     */
    private fun getFlexLineIndexByPosition(
        position: Int,
        layoutManager: FlexboxLayoutManager
    ): Int {
        var result = 0
        try {
            val declaredMethods = layoutManager::class.java.declaredMethods
            for (declaredMethod in declaredMethods) {
                if (declaredMethod.name == "getPositionToFlexLineIndex") {
                    declaredMethod.isAccessible = true
                    result = declaredMethod.invoke(layoutManager, position) as? Int ?: 0
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Decides whether an item starts a flex line, so that no inner divider is placed before it.
     */
    private fun isFirstItemInFlexLine(
        position: Int,
        flexLines: List<FlexLine>,
        parent: FlexboxLayoutManager
    ): Boolean {
        val flexLineIndex = getFlexLineIndexByPosition(position, parent)
        // First tries the layout manager's own line record: the item is first if its line's
        // mFirstIndex equals its position.
        if (flexLineIndex != RecyclerView.NO_POSITION && flexLineIndex < parent.flexLinesInternal.size) {
            val flexLine = parent.flexLinesInternal[flexLineIndex]
            if (getIntFieldValue(flexLine, "mFirstIndex") == position) {
                return true
            }
        }

        // Position 0 always starts the first line.
        if (position == 0) {
            return true
        }

        if (flexLines.isEmpty()) {
            return false
        }

        // Fallback while lines are still being built: if the last line built so far ends at
        // position - 1, this item opens a new one, e.g. mLastIndex 5 and position 6 gives true.
        return getIntFieldValue(flexLines.last(), "mLastIndex") == (position - 1)
    }

    /**
     * Calls the non-public isLayoutRtl by reflection and reads any failure as LTR.
     */
    private fun isLayoutRtl(layoutManager: FlexboxLayoutManager): Boolean {
        var result = false
        try {
            val declaredMethods = layoutManager::class.java.declaredMethods
            for (declaredMethod in declaredMethods) {
                if (declaredMethod.name == "isLayoutRtl") {
                    declaredMethod.isAccessible = true
                    result = declaredMethod.invoke(layoutManager) as? Boolean ?: false
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * The mask binds before the comparison, e.g. flexOrientation 3 enables both kinds of divider
     * and 2 enables only vertical ones.
     */
    private fun isHorizontalDividerEnabled(): Boolean {
        return config.flexOrientation and HORIZONTAL_FLAG > 0
    }

    private fun isVerticalDividerEnabled(): Boolean {
        return config.flexOrientation and VERTICAL_FLAG > 0
    }

    /**
     * Reserves the gap between flex lines on the cross axis, either above each item or on its
     * start side.
     */
    private fun setLineEdgeOffsets(
        outRect: Rect,
        itemPosition: Int,
        parent: FlexboxLayoutManager,
        flexLines: List<FlexLine>,
    ) {
        if (flexLines.isEmpty()) {
            return
        }
        // Items in the first line get no cross-axis gap.
        if (getFlexLineIndexByPosition(itemPosition, parent) == 0) {
            return
        }

        // Horizontal lines stack vertically, so the gap between lines is a horizontal divider
        // above the item.
        if (parent.isMainAxisDirectionHorizontal) {
            if (!isHorizontalDividerEnabled()) {
                outRect.top = 0
                outRect.bottom = 0
            } else {
                outRect.top = dividerHeight
                outRect.bottom = 0
            }
        } else {
            // Vertical columns sit side by side, so the gap is a vertical divider on the start
            // side: right in RTL, left otherwise.
            if (isVerticalDividerEnabled()) {
                if (isLayoutRtl(parent)) {
                    outRect.right = dividerHeight
                    outRect.left = 0
                } else {
                    outRect.left = dividerHeight
                    outRect.right = 0
                }
            }
        }
    }

    /**
     * Reserves the gap between neighbours inside one flex line, along the main axis.
     */
    private fun setInnerItemOffsets(
        outRect: Rect,
        itemPosition: Int,
        parent: FlexboxLayoutManager,
        flexLines: List<FlexLine>,
        flexDirection: Int,
    ) {
        // The item that starts a line keeps no main-axis gap, so no divider is placed before the
        // first item of a line.
        if (isFirstItemInFlexLine(itemPosition, flexLines, parent)) {
            return
        }

        // This sets only left and right here, or only top and bottom in the column branch, the
        // sides setLineEdgeOffsets leaves alone.
        if (parent.isMainAxisDirectionHorizontal) {
            if (!isVerticalDividerEnabled()) {
                outRect.left = 0
                outRect.right = 0
            } else {
                if (isLayoutRtl(parent)) {
                    outRect.right = dividerHeight
                    outRect.left = 0
                } else {
                    outRect.left = dividerHeight
                    outRect.right = 0
                }
            }
        } else {
            if (!isHorizontalDividerEnabled()) {
                outRect.top = 0
                outRect.bottom = 0
            } else {
                // In column-reverse, later items sit above earlier ones, so the gap goes below the
                // item.
                if (flexDirection == COLUMN_REVERSE) {
                    outRect.bottom = dividerHeight
                    outRect.top = 0
                } else {
                    outRect.top = dividerHeight
                    outRect.bottom = 0
                }
            }
        }
    }

    /**
     * Runs the inner-line step before the between-lines step; each one writes only the pair of
     * sides the other leaves alone, so neither overwrites the other.
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The first adapter item gets no offset, since nothing comes before it.
        val itemPosition = parent.getChildAdapterPosition(view)
        if (itemPosition == 0) {
            return
        }

        // With both flags cleared, every offset is zeroed and neither the casts nor the reflection
        // run.
        if (!isHorizontalDividerEnabled() && !isVerticalDividerEnabled()) {
            outRect.set(0, 0, 0, 0)
            return
        }

        val layoutManager = parent.layoutManager as FlexboxLayoutManager
        // A null line list becomes empty, which makes setLineEdgeOffsets return without writing
        // anything.
        val flexLines = layoutManager.flexLines ?: emptyList()

        // 计算行内分割线
        setInnerItemOffsets(
            outRect,
            itemPosition,
            layoutManager,
            flexLines,
            layoutManager.flexDirection
        )

        // 计算行间分割线
        setLineEdgeOffsets(outRect, itemPosition, layoutManager, flexLines)
    }

    /**
     * A transparent colour skips drawing, but the gaps are still reserved by getItemOffsets.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (config.dividerColor == Color.TRANSPARENT) {
            return
        }
        drawHorizontalDividers(c, parent)
        drawVerticalDividers(c, parent)
    }

    /**
     * COLUMN_REVERSE is compared with layoutManager.flexDirection, so it must equal the flexbox
     * column-reverse value; the two flags are single bits combined in config.flexOrientation.
     */
    companion object {
        // 水平ItemDecoration
        const val HORIZONTAL_FLAG = 0x01

        // 垂直ItemDecoration
        const val VERTICAL_FLAG = 0x02

        // column reverse 反向
        const val COLUMN_REVERSE = 0x03
    }
}
