/*
 * Hosts ResumeUploadFragment under a toolbar whose title switches between upload and preview
 * according to the type extra, and forwards the launching intent's extras into the fragment's
 * arguments. While building those arguments it records the resume uuid and the from source, which
 * the left toolbar button uses later. When the screen was opened from jobDetail with a known uuid,
 * pressing that button deletes the resume through the API before closing; otherwise it just
 * closes. A ResumeUploadSuccessEvent replaces the stored uuid so the button targets the latest
 * upload.
 */
package com.elvovel.app.florida.modules.nowpick.resume

import android.os.Bundle
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvovel.app.florida.activity.common.CommonToolbarActivity
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.fragments.BaseFragment
import com.elvovel.app.florida.modules.nowpick.resume.api.ResumeUploadAPI
import com.elvovel.app.florida.modules.nowpick.resume.event.ResumeUploadSuccessEvent
import unnamed.scopeNetLife
import com.elvovel.app.picture.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/file/resume")
class ResumeUploadActivity: CommonToolbarActivity() {

    override fun getToolbarTitle(): String {
        // A missing type extra reads as 0 here, which gives the upload title.
        return if (intent.getIntExtra("type", 0) == 0) {
            "简历上传"
        } else {
            "简历预览"
        }
    }

    var currentResumeUuid: String? = ""
    var from: String? = ""
    override fun getChildFragment(): BaseFragment {
        return Bundle().apply {
            putString("path", intent.getStringExtra("path"))
            // The fragment receives 1 when the type extra is missing, a different default from the
            // title's 0.
            putInt("type", intent.getIntExtra("type", 1))
            // Recorded as a side effect of building the arguments, and delCurrentAttachmentResume
            // depends on this having run.
            currentResumeUuid = intent.getStringExtra("uuid")
            putString("uuid", currentResumeUuid)
            putString("resumeUrl", intent.getStringExtra("url"))
            putString("channel", intent.getStringExtra("channel"))
            putString("fromPage", intent.getStringExtra("fromPage"))
            from = intent.getStringExtra("from")
            putString("from", from)
            putString("action", intent.getStringExtra("action"))
            putInt("isSyncOnlineResume", intent.getIntExtra("isSyncOnlineResume", 0))
        }.let {
            ResumeUploadFragment.newInstance(it)
        }
    }

    override fun findViewById() {
        toolbar = findViewById<Toolbar>(com.elvovel.app.florida.R.id.toolbar_layout)
        toolbarDivider = findViewById(com.elvovel.app.florida.R.id.view_toolbar_divider)
        // The chained apply/run only yields a new TextView when toolbar is non-null. A null
        // toolbar returns early, so no button is added.
        val titleView: TextView = this.toolbar?.apply {
            title = getToolbarTitle()
            setTitleTextAppearance(ac, com.elvovel.app.florida.R.style.ActionBar_TitleTextBoldStyle)
        }?.run {
            TextView(context)
        } ?: return

        titleView.apply {
            text = "取消"
            textSize = 14f
            setTextColor(ContextCompat.getColor(context, R.color.common_title_text))
            DensityUtils.dp2px(context, 12f).let {
                setPadding(it, it, it, it)
            }
            setOnClickListener {
                delCurrentAttachmentResume()
            }
        }.run {
            // Places the button at the toolbar's left edge, vertically centred.
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.CENTER_VERTICAL)
                addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            }
        }.run {
            addViewToToolBar(titleView, this)
        }
    }

    fun delCurrentAttachmentResume() {
        // Deletion only happens for resumes opened from jobDetail with a non-empty uuid; in every
        // other case the screen just closes.
        if (currentResumeUuid.isNullOrEmpty() || from != "jobDetail") {
            finish()
            return
        }
        scopeNetLife {
            ResumeUploadAPI.service.resumeDelete(currentResumeUuid ?: "")
        }.success {
            PalLog.printI("删除当前预览简历成功 ${it.data}")
        }.failed {
            PalLog.printI("删除当前预览简历失败 ${it.message}")
        }.finished {
            if (!isDestroyed) {
                finish()
            }
        }.launch()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ResumeUploadSuccessEvent) {
        currentResumeUuid = event.uuid
    }
}
