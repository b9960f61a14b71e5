package unnamed

import android.content.Intent
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.widget.CommonQuickItemBinder
import com.elvovel.app.florida.modules.nowpick.resume.MyResumeActivity
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobResumeComplete

/**
 * The job list's tip asking the user to finish the resume: "go" opens the resume screen, "cancel"
 * remembers that this user closed the tip and removes the row (the tip is the list's first item).
 */
class JobResumeCompleteProvider : CommonQuickItemBinder<JobResumeComplete>() {
    override fun getLayoutId() = R.layout.layout_header_need_complete_resume

    override fun convert(holder: BaseViewHolder, data: JobResumeComplete) {
        holder.getView<TextView>(R.id.tv_header_need_complete_resume_go).setOnClickListener {
            context.startActivity(Intent(context, MyResumeActivity::class.java))
        }
        holder.getView<TextView>(R.id.tv_header_need_complete_resume_cancel).setOnClickListener {
            // Records the close under the current user's id as text, so a closed tip is remembered
            // per account, not per device.
            FilterTagTransformer.addClosedResumeCompleteUser(UserInfoManager2.getUserId().toString())
            // Removes position 0, not this holder's position, so the tip must stay the list's
            // first item.
            adapter.removeAt(0)
        }
    }
}
