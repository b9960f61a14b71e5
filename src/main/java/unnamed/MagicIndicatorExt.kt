package unnamed

import androidx.viewpager.widget.ViewPager
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper

/** Lets the indicator follow the pager. */
fun MagicIndicator.bind(viewPager: ViewPager) = ViewPagerHelper.bind(this, viewPager)
