/*
 * A login input widget made of an inflated layout that holds an introduction row, an EditText and
 * a surrounding RelativeLayout whose background shows normal or error state. Construction inflates
 * the layout and then reads the custom and system XML attributes; it applies them to the child
 * views and installs the listeners. A clear icon is drawn as the EditText's right compound
 * drawable, and an ACTION_UP touch inside its horizontal band empties the text. setErrorVisible
 * swaps the container background, and the text watcher puts back the normal background after any
 * edit.
 */
package com.elvovel.app.nc_login.customView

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

import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_login.R

/**
 * 登录输入框，带介绍文字和清空图标
 */
class LoginEditText constructor (context: Context, private val attrs: AttributeSet? = null): LinearLayoutCompat(context, attrs) {

    /**
     * Lazy lookups resolve on first access, so they only work once the layout has been inflated in
     * init.
     */
    private val mEditText by lazy {
        findViewById<EditText>(R.id.edit_text_common_input)
    }
    private val mIntroduction:  TextView by lazy {
        findViewById<TextView>(R.id.tv_common_introduction)
    }

    private val mPageLayout by lazy {
        findViewById<RelativeLayout>(R.id.rl_edit_page)
    }

    /**
     * Each background drawable is loaded once and reused whenever the error state is toggled.
     */
    private val normalBackground by lazy {
        ValuesUtils.getDrawableById(R.drawable.bg_login_edittext)
    }

    private val errorBackground by lazy {
        ValuesUtils.getDrawableById(R.drawable.bg_login_edittext_error)
    }

    /**
     * 是否可以显示清空图标
     */
    private var clearIconEnabled: Boolean = true

    /**
     * 是否有介绍
     */
    private var hasIntroduction: Boolean = true

    /**
     * 编辑框中间的底部文字
     */
    private var introductionText = ""

    /**
     * 默认输入框提示
     */
    private var hintText = ""

    /**
     * Pixel values applied as the left and right padding of mPageLayout.
     */
    private var innerPaddingLeft = 0

    private var innerPaddingRight = 0

    /**
     * 默认输入类型 文本
     */
    private var inputTypeValue = "0x00000001"

    /**
     * 默认IME选项  IME_ACTION_UNSPECIFIED
     */
    private var imeOptionsValue = "0x00000000"

    /**
     * 是否处于错误状态。
     */
    private var errorVisible = false

    init {
        // Inflating with attachToRoot true makes the layout's views children of this widget; this
        // must come before initAttr, which touches the lazy views.
        LayoutInflater.from(context).inflate(R.layout.view_login_edittext, this, true)
        initAttr()

    }


    @SuppressLint("ResourceType")
    private fun initAttr() {
        // 属性初始化
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LoginEditText)
        // Each read falls back to the field's current value when the attribute is absent.
        clearIconEnabled = typedArray.getBoolean(R.styleable.LoginEditText_show_clear, clearIconEnabled)
        introductionText = typedArray.getString(R.styleable.LoginEditText_introduction) ?: introductionText
        hintText = typedArray.getString(R.styleable.LoginEditText_edit_hint) ?: hintText
        hasIntroduction = typedArray.getBoolean(R.styleable.LoginEditText_has_introduction, hasIntroduction)
        // getDimension yields pixels as a float, which toInt truncates.
        innerPaddingLeft = typedArray.getDimension(R.styleable.LoginEditText_inner_padding_left, innerPaddingLeft.toFloat()).toInt()
        innerPaddingRight = typedArray.getDimension(R.styleable.LoginEditText_inner_padding_right, innerPaddingRight.toFloat()).toInt()
        typedArray.recycle()

        // Index 0 and 1 of the result follow the order of this array; the values are kept as
        // strings and only turned into ints by hexStringToInt in updateData.
        val systemTypedArray = context.obtainStyledAttributes(
            attrs, intArrayOf(android.R.attr.inputType, android.R.attr.imeOptions))
        inputTypeValue = systemTypedArray.getString(0) ?: inputTypeValue
        imeOptionsValue = systemTypedArray.getString(1) ?: imeOptionsValue
        systemTypedArray.recycle()

