package unnamed

import android.content.Context
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowpick.biz.resume.entity.ResumeState
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 简历管理页的状态 tab：标题为状态名加数量（如 “待处理 12”），点击回调下标与状态。
 */
class ResumeTabAdapter : CommonNavigatorAdapter() {

    private val states = ArrayList<ResumeState>()
    /**
     * 10dp in pixels, read once from the app context; e.g. 30 px at density 3.
     */
    private val dp10 = DensityUtils.dp2px(AppKit.getContext(), 10f)
    private var itemClickListener: ((pos: Int, item: ResumeState) -> Unit)? = null

    override fun getCount(): Int = states.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val state = states[index]
        return ColorTransitionPagerTitleView(context).apply {
            // processStatusMsg "待处理" with countStr "12" gives "待处理 12"; a null message leaves a
            // leading space.
            text = "${state.processStatusMsg.orEmpty()} ${state.countStr}"
            textSize = 15f
            // Only the sides change; top and bottom keep the view's own padding.
            setPadding(dp10, paddingTop, dp10, paddingBottom)
            normalColor = ValuesUtils.getColor(R.color.common_assist_text)
            selectedColor = ValuesUtils.getColor(R.color.common_content_text)
            setOnClickListener {
                // The click goes to GrowingIO's autotrack first, then to the listener.
                ViewClickInjector.viewOnClick(null, it)
                // states[index] is read at tap time, not when the title was built.
                itemClickListener?.invoke(index, states[index])
            }
        }
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        return LinePagerIndicator(context).apply {
            mode = LinePagerIndicator.MODE_WRAP_CONTENT
            lineHeight = DensityUtils.dp2px(context, 3f).toFloat()
            // Half the 3dp height, so the line ends are fully round.
            roundRadius = lineHeight / 2
            setColors(ValuesUtils.getColor(R.color.common_green_text))
        }
    }

    /** 整体替换状态列表并刷新标题 */
    fun setDataList(list: List<ResumeState>) {
        states.clear()
        states.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Null removes the listener; a tap is then only tracked.
     */
    fun setItemClickListener(listener: ((pos: Int, item: ResumeState) -> Unit)?) {
        itemClickListener = listener
    }

    /** processStatus 为 status 的 tab 下标，没有时为 -1 */
    fun getIndexByStatus(status: Int): Int = states.indexOfFirst { it.processStatus == status }
}
