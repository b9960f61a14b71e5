/*
 * Screen for editing the nickname. It has a text field capped at 25 characters, a live counter, a
 * clear button, and a save button that validates the input before acting. When the screen is
 * started with the newRegister extra, a valid nickname is returned to the caller as the activity
 * result. Otherwise it is sent through UserInfoViewModel.updateNickname, and the screen closes
 * whenever that view model's result LiveData emits.
 */
package com.elvovel.app.florida.modules.userInfo

import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.databinding.ActivityUpdateNicknameBinding
import com.elvovel.app.florida.modules.userInfo.viewModel.UserInfoViewModel
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar
import com.elvovel.baselib.structure.base.view.BaseBindingActivity
import org.apache.commons.lang3.StringUtils
import unnamed.UserInfoManager2

/**
 * 更新昵称
 */
class UpdateNicknameActivity : BaseBindingActivity<ActivityUpdateNicknameBinding>() {

    /**
     * Created lazily on first use through the AndroidViewModel factory.
     */
    private val mViewModel: UserInfoViewModel by lazy {
        ViewModelProvider(ac, ViewModelProvider.AndroidViewModelFactory.getInstance(ac.application)).get(UserInfoViewModel::class.java)
    }

    private fun initToolBar() {
        mBinding.vToolBar.apply {
            setTitle("昵称修改")
            setIcons(
                mutableListOf(NCCommonSimpleToolbar.ToolbarIcon(R.drawable.ic_back_left_pink_arrow, "back")),
                null,
            ) { key, _ ->
                when(key) {
                    "back" -> {
                        this@UpdateNicknameActivity.finish()
                    }
                }
            }
        }
    }

    private fun refreshSubmitBtn() {
        // The save button dims to half opacity while the field is empty but stays clickable, so
        // submit() still has to do its own checks.
        mBinding.tvUpdateNicknameSave.alpha = if (mBinding.etUpdateNickname.text.isNullOrEmpty()) 0.5f else 1f
    }

    private fun submit() {
        val newNickname = mBinding.etUpdateNickname.text.toString()
        when {
            // isBlank also rejects whitespace-only input such as "   ", which the alpha check
            // treats as non-empty.
            StringUtils.isBlank(newNickname) -> {
                Toaster.showToast("昵称不能为空")
            }

            newNickname.contains("@") -> {
                Toaster.showToast("昵称中不能包含@符号")
            }

            else -> {
                // In the registration flow, the nickname goes back under the key nicknameResult
                // with RESULT_OK, and the screen finishes without calling the view model.
                if (intent.getBooleanExtra("newRegister", false)) {
                    Intent().apply {
                        putExtra("nicknameResult", newNickname)
                        setResult(RESULT_OK, this)
                    }
                    finish()
                    return
                }
                // If there is no cached user info, the save is skipped with no message.
                UserInfoManager2.userInfo?.let {
                    mViewModel.updateNickname(newNickname, it)
                }
            }
        }
    }

    override fun buildView() {
        super.buildView()
        initToolBar()
        mBinding.tvUpdateNicknameAttention.text = "昵称7天内只可修改一次"
        mBinding.etUpdateNickname.apply {
            // LengthFilter(25) caps input at 25 characters, which matches the x/25 counter.
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(25))
        }
        refreshSubmitBtn()
    }

    override fun getViewBelowStatusBar(): View {
        return mBinding.vToolBar
    }

    override fun processLogic() {
        // Any emission closes the screen, and the emitted value is not inspected.
        mViewModel.userUpdateNicknameResultLiveData.observe(this) {
            finish()
        }
    }

    override fun setListener() {
        super.setListener()
        mBinding.flSearchClear.setOnClickListener {
            mBinding.etUpdateNickname.setText("")
        }
        mBinding.tvUpdateNicknameSave.setOnClickListener {
            submit()
        }
        mBinding.etUpdateNickname.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(cs: CharSequence?, i1: Int, i2: Int, i3: Int) {

            }

            override fun onTextChanged(cs: CharSequence?, i: Int, i1: Int, i2: Int) {
                // Runs on every edit. For example, typing "abc" shows 3/25, sets full opacity and
                // shows the clear button, while clearing the field hides the button again.
                cs ?: return
                refreshSubmitBtn()
                mBinding.tvUpdateNicknameCount.text = "${cs.length}/25"
                mBinding.flSearchClear.visibility = if (cs.isEmpty()) View.GONE else View.VISIBLE
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })
    }
}
