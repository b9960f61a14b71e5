/*
 * Binds a static empty-search tip row whose content comes entirely from the layout; no field of
 * JobEmptyTip is read, so convert leaves the holder untouched.
 */
package com.elvovel.app.florida.modules.jobV2.view.adapter.provider

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.widget.CommonQuickItemBinder
import com.elvovel.app.florida.modules.jobV2.bean.JobEmptyTip

class JobSearchEmptyTipProvider(): CommonQuickItemBinder<JobEmptyTip>() {
    override fun getLayoutId() = R.layout.item_job_search_empty_expand_tip_layout

    override fun convert(holder: BaseViewHolder, data: JobEmptyTip) {
       // 无内容
    }
}
