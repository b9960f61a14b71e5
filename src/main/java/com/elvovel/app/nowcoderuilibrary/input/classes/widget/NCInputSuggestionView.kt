/*
 * Inline counterpart of the suggestion popup: the same input field and suggestion list live inside
 * a FrameLayout, and opening or closing just toggles its visibility. setData stores results and
 * shows the view, or clears and hides it when the list is null or empty. Typing in the inner field
 * reports changes through onInputChangedListener, and emptying it clears and hides the view.
 * Hiding always fires onDismissListener and a successful show fires onShownListener, so hosts can
 * react to both.
 */
package com.elvovel.app.nowcoderuilibrary.input.classes.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.immomo.framework.cement.SimpleCementAdapter
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowcoderuilibrary.databinding.LayoutInputSuggestionBinding
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.app.nowcoderuilibrary.divider.classes.config.NCItemDecorationConfig
import com.elvovel.app.nowcoderuilibrary.input.classes.itemModel.NCInputSuggestionItemModel
import com.elvovel.app.nowcoderuilibrary.input.classes.widget.NCInputSuggestionPopup.InputSuggestionWrapper
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.LinearLayoutManagerWithSmoothScroller
import unnamed.updateText

class NCInputSuggestionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: LayoutInputSuggestionBinding =
        LayoutInputSuggestionBinding.inflate(LayoutInflater.from(context), this, true)
    private val suggestions by lazy { mutableListOf<InputSuggestionWrapper>() }
    /**
     * The bound field's text takes precedence over the text passed to setData; unlike the popup,
     * show works without it.
     */
    private var inputEditText: EditText? = null
    private var currentText: String? = null

    var onItemClickListener: ((position: Int, value: Any?) -> Unit)? = null
    var onInputChangedListener: ((text: String) -> Unit)? = null
    var onDismissListener: (() -> Unit)? = null
    var onShownListener: (() -> Unit)? = null

    private val mAdapter by lazy {
        SimpleCementAdapter().apply {
            setOnItemClickListener { _, _, position, model ->
                (model as? NCInputSuggestionItemModel)?.let {
                    // A picked row reports its value, then drops all suggestions and hides, so a
                    // later show does nothing until setData supplies new ones.
                    this@NCInputSuggestionView.onItemClickListener?.invoke(position, it.content.value)
                    this@NCInputSuggestionView.clear()
                    hide()
                }
            }
        }
    }

    /**
     * Exposes the inner RecyclerView so hosts can adjust it beyond the setup done in init.
     */
    val rv: RecyclerView get() = binding.rvSuggestion

    init {
        rv.run {
            layoutManager = LinearLayoutManagerWithSmoothScroller(context)
            adapter = mAdapter
            addItemDecoration(
                NCDividerDecoration.Builder(context).color(R.color.transparent)
                    .around(NCItemDecorationConfig.Around.NORMAL).height(18f)
                    .build()
            )
        }
        binding.vInput.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Only focused edits count as typing and get reported; when the focused field
                // becomes empty, the view clears and hides.
                if (binding.vInput.editText.hasFocus()) {
                    val text = s.toString()
                    onInputChangedListener?.invoke(text)
                    if (text.isEmpty()) {
                        clear()
                        hide()
                    }
                }
            }
        })
    }

    private fun updateSuggestions(list: List<InputSuggestionWrapper>, text: String? = null) {
        suggestions.clear()
        suggestions.addAll(list)
        // Same precedence as the popup: if the bound field holds "kot" and text is "ko",
        // currentText becomes "kot".
        currentText = inputEditText?.text?.toString() ?: text
        binding.vInput.editText.updateText(currentText ?: "")
        mAdapter.updateDataList(suggestions.map {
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
                // Hides on an empty inner field regardless of focus, but unlike the init watcher
                // it keeps the stored suggestions.
                if (s.isNullOrEmpty()) {
                    hide()
                }
            }
        })
        binding.vInput.visibility = View.VISIBLE
    }

    fun clear() {
        // Empties both the adapter rows and the backing list, which show checks before opening.
        mAdapter.clearData()
        suggestions.clear()
    }

    fun hide() {
        // Fires onDismissListener on every call, even when the view is already gone.
        visibility = View.GONE
        onDismissListener?.invoke()
    }

    fun setData(list: List<InputSuggestionWrapper>?, text: String? = null) {
        if (list.isNullOrEmpty()) {
            clear()
            hide()
        } else {
            updateSuggestions(list, text)
            // Passes the resolved currentText rather than the raw text argument.
            show(currentText)
        }
    }

    fun show(text: String?) {
        // Shows only when suggestions are stored; the text argument replaces the inner field's
        // content and the field takes focus.
        if (suggestions.isNotEmpty()) {
            binding.vInput.editText.updateText(text ?: "")
            binding.vInput.editText.requestFocus()
            visibility = View.VISIBLE
            onShownListener?.invoke()
        }
    }
}