        // updateData applies the attributes, the icon is then set for the current focus, and the
        // listeners come last.
        updateData()
        showClearIcon(hasFocus())
        setClearListeners()
    }

    /**
     * Worked case: EditText width 300, compoundPaddingRight 48, EditText paddingRight 12 and
     * container paddingRight 0 give an accepted x band of 240 to 288.
     */
    private fun isClearArea(x: Float): Boolean {
        // 获得EditText的右侧图标位置
        val clearX = x >= (mEditText.width - mEditText.compoundPaddingRight - mEditText.paddingRight - paddingRight) &&
                x <= (mEditText.width - paddingRight - mEditText.paddingRight)
        // While the icon is hidden the right drawable is null, so taps never clear the text.
        return (mEditText.compoundDrawables[2] != null) && clearX
    }

    /**
     * 清空文字
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setClearListeners() {
        // 文本改变时对ClearIcon进行显示或隐藏
        mEditText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                sequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                sequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            // The error flag is left set, so every later edit sets the normal background again
            // until setErrorVisible(false) is called.
            override fun afterTextChanged(p0: Editable?) {
                showClearIcon(hasFocus())
                // 当文本发生变化，取消红色，聚焦状态下的重设Drawable事件
                if (errorVisible) {
                    mPageLayout.background = normalBackground
                }
            }
        })

        // 焦点改变时对ClearIcon进行显示或隐藏
        mEditText.onFocusChangeListener =
            OnFocusChangeListener { _: View?, hasFocus: Boolean -> showClearIcon(hasFocus) }

        // Clearing the text fires the watcher above, which hides the icon.
        mEditText.setOnTouchListener(OnTouchListener{ _: View?, event: MotionEvent ->
            if (event.action == MotionEvent.ACTION_UP) {
                if (isClearArea(event.x)) {
                    mEditText.setText(null)
                }
            }
            // super is this layout's onTouchEvent; a true result consumes the event and skips the
            // EditText's own touch handling.
            return@OnTouchListener super.onTouchEvent(event)
        })
    }

    /**
     * 显示ClearIcon
     *
     * @param hasFocus 当前焦点
     */
    private fun showClearIcon(hasFocus: Boolean) {
        // Whitespace-only text counts as empty after trim, so "   " shows no icon.
        val clearIcon =
            if (clearIconEnabled && hasFocus &&
                !TextUtils.isEmpty(mEditText.text?.trim()))
                ValuesUtils.getDrawableById(R.drawable.icon_login_password_clear)
            else null
        // Null on the other three sides removes any left, top or bottom compound drawables.
        mEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, clearIcon, null)
    }

    /**
     * Applies the stored attribute values to the child views; with no introduction and zero left
     * inner padding, the EditText gets a 16dp left padding instead.
     */
    private fun updateData() {
        if (hasIntroduction) {
            findViewById<LinearLayout>(R.id.ll_common_introduction).visibility = View.VISIBLE
            mIntroduction.text = introductionText
        } else {
            findViewById<LinearLayout>(R.id.ll_common_introduction).visibility = View.GONE
        }
        mIntroduction.text = introductionText
        mEditText.hint = hintText
        mPageLayout.setPadding(innerPaddingLeft, 0, innerPaddingRight,0)
        if (!hasIntroduction && innerPaddingLeft == 0) {
            val leftPadding = DensityUtils.dp2px(context, 16f)
            mEditText.setPadding(leftPadding, mEditText.paddingTop, mEditText.paddingEnd, mEditText.paddingBottom)
        }
        // 输入方式
        mEditText.inputType = StringUtil.hexStringToInt(inputTypeValue)
        // IME种类
        mEditText.imeOptions = StringUtil.hexStringToInt(imeOptionsValue)
    }

    /**
     * 改变EditText左边的偏移量。
     */
    fun changePaddingLeft(leftPadding: Int) {
        // The EditText's left padding is reset to 0 first, so a 16dp padding added earlier is
        // removed unless the same condition adds it back.
        innerPaddingLeft = leftPadding
        mPageLayout.setPadding(innerPaddingLeft, 0, innerPaddingRight, 0)
        mEditText.setPadding(0, mEditText.paddingTop, mEditText.paddingRight, mEditText.paddingBottom)
        if (!hasIntroduction && innerPaddingLeft == 0) {
            val newLeftPadding = DensityUtils.dp2px(context, 16f)
            mEditText.setPadding(newLeftPadding, mEditText.paddingTop, mEditText.paddingEnd, mEditText.paddingBottom)
        }
    }

    /**
     * 改变EditText右边的偏移量。
     */
    fun changePaddingRight(rightPadding: Int) {
        // Only the container padding changes; the EditText padding is left as is.
        innerPaddingRight = rightPadding
        mPageLayout.setPadding(innerPaddingLeft, 0, innerPaddingRight, 0)
    }

    fun getAttr(): AttributeSet? {
        return attrs
    }

    fun getEditText(): EditText {
        return mEditText
    }

    /** The same views for callers that read them as properties. */
    val editText: EditText @JvmName("editTextView") get() = mEditText
    /**
     * The JvmName annotations keep these getters from clashing with getEditText() and getText() on
     * the JVM.
     */
    val text: String @JvmName("textValue") get() = getText()

    /**
     * Returns "" instead of null.
     */
    fun getText(): String {
        return if (mEditText.text == null) ""
        else mEditText.text.toString()
    }

    /**
     * The flag stored here is what the text watcher checks.
     */
    fun setErrorVisible(isErrorVisible: Boolean) {
        mPageLayout.background = if (isErrorVisible) errorBackground else normalBackground
        this.errorVisible = isErrorVisible
    }

    /**
     * A call with only a string picks this overload over the one with a default bufferType; null
     * is stored as an empty string.
     */
    fun setText(text: String?) {
        mEditText.setText(text ?: "")
    }

    /**
     * null becomes an empty string here too.
     */
    fun setText(text: String?, bufferType: TextView.BufferType = TextView.BufferType.NORMAL) {
        mEditText.setText(text ?: "", bufferType)
    }
}
