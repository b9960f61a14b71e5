package unnamed

import android.content.Context
import android.view.View
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.nowcoderuilibrary.badge.classes.widget.DotBadgeView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule

/** A badge on the tab title at [index]: its view, where it sits, and whether a tap clears it. */
class BadgeConfig(
    val index: Int,
    val badgeView: View,
    val xRule: BadgeRule,
    val yRule: BadgeRule,
    val autoClean: Boolean = true
) {
    /**
     * The offsets are converted to pixels for the given context: at density 3, -4 dp is -12 px and
     * 2 dp is 6 px. autoClean keeps its default of true.
     */
    companion object {
        /** The first-level red dot, 4 dp left of the title's right edge and 2 dp below its top. */
        fun createL1DotBadge(context: Context, index: Int) = BadgeConfig(
            index,
            DotBadgeView(context),
            BadgeRule(BadgeAnchor.CONTENT_RIGHT, DensityUtils.dp2px(-4f, context)),
            BadgeRule(BadgeAnchor.CONTENT_TOP, DensityUtils.dp2px(2f, context))
        )
    }
}
