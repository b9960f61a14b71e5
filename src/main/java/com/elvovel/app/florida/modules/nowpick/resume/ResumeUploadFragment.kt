/*
 * Shows a resume page in one of two modes: it uploads a local file and registers it as an
 * attachment, or it shows an existing resume URL in a WebView. Arguments read in onCreate and
 * processLogic pick the mode. An upload goes from doUpload through the file task to
 * attachmentResume, and then either finishes the activity, opens MyResumeActivity, previews the
 * file, or runs syncResume, startSync and gotoOnlineEditPage. The fields path, fileName,
 * resumeUuid, resumeUrl and success carry state between these steps. onDestroy hands success and
 * resumeUrl to the shared UploadFileUtil instance.
 */
package com.elvovel.app.florida.modules.nowpick.resume

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.commonlib.utils.FileUtils
import com.elvovel.app.florida.databinding.FragmentResumeUploadBinding
import com.elvovel.app.florida.fragments.BaseFragment
import com.elvovel.app.florida.models.api.DbApi
import com.elvovel.app.florida.modules.nowpick.resume.api.ResumeUploadAPI
import com.elvovel.app.florida.modules.nowpick.resume.event.ResumeUploadSuccessEvent
import com.elvovel.app.florida.utils.UploadFileUtil
import com.elvovel.app.florida.modules.nowpick.resume.MyResumeActivity
import com.elvovel.app.router.app.service.UrlDispatcherService
import org.apache.commons.lang3.StringUtils
import unnamed.DialogUtil
import org.greenrobot.eventbus.EventBus
import unnamed.ResumeUuidChangedEvent
import unnamed.ServiceRouter
import unnamed.ViewUtils
import unnamed.scopeNetLife
import java.io.File

class ResumeUploadFragment : BaseFragment() {

    /**
     * Comes from the "isSyncOnlineResume" argument and defaults to 0; only the value 1 starts the
     * sync chain after an upload from "jobDetail".
     */
    private var isSyncOnlineResume = 0
    /**
     * Starts as the "path" argument; a file picked in onActivityResult replaces it, so retry
     * uploads the newest accepted file.
     */
    private var path: String? = null
    private var fileName: String = ""
    private var resumeUrl: String = ""
    /**
     * Starts as the "uuid" argument in preview mode and is otherwise empty until the server
     * returns an id; it is sent with the attachment request and posted in events.
     */
    private var resumeUuid: String = ""
    /**
     * Set to true only in the attachment success callback; it stays false for preview mode and for
     * failed uploads.
     */
    private var success = false

    private var binding: FragmentResumeUploadBinding? = null

    /**
     * Throws when binding is null, so view code first passes checkViewBinding.
     */
    private val mBinding get() = binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        path = requireArguments().getString("path")
        isSyncOnlineResume = requireArguments().getInt("isSyncOnlineResume", 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentResumeUploadBinding.inflate(LayoutInflater.from(ac))
        return mBinding.root
    }

    override fun onDestroy() {
        // Runs in every mode; if no attachment succeeded, it reports false with an empty URL.
        UploadFileUtil.getInstance().complete(success,resumeUrl)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once binding is null, checkViewBinding fails, so late network or upload callbacks skip
        // their view updates.
        binding = null
    }

    override fun processLogic() {
        super.processLogic()
        // Type 0 uploads path and type 1 (the default) previews a URL; any other value leaves the
        // page idle.
        when (requireArguments().getInt("type", 1)) {
            0 -> {
                if (StringUtils.isEmpty(path)) {
                    ac.showToast("文件路径不存在")
                    ac.finish()
                } else {
                    doUpload()
                }
            }
            1 -> {
                // This local shadows the field, so the field resumeUrl stays empty in preview mode
                // and onDestroy reports an empty URL.
                val resumeUrl = requireArguments().getString("resumeUrl")
                if (StringUtils.isEmpty(resumeUrl)) {
                    ac.showToast("简历链接错误")
                    ac.finish()
                } else {
                    resumeUuid = requireArguments().getString("uuid")?: ""
                    previewResume(resumeUrl)
                }

            }
        }

    }

    override fun setListener() {
        super.setListener()
        mBinding.run {
            retryBtn.setOnClickListener {
                doUpload()
            }

            completeBtn.setOnClickListener {
                // Posts whichever uuid is current; after a successful upload that is the server
                // id, otherwise it is the argument or an empty string.
                EventBus.getDefault().post(ResumeUuidChangedEvent(resumeUuid))
                if ("jobDetail" == requireArguments().getString("from")) {
                    // Stores a record whose value holds data=resumePreview under category "resume"
                    // and key "backFrom".
                    val json = JSONObject()
                    json["uid"] = "current"
                    json["category"] = "resume"
                    json["key"] = "backFrom"
                    val value: MutableMap<String, Any> = JSONObject()
                    value["data"] = "resumePreview"
                    json["value"] = value
                    DbApi.set(json)
                }
                ac.finish()
            }

        }
    }

