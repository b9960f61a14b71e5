/*
 * Runs the interview-review recording screen, with an InterReviewRecordingViewModel that holds the
 * recording state, title and upload. The record button asks the view model to toggle recording.
 * When the view model emits permissionLiveData, the screen requests RECORD_AUDIO and toggles again
 * once it is granted. A finished or force-stopped recording opens the rename dialog, whose buttons
 * call submitIfNecessary; the submit result then either returns to the home screen or opens a
 * retry/discard dialog loop. On API 29 and above, a microphone callback is registered in
 * processLogic and removed in onDestroy, and it warns the user when the recording is silenced.
 */
package com.elvovel.app.interreview.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.media.AudioRecordingConfiguration
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.interreview.InterReviewUtil
import com.elvovel.app.interreview.R
import com.elvovel.app.interreview.databinding.ActivityInterreviewRecordingBinding
import com.elvovel.app.florida.modules.interreview.view.InterReviewHomeActivity
import com.elvovel.app.florida.modules.interreview.viewmodel.InterReviewRecordingViewModel
import com.elvovel.app.nc_core.structure.base.NCBaseActivity
import com.elvovel.app.nowcoderuilibrary.dialog.classes.entity.CommonDialogConfigEntity
import com.elvovel.app.nowcoderuilibrary.dialog.classes.entity.CommonSingleInputDialogConfigEntity
import com.elvovel.app.nowcoderuilibrary.dialog.classes.entity.InputInfo
import com.elvovel.app.nowcoderuilibrary.popup.menuPop.NCCommonMenuPopupWindow
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar
import com.zlw.main.recorderlib.recorder.RecordHelper
import unnamed.AppRouter
import unnamed.CommonDialog
import unnamed.CommonInputDialog
import unnamed.DialogUtil
import unnamed.DomainConfig
import unnamed.NCBaseDialog
import unnamed.NCCommonMenuItem
import unnamed.PermissionRequester2

/**
 * The route path must stay identical to the string that launch passes to AppRouter.
 */
@Route(path = "/interreview/recording")
class InterReviewRecordingActivity : NCBaseActivity<ActivityInterreviewRecordingBinding, InterReviewRecordingViewModel>() {

    companion object {
        /**
         * Routes by path only and passes no extras, so the screen starts with whatever title and
         * state the view model sets up itself.
         */
        fun launch(context: Context?) {
            AppRouter.route("/interreview/recording", null, context)
        }
    }

    /**
     * Anchor for the menu popup, found by its tag after setIcons has built the toolbar icons; the
     * "more" icon is only added when DomainConfig.isDebuggable() is true.
     */
    private var moreOptionIcon: ImageView? = null

