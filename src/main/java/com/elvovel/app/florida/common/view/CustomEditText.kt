/*
 * Builds a framed text input with an optional introduction row: init inflates the layout, reads
 * XML attributes into fields, applies them in updateData and then wires the clear icon. The icon
 * shows only while showClear is set, the view has focus and the trimmed text is not empty; it is
 * refreshed on every edit and focus change, and a touch released over it empties the field.
 * setErrorVisible swaps the frame background, and the next edit restores the normal one.
 */
package com.elvovel.app.florida.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils

/**
 * 自定义编辑框
 */
class CustomEditText(context: Context, val attr: AttributeSet? = null) :
    LinearLayoutCompat(context, attr) {

    /**
     * Set by setErrorVisible; while true, every text change puts back the normal frame background.
     */
    private var isError = false

    private var layoutPaddingLeft = 0

    private var layoutPaddingRight = 0

    /**
     * These lookups resolve on first use, which works because init inflates the layout before
     * initAttr touches any of them.
     */
    private val mEditText: EditText by lazy { findViewById(R.id.edit_text_common_input) }

    private val mIntroduction: TextView by lazy { findViewById(R.id.tv_common_introduction) }

    private val mPageLayout: RelativeLayout by lazy { findViewById(R.id.rl_edit_page) }

    private val normalBackground by lazy {
        ValuesUtils.getDrawableById(R.drawable.bg_common_edit_text)
    }
    private val errorBackground by lazy {
        ValuesUtils.getDrawableById(R.drawable.bg_common_edit_text_error)
    }

    private var showClear = true

    private var hasIntroduction = true

    private var editHint = ""

    private var introduction = ""

    /**
     * Kept as a hex string and turned into an int by StringUtil.hexStringToInt in updateData;
     * inputType or imeOptions set in XML replaces this default.
     */
    private var inputType = "0x00000001"

    private var imeOptions = "0x00000000"

    init {
        LayoutInflater.from(context).inflate(R.layout.view_edit_text_common, this, true)
        initAttr()
    }

    @SuppressLint("ResourceType")
    private fun initAttr() {
        // Values are read by index into the CustomEditText styleable, so each index must match the
        // declared attribute order; attributes left unset keep the field defaults.
        val customAttr = context.obtainStyledAttributes(attr, R.styleable.CustomEditText)
        showClear = customAttr.getBoolean(7, showClear)
        customAttr.getString(6)?.run {
            introduction = this
        }
        customAttr.getString(2)?.run {
            editHint = this
        }
        hasIntroduction =
            customAttr.getBoolean(3, hasIntroduction)
        layoutPaddingLeft =
            customAttr.getDimension(4, 0f).toInt()
        layoutPaddingRight =
            customAttr.getDimension(5, 0f).toInt()
        customAttr.recycle()

        val customInputEditTypedArray = context.obtainStyledAttributes(
            attr,
            intArrayOf(
                android.R.attr.inputType,
                android.R.attr.imeOptions
            )
        )
        customInputEditTypedArray.getString(0)?.run {
            inputType = this
        }
        customInputEditTypedArray.getString(1)?.run {
            imeOptions = this
        }
        customInputEditTypedArray.recycle()
        // updateData must run after both arrays are read, and showClearIcon sets the starting icon
        // before the listeners attach.
        updateData()
        showClearIcon()
        setClearListeners()
    }

    private fun isClearArea(x: Float): Boolean = mEditText.run {
        // Index 2 of compoundDrawables is the right-hand drawable. With width 300,
        // compoundPaddingRight 40, the EditText's paddingRight 10 and this layout's paddingRight
        // 0, x counts as a hit from 250 to 290.
        if (compoundDrawables[2] != null
            &&
            x >= (this.width
                    - this.compoundPaddingRight
                    - this.paddingRight
                    - this@CustomEditText.paddingRight)
            && x <= (this.width
                    - this@CustomEditText.paddingRight
                    - this.paddingRight)
        ) {
            return true
        }
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setClearListeners() = mEditText.run {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                showClearIcon()
                // Editing clears the red frame, but isError stays true until
                // setErrorVisible(false), so every later edit sets the normal background again.
                if (isError) {
                    mPageLayout.background = normalBackground
                }
            }
        })
        setOnFocusChangeListener { _, hasFocus ->
            showClearIcon(hasFocus)
        }
        setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                val x: Float = event.x
                // Only the release position is tested, so a press that starts elsewhere and lifts
                // over the icon still clears the field.
                if (isClearArea(x)) {
                    setText(null)
                }
            }
            super.onTouchEvent(event)
        }
    }

    /**
     * The default argument reads this layout's hasFocus at call time, which is true when the inner
     * EditText holds focus; the focus listener passes the new state itself.
     */
    private fun showClearIcon(hasFocus: Boolean = hasFocus()) {
        val icon =
            if (showClear && hasFocus && !TextUtils.isEmpty(mEditText.text?.trim())) {
                ValuesUtils.getDrawableById(R.drawable.icon_login_password_clear)
            } else {
                null
            }
        mEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
    }

    private fun updateData() {
        if (hasIntroduction) {
            findViewById<LinearLayout>(R.id.ll_common_introduction).visibility = View.VISIBLE
            mIntroduction.text = introduction
        } else {
            findViewById<LinearLayout>(R.id.ll_common_introduction).visibility = View.GONE
        }
        mIntroduction.text = introduction
        mEditText.hint = editHint
        mPageLayout.setPadding(layoutPaddingLeft, 0, layoutPaddingRight, 0)

        // With no introduction and no left frame padding, the text gets 16dp of its own left inset
        // instead.
        if (!hasIntroduction && layoutPaddingLeft == 0) {
            val padding16 = DensityUtils.dp2px(context, 16f)
            mEditText.setPadding(
                padding16,
                mEditText.paddingTop,
                mEditText.paddingEnd,
                mEditText.paddingBottom
            )
        }
        mEditText.inputType = StringUtil.hexStringToInt(inputType)
        mEditText.imeOptions = StringUtil.hexStringToInt(imeOptions)
    }

    /**
     * 调整边框 padding Left ，显示边距也能调整
     *
     * @param layoutPaddingLeft padding
     */
    fun changePaddingLeft(layoutPaddingLeft: Int) {
        this.layoutPaddingLeft = layoutPaddingLeft
        mPageLayout.setPadding(this.layoutPaddingLeft, 0, layoutPaddingRight, 0)
        // The left inset is reset to 0 and the 16dp rule from updateData is applied again, so
        // moving the frame padding away from 0 removes that inset.
        mEditText.setPadding(0, mEditText.paddingTop, mEditText.paddingRight, mEditText.paddingBottom)
        if (!hasIntroduction && this.layoutPaddingLeft == 0) {
            val padding16 = DensityUtils.dp2px(context, 16f)
            mEditText.setPadding(
                padding16,
                mEditText.paddingTop,
                mEditText.paddingEnd,
                mEditText.paddingBottom
            )
        }
    }

    /**
     * 调整边框 padding right ，显示边距也能调整
     *
     * @param layoutPaddingRight padding
     */
    fun changePaddingRight(layoutPaddingRight: Int) {
        this.layoutPaddingRight = layoutPaddingRight
        mPageLayout.setPadding(layoutPaddingLeft, 0, this.layoutPaddingRight, 0)
    }

    /**
     * @param isError 错误提示
     */
    fun setErrorVisible(isError: Boolean) {
        mPageLayout.background =
            if (isError) {
                errorBackground
            } else {
                normalBackground
            }
        this.isError = isError
    }

    /**
     * 设置编辑框显示内容
     */
    fun setText(content: String?) {
        mEditText.setText(content ?: "")
    }

    /**
     * 按指定的 BufferType 设置编辑框显示内容
     */
    fun setText(content: String?, bufferType: TextView.BufferType = TextView.BufferType.NORMAL) {
        // A call with only the content resolves to the one-argument overload above, because Kotlin
        // prefers the candidate that needs no default values.
        mEditText.setText(content ?: "", bufferType)
    }

    fun getEditText(): EditText {
        return mEditText
    }

    /**
     * 获取输入文本
     *
     * @return 输入文本
     */
    fun getText(): String = mEditText.text?.toString() ?: ""
}
