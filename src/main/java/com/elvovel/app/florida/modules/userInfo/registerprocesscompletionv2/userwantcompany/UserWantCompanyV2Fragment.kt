/*
 * Runs the register step where the user picks companies to follow. It adds a company picker view
 * into the shared background layout, binds it to two lists kept in UserWantCompanyV2ViewModel, and
 * keeps a selected-count label up to date. Companies picked in the search sheet arrive as EventBus
 * CompanyItemBean events. Leaving the page, by Next or Skip, saves the selection either to the
 * server or locally, depending on whether a nickname step still follows.
 */
package com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.userwantcompany

import android.os.Bundle
import android.view.View
import com.elvovel.app.florida.databinding.LayoutUserRegisterProcessBgBinding
import com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.BaseRegisterProcessFragment
import com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.info.GroupInfo
import com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.info.RegisterPageStep
import com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.subview.UserWantCompanyV2View
import com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.util.RegisterProcessUtil
import com.elvovel.app.florida.common.view.NCFlutterBottomSheet
import com.elvovel.app.flutterbusiness.event.CompanyItemBean
import com.elvovel.app.flutterbusiness.fm.JobFilterFragment
import com.elvovel.app.nc_core.trace.Gio
import org.greenrobot.eventbus.Subscribe
import unnamed.gone
import unnamed.visible

class UserWantCompanyV2Fragment: BaseRegisterProcessFragment<LayoutUserRegisterProcessBgBinding, UserWantCompanyV2ViewModel>() {
    /**
     * Defaults to true, is returned by isEventBusEnable(), and is changed only through
     * setEventBusEnable.
     */
    private var isEventBusEnable = true
    /**
     * Stays null until buildView runs, and later access goes through safe calls, so anything bound
     * to it before then is silently skipped.
     */
    private var mUserWantCompanyV2View: UserWantCompanyV2View? = null
    override val title: String
        get() = "招聘动态更快获取 ${pageInfo.step}/${pageInfo.stepTotal}"
    override val content: String
        get() = "关注感兴趣的企业，招聘动态实时掌握"
    override val pageInfo: RegisterPageStep
        get() = RegisterPageStep.USER_WANT_COMPANY

    override fun isEventBusEnable(): Boolean {
        return isEventBusEnable
    }

    override fun buildView() {
        super.buildView()
        // A new subview is made on each build, but the adapters it shows live in the ViewModel, so
        // their contents outlast the view.
        mUserWantCompanyV2View = UserWantCompanyV2View(requireContext()).also {
            mBinding.clBaseContainer.addView(it)
        }
        mUserWantCompanyV2View?.mBinding?.rvRecommendCompanies?.adapter = mViewModel.recommendCompanyAdapter

        mUserWantCompanyV2View?.mBinding?.rvSelectedCompany?.adapter = mViewModel.selectedCompaniesAdapter

        // Next is enabled with nothing selected, so an empty selection can be submitted.
        setEnableNext(true)
        mBinding.tvRegisterBaseSkip.visibility = View.VISIBLE

        mBinding.ivGiftsPacks.visible()
        mBinding.tflTail.visible()

        // Sets the counter from the current selection; after that, itemModifyListener keeps it
        // current.
        mUserWantCompanyV2View?.mBinding?.tvSelectedCompany?.text = "${mViewModel.selectedCompaniesAdapter.companyList.size}/10"

        Gio.track("informationPageClick", hashMapOf("pageName_var" to "关注企业"))

    }

    override fun processLogic() {
        super.processLogic()
        // Fetches only when no recommendations are loaded yet, so an adapter that already holds
        // data is not refilled. A missing jobIdList falls back to an empty list.
        if (mViewModel.recommendCompanyAdapter.companyList.isEmpty()) {
            val selectedJobs = argumentsBundle?.getIntegerArrayList("jobIdList") ?: arrayListOf()
            mViewModel.getRecommendCompanies(selectedJobs)
        }
    }

    override fun setEventBusEnable(isEventBusEnable: Boolean) {
        this.isEventBusEnable = isEventBusEnable
    }

    override fun setListener() {
        super.setListener()
        mUserWantCompanyV2View?.mBinding?.llSearchCompany?.setOnClickListener {
            val params = HashMap<String, Any>()
            // Opens the company filter as a bottom sheet with empty params, hosted by the child
            // fragment manager.
            NCFlutterBottomSheet.getInstance(JobFilterFragment::class.java,"filter/companySimpleFilter",params).show(childFragmentManager, "companySimpleFilter")
        }

        mViewModel.selectedCompaniesAdapter.itemModifyListener = {
            mUserWantCompanyV2View?.mBinding?.tvSelectedCompany?.text = "${it.size}/10"
        }

        mBinding.tvRegisterBaseSkip.setOnClickListener {
            // Skip goes through the same nextPage path as Next, so it also tracks and saves the
            // current selection.
            nextPage()
        }

        // Tapping anywhere on the root hides the tail view that buildView made visible.
        mBinding.root.setOnClickListener {
            mBinding.tflTail.gone()
        }

    }

    override fun nextPage(bundle: Bundle?) {
        mViewModel.gioTrack()
        // When a nickname step comes next, the selection is sent to the server now. Otherwise it
        // is stored through RegisterProcessUtil and saved progress is marked finished before the
        // base class moves on.
        if (mActivityViewMode.showNickNameUpdate) {
            mViewModel.saveRecommendCompanies()
        } else {
            mViewModel.saveRecommendCompanies(true)
            RegisterProcessUtil.savePageInfo(GroupInfo(RegisterPageStep.USER_COMPLETION_FINISH))
        }
        super.nextPage(bundle)
    }

    override fun nextPageContent(): String? {
        // The button shows the enter-app label when no nickname step follows.
        return if (mActivityViewMode.showNickNameUpdate) super.nextPageContent() else "进入APP"
    }

    @Subscribe
    fun onEvent(company: CompanyItemBean) {
        mViewModel.selectedCompaniesAdapter.addData(company)
    }

}
