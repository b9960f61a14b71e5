package unnamed

import android.content.Context
import com.elvovel.app.activities.annualRecruit.entity.AnnualRecruitInfo
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.common.indicator.tab.NCIndicatorV2
import com.elvovel.app.nc_core.common.view.CustomScaleTransitionPagerTitleView
import com.elvovel.app.nowcoderuilibrary.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/** The module tabs of the annual recruit page in a MagicIndicator navigator; a tap reports its index. */
class RecruitTabAdapter : CommonNavigatorAdapter() {
    private val tabs = mutableListOf<AnnualRecruitInfo.AnnualModuleTab>()
    private var onTabClick: ((Int) -> Unit)? = null

    fun setOnTabClickListener(listener: (position: Int) -> Unit) {
        onTabClick = listener
    }

    /** Replaces the tabs and rebuilds the titles. */
    fun updateData(list: List<AnnualRecruitInfo.AnnualModuleTab>) {
        tabs.clear()
        // Copied into the adapter's own list, so later changes to the caller's list show only
        // after the next updateData.
        tabs.addAll(list)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = tabs.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView =
        CustomScaleTransitionPagerTitleView(context, true).apply {
            // A tab without a name shows blank.
            text = tabs[index].tabName ?: ""
            textSize = 16f
            normalColor = ValuesUtils.getColor(R.color.common_assist_text)
            selectedColor = ValuesUtils.getColor(R.color.common_title_text)
            // The listener is read at tap time, so one set after the titles are built still
            // applies; before that a tap does nothing. Only the index is reported.
            setOnClickListener { onTabClick?.invoke(index) }
        }

    override fun getIndicator(context: Context): IPagerIndicator = NCIndicatorV2(context)
}
