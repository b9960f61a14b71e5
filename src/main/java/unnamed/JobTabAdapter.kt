package unnamed

import android.content.Context
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobTab
import com.elvovel.app.nowcoderuilibrary.R
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 职位页的职位 tab（JobTab.name 为标题）：点击标题回调其下标，由页面切换 ViewPager。
 */
class JobTabAdapter : CommonNavigatorAdapter() {

    private val tabs = ArrayList<JobTab>()
    /**
     * Horizontal padding of every title: 10dp, converted once with the app context.
     */
    private val dp10 = DensityUtils.dp2px(AppKit.getContext(), 10f)
    private var itemClickListener: ((position: Int) -> Unit)? = null

    override fun getCount(): Int = tabs.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        return ColorTransitionPagerTitleView(context).apply {
            // index comes from the navigator and stays below getCount, which only setTabData
            // changes before notifying.
            text = tabs[index].name
            textSize = 16f
            setPadding(dp10, paddingTop, dp10, paddingBottom)
            normalColor = ValuesUtils.getColor(R.color.common_assist_text)
            selectedColor = ValuesUtils.getColor(R.color.common_content_text)
            setOnClickListener {
                // Reports the click to the autotrack SDK by hand, then hands the index to the
                // page.
                ViewClickInjector.viewOnClick(null, it)
                itemClickListener?.invoke(index)
            }
        }
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        return LinePagerIndicator(context).apply {
            mode = LinePagerIndicator.MODE_WRAP_CONTENT
            lineHeight = DensityUtils.dp2px(context, 3f).toFloat()
            // Half the line height gives round ends: a 3dp line gets a 1.5dp radius.
            roundRadius = lineHeight / 2
            setColors(ValuesUtils.getColor(R.color.common_green_text))
        }
    }

    /** 整体替换 tab 列表并刷新标题 */
    fun setTabData(list: List<JobTab>) {
        // Copies the items, so later changes to the caller's list show only after another
        // setTabData.
        tabs.clear()
        tabs.addAll(list)
        notifyDataSetChanged()
    }

    fun setItemClickListener(listener: ((position: Int) -> Unit)?) {
        itemClickListener = listener
    }
}
