/*
 * Shows a company's original test papers as a paged list whose adapter, data and filter all live
 * in the view model. Scrolling to the end asks the view model for the next page, and its load
 * state drives the list's footer. Tapping a paper requires login, then starts that paper's test
 * and records a tracking event. Returning to the page rechecks data and posts a filter refresh
 * event for listeners.
 */
package com.elvovel.app.florida.modules.company.question.view

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.elvovel.app.florida.common.gio.GIOParams
import com.elvovel.app.florida.databinding.FragmentCompanyQuestionOriginalBinding
import com.elvovel.app.florida.fragments.BaseFragment
import com.elvovel.app.florida.modules.company.question.event.CompanyQuestionBankSiftRefreshEvent
import com.elvovel.app.florida.modules.company.question.viewmodel.CompanyOriginalQuestionViewModel
import com.elvovel.app.florida.modules.question.utils.ScoreUtil
import com.elvovel.app.florida.utils.CommonUtil
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.flutterbusiness.event.CompanyOriginalPaperSift
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.LinearLayoutManagerWithSmoothScroller
import org.greenrobot.eventbus.EventBus

class CompanyOriginalQuestionFragment : BaseFragment() {

    private lateinit var mBinding: FragmentCompanyQuestionOriginalBinding
    private val mViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
        ).get(CompanyOriginalQuestionViewModel::class.java)
    }

    /**
     * Registered as a field initializer, because result launchers must be registered before the
     * fragment starts. When the launched activity returns, the list reloads from scratch with
     * loadData(true), whatever the result code.
     */
    private val applyCompanyVPaperLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        it.resultCode
        mViewModel.loadData(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding = FragmentCompanyQuestionOriginalBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun buildView() {
        mBinding.rvList.layoutManager = LinearLayoutManagerWithSmoothScroller(requireContext())
        // The adapter is owned by the view model, so its items survive view recreation.
        mBinding.rvList.adapter = mViewModel.adapter
        // Adds 12 transparent spacing units between cards.
        mBinding.rvList.addItemDecoration(
            NCDividerDecoration.Builder(requireContext())
                .color(Color.TRANSPARENT)
                .height(12f)
                .build()
        )
    }

    override fun initLiveDataObserver() {
        mViewModel.loadMoreStatusLiveData.observe(this) {
            // Only Loading and Fail have their own footer states. Every other status, including
            // end of data, shows the footer as complete.
            when (it) {
                LoadMoreStatus.Loading -> {
                    mBinding.rvList.setLoadMoreStart()
                }
                LoadMoreStatus.Fail -> {
                    mBinding.rvList.setLoadMoreFailed()
                }
                else -> {
                    mBinding.rvList.setLoadMoreComplete()
                }
            }
        }

        // 企业机试数据上报：机试列表-列表点击
        mViewModel.itemClickedLiveData.observe(this) { paper ->
            if (ac == null || CommonUtil.isFastDoubleClick() || paper == null) {
                return@observe
            }
            LoginUtils.ensureLoginDo {
                // 开始机试
                val testPaperId = CommonUtil.getSafeNumber(paper.paperId).toLong()
                ScoreUtil.requestServerToStartCompanyPaperTest(testPaperId, paper.paperName, ac)
            }
            // Tracking sits outside ensureLoginDo, so it is recorded even when the login step does
            // not go on to start the test.
            Gio.track("testPaperClick",GIOParams().put(
                "questionBankType_var", "公司真题"
            ).put(
                "platform_var", "app"
            ).put(
                "pageName_var", "企业主页"
            ).get())

        }
    }

    override fun processLogic() {
        // A missing companyId argument becomes an empty string.
        mViewModel.companyId = arguments?.getString("companyId") ?: ""
    }

    override fun setListener() {
        // 滑动到底部，需要重新拉取部分数据
        mBinding.rvList.setOnLoadMoreListener {
            // false asks for the next page. The activity-result path passes true to reload from
            // the start.
            mViewModel.loadData(false)
        }
    }


    override fun onResume() {
        // Rechecks data on every resume and tells listeners to re-read the current filter.
        super.onResume()
        // 通知更新当前 Sift 信息
        mViewModel.checkData()
        EventBus.getDefault().post(CompanyQuestionBankSiftRefreshEvent())
    }

    fun onSiftChange(sift: CompanyOriginalPaperSift?) {
        // Passes the filter, null included, straight to the view model, which decides how to
        // reload.
        mViewModel.onSiftChanged(sift)
    }

    fun getSift(): CompanyOriginalPaperSift? {
        return mViewModel.getSift()
    }
}
