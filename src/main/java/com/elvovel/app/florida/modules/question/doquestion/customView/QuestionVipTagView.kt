/*
 * A frame that inflates a tag layout into itself and exposes only its title text.
 */
package com.elvovel.app.florida.modules.question.doquestion.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.databinding.LayoutQuestionVipTagBinding

class QuestionVipTagView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val mBinding: LayoutQuestionVipTagBinding

    init {
        // Wrap-content width and a 20dp height; a parent that adds this view with its own params
        // replaces these.
        setLayoutParams(
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                DensityUtils.dp2px(20f, context)
            )
        )
        // Passing this as root attaches the inflated views directly under the frame.
        mBinding = LayoutQuestionVipTagBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setText(text:String){
        mBinding.tvTitle.text = text
    }
}
