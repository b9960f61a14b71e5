package com.elvovel.app.nowcoderuilibrary.input.classes.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowcoderuilibrary.databinding.LayoutNcInputBinding

/**
 * Text field with a title (required flag), a clear button, an optional view on its right and an error
 * line below. XML: android:text, android:hint, android:required, title.
 */
class NCInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument binding inflate attaches the layout's views straight to this
     * ConstraintLayout.
     */
    private val binding = LayoutNcInputBinding.inflate(LayoutInflater.from(context), this)

    val editText: EditText
        get() = binding.inputAreaBinding.etInput

    var text: String?
        get() = editText.text?.toString()
        set(value) {
            editText.setText(value)
            // Puts the cursor after the new text. A null value leaves an empty field and position
            // 0.
            editText.setSelection(editText.text?.length ?: 0)
        }

    var hint: String?
        get() = editText.hint?.toString()
        set(value) {
            editText.hint = value
        }

    /** A view shown at the right end of the field (for example a text button); null removes it. */
    var customRightView: View? = null
        set(value) {
            field = value
            binding.inputAreaBinding.llRightBox.removeAllViews()
            value?.let { binding.inputAreaBinding.llRightBox.addView(it) }
        }

    init {
        // Setting text here also moves the cursor to its end. The TypedArray is recycled once
        // every attribute is read.
        context.obtainStyledAttributes(attrs, R.styleable.NCInputLayout).run {
            text = getString(R.styleable.NCInputLayout_android_text)
            hint = getString(R.styleable.NCInputLayout_android_hint)
            val title = getString(R.styleable.NCInputLayout_title)
            // With no title the whole title row is hidden, the required flag included.
            binding.titleBinding.root.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.titleBinding.tvInputTitle.text = title
            binding.titleBinding.vFlagRequired.visibility =
                if (getBoolean(R.styleable.NCInputLayout_android_required, false)) View.VISIBLE else View.GONE
            recycle()
        }
        // Setting "" goes through the watcher below, which hides the clear button again.
        binding.inputAreaBinding.ivClear.setOnClickListener { text = "" }
        // The text from XML was set before the watcher exists, so the button's first state is set
        // here.
        updateClear()
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = updateClear()
        })
        // Starts with the error line hidden.
        setError(null)
    }

    private fun updateClear() {
        binding.inputAreaBinding.ivClear.visibility = if (editText.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** Shows the message under the field; null or empty hides the error line. */
    fun setError(msg: String?) {
        binding.groupError.visibility = if (msg.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The text is kept even when the line is hidden. It shows again only through another
        // setError call.
        binding.tvWarn.text = msg
    }

    companion object {
        /** A plain green text button to put at the right of the field. */
        @JvmStatic
        fun getDefaultTextButton(context: Context?, text: String, textSizeSp: Float, onClick: View.OnClickListener?): TextView {
            // A null context fails at once with IllegalArgumentException.
            val ctx = context ?: throw IllegalArgumentException("context")
            return TextView(ctx).apply {
                this.text = text
                gravity = Gravity.CENTER
                // Size in sp, so it follows the user's font scale.
                setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp)
                setTextColor(ValuesUtils.getColor(R.color.common_green_text, ctx))
                setOnClickListener(onClick)
            }
        }
    }
}
