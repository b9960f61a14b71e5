/*
 * Hosts a reusable interview question bank list inside a company page and keeps it in step with
 * the company's default job and the chosen filter. The view model loads that job for the company
 * id from the arguments, and the observer hands the job id and filter to the child list. Every job
 * arrival and every resume posts a refresh event. A missing job swaps the list for an error tip,
 * whose retry asks the view model to reload.
 */
package com.elvovel.app.florida.modules.company.question.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.loadFragments
import androidx.lifecycle.ViewModelProvider
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.databinding.FragmentCompanyQuestionInterviewBinding
import com.elvovel.app.florida.fragments.BaseFragment
import com.elvovel.app.florida.modules.company.question.event.CompanyQuestionBankSiftRefreshEvent
import com.elvovel.app.florida.modules.company.question.viewmodel.CompanyInterviewQuestionViewModel
import com.elvovel.app.florida.modules.question.interviewquestion.fragment.InterviewQuestionBankV2Fragment
import com.elvovel.app.florida.network.NetUtil
import com.elvovel.app.flutterbusiness.event.CompanyInterviewQueSiftData
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import org.greenrobot.eventbus.EventBus

class CompanyInterviewQuestionFragment: BaseFragment() {

    private lateinit var mBinding: FragmentCompanyQuestionInterviewBinding
    /**
     * The view model is created lazily on first use and scoped to this fragment, not to the
     * activity.
     */
    private val mViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
        ).get(CompanyInterviewQuestionViewModel::class.java)
    }
    private val mErrorTip by lazy { ErrorTip() }

    /**
     * Created in onCreateView. buildView and the job observer use it without checking, so they
     * rely on running after that.
     */
    private lateinit var questionListFragment: InterviewQuestionBankV2Fragment

    override fun buildView() {
        loadFragments(R.id.fl_container, 0, questionListFragment)
    }

    override fun initLiveDataObserver() {
        // A null job means loading failed, so the error tip replaces the list. A non-null job
        // clears any earlier error, then passes the job id before the filter so the child filters
        // within that job.
        mViewModel.defaultJobLiveData.observe(this) {
            if (it != null) {
                mErrorTip.dismiss()
                questionListFragment.setQuestionJobId(it.questionJobId.toString())
                questionListFragment.onSiftChange(mViewModel.interviewQueSift)
                EventBus.getDefault().post(CompanyQuestionBankSiftRefreshEvent())
            } else {
                showErrorLayout()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding = FragmentCompanyQuestionInterviewBinding.inflate(layoutInflater)

        // A new child instance is built each time the view is created, replacing any earlier one.
        questionListFragment = InterviewQuestionBankV2Fragment.newInstance(null).apply {
            // 给复用的 fragment 打上来源标识
            arguments?.putString("source", "企业主页")
        }

        return mBinding.root
    }

    override fun onResume() {
        // Rechecks data on every return to the page, and then notifies listeners to re-read the
        // current filter.
        super.onResume()
        // 通知更新当前 Sift 信息
        mViewModel.checkData()
        EventBus.getDefault().post(CompanyQuestionBankSiftRefreshEvent())
    }

    fun onSiftChange(sift: CompanyInterviewQueSiftData?) {
        // Calls made before onCreateView are dropped. The filter's job id goes to the child first,
        // then the filter after the view model has refreshed it.
        if (sift != null && ::questionListFragment.isInitialized) {
            questionListFragment.let {
                it.setQuestionJobId(sift.questionJob?.questionJobId.toString())
                it.onSiftChange(mViewModel.refreshSiftData(sift))
            }
        }
    }

    /**
     * Returns the view model's originSift, which can differ from the refreshed value passed to the
     * child in onSiftChange.
     */
    fun getSift(): CompanyInterviewQueSiftData? {
        return mViewModel.originSift
    }

    override fun processLogic() {
        // A missing companyId argument becomes an empty string rather than null.
        mViewModel.setCompanyId(arguments?.getString("companyId") ?: "")
    }

    override fun setListener() {

    }

    /**
     * 展示错误/空提示
     */
    fun showErrorLayout(isDataEmpty: Boolean = false) {
        // Checked on every call, so the tip type reflects the network state at that moment.
        val hasNet = NetUtil.hasNetwork(MobileApplication.myApplication)
        if (isDataEmpty) {
            // An empty result gets no refresh button and an empty callback. A failure gets a
            // button that reloads through getUserIntelligentList.
            mErrorTip.showRefreshButton(false).callback {
            }
        } else {
            mErrorTip.showRefreshButton(true).callback {
                mViewModel.getUserIntelligentList()
            }
        }
        mErrorTip.type(
            when {
                !hasNet -> {
                    ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK
                }
                isDataEmpty -> {
                    ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA
                }
                else -> {
                    ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_DATA_ERROR
                }
            }
        ).paddingTop(DensityUtils.dp2px(ac!!, 50f))
            .into(mBinding.flError).hide(arrayListOf(mBinding.flContainer)).show()
    }

}
