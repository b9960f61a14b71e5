/*
 * Attaches an item decoration and a touch listener to a RecyclerView: the decoration shifts each
 * editable row right by the check area and paints its check box there, and the listener turns
 * short taps into toggles in a set of data items. bind only builds both for a view; enableCheck
 * attaches them, and disableCheck detaches them and clears the selection, so call bind and then
 * enableCheck. Rows map to items by adapter position in the config's data list, so that list has
 * to follow the adapter's order.
 */
package com.elvovel.app.nc_core.common.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * 列表多选：编辑时在每行左侧空出一条勾选区，画出勾选框，轻点一行切换它的选中状态。
 * 选中的是数据项本身（[getSelectedItems]），不可编辑的行不画勾选框也不能选。
 */
class RecyclerViewMultiCheckHelper {

    /**
     * [checkAreaWidth] 左侧勾选区宽度，[checkMargin] 勾选框离行内容的距离；位图为空时画圆圈和对勾。
     */
    class CheckConfig(
        val checkAreaWidth: Int,
        val checkMargin: Int,
        val unCheckBitmap: Bitmap?,
        val checkedBitmap: Bitmap?,
        val dataList: List<Any?>,
        val isSelectedListener: ((pos: Int, item: Any) -> Unit)? = null,
        val isItemEditAbleListener: ((item: Any) -> Boolean)? = null
    )

    /** [emptyAreaHeight] 勾选区的宽（勾选框所在方块的边长），[checkBoxStartPadding] 勾选框左边距。 */
    class Config(
        val emptyAreaHeight: Int,
        val list: List<Any?>,
        val checkBoxStartPadding: Float = 0f,
        val callback: (position: Int, bean: Any?) -> Unit
    )

    private var mRecyclerView: RecyclerView? = null
    private var mConfig: CheckConfig? = null
    private var mItemTouchListener: RecyclerView.OnItemTouchListener? = null
    private var mItemDecoration: RecyclerView.ItemDecoration? = null
    /**
     * Items are kept by equality in tap order, so equal items in the list toggle together.
     */
    private val mSelectedItems = linkedSetOf<Any>()

    /**
     * Renamed on the JVM because the property's default getter name would clash with
     * getSelectedItems().
     */
    val selectedItems: Set<Any>?
        @JvmName("selectedItemSet") get() = mSelectedItems

    fun getSelectedItems(): Set<Any> = mSelectedItems

    /**
     * Maps the short form: emptyAreaHeight becomes the check area width, the start padding
     * truncated to whole pixels becomes the margin, no bitmaps means drawn circles, and every
     * non-null item is editable.
     */
    fun bind(recyclerView: RecyclerView, config: Config) {
        bind(recyclerView, CheckConfig(config.emptyAreaHeight, config.checkBoxStartPadding.toInt(), null, null, config.list,
            isSelectedListener = { pos, item -> config.callback(pos, item) }))
    }

    fun bind(recyclerView: RecyclerView, config: CheckConfig) {
        // Detaches whatever was attached to the previously bound view and clears the selection
        // before switching.
        disableCheck()
        mRecyclerView = recyclerView
        mConfig = config
        mItemTouchListener = createTouchListener(recyclerView, config)
        mItemDecoration = createDecoration(recyclerView, config)
    }

    /** 打开勾选，选中状态从空开始 */
    fun enableCheck() {
        mSelectedItems.clear()
        mRecyclerView?.apply {
            // Added only if absent, so calling enableCheck twice does not paint the boxes twice.
            mItemDecoration?.let { if (itemDecorationCount == 0 || !hasDecoration(it)) addItemDecoration(it) }
            // Removing first keeps the listener registered only once.
            mItemTouchListener?.let { removeOnItemTouchListener(it); addOnItemTouchListener(it) }
        }
    }

    fun disableCheck() {
        mRecyclerView?.apply {
            mItemDecoration?.let { removeItemDecoration(it) }
            mItemTouchListener?.let { removeOnItemTouchListener(it) }
        }
        mSelectedItems.clear()
    }

    private fun RecyclerView.hasDecoration(decoration: RecyclerView.ItemDecoration): Boolean {
        for (i in 0 until itemDecorationCount) if (getItemDecorationAt(i) === decoration) return true
        return false
    }

    private fun itemAt(config: CheckConfig, pos: Int): Any? = config.dataList.getOrNull(pos)

    /**
     * A null item, as at a position outside the list, is never editable; with no listener every
     * other item is.
     */
    private fun isEditable(config: CheckConfig, item: Any?): Boolean =
        item != null && (config.isItemEditAbleListener?.invoke(item) ?: true)

