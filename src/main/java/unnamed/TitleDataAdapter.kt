package unnamed

import android.content.Context
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.common.indicator.tab.NCIndicatorV2
import com.elvovel.app.nc_core.common.view.CustomScaleTransitionPagerTitleView
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowpick.biz.message.bean.ConversationInfo
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/** 会话列表顶部的分类 tab，标题取自 [titles]（列表变化后由调用方 notifyDataSetChanged） */
class TitleDataAdapter(private val titles: List<ConversationInfo>) : CommonNavigatorAdapter() {

    /**
     * Reads the list size on every call, so it follows the list as it changes.
     */
    override fun getCount(): Int = titles.size

    /**
     * No click listener is set on these titles, unlike TitleNavigatorAdapter.
     */
    override fun getTitleView(context: Context, index: Int): IPagerTitleView =
        CustomScaleTransitionPagerTitleView(context, true).apply {
            // The index must be below titles.size.
            text = titles[index].name
            textSize = 16f
            normalColor = ValuesUtils.getColor(R.color.common_assist_text)
            selectedColor = ValuesUtils.getColor(R.color.common_title_text)
        }

    override fun getIndicator(context: Context): IPagerIndicator = NCIndicatorV2(context)
}
