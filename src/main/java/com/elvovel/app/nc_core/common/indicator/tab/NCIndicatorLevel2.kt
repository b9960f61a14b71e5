/*
 * Slides a bitmap between tab centers as pages scroll, using the same position tracking as
 * NCIndicator. The bitmap is drawn scaled into a rectangle whose size comes from mFixedWidth and
 * indicatorHeight when they are set. Position data must arrive through onPositionDataProvide
 * before scrolling moves anything.
 */
package com.elvovel.app.nc_core.common.indicator.tab

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.R
import com.elvovel.app.florida.utils.DensityUtil
import unnamed.ColorExtractor
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData
import net.lucode.hackware.magicindicator.FragmentContainerHelper

open class NCIndicatorLevel2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr), IPagerIndicator {

    protected val paint = Paint()
    protected var mLeft = 0f
    protected var mTop = 0f

    private var mPositionDataList: List<PositionData>? = null
    private val mStartInterpolator: Interpolator = LinearInterpolator()
    /**
     * Gap in px between the indicator's bottom and the view's bottom, 10dp by default.
     */
    var mYOffset = DensityUtil.dip2px(context, 10f).toFloat()

    var itemPadding: Int = 0

    /** Drawn width and height of the indicator in px; 0 keeps the bitmap's own size. */
    var mFixedWidth: Int = 0
    var indicatorHeight: Int = 0
    /**
     * Both sizes feed the centering in onPageScrolled and the draw rectangle, so a fixed size
     * stays centered under each tab.
     */
    private val drawWidth get() = if (mFixedWidth > 0) mFixedWidth else (bitmap?.width ?: 0)
    private val drawHeight get() = if (indicatorHeight > 0) indicatorHeight else (bitmap?.height ?: 0)

    protected open val bitmap: Bitmap? by lazy {
        // Loaded once through the application context and used as is, without the mutable copy
        // that NCIndicator makes.
        val bitmap = ColorExtractor.getBitmapByDrawableId(MobileApplication.myApplication, R.drawable.bg_indicator_level2)
        bitmap
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        bitmap?.let {
            // A null source rect scales the whole bitmap into drawWidth by drawHeight at mLeft,
            // mTop.
            canvas.drawBitmap(it, null, RectF(mLeft, mTop, mLeft + drawWidth, mTop + drawHeight), paint)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (mPositionDataList.isNullOrEmpty()) {
            return
        }
        mPositionDataList?.let {
            val current = FragmentContainerHelper.getImitativePositionData(it, position)
            val next = FragmentContainerHelper.getImitativePositionData(it, position + 1)

            // With mFixedWidth 40 and a tab at left 0 and width 100, leftX is 0 + 60 / 2 = 30. The
            // next tab at 100 gives rightX 130, and offset 0.25 gives mLeft 55.
            val leftX = (current.left + (current.width() - drawWidth) / 2).toFloat()
            val rightX = (next.left + (next.width() - drawWidth) / 2).toFloat()
            mLeft = leftX + (rightX - leftX) * mStartInterpolator.getInterpolation(positionOffset)
            mTop = height.toFloat() - drawHeight - mYOffset

            invalidate()
        }
    }

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPositionDataProvide(positionDataList: List<PositionData>?) {
        mPositionDataList = positionDataList
        if (!positionDataList.isNullOrEmpty()) {
            // Mutates the first element of the caller's list, so repeated calls with the same list
            // shift it again.
            positionDataList[0].left -= itemPadding
        }
    }

}
