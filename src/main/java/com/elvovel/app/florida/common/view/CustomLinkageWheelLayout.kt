package com.elvovel.app.florida.common.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter
import com.github.gzuliyujiang.wheelview.widget.WheelView
import unnamed.LinkageDataProvider

/**
 * 三级联动滚轮：第二、三级的数据随前一级的选中项从 LinkageDataProvider 取。
 * 关闭联动时三级数据只在 setData 时按首项取一次，滚动不再刷新后面的滚轮。
 */
class CustomLinkageWheelLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val firstWheelView = WheelView(context)
    val secondWheelView = WheelView(context)
    val thirdWheelView = WheelView(context)

    var isLinkageEnable = true

    private var provider: LinkageDataProvider? = null
    private var wheelContainColor: Int? = null
    private var curtainEnabled = false

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        listOf(firstWheelView, secondWheelView, thirdWheelView).forEach {
            addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        firstWheelView.setOnValueChangedListener { _, _, _ -> if (isLinkageEnable) linkSecond() }
        secondWheelView.setOnValueChangedListener { _, _, _ -> if (isLinkageEnable) linkThird() }
    }

    fun setData(data: LinkageDataProvider) {
        provider = data
        firstWheelView.visibility = if (data.firstLevelVisible()) VISIBLE else GONE
        thirdWheelView.visibility = if (data.thirdLevelVisible()) VISIBLE else GONE
        firstWheelView.setData(data.provideFirstData())
        linkSecond()
    }

    fun setFormatter(first: WheelFormatter, second: WheelFormatter, third: WheelFormatter) {
        firstWheelView.setFormatter(first)
        secondWheelView.setFormatter(second)
        thirdWheelView.setFormatter(third)
    }

    fun setSelectedTextColor(color: Int) {
        // NumberPicker lets its text colour be set only from Android 10 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            listOf(firstWheelView, secondWheelView, thirdWheelView).forEach { it.textColor = color }
        }
    }

    fun setWheelContainColor(color: Int) {
        wheelContainColor = color
        applyCurtain()
    }

    fun setCurtainEnabled(enabled: Boolean) {
        curtainEnabled = enabled
        applyCurtain()
    }

    // The curtain is drawn as the wheels' background in the contain colour.
    private fun applyCurtain() {
        val color = wheelContainColor
        listOf(firstWheelView, secondWheelView, thirdWheelView).forEach {
            if (curtainEnabled && color != null) it.setBackgroundColor(color) else it.background = null
        }
    }

    private fun linkSecond() {
        val data = provider ?: return
        secondWheelView.setData(data.linkageSecondData(firstWheelView.value))
        linkThird()
    }

    private fun linkThird() {
        val data = provider ?: return
        if (data.thirdLevelVisible()) {
            thirdWheelView.setData(data.linkageThirdData(firstWheelView.value, secondWheelView.value))
        }
    }
}
