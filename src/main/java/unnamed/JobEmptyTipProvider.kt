package unnamed

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.widget.CommonQuickItemBinder
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobEmptyTip

/** 职位列表无结果时的提示行，布局是静态的，不绑定数据 */
class JobEmptyTipProvider : CommonQuickItemBinder<JobEmptyTip>() {
    override fun getLayoutId() = R.layout.item_job_search_empty_expand_tip_layout

    /**
     * Nothing to bind, since the layout is static and recycled rows need no reset.
     */
    override fun convert(holder: BaseViewHolder, data: JobEmptyTip) {}
}
