package unnamed

import android.content.Context
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.common.indicator.tab.NCIndicatorV2
import com.elvovel.app.nc_core.common.view.CustomScaleTransitionPagerTitleView
import com.elvovel.app.nowcoderuilibrary.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/** Tab titles of a MagicIndicator navigator from plain texts; tapping a title reports its index. */
open class TitleNavigatorAdapter(
    private val titles: Array<String>,
    private val onTitleClick: (Int) -> Unit
) : CommonNavigatorAdapter() {

    /** Left and right padding of each title, in px; below 0 the title's own padding stays. */
    var hPadding: Int = -1

    /** How far the indicator sits from the bottom, in px. */
    var indicatorYOffset: Number = 0

    override fun getCount(): Int = titles.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView =
        CustomScaleTransitionPagerTitleView(context, true).apply {
            text = titles[index]
            textSize = 16f
            if (hPadding >= 0) setPadding(hPadding, paddingTop, hPadding, paddingBottom)
            normalColor = ValuesUtils.getColor(R.color.common_assist_text)
            selectedColor = ValuesUtils.getColor(R.color.common_title_text)
            setOnClickListener { onTitleClick(index) }
        }

    override fun getIndicator(context: Context): IPagerIndicator = NCIndicatorV2(context).apply {
        mYOffset = indicatorYOffset.toFloat()
    }
}
