/*
 * Shows a dialog-style screen that cannot be dismissed by tapping outside or pressing back, and
 * asks the user to set an avatar, a nickname, or both, as chosen by the NameHeaderUpdateInfo in
 * the intent. onCreate stores that info in the report view model before super.onCreate runs. The
 * view setup then reads it to choose which sections to show. NameHeaderUpdateViewModel runs the
 * nickname, random-nickname and avatar requests and returns results through LiveData observed in
 * initLiveDataObserver, while NameHeaderDialogViewModel holds the info and sends the show,
 * dismiss, click and update reports.
 */
package com.elvovel.app.florida.modules.userInfo.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.common.ExpandFunction.Companion.isNotNullAndNotEmpty
import com.elvovel.app.florida.commonlib.utils.InputFilterUtils
import com.elvovel.app.florida.databinding.LayoutDialogNameHeaderUpdateBinding
import com.elvovel.app.florida.modules.userInfo.HeaderUpdateUtils
import com.elvovel.app.florida.modules.userInfo.viewModel.NameHeaderDialogViewModel
import com.elvovel.app.florida.modules.userInfo.viewModel.NameHeaderUpdateViewModel
import com.elvovel.app.florida.utils.CommonUtil
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.nc_core.trace.Gio
import org.apache.commons.lang3.StringUtils
import unnamed.ImageDisplayer
import unnamed.UserInfoManager2
import unnamed.gone

/**
 * description ：昵称、头像未设置时的编辑功能
 */
class NameHeaderUpdateDialogActivity: BaseActivity() {