    /**
     * Hides the preview, starts the uploading animation, stores the file name from path, and runs
     * the upload task on path. Progress callbacks only re-check the binding.
     */
    private fun doUpload() {
        if (!checkViewBinding()) {
            return
        }
        mBinding.run {
            ViewUtils.gone(resumeView)
            showUploadingView()
            fileName = FileUtils.getFileName(path)
            UploadFileUtil.FileUploadTask(context, object : UploadFileUtil.FileUploadListener {
                override fun onFail() {
                    // onFail is moved to the UI thread before it touches views.
                    ac.runOnUiThread {
                        showFailedView()
                    }
                }

                override fun onFinish(resultJson: JSONObject) {
                    val code = resultJson.getInteger("code")
                    // Success needs code exactly 0 and a non-blank url. For example, code 0 with
                    // url "" still shows the server msg, or a default text when msg is empty, and
                    // then the failed view.
                    if (code == null || code != 0 || !StringUtils.isNotBlank(resultJson.getString("url"))) {
                        val msg = resultJson.getString("msg")
                        showToast(if (StringUtils.isNotEmpty(msg)) msg else "上传失败")
                        showFailedView()
                    } else {
                        val url = resultJson.getString("url")
                        attachmentResume(url)
                    }
                }

            }) { current, total ->
                checkViewBinding()
            }.execute(path)
        }

    }

    /**
     * Stops the uploading animation and swaps it for the failed view that holds the retry button.
     */
    fun showFailedView() {
        if (!checkViewBinding()) {
            return
        }
        mBinding.run {
            uploadingView.endAnimationAll()
            ViewUtils.gone(uploadingView)
            ViewUtils.visible(failedView)
        }
    }

