/*
 * Dialog built on CommonDialog that inflates its own view-binding layout and shows a fixed guide
 * message. It also offers defaultConfig, which carries a title, a confirm label and a confirm
 * action that closes the dialog.
 */
package com.elvovel.app.florida.modules.homeQuestionBankV2.cunsomView

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.elvovel.app.florida.R
import com.elvovel.app.florida.databinding.DialogQuestionBanklVipGuideBinding
import com.elvovel.app.nowcoderuilibrary.dialog.classes.entity.BaseDialogConfigEntity
import unnamed.CommonDialog
import unnamed.visible

class QuestionBankV2VipGuideDialog @JvmOverloads constructor(
    context: Context,
    themeResId: Int = R.style.NCDialog,
) : CommonDialog(context, themeResId) {

    private lateinit var mGuideBinding: DialogQuestionBanklVipGuideBinding

    /**
     * mGuideBinding is set here, so setDialogData must run after getContentView or the lateinit access
     * throws.
     */
    override fun getContentView(): View {
        mGuideBinding = DialogQuestionBanklVipGuideBinding.inflate(LayoutInflater.from(context))
        return mGuideBinding.root
    }

    override fun setDialogData(config: BaseDialogConfigEntity?) {
        super.setDialogData(config)
        // The content text does not come from config. It is always this fixed string, and the view
        // is then made visible.
        mGuideBinding.tvContent.text = "在这里练习会员专项题目，包括近半年最新名企真题"
        mGuideBinding.tvContent.visible()
    }

    /**
     * This is built when the object is constructed. Its confirm callback captures this dialog, so
     * invoking it dismisses this instance.
     */
    val defaultConfig: BaseDialogConfigEntity = BaseDialogConfigEntity().apply {
        title = "恭喜开通牛客会员"
        confirmText = "确认"
        confirmCallback = {
            dismiss()
        }
    }
}