    /**
     * Assigned in loadViewLayout, so any access before that throws.
     */
    private lateinit var mBinding: LayoutDialogNameHeaderUpdateBinding
    /**
     * Both view models are created lazily through the application factory and scoped to this
     * activity.
     */
    val mViewModel: NameHeaderUpdateViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))[NameHeaderUpdateViewModel::class.java]
    }
    val mReportViewModel: NameHeaderDialogViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))[NameHeaderDialogViewModel::class.java]
    }


    override fun findViewById() {
        super.findViewById()
        mBinding.ivClose.setOnClickListener {
            finish()
        }
        // The hint shows the current nickname, and falls back to the prompt text only when the
        // user info or its nickname is null.
        val hint = UserInfoManager2.userInfo?.nickname ?: "设置昵称"
        mBinding.llInput.etUpdateNickname.hint = hint

        // With no info, nothing below is wired, not even the confirm button, and onCreate has
        // already called finish.
        mReportViewModel.nameHeaderUpdateInfo?.let { updateInfo ->
            if(updateInfo.updateHeader && updateInfo.updateNickname) {
                initUserHeaderView()
                initNicknameView()
                mBinding.tvNicknameTitle.text = "修改头像昵称获得更多互动"

            }else if(updateInfo.updateHeader) {
                initUserHeaderView()
                mBinding.tvNicknameTitle.text = "修改头像获得更多互动"
                mBinding.llInput.llInputRoot.visibility = View.GONE

            }else if(updateInfo.updateNickname) {
                initNicknameView()
                mBinding.tvNicknameTitle.text = "修改昵称获得更多互动"
                mBinding.ivBg.visibility = View.GONE
                mBinding.flHeader.visibility = View.GONE

            }

            // In header-only mode the avatar is uploaded by tapping it, so confirm just closes the
            // screen.
            mBinding.tvBtnConfirm.setOnClickListener {
                if(updateInfo.updateNickname) {
                    val nickname = mBinding.llInput.etUpdateNickname.text.toString()
                    // isBlank also rejects whitespace-only input such as "   ".
                    if(StringUtils.isBlank(nickname)) {
                        ToastUtils.showToast("昵称不能为空")
                        return@setOnClickListener
                    }
                    if(nickname.contains("@")) {
                        ToastUtils.showToast("昵称中不能包含@符号")
                        return@setOnClickListener
                    }
                    // The screen stays open until updateNicknameResult reports success.
                    mViewModel.updateNickname(mBinding.llInput.etUpdateNickname.text.toString())
                }else {
                    finish()
                }
            }
        }
    }

    /**
     * Left empty so the back key does not close the dialog.
     */
    override fun processBackEvent() {
        // 返回键不关闭弹窗
    }

    override fun loadViewLayout() {
        mBinding = LayoutDialogNameHeaderUpdateBinding.inflate(this.layoutInflater)
        setContentView(mBinding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setFinishOnTouchOutside(false)
        // finish does not stop this method. The reports below are guarded by let, but the Gio
        // event is still sent, and its value becomes the string "null" when the info is missing.
        mReportViewModel.nameHeaderUpdateInfo = intent?.getParcelableExtra("nameHeaderUpdateInfo")
        if(mReportViewModel.nameHeaderUpdateInfo == null) {
            finish()
        }
        mReportViewModel.nameHeaderUpdateInfo?.let {
            // Pairs with the report of 1 sent with the same info in onDestroy.
            mReportViewModel.reportDialogShowState(2, it)
        }
        Gio.track("picnicPopupView",
            mapOf("infoPerfectArea_var" to mReportViewModel.nameHeaderUpdateInfo?.from.toString()))
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        mReportViewModel.nameHeaderUpdateInfo?.let {
            mReportViewModel.reportDialogShowState(1, it)
        }
        super.onDestroy()
    }

    private fun initNicknameView() {
        // Confirm starts disabled and the watcher enables it for any non-blank text, including
        // text filled in by the random nickname.
        mBinding.tvBtnConfirm.isEnabled = false
        mBinding.llInput.etUpdateNickname.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mBinding.tvBtnConfirm.isEnabled = !s.isNullOrBlank()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // Assigning the array replaces any earlier filters, and input is capped at 25 characters
        // with a warning.
        mBinding.llInput.etUpdateNickname.filters =
            arrayOf(
                InputFilterUtils.WarningLengthFilter(25, "最多可输入25个字"),
                InputFilterUtils.CharFilter.nrCharFilter()
            )
        mBinding.llInput.tvRandomNickname.setOnClickListener {
            // Ignores rapid repeat taps so that only one random-nickname request is sent.
            if(CommonUtil.isFastDoubleClick()) return@setOnClickListener
            mReportViewModel.reportRandomNicknameClick()
            mViewModel.getRandomNickname()
        }
    }

    private fun initUserHeaderView() {
        UserInfoManager2.userInfo?.headImg?.let {
            ImageDisplayer.displayImage(it, mBinding.ivHeader)
        }
        mBinding.ivHeader.setOnClickListener {
            // The picked image is passed to updateHeaderImg, and its result arrives through
            // updateHeaderResultLiveData.
            HeaderUpdateUtils.updateHeader(this) {
                mViewModel.updateHeaderImg(it)
            }
        }

    }


    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.randomNicknameLiveData.observe(this) {
            // A null value means the request failed. Otherwise setText fills the field, and the
            // watcher enables confirm.
            if (it == null) {
                ToastUtils.showToast("数据请求失败")
                return@observe
            }
            mBinding.llInput.etUpdateNickname.setText(it)
        }
        mViewModel.updateHeaderResultLiveData.observe(this) {
            // Only a non-empty image path hides the mask, shows the new avatar and sends the
            // report.
            if(it.isNotNullAndNotEmpty()) {
                mBinding.ivHeaderMask.gone()
                it?.let {
                    ImageDisplayer.displayImage(it, mBinding.ivHeader)
                }
                mReportViewModel.reportHeaderUpdate()
            }
        }
        mViewModel.updateNicknameResult.observe(this) {
            // An empty string means success, and any other value is an error message shown as a
            // toast. A null value throws here.
            if(it!!.isEmpty()) {
                mReportViewModel.reportNicknameUpdate()
                ToastUtils.showToast("修改成功")
                finish()
            }else {
                ToastUtils.showToast(it)
            }
        }
    }
}
