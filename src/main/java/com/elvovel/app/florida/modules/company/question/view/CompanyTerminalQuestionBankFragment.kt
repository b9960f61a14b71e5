/*
 * Shows one company's question bank as two tabs on top of BaseTabGroupFragment: index 0 hosts
 * CompanyOriginalQuestionFragment and index 1 hosts CompanyInterviewQuestionFragment, and both get
 * the same companyId. Tapping the filter bar opens a bottom sheet whose route and parameters
 * depend on the selected tab. The sheet's result comes back as an EventBus event. That event is
 * passed to the current child's onSiftChange, and refreshFilterView then reads the child's sift
 * again to set the label and the selected state. EventBus registration starts in processLogic and
 * ends in onDestroy, and every tab switch through showFragment sends a tracking event.
 */
package com.elvovel.app.florida.modules.company.question.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.elvovel.app.florida.common.gio.GIOParams
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.FragmentCompanyQuestionHomeBinding
import com.elvovel.app.florida.modules.company.question.convertCompanyInterviewQueSiftParams
import com.elvovel.app.florida.modules.company.question.convertCompanyOriginalPaperSiftParams
import com.elvovel.app.florida.modules.company.question.event.CompanyQuestionBankSiftRefreshEvent
import com.elvovel.app.florida.modules.company.question.limitStrLength
import com.elvovel.app.florida.modules.company.question.viewmodel.CompanyQuestionBankViewModel
import com.elvovel.app.florida.modules.company.view.BaseTabGroupFragment
import com.elvovel.app.florida.common.view.NCFlutterBottomSheet
import com.elvovel.app.flutterbusiness.event.CompanyOriginalPaperSiftResultEvent
import com.elvovel.app.flutterbusiness.fm.InterviewQueBankSiftFragment
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.CardIndicatorItemModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CompanyInterviewQueSiftResultEvent

/**
 * Description: 公司终端-题库模块-家
 */
class CompanyTerminalQuestionBankFragment : BaseTabGroupFragment() {

