package unnamed

import android.content.Context
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.common.indicator.tab.NCIndicatorV2
import com.elvovel.app.nc_core.common.view.CustomScaleTransitionPagerTitleView
import com.elvovel.app.nowcoderuilibrary.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

/** Tab titles of a MagicIndicator navigator from plain texts; tapping a title reports its index. */
open class TitleNavigatorAdapter(
    private var titles: Array<String>,
    private val onTitleClick: (Int) -> Unit
) : CommonNavigatorAdapter() {

    /** Left and right padding of each title, in px; below 0 the title's own padding stays. */
    var hPadding: Int = -1

    /** How far the indicator sits from the bottom, in px. */
    var indicatorYOffset: Number = 0

    /** Colour of unselected titles; null keeps the assist text colour. */
    var normalTextColor: Int? = null

    private var badges: List<BadgeConfig> = emptyList()

    /** Shows each badge on the title at its index; titles are rebuilt to pick them up. */
    fun setBadges(badges: List<BadgeConfig>) {
        this.badges = badges
        notifyDataSetChanged()
    }

    /** Shows these titles instead, one per page; titles are rebuilt to pick them up. */
    fun setTitles(titles: Array<String>) {
        this.titles = titles
        notifyDataSetChanged()
    }

    override fun getCount(): Int = titles.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val badge = badges.firstOrNull { it.index == index } ?: return titleView(context, index)
        return BadgePagerTitleView(context).apply {
            innerPagerTitleView = titleView(context, index)
            badgeView = badge.badgeView
            xBadgeRule = badge.xRule
            yBadgeRule = badge.yRule
            isAutoCancelBadge = badge.autoClean
        }
    }

    private fun titleView(context: Context, index: Int) =
        CustomScaleTransitionPagerTitleView(context, true).apply {
            text = titles[index]
            textSize = 16f
            if (hPadding >= 0) setPadding(hPadding, paddingTop, hPadding, paddingBottom)
            normalColor = normalTextColor ?: ValuesUtils.getColor(R.color.common_assist_text)
            selectedColor = ValuesUtils.getColor(R.color.common_title_text)
            setOnClickListener { onTitleClick(index) }
        }

    override fun getIndicator(context: Context): IPagerIndicator = NCIndicatorV2(context).apply {
        mYOffset = indicatorYOffset.toFloat()
    }
}
