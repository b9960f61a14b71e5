/*
 * Base for tag buttons that holds the text, checked flag and size, and pushes them onto the bound
 * view in refresh. Text color, typeface, padding and background come from abstract properties that
 * subclasses compute from the current state. Height and text size come from a TagStyle that
 * updateConfig clears and refills from the size enum before each redraw. The init block reads the
 * XML attributes first and only then calls refresh, because the property getters depend on those
 * fields.
 */
package com.elvovel.app.nowcoderuilibrary.button.classes.tag

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.updatePadding
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowcoderuilibrary.button.classes.NCBaseButton
import com.elvovel.app.nowcoderuilibrary.button.classes.NCTagButtonSizeEnum
import unnamed.TagStyle

abstract class NCTagBaseButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : NCBaseButton(context, attrs) {

    protected val mConfig = TagStyle()

    protected var mText: String
    protected var mIsChecked: Boolean
    protected var mSize: NCTagButtonSizeEnum

    @JvmOverloads
    fun setData(text: String? = null, size: NCTagButtonSizeEnum? = null, checked: Boolean? = null) {
        text?.let { this.mText = it }
        size?.let { this.mSize = it }
        checked?.let { this.mIsChecked = it }
        this.refresh()
    }

    fun refresh() = with(mBinding) {
        updateConfig()

        tvText.text = mText
        tvText.setTextColor(textColor)
        tvText.textSize = mConfig.textSize
        tvText.typeface = textStyle
        root.background = bgDrawable
        // The cast requires the root's layout params to be LinearLayoutCompat.LayoutParams; any
        // other type throws ClassCastException. The float sizes are truncated to whole pixels.
        val params = root.layoutParams as LinearLayoutCompat.LayoutParams
        params.height = mConfig.height.toInt()
        params.width = mConfig.width.toInt()
        root.layoutParams = params
        root.updatePadding(left = paddingHorizontal.toInt(), right = paddingHorizontal.toInt())
    }

    private fun updateConfig() {
        // Clearing first keeps values from a previous size from leaking through. Heights are
        // converted from dp to pixels, while text sizes stay as plain numbers that
        // TextView.textSize treats as sp.
        mConfig.clear()
        mConfig.apply {
            when(mSize) {
                NCTagButtonSizeEnum.SMALL -> {
                    height = dp2px(28f)
                    textSize = 12f
                }
                NCTagButtonSizeEnum.NORMAL -> {
                    height= dp2px(30f)
                    textSize = 14f
                }
                NCTagButtonSizeEnum.BIG -> {
                    height = dp2px(38f)
                    textSize = 14f
                }
            }
        }
    }

    abstract val textStyle: Typeface
    abstract val textColor: Int
    abstract val paddingHorizontal: Float
    abstract val cornerRadius: Float
    abstract val bgDrawable: Drawable

    init {
        context.obtainStyledAttributes(attrs, R.styleable.NCTagBaseButton).run {
            mText = getString(R.styleable.NCTagBaseButton_android_text) ?: ""
            mIsChecked = getBoolean(R.styleable.NCTagBaseButton_tChecked, false)
            // The size attribute is read as a raw string, which is null when absent, and getEnum
            // maps it to a size.
            mSize = NCTagButtonSizeEnum.getEnum(getString(R.styleable.NCTagBaseButton_tSize))
            recycle()
        }
        refresh()
    }
}
