package unnamed

import android.content.Context
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.common.indicator.tab.NCIndicatorV2
import com.elvovel.app.nc_core.common.view.CustomScaleTransitionPagerTitleView
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowpick.biz.candidates.candidatesvo.FilterJob
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/** 推荐牛人页顶部的职位 tab：每个职位名一个标题，点击回传其位置 */
class MiAdapter : CommonNavigatorAdapter() {

    private val jobs = mutableListOf<FilterJob>()
    private var itemClickListener: ((Int) -> Unit)? = null

    /**
     * Only one listener: a new one replaces the old, and the type does not allow clearing it.
     */
    fun setItemClickListener(listener: (Int) -> Unit) {
        itemClickListener = listener
    }

    fun setDataList(list: List<FilterJob>) {
        // Copies the items; later changes to the caller's list need another setDataList.
        jobs.clear()
        jobs.addAll(list)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = jobs.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView =
        CustomScaleTransitionPagerTitleView(context, true).apply {
            // A null job name shows as an empty title.
            text = jobs[index].jobName.orEmpty()
            textSize = 16f
            normalColor = ValuesUtils.getColor(R.color.common_assist_text)
            selectedColor = ValuesUtils.getColor(R.color.common_title_text)
            // No autotrack report here, unlike JobTabAdapter; a click does nothing until a
            // listener is set.
            setOnClickListener { itemClickListener?.invoke(index) }
        }

    /**
     * The indicator's look comes wholly from NCIndicatorV2.
     */
    override fun getIndicator(context: Context): IPagerIndicator = NCIndicatorV2(context)
}
