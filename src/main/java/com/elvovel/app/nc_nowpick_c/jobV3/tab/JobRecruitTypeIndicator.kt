package com.elvovel.app.nc_nowpick_c.jobV3.tab

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nowcoderuilibrary.R
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

/**
 * 招聘类型 tab 的指示器：选中标题文字下方居中的一段圆角短横线，随滑动在两个标题之间平移。
 */
class JobRecruitTypeIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), IPagerIndicator {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ValuesUtils.getColor(R.color.common_green_text) }
    private val lineWidth = DensityUtils.dp2px(context, 16f).toFloat()
    private val lineHeight = DensityUtils.dp2px(context, 3f).toFloat()
    private val lineRect = RectF()
    private var positionDataList: List<PositionData>? = null

    override fun onDraw(canvas: Canvas) {
        // A corner radius of half the height makes both ends fully round.
        canvas.drawRoundRect(lineRect, lineHeight / 2, lineHeight / 2, paint)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val list = positionDataList
        // Before onPositionDataProvide there are no positions, so there is nothing to place.
        if (list.isNullOrEmpty()) return
        val current = FragmentContainerHelper.getImitativePositionData(list, position)
        // getImitativePositionData makes up a position past the list end, so position + 1 on the
        // last tab still works.
        val next = FragmentContainerHelper.getImitativePositionData(list, position + 1)
        // The center moves linearly with the offset. For example, centers 100 and 300 at offset
        // 0.25 give 150.
        val center = current.horizontalCenter() + (next.horizontalCenter() - current.horizontalCenter()) * positionOffset
        // The line is lineWidth wide and lineHeight tall, and it sits on the bottom edge of the
        // view.
        lineRect.set(center - lineWidth / 2, height - lineHeight, center + lineWidth / 2, height.toFloat())
        invalidate()
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPositionDataProvide(dataList: List<PositionData>) {
        positionDataList = dataList
    }
}
