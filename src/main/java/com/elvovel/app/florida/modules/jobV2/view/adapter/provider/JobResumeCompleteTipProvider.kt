/*
 * Binds a header row asking the user to complete their resume. The go button opens
 * MyResumeActivity from the passed activity. The cancel button records the current user id with
 * FilterTagTransformer and then removes the row.
 */
package com.elvovel.app.florida.modules.jobV2.view.adapter.provider

import android.content.Intent
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.common.widget.CommonQuickItemBinder
import com.elvovel.app.florida.modules.jobV2.bean.JobResumeComplete
import com.elvovel.app.florida.modules.nowpick.resume.MyResumeActivity
import unnamed.FilterTagTransformer
import unnamed.LoginStateManager

class JobResumeCompleteTipProvider(private val mAc: BaseActivity): CommonQuickItemBinder<JobResumeComplete>() {
    override fun getLayoutId() = R.layout.layout_header_need_complete_resume

    override fun convert(holder: BaseViewHolder, data: JobResumeComplete) {
        holder.getView<TextView>(R.id.tv_header_need_complete_resume_go).setOnClickListener {
            mAc.startActivity(Intent(mAc, MyResumeActivity::class.java))
        }

        holder.getView<TextView>(R.id.tv_header_need_complete_resume_cancel).setOnClickListener {
            FilterTagTransformer.addClosedResumeCompleteUser(LoginStateManager.getUserId().toString())
            // Removes adapter position 0, so this relies on the tip being the first item in the
            // adapter's data.
            adapter.removeAt(0)
        }
    }
}
