/*
 * A bottom-anchored, full-width comment input dialog. The host sets defaultInfo and the two
 * callbacks before showing it. onCreateView inflates the binding, and onViewCreated attaches the
 * text watcher, preloads the default text and opens the keyboard after a delay. onStart makes the
 * window transparent and pins it to the bottom. Pressing submit hides the keyboard, dismisses the
 * dialog and hands the typed text to submitCallback. The binding exists only between onCreateView
 * and onDestroyView.
 */
package com.elvovel.app.florida.modules.question.questionTerminalV2.customView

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
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.commonlib.utils.SystemUtils
import com.elvovel.app.florida.databinding.DialogQuestionTerminalV2CommentBinding

class QuestionTerminalV2CommentDialog : DialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so mBinding throws if it is read
     * outside that span.
     */
    private var _binding: DialogQuestionTerminalV2CommentBinding? = null
    protected val mBinding get() = _binding!!

    // 提交回调
    var submitCallback: ((content: String) -> Unit)? = null

    // 文本变化回调
    var textChangeCallback: ((content: String) -> Unit)? = null

    // 默认评论内容
    var defaultInfo = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        PalLog.printD("QuestionTerminalV2CommentDialog onAttach")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog_fragment_full_width)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        getDialog()?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        getDialog()?.setCanceledOnTouchOutside(true)
        _binding = DialogQuestionTerminalV2CommentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing it drops the references to the destroyed views, so the fragment does not keep
        // them alive while it has no view.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            //宽高
            val window = dialog.window
            if (window != null) {
                //键盘
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                //背景透明
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                //底部显示
                val attributes = window.attributes
                // BOTTOM gravity combined with MATCH_PARENT width makes the panel span the bottom
                // edge of the screen. This code sits in onStart because the dialog's window exists
                // by then.
                attributes.gravity = Gravity.BOTTOM
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT
                window.attributes = attributes
                //去除dialog中布局父容器上下的内边距
                dialog.window!!.decorView.setPadding(0, 0, 0, 0)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The watcher is attached before the default text is set, so a non-empty defaultInfo
        // already fires it. That enables submit and reports the preloaded text through
        // textChangeCallback.
        mBinding.etQuestionTerminalV2Comment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Submit is enabled whenever the field holds at least one character, and
                // whitespace counts. For example, "  " enables it.
                mBinding.tvQuestionTerminalV2CommentSubmit.isEnabled = !(s.isNullOrEmpty())
                s?.let { textChangeCallback?.invoke(it.toString()) }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        if (defaultInfo.isNotEmpty()) {
            mBinding.etQuestionTerminalV2Comment.setText(defaultInfo)
            // Places the cursor after the last character. A 5-character default puts it at index
            // 5.
            mBinding.etQuestionTerminalV2Comment.setSelection(defaultInfo.length)
        }
        // Focus and the keyboard are requested 50 ms later, once the view is attached. Using
        // _binding?. skips this work if the view was destroyed during that delay.
        mBinding.etQuestionTerminalV2Comment.postDelayed({
            _binding?.etQuestionTerminalV2Comment?.apply {
                isFocusable = true
                isFocusableInTouchMode = true
                requestFocus()
                val inputManager: InputMethodManager =
                    mBinding.etQuestionTerminalV2Comment.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.showSoftInput(mBinding.etQuestionTerminalV2Comment, 0)
            }
        }, 50)
        mBinding.tvQuestionTerminalV2CommentSubmit.setOnClickListener {
            SystemUtils.hideKeyboard(activity)
            dismiss()
            // The text is read after dismiss() and passed to the callback as the full, untrimmed
            // field content.
            submitCallback?.invoke(mBinding.etQuestionTerminalV2Comment.text.toString())
        }
    }
}
