package com.elvovel.app.ncquestionbank.guideMorePaper.view

import androidx.recyclerview.widget.LinearLayoutManager
import com.elvovel.app.nc_core.structure.base.NCBaseActivity
import com.elvovel.app.ncquestionbank.databinding.ActivityDialogGuideMorePaperBinding
import com.elvovel.app.ncquestionbank.guideMorePaper.vm.GuideMorePaperDialogVM

/**
 * 真题引导弹窗：专项练习全对后，列出推荐的真题（RecommendPaperHolder）；关闭或去首页题库看真题。
 */
class GuideMorePaperDialogActivity : NCBaseActivity<ActivityDialogGuideMorePaperBinding, GuideMorePaperDialogVM>() {

    override fun buildView() {
        super.buildView()
        mBinding.papersList.layoutManager = LinearLayoutManager(this)
        // The list adapter is owned by the view model, not by this activity.
        mBinding.papersList.adapter = mViewModel.adapter
    }

    override fun setListener() {
        super.setListener()
        mBinding.closeButton.setOnClickListener { finish() }
        // goHome receives the button's label text as it is currently shown.
        mBinding.goText.setOnClickListener { mViewModel.goHome(mBinding.goText.text.toString()) }
    }
}
