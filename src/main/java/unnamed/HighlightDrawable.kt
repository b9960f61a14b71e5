package unnamed

/**
 * 新手引导的背景：整块半透明遮罩，[HighlightArea] 处挖出一个圆角矩形的透明洞，露出被引导的控件——
 * [HighLightDrawable] with one [HighLightDrawable.RectStrategy].
 * 区域坐标与遮罩所在 View 的坐标一致（调用方用窗口坐标，遮罩铺满窗口）。
 */
class HighlightDrawable(area: HighlightArea) :
    HighLightDrawable(listOf(RectStrategy(area.left, area.top, area.right, area.bottom, area.radius.toFloat()))) {

    /** 高亮区域：左上右下边界与圆角半径，单位 px */
    data class HighlightArea(val left: Int, val top: Int, val right: Int, val bottom: Int, val radius: Int)
}