    fun showUploadingView() {
        if (checkViewBinding()) {
            mBinding.run {
                ViewUtils.visible(uploadingView)
                ViewUtils.gone(failedView)
                uploadingView.startAnimation()
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun previewResume(url: String?) {
        if (!checkViewBinding()) {
            return
        }
        mBinding.run {
            uploadingView.endAnimationAll()
            ViewUtils.gone(uploadingView)
            ViewUtils.gone(failedView)
            ViewUtils.visible(resumeView)
            webView.settings.javaScriptEnabled = true
            if (url != null) {
                webView.loadUrl(url)
            }
            ViewUtils.visible(completeBtn)
        }
    }

    /**
     * Sends the uploaded URL, the file name, the current uuid (empty on a first upload), and the
     * "channel" and "fromPage" arguments, which default to "".
     */
    private fun attachmentResume(resumeUrl: String) {
        if (!checkViewBinding()) {
            return
        }
        if (StringUtils.isEmpty(resumeUrl)) {
            showToast("上传失败")
            showFailedView()
        }
        scopeNetLife {
            ResumeUploadAPI.service.resumeNewAttachment(
                resumeUrl,
                fileName,
                resumeUuid,
                requireArguments().getString("channel",""),
                requireArguments().getString("fromPage","")
            )
        }.success { resp->
            val data = resp.data
            showToast("上传成功")
            val serverUrl = data?.getString("previewUrl")
            success = true
            // A response without previewUrl leaves resumeUrl empty, and a later previewResume call
            // would then load "".
            this.resumeUrl = serverUrl ?: ""
            val id = data?.getString("id")
            // Only a non-empty id replaces the uuid and posts the success event; otherwise the
            // previous uuid is kept.
            if (!id.isNullOrEmpty()) {
                resumeUuid = id
                EventBus.getDefault().post(ResumeUploadSuccessEvent(resumeUuid))
            }
            // The action "back" closes the page at once, before any navigation or sync.
            if (requireArguments().getString("action") == "back") {
                ac.finish()
                return@success
            }
            mBinding.run {
                uploadingView.endAnimationAll()
                // From "jobDetail", the sync runs only when the flag is 1 and a uuid is known;
                // otherwise the uploaded file is previewed here. Any other origin opens
                // MyResumeActivity with the uuid and then finishes.
                if ("jobDetail" == requireArguments().getString("from")) {
                    if (isSyncOnlineResume == 1 && resumeUuid.isNotEmpty()) {
                        syncResume(resumeUuid)
                    }else {
                        previewResume(this@ResumeUploadFragment.resumeUrl)
                    }
                } else {
                    val intent = Intent(ac, MyResumeActivity::class.java)
                    intent.putExtra("uuid",resumeUuid)
                    ac.startActivity(intent)
                    EventBus.getDefault().post(ResumeUuidChangedEvent(resumeUuid))
                    ac.finish()
                }
            }
        }.failed{
            showToast(it.message)
            showFailedView()
        }.launch()

    }

    /**
     * Fetches the online resume list and takes the first entry marked isDefault; without one, or
     * if its id is empty, it shows a toast and stops.
     */
    private fun syncResume(resumeUuid:String){
        scopeNetLife {
            ResumeUploadAPI.service.getOnlineResumeList()
        }.success { res ->
            val default = res.data?.resumeList?.find {
                it.isDefault
            }
            if (default == null || default.resumeId.isEmpty()) {
                showToast("默认简历为空")
                return@success
            }
            // An empty name is replaced by a fixed default name before the copy.
            val resumeName = if (default.resumeName.isNotEmpty()) default.resumeName else "在线简历"
            startSync(resumeUuid,default.resumeId,resumeName)
        }.failed {
            showToast("获取数据出错了，请重试")
        }.launch()
    }

    /**
     * Copies the uploaded resume (source) into the default online resume (target); the resumeId in
     * the response is the one opened for editing.
     */
    private fun startSync(sourceResumeId:String,targetResumeId:String,resumeName:String){
        scopeNetLife {
            ResumeUploadAPI.service.copyResume(sourceResumeId, targetResumeId, resumeName)
        }.success { res ->
            val needOpenResumeId = res.data?.resumeId
            if (needOpenResumeId.isNullOrEmpty()) {
                showToast("简历同步出错")
                return@success
            }else{
                gotoOnlineEditPage(needOpenResumeId)
            }
        }.failed {
            showToast("简历同步出错")
        }.launch()
    }

    private fun gotoOnlineEditPage(uuid:String){
        if (uuid.isEmpty()){
            showToast("在线简历id为空")
            return
        }
        // The URL carries the uuid, the "from" argument and the "channel" argument, with empty
        // strings for missing arguments.
        val url = "https://m.jobsite.example/m/resume/index?uuid=$uuid&onlyEdit=1&from=${requireArguments().getString("from","")}&needback=true&t=&channel=${requireArguments().getString("channel", "")}"
        try {
            // The direct open asks for clear-top intent flags and back support; the activity is
            // finished only if the call does not throw.
            ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)?.openDirect(requireContext(),url,
                mapOf("_router_from" to "resume_sync"),
                mapOf("intentFlags" to Intent.FLAG_ACTIVITY_CLEAR_TOP,
                    "displayHeadFoot" to true,
                    "canBack" to true
                ))
            requireActivity().finish()
        }catch (e:Exception){
            // If the direct open throws, the URL is opened plainly instead and the activity stays
            // open.
            ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)?.openUrl(requireContext(),url)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 103 is handled; other results pass through to super.
        when (requestCode) {
            103 -> {
                val pickFilePath = UploadFileUtil.getInstance().onPickFileResult(
                    requestCode,
                    resultCode,
                    data,
                    context
                )
                if (!pickFilePath.isNullOrEmpty()) {
                    // Only the path suffix is tested, dot included and ignoring case.
                    val permitNameEnd = pickFilePath.endsWith(".doc", ignoreCase = true) ||
                            pickFilePath.endsWith(".docx", ignoreCase = true) ||
                            pickFilePath.endsWith(".jpg", ignoreCase = true) ||
                            pickFilePath.endsWith(".png", ignoreCase = true) ||
                            pickFilePath.endsWith(".pdf", ignoreCase = true)
                    if (!permitNameEnd) {
                        val dialog = DialogUtil.createSimpleAlertDialog(
                            ac,
                            0,
                            "简历文件格式有误",
                            "支持doc、docx、pdf，jpg、png格式的文件",
                            "知道了"
                        ) { }
                        dialog.show()
                        return
                    }
                    val file = File(pickFilePath)
                    // The limit is 1024*1024*5 = 5,242,880 bytes. A file of 5,242,881 bytes is
                    // rejected and exactly 5,242,880 is accepted. File.length returns 0 for a
                    // missing file, so such a path passes this check.
                    if (file.length() > 1024 * 1024 * 5) {
                        val dialog = DialogUtil.createSimpleAlertDialog(
                            ac,
                            0,
                            "简历文件大小有误",
                            "文件大小不超过5M",
                            "知道了"
                        ) { }
                        dialog.show()
                        return
                    }
                    // Stored before uploading so the retry button reuses the same file.
                    path = pickFilePath
                    doUpload()
                } else {
                    showToast("选择文件失败")
                }
            }
        }

    }

    /**
     * True only when the binding exists and ViewUtils.checkViewBinding accepts it.
     */
    fun checkViewBinding(): Boolean = binding?.let { ViewUtils.checkViewBinding(it) } == true

    companion object {
        @JvmStatic
        fun newInstance(arguments: Bundle): ResumeUploadFragment {
            val fragment = ResumeUploadFragment()
            fragment.arguments = arguments
            return fragment
        }
    }
}
