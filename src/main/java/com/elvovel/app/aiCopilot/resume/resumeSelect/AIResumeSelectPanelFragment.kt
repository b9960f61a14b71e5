/*
 * Shows a bottom-sheet panel that lists the user's online resumes and, optionally, a row for
 * picking a local attachment. The static show method fetches the list from the resume delegate and
 * packs it into arguments, and buildView reads those arguments to build the rows and size the
 * panel. Tapping an online resume sends its id through uploadOnlineResume. Picking an attachment
 * runs a pipeline: file picker, size check, copy into a cache "resume/" folder, ImageUploadTask
 * upload, then uploadLocalResume with the uploaded name and url. Either path posts the returned
 * message through AIMsgHelper and dismisses the panel only when a message comes back.
 */
package com.elvovel.app.aiCopilot.resume.resumeSelect

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.bumptech.glide.Glide
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.elvovel.app.aiCopilot.R
import com.elvovel.app.aiCopilot.databinding.FragmentAiResumeSelectPanelBinding
import com.elvovel.app.aiCopilot.resume.AIResumeCopilot
import com.elvovel.app.aiCopilot.resume.ResumeListProvider
import com.elvovel.app.aiCopilot.resume.resumeSelect.view.AIOnlineResumeSelectItem
import com.elvovel.app.aiCopilot.resume.resumeSelect.vm.AIResumeSelectPanelVM
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.ActivityManager
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.FileUtils
import com.elvovel.app.florida.commonlib.utils.ScreenUtils
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.nc_core.utils.RXUtils
import com.elvovel.app.nc_core.utils.UploadImageType
import com.elvovel.app.nowcoderuilibrary.bottomsheet.NCBottomSheetDialog
import com.elvovel.app.router.app.biz.entity.UploadImageResult
import java.io.File
import java.io.InputStream
import kotlinx.coroutines.launch
import unnamed.AIMsgHelper
import unnamed.AIResumeChatUtils
import unnamed.ApplicationScope
import unnamed.CommonDialog
import unnamed.CornerRadiusTransform
import unnamed.Dismissible
import unnamed.DialogUtil
import unnamed.ImageUploadTask
import com.elvovel.app.florida.utils.StatusBarUtils
import unnamed.StoragePaths

class AIResumeSelectPanelFragment : NCBaseFragment<FragmentAiResumeSelectPanelBinding, AIResumeSelectPanelVM>(), Dismissible {

    override fun getCurrent(): AIResumeSelectPanelFragment = this

