/*
 * Binds a multi-type list in which each item's class picks its row binder: exam info, subject and
 * check-detail items each get their own provider.
 */
package com.elvovel.app.florida.modules.jobV2.view.adapter

import com.chad.library.adapter.base.BaseBinderAdapter
import com.elvovel.app.florida.modules.jobV2.view.adapter.provider.JobExamCheckDetailProvider
import com.elvovel.app.florida.modules.jobV2.view.adapter.provider.JobExamHeaderProvider
import com.elvovel.app.florida.modules.jobV2.view.adapter.provider.JobExamSubjectProvider
import com.elvovel.app.nc_nowpick_c.jobV3.entity.CheckDetail
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobExamInfo
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobExamSubject

class JobExamListAdapter : BaseBinderAdapter() {

    /**
     * The binders are registered during construction, so all three are in place before the first
     * item is bound.
     */
    init {
        addItemBinder(JobExamInfo::class.java, JobExamHeaderProvider())
        addItemBinder(JobExamSubject::class.java, JobExamSubjectProvider())
        addItemBinder(CheckDetail::class.java, JobExamCheckDetailProvider())
    }
}
