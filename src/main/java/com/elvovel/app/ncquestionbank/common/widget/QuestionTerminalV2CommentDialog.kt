/*
 * Shows a dialog anchored to the bottom of the screen where the user types and submits a comment.
 * The caller sets defaultInfo and the two callbacks before showing it. onViewCreated prefills the
 * text, attaches a watcher that enables the submit button and forwards each change, and asks for
 * the keyboard after a short delay. onStart pins the window to the bottom at full width with a
 * transparent background. Submitting hides the keyboard, dismisses the dialog and passes the typed
 * text to submitCallback.
 */
package com.elvovel.app.ncquestionbank.common.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.elvovel.app.florida.commonlib.utils.SystemUtils
import com.elvovel.app.ncquestionbank.R
import com.elvovel.app.ncquestionbank.databinding.DialogQuestionTerminalV2CommentBinding

/**
 *   输入并提交评论的底部弹窗
 */
class QuestionTerminalV2CommentDialog: DialogFragment() {
    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that span throws.
     */
    private var _binding: DialogQuestionTerminalV2CommentBinding ?= null

    protected val binding: DialogQuestionTerminalV2CommentBinding
        get() = _binding!!

    /**
     * Called on every change, including the one caused by prefilling defaultInfo, because the
     * watcher is attached before setText runs.
     */
    var textChangeCallback:((String)->Unit)?= null
    var submitCallback:((String)->Unit)?= null

    // 为 edittext 设置默认值
    var defaultInfo = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, for the full-width theme to
        // take effect.
        setStyle(STYLE_NO_TITLE, R.style.dialog_fragment_full_width)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.run {
            // 去掉dialog的标题，需要在setContentView()之前
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // 设置可以触摸外面关闭
            setCanceledOnTouchOutside(true)
        }


        _binding = DialogQuestionTerminalV2CommentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.apply {
            // Asks the system to keep the keyboard open while the dialog has focus.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes = attributes.apply {
                gravity = Gravity.BOTTOM
                width = WindowManager.LayoutParams.MATCH_PARENT
            }
            // Clearing the decor padding lets the content reach both screen edges at full width.
            decorView.setPadding(
                0, 0, 0, 0
            )
        }
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.etQuestionTerminalV2Comment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Enabled for any non-empty text, whitespace included, so a single space enables
                // submit; before the first change the button keeps its state from the layout.
                binding.tvQuestionTerminalV2CommentSubmit.isEnabled = !(s == null || s.isEmpty())
                s?.let {
                    textChangeCallback?.invoke(it.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        if(!defaultInfo.isNullOrEmpty()) {
            binding.etQuestionTerminalV2Comment.setText(defaultInfo)
            binding.etQuestionTerminalV2Comment.setSelection(defaultInfo.length) // 光标移到原文末尾
        }
        // Delayed by 50 ms so the window is attached and focusable before the keyboard is
        // requested; the posted runnable reads _binding and does nothing if the view was
        // already destroyed.
        binding.etQuestionTerminalV2Comment.postDelayed({
            _binding?.etQuestionTerminalV2Comment?.apply {
                this.isFocusable = true
                this.isFocusableInTouchMode = true
                this.requestFocus()
                val manager = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                manager.showSoftInput(this, 0)
            }
        }, 50)
        binding.tvQuestionTerminalV2CommentSubmit.setOnClickListener { clickedView ->
            ViewClickInjector.viewOnClick(null, clickedView)
            SystemUtils.hideKeyboard(this.activity)
            this.dismiss()
            // The callback receives the whole text exactly as typed, with no trimming.
            submitCallback?.invoke(binding.etQuestionTerminalV2Comment.text.toString())
        }

    }
}