    /**
     * Registered as a property initializer because the Activity Result API needs registration
     * before the fragment is started; every picker result is routed to onFilePickResult.
     */
    private val filePickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> onFilePickResult(result) }

    public override fun buildView() {
        super.buildView()
        Glide.with(this)
            .load(BitmapFactory.decodeResource(resources, R.drawable.bg_ai_chat_resume_select))
            .transform(
                CornerRadiusTransform(
                    DensityUtils.dp2px(12f, context),
                    DensityUtils.dp2px(12f, context),
                    0, 0
                )
            )
            .into(mBinding.ivHeader)

        // The panel height is in dp: 260 when there is no list or it is empty, otherwise 182 plus
        // 76 per resume. For example, 3 resumes give 182 + 228 = 410, and hiding the attachment
        // row takes off 76 more, giving 334.
        var baseHeight = 260
        val resumes: ArrayList<AIResumeCopilot.Resume>? =
            arguments?.getParcelableArrayList("resumes")
        if (resumes != null) {
            if (!resumes.isEmpty()) {
                baseHeight = 182 + resumes.size * 76
            }

            // The empty label is hidden whenever a list argument exists, even an empty one, and
            // llResume is cleared only when there are rows to add.
            mBinding.tvEmpty.visibility = View.GONE
            if (!resumes.isEmpty()) {
                mBinding.llResume.removeAllViews()
            }
            for (resume in resumes) {
                // A null resume name is shown as an empty string, and each click lambda captures
                // its own resume.
                val item = AIOnlineResumeSelectItem(resume.name ?: "", requireContext(), null, 0)
                item.setOnClickListener { view -> onResumeItemClick(resume, this, view) }
                mBinding.llResume.addView(item)
            }
        }

        // A missing key reads as false, but showResumeDialog always writes it.
        val showAttach = arguments?.getBoolean("showAttach") == true
        if (showAttach) {
            mBinding.llAttachment.visibility = View.VISIBLE
        } else {
            mBinding.llAttachment.visibility = View.GONE
            baseHeight -= 76
        }
        // The dp height is converted to px here and replaces the root's layout params, so it takes
        // effect only after the measurements above are done.
        val lp = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            DensityUtils.dp2px(baseHeight.toFloat(), context)
        )
        mBinding.root.layoutParams = lp
    }

    /**
     * Uses the Dismissible default dismiss explicitly, so the close button, back press and
     * successful sends all end up here.
     */
    override fun dismiss() {
        super<Dismissible>.dismiss()
    }

    fun handleBackPress() {
        dismiss()
    }

    public override fun setListener() {
        super.setListener()
        mBinding.ivClose.setOnClickListener { view -> onBackClick(this, view) }
        mBinding.tvAttachment.setOnClickListener { view -> onReselectClick(this, view) }
    }

    companion object {
        /**
         * Does nothing when no resume delegate is set; otherwise the panel is created only inside
         * the getResumeList callback.
         */
        fun show(fm: FragmentManager, showAttach: Boolean = true) {
            val delegate: ResumeListProvider? = AIResumeCopilot.getResumeDelegate
            if (delegate != null) {
                delegate.getResumeList { resumes ->
                    showResumeDialog(fm, showAttach, resumes)
                }
            }
        }

        private fun showResumeDialog(
            fsm: FragmentManager,
            showAttach: Boolean,
            resumes: List<AIResumeCopilot.Resume>
        ) {
            val panelFragment = AIResumeSelectPanelFragment()
            val args = Bundle()
            args.putBoolean("showAttach", showAttach)
            // putParcelableArrayList needs an ArrayList, so the List is copied into one.
            args.putParcelableArrayList(
                "resumes",
                ArrayList(resumes)
            )
            panelFragment.setArguments(args)

            val screenHeight = ScreenUtils.getScreenHeight(AppKit.getContext())
            val statusBarHeight =
                StatusBarUtils.getStatusBarHeight(AppKit.getContext())
            // Caps the sheet height at the screen height minus the status bar and 44 dp. For
            // example, a 2400 px screen with a 100 px status bar at density 3 gives 2400 − 100 −
            // 132 = 2168 px.
            val height =
                screenHeight - statusBarHeight - DensityUtils.dp2px(44f, AppKit.getContext())

            val dialogInstance = NCBottomSheetDialog.withFixedHeight()
                .content(panelFragment)
                .onBackPressCb { dismissFromBackPress(panelFragment) }
                .wrapHeight(true)
                .height(height)
                .build()

            // Reports the dialog show to the GrowingIO autotrack SDK before the real show call,
            // using the same tag.
            WindowShowInjector.dialogFragmentShow(dialogInstance, fsm, "aiResumeSelectPanelFragment")
            dialogInstance.show(fsm, "aiResumeSelectPanelFragment")
        }

        private fun dismissFromBackPress(panelFragment: AIResumeSelectPanelFragment) {
            panelFragment.handleBackPress()
        }
    }

    private fun onResumeItemClick(
        resume: AIResumeCopilot.Resume,
        panelFragment: AIResumeSelectPanelFragment,
        view: View?
    ) {
        ViewClickInjector.viewOnClick(null, view)
        // Runs in ApplicationScope, so the request is not tied to this fragment's lifecycle. When
        // uploadOnlineResume returns null, the panel stays open with no message shown.
        ApplicationScope.launch {
            val message = AIResumeChatUtils.uploadOnlineResume(resume.id)
            if (message != null) {
                AIMsgHelper.onNewMsg(message, true)
                panelFragment.dismiss()
            }
        }
    }


    private fun onBackClick(panelFragment: AIResumeSelectPanelFragment, view: View?) {
        ViewClickInjector.viewOnClick(null, view)
        panelFragment.handleBackPress()
    }

    private fun onReselectClick(panelFragment: AIResumeSelectPanelFragment, view: View?) {
        ViewClickInjector.viewOnClick(null, view)
        // The picker opens only while ActivityManager reports a current activity.
        if (ActivityManager.getCurrentActivity() != null) {
            panelFragment.launchFilePicker()
        }
    }

    private fun launchFilePicker() {
        val extraMimeTypes = arrayOf<String?>(
            "application/msword",
            "application/pdf",
            "image/jpeg",
            "image/png",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
        )
        val intent = Intent("android.intent.action.GET_CONTENT")
        intent.addCategory("android.intent.category.OPENABLE")
        intent.setType("application/*")
        intent.putExtra("android.intent.extra.MIME_TYPES", extraMimeTypes)
        filePickerLauncher.launch(intent)
    }

    private fun onFilePickResult(result: ActivityResult) {
        // Any non-OK result is ignored silently; an OK result without a uri shows the cancelled
        // toast.
        if (result.getResultCode() == Activity.RESULT_OK) {
            val uri = result.getData()?.getData()
            if (uri == null) {
                Toaster.showToast("已取消选择")
                return
            }

            //如果根据uri无法拿到文件后缀名则不允许上传
            val resolver: ContentResolver = this.requireContext().getContentResolver()
            val nameAndSize: Pair<String, Long>? =
                FileUtils.getFileBaseInfoByUri(resolver, uri)
            // When the name and size cannot be read from the uri, nothing further happens.
            if (nameAndSize != null) {
                val context = requireContext()
                handlePickedFile(context, nameAndSize, uri)
            }
        }
    }

    private fun handlePickedFile(
        context: Context,
        nameAndSize: Pair<String, Long>,
        uri: Uri
    ) {
        //如果文件大小超过5M则不允许上传
        if ((nameAndSize.second ?: 0L) > (5 * 1024 * 1024)) {
            // The limit is 5 * 1024 * 1024 = 5,242,880 bytes and only a strictly larger size is
            // rejected; a null size counts as 0. Confirming re-opens the picker.
            CommonDialog.with(context)
                .content("文件大小不能超过5M")
                .cancel("取消")
                .confirm("重新选择") {
                    launchFilePicker()
                }
                .show()
        } else {
            //准备上传文件
            RXUtils.INSTANCE.asyncDo<String?>(
                { copyPickedFileToCache(nameAndSize, context, uri) },
                { s -> onFileCopied(s) },
                { throwable -> onFileCopyError(throwable) }
            )
        }
    }

    /**
     * Runs as the work step of RXUtils.asyncDo in handlePickedFile; its result goes to
     * onFileCopied and any thrown error goes to onFileCopyError.
     */
    private fun copyPickedFileToCache(
        nameAndSize: Pair<String, Long>,
        context: Context,
        uri: Uri
    ): String? {
        // openInputStream may return null, and that null is passed straight on to saveResumeFile.
        val inputStream = context.getContentResolver().openInputStream(uri)
        return saveResumeFile(nameAndSize.first, inputStream)
    }

    private fun saveResumeFile(fileName: String?, inputStream: InputStream?): String? {
        val baseDir: String = StoragePaths.userCacheRoot() + "resume/"
        // File(...).name keeps only the last path component, so directory parts of the picked name
        // are dropped, and a null name becomes the text "null".
        val outputPath: String = baseDir + File(fileName.toString()).name
        // Rejects any name whose canonical location is not directly inside baseDir. For example,
        // with baseDir "/c/resume/" and name "..", the path "/c/resume/.." canonicalizes to "/c",
        // whose parent "/" is not "/c/resume", so the method returns null.
        if (File(outputPath).canonicalFile.parentFile?.path != File(baseDir).canonicalPath) {
            return null
        }
        // Returns the path only when saveFileFromStream reports success; otherwise it returns
        // null, which onFileCopied turns into the failure toast.
        return if (FileUtils.saveFileFromStream(outputPath, inputStream)) {
            outputPath
        } else {
            null
        }
    }

    private fun onFileCopied(localPath: String?) {
        if (localPath != null) {
            // The single cached file is uploaded as a one-element list.
            uploadFiles(listOf(localPath))
        } else {
            Toaster.showToast("文件选取失败")
        }
    }

    private fun onFileCopyError(throwable: Throwable?) {
        Toaster.showToast("文件选取失败")
    }

    private fun uploadFiles(microInstructionUrlList: List<String>) {
        // The progress dialog opened here is closed in onUploadFinished, which is the upload
        // task's callback.
        DialogUtil.startProgressDialog(ac, "上传中...")
        val imageUploadTask = ImageUploadTask(
            microInstructionUrlList,
            type = UploadImageType.TYPE_RESUME.type
        ) { urls: List<UploadImageResult?>? ->
            onUploadFinished(urls)
        }
        // The upload result arrives asynchronously through the callback given to ImageUploadTask.
        imageUploadTask.execute(false)
    }

    private fun onUploadFinished(urls: List<UploadImageResult?>?) {
        DialogUtil.closeProgressDialog()
        // Only the first result is used. A null or empty result list just closes the progress
        // dialog with no message.
        if (!urls.isNullOrEmpty()) {
            println("上传完成" + urls.get(0))
            val uploadImageResult = urls.get(0)
            if (uploadImageResult != null) {
                // 使用本地简历上传接口
                ApplicationScope.launch {
                    // A null originName or url is sent as an empty string, and the root view's
                    // lifecycle owner is passed along with them.
                    val message = AIResumeChatUtils.uploadLocalResume(
                        uploadImageResult.originName ?: "",
                        uploadImageResult.url ?: "",
                        mBinding.root.findViewTreeLifecycleOwner()
                    )
                    if (message != null) {
                        AIMsgHelper.onNewMsg(message, true)
                        // The panel is dismissed only after a non-null message has been posted.
                        dismiss()
                    }
                }
            }
        }
    }
}
