/*
 * A radio button with a fixed background whose text color follows its checked state and whose
 * label comes from the name of an assigned BottomSheetItem.
 */
package com.elvovel.app.florida.modules.homeQuestionBank.customView

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import unnamed.BottomSheetItem

class QuestionBankRadioButton : AppCompatRadioButton {

    companion object {
        /**
         * Resolved once, on first use of the companion, and shared by every instance.
         */
        private val checkedTextColor = ValuesUtils.getColor(R.color.font_green)
        private val uncheckTextColor = ValuesUtils.getColor(R.color.standard_font_weak)
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defaultStyleAttributes: Int) : super(context, attributeSet, defaultStyleAttributes)

    var topListItem: BottomSheetItem? = null
        set(value) {
            // Assigning null stores null but leaves the current text as it was.
            field = value
            value?.apply {
                text = name
            }
        }

    init {
        setBackground(ValuesUtils.getDrawableById(R.drawable.bg_nc_radiobutton))
        // Color changes only through this listener, so a button that starts out checked keeps its
        // default text color until its state changes.
        setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                setTextColor(checkedTextColor)
            } else {
                setTextColor(uncheckTextColor)
            }
        }
    }
}
