/*
 * Adds tap-to-toggle multi-selection to a RecyclerView by reserving a left gutter on every item
 * and drawing a check mark or an empty circle in it. Call bind first, which builds a touch
 * listener and an item decoration for the view, then call enableCheck, which attaches both. The
 * listener and the decoration share mSelectedPositionSet: taps toggle adapter positions in the
 * set, and each redraw reads the set to choose the mark for each visible row. disableCheck
 * detaches both but keeps the selection.
 */
package com.elvovel.app.florida.common.view.recyclervew

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import unnamed.ColorExtractor
import kotlin.math.abs
import kotlin.math.min

class RecyclerViewMultiCheckHelper {

    private var mRecyclerView: RecyclerView? = null
    private var mItemTouchListener: RecyclerView.OnItemTouchListener? = null
    private var mCheckItemDecoration: RecyclerView.ItemDecoration? = null
    private var mMultiCheckConfig: MultiCheckConfig? = null

    /**
     * Holds adapter positions, not indexes into dataList shifted by headerCount. It is written
     * only by the touch listener and enableCheck, and read by onDraw.
     */
    internal val mSelectedPositionSet = hashSetOf<Int>()

    data class MultiCheckConfig(
        val xOffset: Int,
        val iconXOffset: Int = 0,
        val unCheckBitmap: Bitmap?,
        val checkedBitmap: Bitmap?,
        val dataList: List<Any>,
        val headerCount: Int = 0,
        val checkCallback: (pos: Int, item: Any) -> Unit
    )

    /**
     * Rebinding the same RecyclerView is a no-op, so a new config passed for it is ignored.
     * Listener and decoration are only built here; nothing is attached until enableCheck.
     */
    fun bind(recyclerView: RecyclerView, config: MultiCheckConfig) {
        if (this.mRecyclerView != recyclerView) {
            // Detaches the old view's decoration and listener before the fields are overwritten,
            // since afterwards they could no longer be removed from that view.
            disableCheck()
            this.mRecyclerView = recyclerView
            this.mMultiCheckConfig = config
            decorateRV(recyclerView, config)
        }
    }

    fun disableCheck() {
        mRecyclerView?.let {
            mCheckItemDecoration?.apply { it.removeItemDecoration(this) }
            mItemTouchListener?.apply { it.removeOnItemTouchListener(this) }
        }
    }

    /**
     * Replaces any earlier selection with preSelectedIndexList, or leaves it empty when that list
     * is null.
     */
    fun enableCheck(preSelectedIndexList: List<Int>? = null) {
        mSelectedPositionSet.clear()
        preSelectedIndexList?.forEach { mSelectedPositionSet.add(it) }
        mRecyclerView?.apply {
            // Scrolls horizontally by the gutter width before the decoration adds its left inset
            // of the same size.
            scrollBy(mMultiCheckConfig?.xOffset ?: 0, 0)
            mCheckItemDecoration?.apply { addItemDecoration(this) }
            mItemTouchListener?.apply { addOnItemTouchListener(this) }
        }
    }


    private fun decorateRV(recyclerView: RecyclerView, config: MultiCheckConfig) {
        mItemTouchListener = object : RecyclerView.OnItemTouchListener {
            private var mDownTime = 0L
            private var mDownX = 0f
            private var mDownY = 0f
            private val touchSlope = ViewConfiguration.get(recyclerView.context).scaledTouchSlop
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when {
                    e.action == MotionEvent.ACTION_DOWN -> {
                        mDownTime = System.currentTimeMillis()
                        mDownX = e.x
                        mDownY = e.y
                    }
                    e.action == MotionEvent.ACTION_UP -> {
                        PalLog.printE("touchTest", "onInterceptTouchEvent-up")
                        // a short press that stayed within the touch slop counts as a tap
                        if (System.currentTimeMillis() - mDownTime < 300 && abs(e.x - mDownX) < touchSlope && abs(e.y - mDownY) < touchSlope) {
                            // The probe x is moved right by xOffset and clamped inside the right
                            // padding. With xOffset 120, width 1080 and paddingRight 0, a tap at
                            // x=30 probes x=150, and a tap at x=1000 probes min(1120, 1080)=1080.
                            recyclerView.findChildViewUnder(
                                min(e.x + config.xOffset, recyclerView.width.toFloat() - recyclerView.paddingRight),
                                e.y
                            )?.apply {
                                val pos = recyclerView.getChildAdapterPosition(this)
                                // The toggle runs for whatever position is returned, header rows
                                // included. Only the callback and the drawing are limited to the
                                // range from headerCount up to dataList.size.
                                if (mSelectedPositionSet.contains(pos)) {
                                    mSelectedPositionSet.remove(pos)
                                } else {
                                    mSelectedPositionSet.add(pos)
                                }
                                if (pos >= config.headerCount && pos < config.dataList.size) {
                                    config.checkCallback(pos, config.dataList[pos])
                                }
                                // Forces onDraw to repaint the marks from the updated set.
                                recyclerView.invalidate()
                            }
                        }
                        mDownTime = 0
                        mDownX = 0f
                        mDownY = 0f
                        // Every ACTION_UP is consumed, tap or not, so the children never see it.
                        // Other actions return false, so scrolling still works.
                        return true
                    }
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

        }
        mCheckItemDecoration = object : RecyclerView.ItemDecoration() {
            private val mUncheckPaint = Paint().apply {
                style = Paint.Style.FILL
                color = ValuesUtils.getColor(R.color.common_unfollow_selector_bg)
            }
            private val mCheckedPaint = Paint().apply {
                style = Paint.Style.FILL
                color = ValuesUtils.getColor(R.color.green)
            }

            // Decoded and resized once, when the decoration is created, to 28 dp. This is the same
            // diameter as the 14 dp radius of the unchecked circle.
            val checkedBitmap = BitmapFactory.decodeResource(recyclerView.resources, R.drawable.ic_checked)
            val resizedCheckedBitmap = ColorExtractor.resizeBitmap(checkedBitmap, true, DensityUtils.dp2px(28f, recyclerView.context))
            override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                super.onDraw(canvas, parent, state)
                for (i in 0 until parent.childCount) {
                    val childAt = parent.getChildAt(i)
                    val pos = recyclerView.getChildAdapterPosition(childAt)
                    if (pos >= config.headerCount && pos < config.dataList.size) {
                        if (mSelectedPositionSet.contains(pos)) {
                            // Centres the bitmap in the gutter, shifted by iconXOffset. With
                            // xOffset 120 and an 84 px bitmap, its left edge is 60 - 42 +
                            // iconXOffset = 18 + iconXOffset, and it sits vertically centred on
                            // the row.
                            canvas.drawBitmap(
                                resizedCheckedBitmap,
                                config.xOffset.toFloat() / 2 - resizedCheckedBitmap.width / 2 + config.iconXOffset,
                                ((childAt.top + childAt.bottom) / 2).toFloat() - resizedCheckedBitmap.height / 2,
                                mCheckedPaint
                            )
                        } else {
                            canvas.drawCircle(
                                config.xOffset.toFloat() / 2 + config.iconXOffset,
                                ((childAt.top + childAt.bottom) / 2).toFloat(),
                                DensityUtils.dp2px(14f, recyclerView.context).toFloat(),
                                mUncheckPaint
                            )
                        }
                    }
                }
            }

            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Insets every child, headers included, by xOffset. This creates the gutter that
                // onDraw paints into.
                outRect.left = config.xOffset
            }
        }

    }
}