    // 麦克风被其他应用占用（客户端被静音）时弹出中断提示
    private val audioRecordingCallback: AudioManager.AudioRecordingCallback? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Created only on API 29+, because AudioRecordingCallback needs that level; on older
            // devices the field is null and both registration and unregistration skip it.
            object : AudioManager.AudioRecordingCallback() {
                /**
                 * The system can report several configurations in one call, and can call again
                 * while the warning is already up.
                 */
                override fun onRecordingConfigChanged(configs: List<AudioRecordingConfiguration>?) {
                    if (!configs.isNullOrEmpty()) {
                        configs.forEach { config ->
                            if (config.isClientSilenced) {
                                // The isShowing guard keeps a single warning on screen when
                                // several silenced configurations or repeated callbacks arrive
                                // together.
                                if (!discardDialog.isShowing) {
                                    discardDialog.show()
                                }
                            }
                        }
                    }
                }
            }
        } else {
            null
        }

    /**
     * Built once, lazily, so the input text holds the title as it was at first use;
     * showRenameDialog refreshes it before each show. Back, outside-touch and auto-dismiss are all
     * off, so the dialog only closes through the code in these two button handlers.
     */
    private val renameDialog: NCBaseDialog by lazy {
        CommonInputDialog.with(this)
            .title("重命名")
            .text(mViewModel.title)
            .hint("请输入复盘名称")
            .maxLength(100)
            .cancel(ValuesUtils.getString(com.elvovel.app.nc_core.R.string.btn_str_cancel)) {
                // The dismiss is explicit because dismissOnBtnClick(false) leaves the dialog open
                // after a button click; cancelling keeps the current title.
                renameDialog.dismiss()
                // 关闭后按需提交
                mViewModel.submitIfNecessary()
            }
            .confirm(ValuesUtils.getString(com.elvovel.app.nc_core.R.string.btn_str_confirm)) { content, _ ->
                if (StringUtil.isEmpty(content)) {
                    // The dialog stays open on empty input, so the user must type a name or
                    // cancel.
                    Toaster.showToast("请输入复盘名称")
                } else {
                    mViewModel.title = StringUtil.check(content)
                    // Keeps the toolbar title, which also opens this dialog when tapped, in step
                    // with the new name.
                    mBinding.toolbar.setTitle(mViewModel.title)
                    renameDialog.dismiss()
                    // 关闭后按需提交
                    mViewModel.submitIfNecessary()
                }
            }
            .notNull(true)
            .dismissOnBtnClick(false)
            .backCancelAble(false)
            .touchOutsideCancelAble(false)
            .build()
    }

    /**
     * A single lazy instance, so that the isShowing check in the recording callback refers to the
     * same dialog each time.
     */
    private val discardDialog: NCBaseDialog by lazy {
        CommonDialog.with(this)
            .title("录音中断提示")
            .content("检测到录音有中断，请勿占用麦克风，并保持应用前台运行")
            .confirm("我知道了") { }
            .build()
    }

    /**
     * Clicks are routed to onMenuItemClick, which reads each item's value.
     */
    private val menuPopup: NCCommonMenuPopupWindow by lazy {
        NCCommonMenuPopupWindow(getAc()).setMenuClickListener { _, menuItem ->
            onMenuItemClick(menuItem)
        }
    }

    /**
     * Registered in a field initializer, because AndroidX requires result launchers to be
     * registered before the activity reaches STARTED.
     */
    private val filePickerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleImportResult(result)
    }

    /**
     * One shared dialog, re-configured by each showSaveDialog call, so moving from the failure
     * prompt to the discard prompt replaces its content instead of stacking dialogs.
     */
    private val saveFailedDialog: NCBaseDialog by lazy {
        CommonDialog(this)
    }

    /**
     * other methods
     */
    private fun showRenameDialog() {
        // The safe cast yields null when the dialog's config is of another type; otherwise the
        // input is reset to the view model's current title.
        renameDialog.setDialogData((renameDialog.config as? CommonSingleInputDialogConfigEntity)?.apply {
            inputInfo = InputInfo(mViewModel.title)
        })
        renameDialog.show()
    }

    private fun importLocalFile(uri: Uri){
        mViewModel.importLocal(uri)
    }

    /**
     * Icons are identified by their string tags, and the click handler below switches on those
     * same tags.
     */
    private fun initToolBar() {
        mBinding.toolbar.run {
            setTitle(mViewModel.title)
            val navigationIcon = mutableListOf(
                NCCommonSimpleToolbar.IconItem(
                    com.elvovel.app.nc_core.R.drawable.ic_common_back_black,
                    "back",
                )
            )
            val rightIcons = mutableListOf(
                NCCommonSimpleToolbar.IconItem(
                    R.drawable.ic_interreview_rename,
                    "rename",
                )
            ).apply {
                // The "more" menu, and so local import, is only offered in debuggable builds.
                if (DomainConfig.isDebuggable()) {
                    add(
                        NCCommonSimpleToolbar.IconItem(
                            com.elvovel.app.nc_core.R.drawable.ic_common_more_black,
                            "more",
                        )
                    )
                }
            }
            setIcons(
                navigationIcon,
                rightIcons,
            ) { tag, _ ->
                when (tag) {
                    "back" -> {
                        exitWithConfirm()
                    }
                    "rename" -> {
                        showRenameDialog()
                    }
                    "more" -> {
                        menuPopup.setData(InterReviewUtil.getHomeMenuOptions()?.toList())
                        // Offsets are in dp, converted to px: the popup is shifted 125dp to the
                        // left of the icon and 5dp below it.
                        menuPopup.showAsDropDown(
                            moreOptionIcon,
                            DensityUtils.dp2px(getAc(), -125f),
                            DensityUtils.dp2px(getAc(), 5f)
                        )
                    }
                }
            }
            moreOptionIcon = getOptionIconViewByTag("more")
        }
    }

    private fun exitWithConfirm() {
        // When a reminder is needed, the confirm button cancels the recording; this branch does
        // not call finish itself.
        if (mViewModel.isReminderExit()) {
            CommonDialog.with(this)
                .title("放弃面试复盘")
                .content("确定删除本次录音内容？")
                .cancel(ValuesUtils.getString(com.elvovel.app.nc_core.R.string.btn_str_cancel))
                .confirm(ValuesUtils.getString(com.elvovel.app.nc_core.R.string.btn_str_confirm)) {
                    mViewModel.cancelRecord()
                }
                .show()
        } else {
            finish()
        }
    }

    /**
     * Any null in the chain, for example when the picker is closed without a choice, means nothing
     * is imported.
     */
    private fun handleImportResult(activityResult: ActivityResult?) {
        activityResult?.data?.data?.let {
            importLocalFile(it)
        }
    }

    private fun onRecordFinish() {
        showRenameDialog()
    }

    /**
     * The pair holds whether the progress dialog is shown and its message; a null message is
     * passed through StringUtil.check.
     */
    private fun handleLoading(loading: Pair<Boolean, String?>) {
        if (loading.first) {
            DialogUtil.startProgressDialog(this, StringUtil.check(loading.second))
        } else {
            DialogUtil.closeProgressDialog()
        }
    }

    private fun handleSubmitResult(isSuccess: Boolean) {
        if (isSuccess) {
            Toaster.showToast("已保存")
            // The day's recording sequence is only advanced after a successful save.
            InterReviewUtil.todayRecordSeqIncrement()
            // CLEAR_TOP returns to an existing home instance and closes the activities above it in
            // the task, including this one.
            Intent(this@InterReviewRecordingActivity, InterReviewHomeActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                .let {
                    startActivity(it)
                }
        } else {
            // Failure starts the retry flow: the "save failed" prompt, which can lead to the
            // discard prompt.
            showSaveDialog(false)
        }
    }

    private fun handleDfChanged(decibel: Int) {
        // Each decibel value reported by the view model is added to the waveform view.
        mBinding.waveAudio.addData(decibel)
    }

    private fun onMenuItemClick(menuItem: NCCommonMenuItem) {
        // Items are matched on their value's string form; values other than "importLocal" are
        // ignored.
        when (menuItem.value.toString()) {
            "importLocal" -> {
                // Any state other than IDLE blocks import, so a paused recording blocks it too.
                if (mViewModel.recordStatus() != RecordHelper.RecordState.IDLE) {
                    Toaster.showToast("当前正在录音，无法导入")
                } else {
                    val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                        // The audio/mpeg type limits the picker to MP3 audio.
                        type = "audio/mpeg"
                    }
                    // If no app can handle the intent, nothing is launched and no message is
                    // shown.
                    intent.resolveActivity(packageManager)?.let {
                        filePickerLauncher.launch(intent)
                    }
                }
            }
            else -> {}
        }
    }

    private fun updateRecordViews() {
        // Both IDLE and PAUSE show the start icon, with different labels; RECORDING shows the
        // pause icon. Other states leave the views unchanged.
        when (mViewModel.recordStatus()) {
            RecordHelper.RecordState.IDLE -> {
                mBinding.ivRecording.setImageResource(R.drawable.ic_interreview_recording_start)
                mBinding.tvBtnRecording.text = "开始录音"
            }
            RecordHelper.RecordState.RECORDING -> {
                mBinding.ivRecording.setImageResource(R.drawable.ic_interreview_recording_pause)
                mBinding.tvBtnRecording.text = "正在录音"
            }
            RecordHelper.RecordState.PAUSE -> {
                mBinding.ivRecording.setImageResource(R.drawable.ic_interreview_recording_start)
                mBinding.tvBtnRecording.text = "继续录音"
            }
            else -> {}
        }
    }
    
    private fun onRecordClick(view: View?) {
        mViewModel.toggleRecordStatus()
    }
    
    private fun onExitClick(view: View?) {
        exitWithConfirm()
    }
    
    private fun onFinishClick(view: View?) {
        mViewModel.finishRecord()
    }
    
    /**
     * Tapping the toolbar title works the same as the rename icon.
     */
    private fun onRenameClick(view: View?) {
        showRenameDialog()
    }
    
    /**
     * Builds a fresh config on each call. With false, "cancel" moves on to the discard prompt
     * (true), whose cancel discards the recording through cancelRecord. In both prompts, retry
     * calls submit again, and its result comes back through submitResultLiveData.
     */
    private fun showSaveDialog(isFromRecord: Boolean) {
        CommonDialogConfigEntity().run {
            backCancelAble = false
            touchOutsideCancelAble = false

            if (isFromRecord) {
                title = "提醒"
                content = "确认放弃本次复盘吗？放弃后录音文件将丢失"
                cancelText = "放弃并退出"
                cancelCallback = {
                    mViewModel.cancelRecord()
                }
                confirmText = "重试"
                confirmCallback = {
                    mViewModel.submit()
                }
            } else {
                title = "文件保存失败"
                content = "网络异常，文件保存失败"
                cancelText = ValuesUtils.getString(com.elvovel.app.nc_core.R.string.btn_str_cancel)
                cancelCallback = {
                    showSaveDialog(true)
                }
                confirmText = "重试"
                confirmCallback = {
                    mViewModel.submit()
                }
            }


            // The config is applied to the shared dialog before each show, so it replaces whatever
            // the previous prompt set.
            saveFailedDialog.setDialogData(this)
            saveFailedDialog.show()
        }
    }

    /**
     * override
     */
    override fun buildView() {
        initToolBar()
    }

    override fun getViewBelowStatusBar(): View = mBinding.toolbar

    override fun initLiveDataObserver() {
        // The view model emits the permissions it needs; each emission starts a new request,
        // observed for the activity's lifecycle.
        mViewModel.permissionLiveData.observe(this) { permissions ->
            PermissionRequester2
                .with(this)
                .requestPermissions(
                    permissions,
                    android.util.Pair("录音需要访问麦克风", "")
                ).observe(this) { permissionResult ->
                    val permissionMap = permissionResult.permissionsResultMap
                    // Only RECORD_AUDIO is checked. A missing entry compares unequal to GRANTED
                    // and ends in the failure toast.
                    if (permissionMap[Manifest.permission.RECORD_AUDIO] == PackageManager.PERMISSION_GRANTED) {
                        // Toggling again after the grant makes the record tap that triggered the
                        // request take effect.
                        mViewModel.toggleRecordStatus()
                    } else {
                        Toaster.showToast("获取录音权限失败")
                    }
                }
        }

        mViewModel.refreshViewLiveData.observe(this) {
            updateRecordViews()
        }

        mViewModel.timeTickLiveData.observe(this) {
            mBinding.tvRecordingTime.text = StringUtil.check(it)
        }

        mViewModel.recordFinishedLiveData.observe(this) {
            onRecordFinish()
        }

        // The confirm button leads to the same rename-then-submit path as a normal finish; back
        // and outside-touch cannot close the dialog.
        mViewModel.forceStoppedLiveData.observe(this) {
            CommonDialog.with(this)
                .title("录制中断提示")
                .content("文件大小已达最大限制，如需继续录制请重新创建录音文件")
                .confirm("我知道了") {
                    onRecordFinish()
                }
                .backCancelAble(false)
                .touchOutsideCancelAble(false)
                .show()
        }

        mViewModel.loadingLiveData.observe(this) {
            handleLoading(it)
        }
        mViewModel.submitResultLiveData.observe(this) {
            handleSubmitResult(it)
        }
        mViewModel.dfChangedLiveData.observe(this) {
            handleDfChanged(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in processLogic, so the callback does not outlive the activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            audioRecordingCallback?.let {
                val audioManager = getSystemService(Context.AUDIO_SERVICE) as? AudioManager
                audioManager?.unregisterAudioRecordingCallback(it)
            }
        }
    }

    /**
     * The system back key gets the same discard confirmation as the toolbar back icon.
     */
    override fun processBackEvent() {
        exitWithConfirm()
    }

    override fun processLogic() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            audioRecordingCallback?.let {
                val audioManager = getSystemService(Context.AUDIO_SERVICE) as? AudioManager
                // A null handler makes AudioManager deliver callbacks on the main looper, so the
                // warning dialog is shown on the UI thread.
                audioManager?.registerAudioRecordingCallback(
                    it,
                    null
                )
            }
        }
    }

    /**
     * Each view is bound to a thin wrapper that forwards to the view model or a dialog.
     */
    override fun setListener() {
        mBinding.ivRecording.setOnClickListener { onRecordClick(it) }
        mBinding.vBtnCancel.setOnClickListener { onExitClick(it) }
        mBinding.vBtnFinish.setOnClickListener { onFinishClick(it) }
        mBinding.toolbar.getTitleView().setOnClickListener { onRenameClick(it) }
    }
}
