/*
 * Shows one paper type's tag tree as a vertical list, fed by a view model shared with the hosting
 * activity. onCreateView reads the arguments that newInstance packed, and onResume fills the
 * adapter with ten skeleton rows and asks the view model for data when nothing real is loaded. The
 * result comes back through paperMenuLevel3ListLiveData, whose observer swaps in the data and
 * expands the first tag, or shows an error tip. Because the view model is activity-scoped, the
 * menu and banner-refresh observers compare the paper type carried with each result before acting,
 * and refresh requests are handled only while this fragment is resumed.
 */
package com.elvovel.app.florida.modules.homeQuestionBankV2

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.databinding.FragmentQuestionbankv2JobBinding
import com.elvovel.app.florida.fragments.BaseFragment
import com.elvovel.app.florida.modules.homeQuestionBankV2.adapter.QuestionBankV2JobListAdapter
import com.elvovel.app.florida.network.NetUtil
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.ncquestionbank.intelligent.bankpage.main.entity.PaperMenuLevel3
import com.elvovel.app.ncquestionbank.intelligent.bankpage.main.entity.PaperMenuLevel3.DisplayType
import com.elvovel.app.ncquestionbank.intelligent.bankpage.main.entity.PaperMenuLevel3.ParentTag
import com.elvovel.app.ncquestionbank.intelligent.bankpage.usercustom.entity.UserIntelligent

import unnamed.checkViewBinding

class QuestionBankV2JobFragment : BaseFragment() {

