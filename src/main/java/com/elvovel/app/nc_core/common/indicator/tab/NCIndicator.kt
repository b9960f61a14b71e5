/*
 * Draws a bitmap under the tab strip of a MagicIndicator navigator and slides it between tab
 * centers as pages scroll. onPositionDataProvide stores the tab positions, onPageScrolled turns
 * position and offset into mLeft and mTop, and onDraw paints the bitmap there. Nothing moves until
 * position data has arrived.
 */
package com.elvovel.app.nc_core.common.indicator.tab

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import com.elvovel.app.florida.R
import com.elvovel.app.florida.utils.DensityUtil
import unnamed.ColorExtractor
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData
import net.lucode.hackware.magicindicator.FragmentContainerHelper

open class NCIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr), IPagerIndicator {

    protected val paint = Paint()
    protected var mLeft = 0f
    protected var mTop = 0f

    private var mPositionDataList: List<PositionData>? = null
    private val mStartInterpolator: Interpolator = LinearInterpolator()
    /**
     * Gap in px between the bitmap's bottom and the view's bottom, 10dp by default. The JvmName on
     * the setter avoids a JVM signature clash with setMYOffset below.
     */
    var mYOffset = DensityUtil.dip2px(context, 10f)
        @JvmName("assignMYOffset") set

    var itemPadding: Int = 0
        @JvmName("assignItemPadding") set

    /** Same as assigning mYOffset, for callers that call the setter. */
    fun setMYOffset(offset: Int) {
        mYOffset = offset
    }

    /** Same as assigning itemPadding, for callers that call the setter. */
    fun setItemPadding(padding: Int) {
        itemPadding = padding
    }

    /**
     * Decoded once on first use and copied into a mutable ARGB_8888 bitmap. Subclasses may
     * override it to draw another image.
     */
    protected open val bitmap: Bitmap? by lazy {
        val bitmap = ColorExtractor.getBitmapByDrawableId(context, R.drawable.ic_common_indicator_tab)
        bitmap?.copy(Bitmap.Config.ARGB_8888, true)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        bitmap?.let {
            canvas?.drawBitmap(it, mLeft, mTop, paint)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (mPositionDataList.isNullOrEmpty()) {
            return
        }
        mPositionDataList?.let {
            val current = FragmentContainerHelper.getImitativePositionData(it, position)
            val next = FragmentContainerHelper.getImitativePositionData(it, position + 1)

            // Integer math centers the bitmap in each tab. A tab at left 100 with width 81 and a
            // 20 px bitmap gives 100 + 61 / 2 = 130. With the next tab at 180 and width 81, rightX
            // is 210, and offset 0.5 puts mLeft at 170.
            val leftX = (current.left + (current.width() - (bitmap?.width ?: 0)) / 2).toFloat()
            val rightX = (next.left + (next.width() - (bitmap?.width ?: 0)) / 2).toFloat()
            mLeft = leftX + (rightX - leftX) * mStartInterpolator.getInterpolation(positionOffset)
            mTop = height.toFloat() - (bitmap?.height ?: 0) - mYOffset

            invalidate()
        }
    }

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPositionDataProvide(positionDataList: List<PositionData>?) {
        mPositionDataList = positionDataList
        if (!positionDataList.isNullOrEmpty()) {
            // Shifts the first tab's left edge in place on the provided list, so the same list
            // passed twice is shifted twice.
            positionDataList[0].left -= itemPadding
        }
    }
}