    private fun createTouchListener(recyclerView: RecyclerView, config: CheckConfig) = object : RecyclerView.OnItemTouchListener {
        private var downTime = 0L
        private var downX = 0f
        private var downY = 0f
        private val touchSlop = ViewConfiguration.get(recyclerView.context).scaledTouchSlop

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    downTime = System.currentTimeMillis()
                    downX = e.x
                    downY = e.y
                }
                // Example: lifting 120 ms after the down, having moved less than the slop on both
                // axes, counts as a tap; 350 ms does not.
                MotionEvent.ACTION_UP -> {
                    // 短按且没有移出触摸阈值才算点击
                    if (System.currentTimeMillis() - downTime < 300 && abs(e.x - downX) < touchSlop && abs(e.y - downY) < touchSlop) {
                        // x is clamped between paddingLeft + checkAreaWidth and width −
                        // paddingRight, so a tap on the check strip still finds the row at that
                        // height; with padding 0 and area 120, a tap at x 30 looks up x 120.
                        rv.findChildViewUnder(min(max(e.x, (rv.paddingLeft + config.checkAreaWidth).toFloat()), rv.width.toFloat() - rv.paddingRight), e.y)?.let { child ->
                            val pos = rv.getChildAdapterPosition(child)
                            val item = itemAt(config, pos)
                            if (item != null && isEditable(config, item)) {
                                // remove returns false when the item was absent, in which case it
                                // is added instead.
                                if (!mSelectedItems.remove(item)) mSelectedItems.add(item)
                                config.isSelectedListener?.invoke(pos, item)
                                rv.invalidate()
                            }
                        }
                    }
                    downTime = 0
                    // Returning true on every up, tap or not, intercepts the gesture, so while
                    // checking is on the rows get a cancel instead of their own click.
                    return true
                }
            }
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    }

    private fun createDecoration(recyclerView: RecyclerView, config: CheckConfig) = object : RecyclerView.ItemDecoration() {
        private val uncheckPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = recyclerView.resources.displayMetrics.density * 1.5f
            color = ValuesUtils.getColor(R.color.common_assist_text)
        }
        private val checkedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = ValuesUtils.getColor(R.color.common_main_green)
        }
        private val tickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = recyclerView.resources.displayMetrics.density * 2f
            color = ValuesUtils.getColor(R.color.white)
        }

        override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            // Example: area 120 and margin 20 give (120 − 40) / 4 = 20 px; a margin over half the
            // area gives radius 0.
            val radius = (config.checkAreaWidth - 2 * config.checkMargin).coerceAtLeast(0) / 4f
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                val item = itemAt(config, parent.getChildAdapterPosition(child))
                if (!isEditable(config, item)) continue
                // Centre of the strip that getItemOffsets leaves free beside the row: the row's
                // left edge minus half the area width.
                val cx = child.left - config.checkAreaWidth / 2f
                val cy = (child.top + child.bottom) / 2f
                val checked = mSelectedItems.contains(item)
                // A bitmap for the current state wins; a missing one falls back to the drawn
                // circle, and to the tick when checked.
                val bitmap = if (checked) config.checkedBitmap else config.unCheckBitmap
                if (bitmap != null) {
                    canvas.drawBitmap(bitmap, cx - bitmap.width / 2f, cy - bitmap.height / 2f, null)
                } else if (checked) {
                    canvas.drawCircle(cx, cy, radius, checkedPaint)
                    canvas.drawPath(Path().apply {
                        moveTo(cx - radius / 2, cy)
                        lineTo(cx - radius / 8, cy + radius * 0.4f)
                        lineTo(cx + radius / 2, cy - radius * 0.35f)
                    }, tickPaint)
                } else {
                    canvas.drawCircle(cx, cy, radius, uncheckPaint)
                }
            }
        }

        // Rows that are not editable get no offset, matching onDraw, which skips them.
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // 可编辑的行右移出勾选区
            if (isEditable(config, itemAt(config, parent.getChildAdapterPosition(view)))) outRect.left = config.checkAreaWidth
        }
    }

    /**
     * The factory takes both lambdas as required arguments and passes them on as
     * isSelectedListener and isItemEditAbleListener.
     */
    companion object {
        /** 旧的调用形式：选中变化回调叫 onCheckChanged */
        fun CheckConfig(
            checkAreaWidth: Int,
            checkMargin: Int,
            unCheckBitmap: Bitmap?,
            checkedBitmap: Bitmap?,
            dataList: List<Any?>,
            onCheckChanged: (pos: Int, item: Any) -> Unit,
            isItemEditAble: (item: Any) -> Boolean
        ) = CheckConfig(checkAreaWidth, checkMargin, unCheckBitmap, checkedBitmap, dataList, isSelectedListener = onCheckChanged, isItemEditAbleListener = isItemEditAble)
    }
}
