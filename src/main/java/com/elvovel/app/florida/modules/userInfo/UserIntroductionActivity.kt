/*
 * Lets the user edit a personal introduction of up to 25 characters and save it. A live counter
 * shows the current length. Tapping save shows a progress dialog and asks the ViewModel to update
 * the text. Its LiveData returns a pair of a success flag and a string. On success, the cached
 * user info gets the new introduction, the screen closes and a toast confirms the change. On
 * failure, the string is shown as a toast.
 */
package com.elvovel.app.florida.modules.userInfo

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.databinding.ActivityUserIntroductionBinding
import com.elvovel.app.florida.modules.userInfo.viewModel.UserInfoViewModel
import com.elvovel.app.florida.utils.CacheUtil
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar
import com.elvovel.baselib.structure.base.view.BaseBindingActivity
import unnamed.DialogUtil

class UserIntroductionActivity : BaseBindingActivity<ActivityUserIntroductionBinding>() {

    /**
     * Created lazily on first use, in initIntroductionObserver or on the save tap.
     */
    private val mViewModel by lazy {
        ViewModelProvider(
            this.ac,
            ViewModelProvider.AndroidViewModelFactory.getInstance(this.ac.application)
        )[UserInfoViewModel::class.java]
    }

    private fun initIntroductionObserver() {
        // it.first is the success flag; it.second is the saved introduction on success, or the
        // message to show on failure.
        mViewModel.introductionUpdateLiveData.observe(this) {
            // Closes the dialog opened by the save tap, in both outcomes.
            DialogUtil.closeProgressDialog()
            if (it.first) {
                // A failure while updating the cache is only logged; the screen still closes and
                // reports success.
                try {
                    val userInfo = CacheUtil.getUserInfo()
                    userInfo?.also { ui ->
                        ui.introduction = it.second
                    }
                    CacheUtil.saveUserInfo(userInfo)
                } catch (e: Exception) {
                    PalLog.printE(e.message)
                }
                finish()
                Toaster.showToast("修改成功")
            } else {
                Toaster.showToast(it.second)
            }
        }
    }


    private fun initToolBar() {
        mBinding.vToolBar.apply {
            setTitle("个人简介")
            setIcons(
                mutableListOf(
                    NCCommonSimpleToolbar.ToolbarIcon(
                        R.drawable.common_icon_left_back,
                        "back"
                    )
                ), null
            ) { id, v ->
                if (id == "back") {
                    finish()
                }
            }
        }
    }

    override fun buildView() {
        super.processLogic()
        initToolBar()
        // Caps input at 25 characters, the same limit shown in the counter text.
        mBinding.etUserIntroduction.filters = arrayOf(InputFilter.LengthFilter(25))
        val introduction = intent.getStringExtra("introduction")
        if (introduction != null) {
            mBinding.etUserIntroduction.setText(introduction)
            // Puts the cursor after the pre-filled text so typing appends to it.
            mBinding.etUserIntroduction.setSelection(mBinding.etUserIntroduction.text.length)
        }
        mBinding.etUserIntroduction.requestFocus()
    }

    override fun getViewBelowStatusBar(): View? {
        return mBinding.vToolBar
    }

    override fun setListener() {
        mBinding.etUserIntroduction.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    // For example, 10 characters displays "10/25".
                    mBinding.tvUserIntroductionCount.text = s.length.toString() + "/25"
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // Each tap shows a new progress dialog and sends the current text; the observer closes
        // that dialog.
        mBinding.tvUserIntroductionSave.setOnClickListener {
            DialogUtil.startProgressDialog(this, "正在提交")
            mViewModel.updateUserIntroduction(mBinding.etUserIntroduction.text.toString())
        }
        // Registered here, so results are observed only after setListener has run.
        initIntroductionObserver()
    }
}
