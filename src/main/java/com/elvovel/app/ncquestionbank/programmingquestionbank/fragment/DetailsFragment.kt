package com.elvovel.app.ncquestionbank.programmingquestionbank.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.ScreenUtils
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.ncquestionbank.databinding.LayoutProgramQuestionDetailBottomSheetBinding
import com.elvovel.app.ncquestionbank.programmingquestionbank.entity.QuestionDetails
import com.elvovel.app.ncquestionbank.programmingquestionbank.vm.FilterViewModel
import com.elvovel.app.nowcoderuilibrary.bottomsheet.NCBottomSheetDialog
import unnamed.Dismissible
import unnamed.NcHtmlTemplateHelper

/**
 * 题目详情底部弹层：按 id 拉取详情（标题 + 富文本内容），内容用网页显示。
 */
class DetailsFragment : NCBaseFragment<LayoutProgramQuestionDetailBottomSheetBinding, FilterViewModel>(), Dismissible {

    companion object {
        private const val KEY_ID = "id"

        fun show(manager: FragmentManager, id: String?) {
            // No sheet is shown for a null or empty id.
            if (id.isNullOrEmpty()) return
            val content = DetailsFragment().apply {
                arguments = Bundle().apply { putString(KEY_ID, id) }
            }
            NCBottomSheetDialog
                .withFixedHeight()
                .height(ScreenUtils.getScreenHeight(AppKit.getContext()) * 2 / 3)
                .content(content)
                .wrapHeight(false)
                .build()
                .show(manager, "ProgramQuestionDetails")
        }
    }

    /**
     * The sheet builder takes this fragment as its content through current.
     */
    override fun getCurrent(): Fragment = this

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        // Observed with the view lifecycle, so updates stop once the view is destroyed.
        mViewModel.questionDetailsLiveData.observe(viewLifecycleOwner) { showDetails(it) }
    }

    override fun processLogic() {
        super.processLogic()
        arguments?.getString(KEY_ID)?.let { mViewModel.getDetails(it) }
    }

    override fun setListener() {
        super.setListener()
        mBinding.closeImage.setOnClickListener { dismiss() }
    }

    private fun showDetails(details: QuestionDetails?) {
        // Null details leave the title and page as they were.
        details ?: return
        mBinding.titleText.text = details.title ?: ""
        // The content fills the #{html} placeholder of the shared template; missing content gives
        // an empty body.
        val html = NcHtmlTemplateHelper.getNCHtmlTemplate(null).replace("#{html}", details.content ?: "")
        mBinding.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }

    override fun dismiss() {
        // The interface default closes the sheet this fragment sits in as its parent.
        Dismissible.DefaultImpls.dismiss(this)
    }
}
