package com.elvovel.app.nc_core.common.indicator.tab

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import com.elvovel.app.nc_core.R
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

/**
 * Tab indicator drawn as a short rounded green bar under the current tab (16dp x 3dp), sliding
 * between tab centres as the pager scrolls; mYOffset lifts it above the bottom edge.
 */
open class NCIndicatorV2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr), IPagerIndicator {

    private val density = context.resources.displayMetrics.density
    protected val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.common_green_text)
    }
    private val rect = RectF()
    private val interpolator = LinearInterpolator()

    var mPositionDataList: List<PositionData>? = null
    var mYOffset: Float = 0f
    var lineWidth: Float = 16 * density
    var lineHeight: Float = 3 * density
    /** Inset of the bar on each side in px; a negative value widens it beyond [lineWidth]. */
    var itemPadding: Int = 0

    fun setMYOffset(offset: Int) {
        mYOffset = offset.toFloat()
    }

    /** Inset of the bar on each side in px, as MagicIndicator's line indicator takes its x offset. */
    fun setMXOffset(offset: Int) {
        itemPadding = offset
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The corner radius is half the bar's height, so both ends are semicircles. The rect is
        // only set in onPageScrolled, so nothing shows before the first scroll callback.
        canvas.drawRoundRect(rect, lineHeight / 2, lineHeight / 2, paint)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val list = mPositionDataList
        if (list.isNullOrEmpty()) return
        // The library imitates position data outside the list, so asking for position + 1 on the
        // last tab needs no bounds check.
        val current = FragmentContainerHelper.getImitativePositionData(list, position)
        val next = FragmentContainerHelper.getImitativePositionData(list, position + 1)
        val fromX = current.mLeft + current.width() / 2f
        val toX = next.mLeft + next.width() / 2f
        // LinearInterpolator returns the offset unchanged. For example, fromX 100, toX 300 and
        // offset 0.25 give centerX 150.
        val centerX = fromX + (toX - fromX) * interpolator.getInterpolation(positionOffset)
        // For example, lineWidth 48px and itemPadding 8 give a 32px bar.
        rect.left = centerX - lineWidth / 2 + itemPadding
        rect.right = centerX + lineWidth / 2 - itemPadding
        // Uses the current height, so the bar sits mYOffset px above the bottom edge.
        rect.bottom = height - mYOffset
        rect.top = rect.bottom - lineHeight
        invalidate()
    }

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPositionDataProvide(dataList: List<@JvmSuppressWildcards PositionData>?) {
        mPositionDataList = dataList
    }
}
