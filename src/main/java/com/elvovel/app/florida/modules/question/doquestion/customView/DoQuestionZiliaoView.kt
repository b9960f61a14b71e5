/*
 * Holds the shared content of a material question: setData keeps the ParentPack and passes its
 * content to the inflated question view.
 */
package com.elvovel.app.florida.modules.question.doquestion.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.databinding.LayoutDoquestionZiliaoBinding
import com.elvovel.app.florida.modules.question.doquestion.viewmodel.DoQuestionViewModel
import com.elvovel.app.ncquestionbank.common.widget.DoQuestionQuestionView

/**
 * 做题Fragment-Material-起泡题本体-子题容器 自定义View
 */
class DoQuestionZiliaoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var mBinding: LayoutDoquestionZiliaoBinding
    private var mParentPack: DoQuestionViewModel.ParentPack? = null

    init {
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // This keeps 200dp of empty space below the content.
        setPadding(0, 0, 0, DensityUtils.dp2px(context, 200F))
        mBinding = LayoutDoquestionZiliaoBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Only parentPack.content reaches the view; the child questions are not shown here.
     */
    fun setData(parentPack: DoQuestionViewModel.ParentPack) {
        mParentPack = parentPack
        mBinding.questionviewDoquestion.setParentPack(parentPack.content)
    }
}