    /**
     * Assigned only in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: FragmentCompanyQuestionHomeBinding

    /**
     * Created lazily on first access, scoped to this fragment and built with the activity's
     * application through AndroidViewModelFactory.
     */
    private val mViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getAc().application))
            .get(CompanyQuestionBankViewModel::class.java)
    }
    /**
     * Makes the first onResume show tab 0 exactly once per instance, so later resumes keep
     * whichever tab the user picked.
     */
    private var isFirstResumed = false

    override fun containerId(): Int {
        return com.elvovel.app.florida.R.id.fl_container
    }

    override fun getTabInfos(): Array<TabInfo> {
        // A missing companyId becomes an empty string. Array order fixes the tab indices that
        // refreshFilterView, gotoSiftPanel and the event handlers rely on when they cast
        // currentFragment.
        val companyId = arguments?.getString("companyId") ?: ""
        return arrayOf(
            TabInfo(CompanyOriginalQuestionFragment::class.java, null, false, Bundle().also {
                it.putString("companyId", StringUtil.check(companyId))
            }, "公司真题"),
            TabInfo(CompanyInterviewQuestionFragment::class.java, null, false, Bundle().also {
                it.putString("companyId", StringUtil.check(companyId))
            }, "面试题库")

        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated from the fragment's own layoutInflater with no parent, and the base class
        // result is discarded in favour of this root.
        mBinding = FragmentCompanyQuestionHomeBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun buildView() {
        // getInt returns 0 when the key is absent. The value is only stored as the root view's
        // tag, while the tab list below always starts at position 0.
        val tabIndex = arguments?.getInt("tabIndex")
        mBinding.root.tag = tabIndex
        mBinding.rvTabList.setData(tabNames, 0, CardIndicatorItemModel.ColorConfig(unselectBgColor = ValuesUtils.getColor(R.color.button_tag_white_bg)))
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus()
    }

    override fun onResume() {
        super.onResume()
        if (!isFirstResumed) {
            isFirstResumed = true
            showFragment(0)
        }
    }

    override fun processLogic() {
        // Pairs with unregisterEventBus in onDestroy, so the sift result handlers stay active for
        // the whole fragment lifetime.
        registerEventBus()
    }

    /**
     * 刷新筛选状态
     */
    fun refreshFilterView() {
        val llFilter = mBinding.llFilter.llFilter
        // Stays false when the current child is not the expected type or has no sift, which leaves
        // the filter bar unselected.
        var hasSift = false
        when (currSelectedIndex) {
            0 -> {
                (currentFragment as? CompanyOriginalQuestionFragment)?.getSift()?.let {
                    hasSift = it.isValidSift()
                    // For example, a category named "Algorithms" gives the format string filled
                    // with limitStrLength of that name, and an empty or null name gives the plain
                    // filter label.
                    if (!StringUtil.isEmpty(it.category?.categoryName)) {
                        mBinding.llFilter.tvSift.text = ValuesUtils.getFormatString(
                            com.elvovel.app.florida.R.string.company_question_sift_format,
                            limitStrLength(it.category!!.categoryName!!)
                        )
                    } else {
                        mBinding.llFilter.tvSift.text = ValuesUtils.getString(com.elvovel.app.florida.R.string.company_question_sift)
                    }
                }
            }
            1 -> {
                (currentFragment as? CompanyInterviewQuestionFragment)?.getSift()?.let {
                    hasSift = it.isValidSift()
                    // Uses the same rule as tab 0, but the label comes from the chosen question
                    // job's name instead of a category.
                    if (!StringUtil.isEmpty(it.questionJob?.jobName)) {
                        mBinding.llFilter.tvSift.text = ValuesUtils.getFormatString(
                            com.elvovel.app.florida.R.string.company_question_sift_format,
                            limitStrLength(it.questionJob!!.jobName)
                        )
                    } else {
                        mBinding.llFilter.tvSift.text = ValuesUtils.getString(com.elvovel.app.florida.R.string.company_question_sift)
                    }
                }
            }
            else -> {
                mBinding.llFilter.tvSift.text = ValuesUtils.getString(com.elvovel.app.florida.R.string.company_question_sift)
            }
        }
        llFilter.isSelected = hasSift
    }

    override fun setListener() {
        mBinding.rvTabList.setOnItemClickCallback { position, _ ->
            this.showFragment(position)
        }
        mBinding.llFilter.llFilter.setOnClickListener {
            gotoSiftPanel()
        }
    }

    override fun showFragment(tabIndex: Int): Boolean {
        // tabs[tabIndex] throws for an index outside the two tabs before super runs. The event is
        // tracked even if the base call returns false.
        Gio.track("companyQuestionBankView",
            GIOParams()
                .put("questionBankType_var", tabs[tabIndex].name)
                .put("platform_var", "app")
                .get()
        )
        return super.showFragment(tabIndex)
    }

    /**
     * 跳转筛选面板
     */
    private fun gotoSiftPanel() {
        // Any index other than 0 or 1 falls into the empty branch, so no sheet opens.
        when (currSelectedIndex) {
            0 -> {
                val sift = (currentFragment as? CompanyOriginalQuestionFragment)?.getSift()
                // The current sift, possibly null, is converted into parameters for the Flutter
                // route "filter/companyQuestion".
                val interviewQueBankSiftFragment =
                    NCFlutterBottomSheet.getInstance(InterviewQueBankSiftFragment::class.java, "filter/companyQuestion", convertCompanyOriginalPaperSiftParams(sift))
                interviewQueBankSiftFragment.show(childFragmentManager, "InterviewQueBankSiftFragment")
            }
            1 -> {
                val sift = (currentFragment as? CompanyInterviewQuestionFragment)?.getSift()
                // Both branches show under the same tag, but each uses its own route and
                // converter.
                val interviewQueBankSiftFragment = NCFlutterBottomSheet.getInstance(InterviewQueBankSiftFragment::class.java, "filter/companyInterviewQuestionBank", convertCompanyInterviewQueSiftParams(sift))
                interviewQueBankSiftFragment.show(childFragmentManager, "InterviewQueBankSiftFragment")
            }
            else -> {

            }
        }
    }

    /**
     * Delivered on the main thread. The event is acted on only when the original-question tab is
     * current; if the user has switched tabs, it is dropped without tracking.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(result: CompanyOriginalPaperSiftResultEvent) {
        (currentFragment as? CompanyOriginalQuestionFragment)?.let {
            it.onSiftChange(result.siftData)
            refreshFilterView()

            Gio.track(
                "appFiltercompanyBank", GIOParams()
                    .put("filterKnowledge_var", result.siftData?.category?.categoryName)
                    .put("positionType_var", StringUtil.check(result.siftData?.jobList?.joinToString(",") { StringUtil.check(it.name)}))
                    .get()
            )
        }
    }

    /**
     * Mirrors the original-paper handler for the interview tab, applying the sift and tracking the
     * chosen job name and the comma-joined tag names.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(result: CompanyInterviewQueSiftResultEvent) {
        (currentFragment as? CompanyInterviewQuestionFragment)?.let {
            it.onSiftChange(result.siftData)
            refreshFilterView()

            Gio.track(
                "appFilterinterviewquestionBank", GIOParams()
                    .put("questionBankcategory3_var", result.siftData?.questionJob?.jobName)
                    .put("filterTag_var", StringUtil.check(result.siftData?.tagList?.joinToString(",") { StringUtil.check(it.name)}))
                    .get()
            )
        }
    }

    /**
     * Refreshes only the label and selected state from the current child's sift, leaving the sift
     * itself unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(result: CompanyQuestionBankSiftRefreshEvent) {
        refreshFilterView()
    }

    companion object {
        /**
         * Puts both arguments into a fresh Bundle. companyId is read back in getTabInfos and
         * tabIndex in buildView.
         */
        fun getInstance(companyId: String, tabIndex: Int): CompanyTerminalQuestionBankFragment {
            return CompanyTerminalQuestionBankFragment().also {
                it.arguments = Bundle().also { bundle ->
                    bundle.putString("companyId", companyId)
                    bundle.putInt("tabIndex", tabIndex)
                }
            }
        }
    }
}
