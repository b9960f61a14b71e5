/*
 * Programming question bank screen. buildView places ProgrammingQuestionBankFragment in
 * fl_fragment. The observer fades the top background by the ratio from ablRatioLiveData. The
 * listeners handle back and open a Flutter search route.
 */
package com.elvovel.app.ncquestionbank.programmingquestionbank.activity

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.elvovel.app.nc_core.route.service.app.FlutterService
import com.elvovel.app.nc_core.structure.base.NCBaseActivity
import com.elvovel.app.ncquestionbank.R
import com.elvovel.app.ncquestionbank.programmingquestionbank.fragment.ProgrammingQuestionBankFragment
import unnamed.ActivityProgrammingQuestionBankBinding
import com.elvovel.app.ncquestionbank.programmingquestionbank.vm.ProgrammingQuestionBankACViewModel as ProgrammingQuestionBankViewModel

class ProgrammingQuestionBankActivity : NCBaseActivity<ActivityProgrammingQuestionBankBinding, ProgrammingQuestionBankViewModel>() {

    override fun buildView() {
        super.buildView()
        // replace keeps a single fragment in the container. commitAllowingStateLoss avoids a crash
        // if the activity state is already saved.
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.fl_fragment, ProgrammingQuestionBankFragment()
            ).commitAllowingStateLoss()
    }

    override fun getViewBelowStatusBar(): View = mBinding.clTop

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.ablRatioLiveData.observe(this) {
            // A null ratio is skipped. Otherwise a ratio of 0 leaves the background fully opaque
            // and 1 makes it fully transparent.
            it ?: return@observe
            mBinding.topBackground.alpha = 1 - it
        }
    }

    override fun setListener() {
        super.setListener()
        mBinding.backButton.setOnClickListener { processBackEvent() }
        mBinding.searchButton.setOnClickListener {
            // The safe call skips startFlutter when ARouter returns no FlutterService, so the tap
            // then does nothing.
            ARouter.getInstance().navigation(FlutterService::class.java)?.startFlutter(
                "ncflutter://program/search", null
            )
        }
    }

}
