/*
 * Hosts a resume fragment for uploading or previewing, and passes it the intent extras. A
 * left-aligned "取消" button in the toolbar closes the screen. When the screen was opened from
 * "jobDetail" with a known UUID, that button first posts a deletion of the resume being previewed
 * on the IO dispatcher, then finishes on the main thread. The UUID comes from the intent in
 * getChildFragment and is replaced by later ResumeUploadSuccessEvent posts. Both UUID and from are
 * filled in only by getChildFragment, so if the cancel button is tapped before that runs, the
 * screen just finishes.
 */
package com.elvovel.app.florida.activity.profile

import android.os.Bundle
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.CommonToolbarActivity
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.fragments.BaseFragment
import com.elvovel.app.florida.modules.nowpick.resume.ResumeUploadFragment
import com.elvovel.app.florida.modules.nowpick.resume.event.ResumeUploadSuccessEvent
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.utils.DensityUtil
import com.elvovel.app.florida.views.widgets.CenterTitleToolBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(
    path = "/file/resume",
)
class ResumeUploadActivity : CommonToolbarActivity() {

    // 现在正在预览的简历的UUID
    var currentResumeUuid:String? = ""
    var from: String? = ""

    fun delCurrentAttachmentResume() {
        val id = currentResumeUuid

        // Deletion happens only when opening from "jobDetail" with a non-empty UUID. In every
        // other case the screen closes at once and no request is sent.
        if (id.isNullOrEmpty() || from != "jobDetail") {
            finish()
            return
        }

        GlobalScope.launch(Dispatchers.IO) {
            // The request body reads currentResumeUuid again when the coroutine runs, not the
            // checked id, and sends "" if it is null by then.
            val res = (
                KcHttpRequest()
                    .path("/u/resume/del").setIsNowpick(true)
                    .type(KcHttpRequest.Companion.RequestType.POST_FORM)
                    .params(
                        hashMapOf("id" to (currentResumeUuid ?: ""))
                    ).executeAsString()
            )
            // The result is only logged, so the screen closes whether or not the delete succeeded.
            // The isDestroyed check skips finish when the activity is already gone by the time the
            // request returns.
            withContext(Dispatchers.Main) {
                PalLog.printI("删除当前预览简历 ${res.isSuccess()}")
                if (!isDestroyed) finish()
            }
        }
    }

    override fun findViewById() {
        toolbar = findViewById<CenterTitleToolBar>(R.id.toolbar_layout)
        toolbar?.let { toolbar ->
            toolbar.title = getToolbarTitle()
            toolbar.setTitleTextAppearance(ac, R.style.ActionBar_TitleTextStyle)
            TextView(toolbar.context).let { tv ->
                tv.text = "取消"
                tv.textSize = 14f
                tv.setTextColor(ContextCompat.getColor(tv.context, R.color.common_title_text))
                // Applying 12dp padding on all four sides enlarges the tap target around the short
                // label.
                val padding = DensityUtil.dip2px(tv.context, 12f)
                tv.setPadding(padding, padding, padding, padding)
                tv.setOnClickListener {
                    delCurrentAttachmentResume()
                }

                addViewToToolBar(tv, RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                ).apply {
                    addRule(RelativeLayout.CENTER_VERTICAL)
                    addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                })
            }
        }
    }

    /**
     * Besides building the fragment arguments, this records currentResumeUuid and from, which
     * delCurrentAttachmentResume depends on.
     */
    override fun getChildFragment(): BaseFragment {
        val bundle = Bundle()
        bundle.putString("path", intent.getStringExtra("path"))
        bundle.putInt("type", intent.getIntExtra("type", 1))
        currentResumeUuid = intent.getStringExtra("uuid")
        bundle.putString("uuid", currentResumeUuid)
        bundle.putString("resumeUrl", intent.getStringExtra("url"))
        bundle.putString("channel", intent.getStringExtra("channel"))
        from = intent.getStringExtra("from")
        bundle.putString("from", from)
        return ResumeUploadFragment.newInstance(bundle)
    }

    /**
     * A type of 0, or no type extra at all, gives the upload title. Any other value gives the
     * preview title.
     */
    override fun getToolbarTitle(): String =
        if (intent.getIntExtra("type", 0) == 0) "简历上传" else "简历预览"

    /**
     * After a successful upload, the new UUID replaces the old one. From then on, cancel deletes
     * the newly uploaded resume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(e: ResumeUploadSuccessEvent) {
        currentResumeUuid = e.uuid
    }
}
