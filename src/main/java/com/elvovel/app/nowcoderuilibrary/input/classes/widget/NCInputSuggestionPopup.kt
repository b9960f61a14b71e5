/*
 * Shows suggestions in a focusable popup window with its own input field, anchored on an external
 * EditText supplied through bindEditText. Callers push results through setData, which stores them,
 * resolves the text to echo into the popup's field and shows the window. Typing in that field
 * reports each change through onInputChangedListener so new suggestions can be fetched. Tapping a
 * row reports its position and value and then hides the window. show does nothing until
 * bindEditText has run, because it needs the bound EditText as the window's parent.
 */
package com.elvovel.app.nowcoderuilibrary.input.classes.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.PopupWindow
import com.immomo.framework.cement.SimpleCementAdapter
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowcoderuilibrary.databinding.LayoutInputSuggestionBinding
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.app.nowcoderuilibrary.divider.classes.config.NCItemDecorationConfig
import com.elvovel.app.nowcoderuilibrary.input.classes.itemModel.NCInputSuggestionItemModel
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.LinearLayoutManagerWithSmoothScroller

class NCInputSuggestionPopup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : PopupWindow(context, attrs) {

    private var binding: LayoutInputSuggestionBinding =
        LayoutInputSuggestionBinding.inflate(LayoutInflater.from(context))
    private val suggestions by lazy { mutableListOf<InputSuggestionWrapper>() }
    /**
     * The bound field's text takes precedence over the text passed to setData, and the field
     * serves as the parent view for showAtLocation; it stays null until bindEditText runs.
     */
    private var inputEditText: EditText? = null
    /**
     * The last resolved query, rewritten into the popup's field each time the window opens and
     * handed to every row model.
     */
    private var currentText: String? = null

    var onItemClickListener: ((position: Int, value: Any?) -> Unit)? = null
    var onInputChangedListener: ((text: String) -> Unit)? = null

    private val adapter by lazy {
        SimpleCementAdapter().apply {
            setOnItemClickListener { _, _, position, model ->
                (model as? NCInputSuggestionItemModel)?.let {
                    // Reports the row's wrapped value and then closes the window, so a choice ends
                    // the session.
                    this@NCInputSuggestionPopup.onItemClickListener?.invoke(position, it.content.value)
                    hide()
                }
            }
        }
    }

    init {
        contentView = binding.root
        isFocusable = true
        isOutsideTouchable = true
        width = ViewGroup.LayoutParams.MATCH_PARENT
        // A background drawable is set so that dismissal on outside touches takes effect, while
        // the window stays transparent.
        setBackgroundDrawable(ColorDrawable(ValuesUtils.getColor(R.color.transparent)))
        binding.rvSuggestion.run {
            layoutManager = LinearLayoutManagerWithSmoothScroller(context)
            adapter = this@NCInputSuggestionPopup.adapter
            addItemDecoration(
                NCDividerDecoration.Builder(context).color(R.color.transparent)
                    .around(NCItemDecorationConfig.Around.NORMAL).height(18f).build()
            )
        }
        binding.vInput.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Only edits made while the field has focus count as user typing; updateText drops
                // focus around its setText, so echoed text is not reported back.
                if (binding.vInput.editText.hasFocus()) {
                    val text = s.toString()
                    onInputChangedListener?.invoke(text)
                    // Clearing the field closes the window, but the stored suggestions are kept.
                    if (text.isEmpty()) {
                        hide()
                    }
                }
            }
        })
    }

    private fun updateSuggestions(list: List<InputSuggestionWrapper>, text: String? = null) {
        suggestions.clear()
        suggestions.addAll(list)
        // The bound EditText wins: if it holds "kot" and text is "ko", currentText becomes "kot".
        // "ko" is used only when no EditText is bound or its text is null.
        currentText = inputEditText?.text?.toString() ?: text
        binding.vInput.editText.updateText(currentText ?: "")
        adapter.updateDataList(suggestions.map {
            NCInputSuggestionItemModel(
                it,
                currentText
            )
        })
    }

    fun bindEditText(et: EditText) {
        inputEditText = et
        binding.vInput.hint = et.hint?.toString() ?: ""
        binding.vInput.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Unlike the watcher in init, this one closes the window on an empty field whether
                // or not the field has focus.
                if (s.isNullOrEmpty()) {
                    hide()
                }
            }
        })
        binding.vInput.visibility = View.VISIBLE
    }

    fun hide() {
        // Guarding on isShowing lets hide be called repeatedly from the item click and from both
        // text watchers.
        if (isShowing) {
            dismiss()
        }
    }

    fun setData(list: List<InputSuggestionWrapper>?, text: String? = null) {
        // A null or empty list closes the window directly and leaves the stored suggestions as
        // they were.
        if (list.isNullOrEmpty()) {
            dismiss()
        } else {
            updateSuggestions(list, text)
            show()
        }
    }

    fun show() {
        // Does nothing if the window is already showing, if no suggestions are stored, or before
        // bindEditText has run.
        if (!isShowing && suggestions.isNotEmpty() && inputEditText != null) {
            binding.vInput.editText.updateText(currentText ?: "")
            binding.vInput.editText.requestFocus()
            val imm = binding.root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.run {
                // 弹出软键盘
                showSoftInput(binding.vInput.editText, InputMethodManager.SHOW_IMPLICIT)
                toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0)
            }
            val parent = inputEditText
            // The bound EditText only supplies the window token here; Gravity.CENTER with zero
            // offsets centers the popup in that window.
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        }
    }

    data class InputSuggestionWrapper(val content: String?, val value: Any?)

    /**
     * Clears focus around setText so the focus-gated watcher in init ignores the change, then
     * restores focus. The caret is put at the end: for "abc" the selection is 3.
     */
    fun EditText.updateText(text: String) {
        val hasFocus = hasFocus()
        if (hasFocus) {
            clearFocus()
        }
        setText(text)
        setSelection(text.length)
        if (hasFocus) {
            requestFocus()
        }
    }
}
