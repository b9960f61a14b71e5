/*
 * Provides a single-field editor for saving one phrase or greeting, started through the companion
 * launch helper, which packs type, id, initial content and title into intent extras. buildView
 * copies the type and id into the view model and sets the header, so those values must be in place
 * before a save is sent. setListener then wires a text watcher that keeps the counter and finish
 * button in step with the input, pre-fills the given content and raises the keyboard. Saving hands
 * the text to the view model's addWords, and the screen closes only when addWordsLiveData reports
 * true.
 */
package com.elvovel.app.nowpick.biz.message.chat.editcommonwords

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.structure.base.NCBaseActivity
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowpick.biz.message.chat.editcommonwords.vm.AddCommonWordsViewModel
import com.elvovel.app.nowpick.databinding.ActivityAddCommonWordsBinding
import com.elvovel.app.eventlib.R as EventLibR
import com.elvovel.app.nc_core.R as NCCommonR

class AddCommonWordsActivity : NCBaseActivity<ActivityAddCommonWordsBinding, AddCommonWordsViewModel>() {

    companion object {
        const val EXTRA_TYPE = "type"
        const val EXTRA_CONTENT = "content"
        const val EXTRA_TITLE = "title"
        const val EXTRA_ID = "id"
        const val TYPE_SALUTATION = 1 // 添加招呼语
        const val TYPE_COMMON_WORDS = 2 // 添加常用语

        /**
         * Only context and type are required: leaving id out stores a null extra, so mViewModel.id
         * reads back null, and content defaults to an empty string, so the pre-fill step still
         * runs.
         */
        fun launch(context: Context, type: Int, id: String? = null, content: String? = "", title: String = "添加常用语") {
            val intent = Intent(context, AddCommonWordsActivity::class.java)
            intent.putExtra(EXTRA_TYPE, type)
            intent.putExtra(EXTRA_CONTENT, content)
            intent.putExtra(EXTRA_TITLE, title)
            intent.putExtra(EXTRA_ID, id)
            context.startActivity(intent)
        }
    }
    /**
     * Upper bound on input length, checked against String.length in both the save guard and the
     * text watcher. The initial "0/300" label is written once in setListener, so changing this
     * value later leaves that label stale until the text next changes.
     */
    var charLimitedCount: Int = 300

    /**
     * 添加常用语/招呼语结果
     */
    private fun onAddWordsResult(success: Boolean?) {
        // A null or false result leaves the screen open with the typed text, so the user can tap
        // finish again.
        if (success == true) {
            finish()
        }
    }

    /**
     * 弹出软键盘
     */
    private fun onShowKeyboardClick(view: View) {
        focusInputAndShowKeyboard()
    }

    /**
     * 取消添加常用语/招呼语
     */
    private fun onCancelClick(view: View) {
        finish()
    }

    /**
     * 完成添加常用语/招呼语
     */
    private fun onSaveClick(view: View) {
        // Same length bound as the watcher uses. Empty or over-limit text is dropped without
        // feedback, so the greyed button is the only cue the user gets.
        if (mBinding.editCommonWord.text.toString().isNotEmpty()
            && mBinding.editCommonWord.text.length <= charLimitedCount) {
            mViewModel.addWords(mBinding.editCommonWord.text.toString())
        }
    }

    private fun focusInputAndShowKeyboard() {
        mBinding.editCommonWord.requestFocus()
        // The 50 ms delay lets the focus request take effect before the input method is asked to
        // show. SHOW_IMPLICIT lets the system decide whether to display it.
        mBinding.editCommonWord.postDelayed({
            // 显示软键盘
            showSoftKeyboard()
        }, 50)
    }

    private fun showSoftKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(mBinding.editCommonWord, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun buildView() {
        super.buildView()
        mBinding.tvTitle.paint.isFakeBoldText = true
        // A missing type extra falls back to TYPE_COMMON_WORDS. Any value other than
        // TYPE_SALUTATION is therefore handled as a common phrase and keeps the layout's default
        // hint.
        if (intent.getIntExtra(EXTRA_TYPE, TYPE_COMMON_WORDS) == TYPE_SALUTATION) {
            mViewModel.pageType = TYPE_SALUTATION
            mBinding.editCommonWord.hint = "请输入招呼语"
        } else {
            mViewModel.pageType = TYPE_COMMON_WORDS
        }
        mViewModel.id = intent.getStringExtra(EXTRA_ID)
        // launch always supplies a title, so the header is only blank when the activity is started
        // some other way.
        mBinding.tvTitle.text = intent.getStringExtra(EXTRA_TITLE)
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.addWordsLiveData.observe(this, ::onAddWordsResult)
    }

    override fun setListener() {
        super.setListener()
        mBinding.flEditContainer.setOnClickListener(::onShowKeyboardClick)
        // Starting label only. The pre-fill further down fires onTextChanged, which overwrites it
        // with the real count.
        mBinding.tvWordsCount.text = "0/${charLimitedCount}"
        mBinding.editCommonWord.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs before the null check, so the counter always shows the current length. For
                // example, 305 characters gives "305/300".
                mBinding.tvWordsCount.text = "${s?.length}/${charLimitedCount}"
                if (s == null) return
                // Blank or too-long text gives the grey, tinted finish button, and anything else
                // gives the green gradient. The tint is cleared in the green branch so the grey
                // tint does not cover the gradient. Example: 12 characters turns green, while 3
                // spaces or 301 characters turn grey.
                if (s.isBlank() || s.length > charLimitedCount) {
                    mBinding.tvFinish.setTextColor(
                        ValuesUtils.getColor(R.color.common_assist_text)
                    )
                    mBinding.tvFinish.background = ValuesUtils.getDrawableById(NCCommonR.drawable.bg_common_radius16)
                    mBinding.tvFinish.backgroundTintList = ColorStateList.valueOf(
                        ValuesUtils.getColor(NCCommonR.color.nccommon_tag_gray_bg)
                    )
                } else {
                    mBinding.tvFinish.setTextColor(
                        ValuesUtils.getColor(EventLibR.color.white)
                    )
                    mBinding.tvFinish.background = ValuesUtils.getDrawableById(R.drawable.bg_common_gradient_green)
                    mBinding.tvFinish.backgroundTintList = null
                }
                if (s.length > charLimitedCount) {
                    mBinding.tvWordsCount.setTextColor(
                        ValuesUtils.getColor(R.color.common_red)
                    )
                } else {
                    mBinding.tvWordsCount.setTextColor(
                        ValuesUtils.getColor(R.color.common_assist_text)
                    )
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        // The watcher is registered before this setText, so pre-filled content immediately gets
        // the right counter and button colours. Placing the cursor at content.length puts it after
        // the last character.
        val content = intent.getStringExtra(EXTRA_CONTENT)
        if (content != null) {
            mBinding.editCommonWord.setText(content)
            mBinding.editCommonWord.setSelection(content.length)
        }
        mBinding.editCommonWord.requestFocus()
        focusInputAndShowKeyboard()
        mBinding.ivBack.setOnClickListener(::onCancelClick)
        mBinding.tvFinish.setOnClickListener(::onSaveClick)
    }
}
