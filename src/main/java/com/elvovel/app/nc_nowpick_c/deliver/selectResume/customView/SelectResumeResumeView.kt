/*
 * Renders one row of a resume picker. It shows an icon and a title for a ResumeInfo and reports
 * two kinds of tap. setData must run before the taps do anything, because it stores the callback
 * that notifyResumeSelected later calls with the resume id. A tap on the icon opens the resume
 * through the URL dispatcher service, and a tap on the row selects it. updateSelectStatus only
 * toggles the radio view, so the owner tracks which row is selected.
 */
package com.elvovel.app.nc_nowpick_c.deliver.selectResume.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_nowpick_c.R
import com.elvovel.app.nc_nowpick_c.databinding.ItemSelectResumeResumeBinding
import com.elvovel.app.nc_nowpick_c.deliver.entity.ResumeInfo
import com.elvovel.app.router.app.service.UrlDispatcherService
import unnamed.ServiceHub

/**
 * 选择简历列表中的简历item视图
 */
class SelectResumeResumeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null ) : ConstraintLayout(context, attrs) {

    /**
     * Converted from dp once, so the vertical padding scales with screen density.
     */
    private val paddingPx = DensityUtils.dp2px(16f, context)
    private var selectCallback:((id: Int)->Unit)? = null

    /**
     * Initializers run in declaration order, so paddingPx is already set here. Horizontal padding
     * stays zero.
     */
    init {
        setPadding(0, paddingPx, 0, paddingPx)
    }

    /**
     * This view is passed as the parent, so the inflated views belong to this layout.
     */
    private val binding = ItemSelectResumeResumeBinding.inflate(LayoutInflater.from(context),
        this)

    fun setData(resumeInfo: ResumeInfo, selectCallback:((id: Int)->Unit)? = null) {
        this.selectCallback = selectCallback
        // A null or non-positive attachment counts as an online resume. For example, 0 or null
        // gives the online icon and 1 gives the attachment icon.
        val isOnlineResume = (resumeInfo.attachment ?: 0) <= 0

        //相关信息展示
        binding.ivLogo.setImageDrawable(ValuesUtils.getDrawableById(
            if (isOnlineResume) R.drawable.ic_resume_online else R.drawable.ic_resume_attachment
        ))
        // The listener captures this resumeInfo and mode, so calling setData again rebinds both.
        binding.ivLogo.setOnClickListener {
            openResume(isOnlineResume, resumeInfo, this, it)
        }
        // Falls back to a fixed default label when the name is null.
        binding.tvTitle.text = resumeInfo.resumeName ?: "简历"
        // The stored callback is read at click time, so a later setData call replaces it.
        binding.root.setOnClickListener {
            notifyResumeSelected(this, resumeInfo, it)
        }
    }

    fun updateSelectStatus(isSelected: Boolean) {
        binding.viewRadioButton.isSelected = isSelected
    }

    companion object {

        /**
         * Returns without opening anything when the needed value is missing. That value is an
         * empty or null uuid for online resumes and an empty or null attachment URL otherwise.
         */
        private fun openResume(isOnlineResume: Boolean,
        resumeInfo: ResumeInfo,
        view: SelectResumeResumeView,
        clickedView: View,
        ) {
            // 埋点：上报点击事件
            ViewClickInjector.viewOnClick(null, clickedView)
            if (isOnlineResume) {
                //在线简历
                if (resumeInfo.uuid.isNullOrEmpty()) {
                    return
                }

                // Builds the online resume page address from the uuid followed by fixed query
                // flags.
                val url = "https://mobile.jobsite.example/m/resume/index?" +
                        "uuid=${resumeInfo.uuid}&onlyEdit=1&from=2&needback=true&channel=npJobTab"
                // The ?. call skips opening when no dispatcher service is registered.
                ServiceHub.routerServiceHolder.getServiceProvider(
                    UrlDispatcherService::class.java)?.openUrl(view.context, url)
            } else {
                if (resumeInfo.attachmentResumeUrl.isNullOrEmpty()) return
                ServiceHub.routerServiceHolder.getServiceProvider(
                    UrlDispatcherService::class.java)?.openUrl(view.context, resumeInfo.attachmentResumeUrl)
            }
        }

        private fun notifyResumeSelected(view: SelectResumeResumeView, resumeInfo: ResumeInfo, clickedView: View) {
            // 埋点：上报点击事件
            ViewClickInjector.viewOnClick(null, clickedView)
            // A missing id is reported as 0.
            view.selectCallback?.invoke(resumeInfo.id ?: 0)
        }
    }

}