    companion object {
        /**
         * The Bundle keys written here must match the ones read back in onCreateView and getName.
         */
        fun newInstance(
            type: Int,
            name: String,
            orderNumber: Int,
            userIntelligent: UserIntelligent
        ): QuestionBankV2JobFragment {
            val args = Bundle()
            val fragment = QuestionBankV2JobFragment()

            args.apply {
                putInt("paperType", type)
                putString("paperName", name)
                putInt("orderNumber", orderNumber)
                putParcelable("UserIntelligent", userIntelligent)
            }

            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Null only when the fragment has no arguments; while null, loadData sends no request and the
     * adapter is given type 0.
     */
    private var mPaperType: Int? = null
    private var mOrderNumber: Int = 0
    private var mUserIntelligent: UserIntelligent? = null
    /**
     * Scoped to the activity, so sibling fragments share this instance and all of its LiveData.
     */
    private val mViewModel: QuestionbankV2ViewModel by lazy {
        ViewModelProvider(
            ac,
            ViewModelProvider.AndroidViewModelFactory.getInstance(ac.application)
        )[QuestionbankV2ViewModel::class.java]
    }

    private var mPaperMenuInfo = PaperMenuLevel3()

    /**
     * Lazy, so it keeps whatever paper type and UserIntelligent are set at first access; later
     * changes to those fields never reach it.
     */
    private val mAdapter: QuestionBankV2JobListAdapter by lazy {
        QuestionBankV2JobListAdapter(ac, mViewModel, mPaperType ?: 0, mUserIntelligent)
    }

    private val mErrorTip: ErrorTip by lazy {
        ErrorTip()
    }

    /**
     * Ten placeholder rows that reset installs until real data arrives.
     */
    private val mSkeletonList by lazy {
        arrayListOf(
            ParentTag(displayType = DisplayType.SKELETON),
            ParentTag(displayType = DisplayType.SKELETON),
            ParentTag(displayType = DisplayType.SKELETON),
            ParentTag(displayType = DisplayType.SKELETON),
            ParentTag(displayType = DisplayType.SKELETON),
            ParentTag(displayType = DisplayType.SKELETON),
            ParentTag(displayType = DisplayType.SKELETON),
            ParentTag(displayType = DisplayType.SKELETON),
            ParentTag(displayType = DisplayType.SKELETON),
            ParentTag(displayType = DisplayType.SKELETON)
        )
    }

    private var _binding: FragmentQuestionbankv2JobBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; outside that window it throws a
     * NullPointerException.
     */
    private val mBinding
        get() = _binding!!

    /**
     * The error tip is dismissed before the request goes out; the answer arrives later through
     * paperMenuLevel3ListLiveData.
     */
    private fun loadData() {
        mPaperType?.let {
            mErrorTip.dismiss()
            mViewModel.getPaperMenuLevel3Info(it, mOrderNumber)
        }
    }

    override fun buildView() {
        super.buildView()

        mBinding.rvQuestionbankv2Job.apply {
            layoutManager = LinearLayoutManager(ac)
            isNestedScrollingEnabled = false
            adapter = mAdapter

            // Prevents a second 12dp bottom spacing decoration from stacking up if buildView runs
            // again on the same RecyclerView.
            if (itemDecorationCount == 0) {
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        val adapter = parent.adapter ?: return
                        if (parent.getChildAdapterPosition(view) < adapter.itemCount) {
                            outRect.bottom = DensityUtils.dp2px(ac, 12f)
                        }
                    }
                })
            }

            // Publishes every scroll state change to the shared view model so that other observers
            // can react to it.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    mViewModel.scrollStateLiveData.value = newState
                }
            })
        }
    }

    /**
     * True only when a binding exists and its own check passes.
     */
    fun checkViewBinding() = _binding.let { it != null && it.checkViewBinding() }

    fun getName(): String {
        return arguments?.getString("paperName", "") ?: ""
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.paperMenuLevel3ListLiveData.observe(this) {
            // Results for other paper types are ignored, because every page shares the same view
            // model.
            if (it.first == mPaperType) {
                // A null result or an empty tag list counts as no data; showErrorLayout may still
                // choose the no-network tip.
                if (it.third?.parentTags.isNullOrEmpty()) {
                    showErrorLayout(true)
                } else {
                    mPaperMenuInfo = it.third ?: PaperMenuLevel3()

                    mPaperMenuInfo.parentTags?.let { data ->
                        if (!data.isNullOrEmpty()) {
                            // The first tag starts out expanded.
                            data[0].expanded = true
                        }
                    }
                    mAdapter.setData(mPaperMenuInfo)
                }

                // The refresh state is cleared whether the result was empty or filled.
                mViewModel.notifyRefresh(state = false)
            }
        }
        mViewModel.bannerCloseLiveData.observe(this) {
            // Does nothing when there is no banner; otherwise it drops the banner and redraws the
            // list.
            if (mPaperMenuInfo.banner != null) {
                mPaperMenuInfo.banner = null
                mAdapter.setData(mPaperMenuInfo)
            }
        }

        mViewModel.bannerRefreshLiveData.observe(this) {
            // Banner keys are the paper type as a string, so a null type is compared as "null".
            if (it.first == mPaperType.toString()) {
                mAdapter.refreshBanner(it.second)
            }
        }
        mViewModel.refreshLiveData.observe(this) {
            // Only the visible page reloads, so a single shared refresh signal does not make every
            // page send a request.
            if (!isResumed) return@observe
            if (it) {
                reset()
                mAdapter.setData(mPaperMenuInfo)
                loadData()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mPaperType = arguments?.getInt("paperType")
        // getInt returns 0 for a missing key, so mPaperType is also 0 rather than null when the
        // Bundle exists but lacks the key.
        mOrderNumber = arguments?.getInt("orderNumber") ?: 0
        mUserIntelligent = arguments?.getParcelable("UserIntelligent")

        _binding = FragmentQuestionbankv2JobBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    override fun onResume() {
        super.onResume()

        // Empty tags means nothing has been shown yet, so skeleton rows go in first.
        if (mPaperMenuInfo.parentTags.isEmpty()) {
            reset()
            mAdapter.setData(mPaperMenuInfo)
        }
        // Also reloads when the skeleton from an earlier load is still showing, for example after
        // an error.
        if (mPaperMenuInfo.parentTags.isEmpty() || mPaperMenuInfo.isSkeleton) {
            loadData()
        }

        // A banner that is already loaded is refreshed on every resume.
        mPaperMenuInfo.banner?.let {
            mViewModel.refreshBanner(mPaperType.toString())
        }
    }

    fun reset() {
        // Marking the menu as a skeleton makes the next onResume request real data again.
        mPaperMenuInfo = PaperMenuLevel3(
            parentTags = mSkeletonList,
            isSkeleton = true
        )
    }

    fun showErrorLayout(noData: Boolean = false) {
        // The no-network tip takes priority over noData, and the data-error tip is the fallback.
        // The tip is placed in flRoot with 50dp of top padding and no refresh button, and it hides
        // the list.
        mErrorTip.apply {
            type(
                if (!NetUtil.hasNetwork(MobileApplication.myApplication)) ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK
                else if (noData) ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA
                else ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_DATA_ERROR
            ).message(
                message = "暂无题目，看看其他分类吧！"
            ).showRefreshButton(
                show = false
            ).paddingTop(DensityUtils.dp2px(ac, 50f)).into(mBinding.flRoot).hide(
                arrayListOf(
                    mBinding.rvQuestionbankv2Job
                )
            ).show()
        }
    }
}
