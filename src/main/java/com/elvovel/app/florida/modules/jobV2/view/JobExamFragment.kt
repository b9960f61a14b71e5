/*
 * Shows exam entries as a horizontal strip of exam titles above a vertical list holding the
 * selected exam, its subjects and a closing detail item. onResume and refresh ask JobExamViewModel
 * for the exam home. Its LiveData then runs initUI, which builds the title strip and calls
 * displayExam. A title click posts an index to examIndexLiveData, and that observer calls
 * displayExam again. The list's scroll listener reports subject views, slides the title strip up
 * and toggles llSpecialSift. The binding exists only between onCreateView and onDestroyView, so
 * posted and observed callbacks check checkViewBinding before touching views.
 */
package com.elvovel.app.florida.modules.jobV2.view

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.databinding.FragmentJobExamBinding
import com.elvovel.app.florida.modules.jobV2.view.adapter.JobExamListAdapter
import com.elvovel.app.florida.modules.jobV2.view.adapter.JobExamTitleAdapter
import com.elvovel.app.florida.modules.jobV2.viewmodel.JobExamViewModel
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_nowpick_c.jobV3.entity.CheckDetail
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobExamInfo
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobExamSubject
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobTab
import com.elvovel.app.router.app.service.UrlDispatcherService
import kotlin.math.min
import unnamed.NowPickDomainManager
import unnamed.RouterServiceManager
import unnamed.ViewUtils

class JobExamFragment : BaseJobListFragment() {

    private var _binding: FragmentJobExamBinding? = null
    /**
     * Throws if read while _binding is null, so code that can run after onDestroyView checks
     * checkViewBinding first.
     */
    private val mBinding get() = _binding!!

    /**
     * Created through ac's ViewModelStore rather than the fragment's, so the exam home and the
     * selected index live outside this fragment's view.
     */
    private val mExamViewModel by lazy {
        ViewModelProvider(
            ac,
            ViewModelProvider.AndroidViewModelFactory.getInstance(ac.application)
        ).get(
            JobExamViewModel::class.java
        )
    }

    /**
     * Holds mixed items in order: the JobExamInfo header, its JobExamSubject items, then one
     * CheckDetail.
     */
    private val examAdapter = JobExamListAdapter()

    private var examInfoList: List<JobExamInfo>? = null
    private var curExam: JobExamInfo? = null
    /**
     * Highest adapter position whose subject view was reported; onScrolled reports only positions
     * above it.
     */
    private var lastGioReportPosition = 0
    private var curScrollY = 0

    /**
     * Replaces the list contents with the exam at index. Only a null list is skipped; an index
     * past the end makes get throw. For an exam with 3 subjects the data becomes [exam, s0, s1,
     * s2, CheckDetail]; with no subjects it is just [exam].
     */
    private fun displayExam(index: Int) {
        if (!checkViewBinding()) return
        examInfoList?.get(index)?.let {
            curExam = it
            examAdapter.data.clear()
            examAdapter.addData(it)
            if (it.subjectList.orEmpty().isNotEmpty()) {
                for (item in it.subjectList.orEmpty()) {
                    // Each subject is stamped with its exam's id, which gioSubjectView sends as
                    // bbexaminationID_var.
                    item.babiId = it.id
                }
                examAdapter.addData(it.subjectList!!)
                examAdapter.addData(
                    CheckDetail(it.h5LandPageUrl)
                )
            }
            // Posted so that it runs after the new data is laid out. Every fully visible subject
            // is reported; for example, if position 3 is the last fully visible one, subjects at
            // 1, 2 and 3 are reported and lastGioReportPosition becomes 3.
            mBinding.rvExamJobList.post {
                if (!checkViewBinding()) return@post
                val layoutManager = mBinding.rvExamJobList.layoutManager as LinearLayoutManager
                val lastItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                if (lastItemPosition >= 0) {
                    for (i in 0..lastItemPosition) {
                        // The size check covers data that changed between posting and running.
                        if (examAdapter.data.size > lastItemPosition && examAdapter.data[i] is JobExamSubject) {
                            val subject = examAdapter.data[i] as JobExamSubject
                            gioSubjectView(subject)
                            lastGioReportPosition = i
                        }
                    }
                }
            }
        }
    }

    /**
     * Null subject fields are sent as empty strings.
     */
    private fun gioSubjectView(subject: JobExamSubject) {
        Gio.track(
            "subjectView",
            mapOf(
                "subjectName_var" to (subject.name ?: ""),
                "bbexaminationID_var" to (subject.babiId ?: ""),
                "SubjectID_var" to (subject.id ?: ""),
            )
        )
    }

    private fun initUI(index: Int = 0) {
        if (!checkViewBinding()) return
        // The safe cast gives null when the list is not a MutableList, and the next line then
        // returns without building anything.
        examInfoList = mExamViewModel.jobExamHome?.apiMasterExamInfoList as? MutableList
        if (examInfoList.orEmpty().isEmpty()) return
        mBinding.rvExamTitleList.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Marks the starting title as selected before the title adapter is built from the same
            // list.
            examInfoList!![index].titleSelected = true
            val adapter = JobExamTitleAdapter(examInfoList!!).apply {
                // A click only posts the index; the examIndexLiveData observer does the redisplay.
                setItemClickListener {
                    mExamViewModel.examIndexLiveData.value = it
                }
            }
            this.adapter = adapter
            smoothScrollToPosition(index)

            displayExam(index)
        }
    }

    /**
     * Sets up the exam list, then builds the titles from whatever exam home the view model already
     * holds.
     */
    override fun buildView() {
        mBinding.rvExamJobList.run {
            isFocusable = false
            layoutManager = LinearLayoutManager(ac)
            adapter = examAdapter
            // The count check keeps repeated buildView calls from stacking extra dividers on the
            // same RecyclerView.
            if (itemDecorationCount == 0) {
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    private val dividerHeight = DensityUtils.dp2px(context, 12f)
                    override fun getItemOffsets(
                        outRect: Rect, view: View,
                        parent: RecyclerView, state: RecyclerView.State
                    ) {
                        val adapter = parent.adapter ?: return
                        val itemPosition = parent.getChildAdapterPosition(view)
                        // Position 0 (the header) and -1 (a view without an adapter position) get
                        // no gap; every other item gets a 12dp bottom gap.
                        if (itemPosition <= 0 || itemPosition >= adapter.itemCount) {
                            return
                        }
                        outRect.bottom = dividerHeight
                    }
                })
            }
        }

        initUI()
    }

    fun checkViewBinding(): Boolean {
        return _binding != null && ViewUtils.checkViewBinding(_binding!!)
    }

    override fun getJobName(): String {
        return "直通笔试"
    }

    /**
     * Forwards a fling distance from outside as a plain scroll of the exam list.
     */
    override fun handleFling(dy: Int) {
        if (checkViewBinding()) {
            mBinding.rvExamJobList.scrollBy(0, dy)
        }
    }

    override fun initLiveDataObserver() {
        mExamViewModel.run {
            // A saved index that no longer fits is reset: index 4 with 3 exams becomes 0. The view
            // model's refresh indicator is stopped afterwards.
            jobExamHomeLiveData.observe(this@JobExamFragment) {
                index =
                    if (mExamViewModel.index >= it.apiMasterExamInfoList.size) 0 else mExamViewModel.index
                initUI(index)
                mViewModel.stopRefresh()
            }

            examIndexLiveData.observe(this@JobExamFragment) { selectedIndex ->
                index = selectedIndex
                displayExam(index)
            }
        }
        mViewModel.run {
            // Reloads only when the emitted value is true.
            subFragmentRefreshLiveData.observe(this@JobExamFragment) {
                if (it) {
                    refresh()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentJobExamBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Fetches again on every resume.
        mExamViewModel.getExamHome()
    }

    override fun refresh() {
        // When not resumed, nothing is fetched here; the next onResume fetches instead.
        if (isResumed) {
            mExamViewModel.getExamHome()
        }
    }

    override fun refreshByClickBottomTab() {
        refresh()
        if (checkViewBinding()) {
            scrollToTop(mBinding.rvExamJobList)
        }
        // The flag is set after the refresh and scroll-to-top are started.
        isRefreshByClickTab = true
    }

    override fun setListener() {
        mBinding.run {
            // consumes clicks so they don't reach the list below
            llSpecialSift.setOnClickListener { }
            tvCheckMore.setOnClickListener {
                RouterServiceManager.getServiceProvider(UrlDispatcherService::class.java)?.openUrl(
                    context,
                    NowPickDomainManager.getNowpickDomain() + curExam?.h5LandPageUrl
                )
            }
        }
        // Pixel offsets used as thresholds in onScrolled.
        val slideOffset = DensityUtils.dp2px(ac, 10f)
        val titleOffset = DensityUtils.dp2px(ac, 50f)
        mBinding.rvExamJobList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Job item exposure runs on every scroll state change.
                jobItemExposure(recyclerView)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()

                // Only the last fully visible item is checked, and only if it lies past the last
                // reported position. Scrolling back up reports nothing, and a fast scroll that
                // skips subjects reports just the one it stops on.
                if (lastItemPosition > lastGioReportPosition && examAdapter.data.size > lastItemPosition && examAdapter.data[lastItemPosition] is JobExamSubject) {
                    val subject = examAdapter.data[lastItemPosition] as JobExamSubject
                    gioSubjectView(subject)
                    lastGioReportPosition = lastItemPosition
                }

                curScrollY = recyclerView.computeVerticalScrollOffset()

                // Child 0 is the first attached item; its measured height sets both thresholds
                // below.
                val headerView =
                    if (recyclerView.childCount > 0) recyclerView.getChildAt(0) else null
                headerView?.run {
                    // 吸顶
                    val isTitleStickyDistance = measuredHeight - titleOffset
                    // Past height minus 50dp the strip moves up by the overshoot, capped at the
                    // strip's own height. With a 600px header and 150px offset the threshold is
                    // 450; a scrollY of 500 gives -50, and a scrollY of 900 with a 120px strip
                    // gives -120.
                    if (curScrollY >= isTitleStickyDistance) {
                        mBinding.rvExamTitleList.translationY = -min(
                            curScrollY - isTitleStickyDistance,
                            mBinding.rvExamTitleList.measuredHeight
                        ).coerceAtLeast(0).toFloat()
                    } else if (curScrollY >= isTitleStickyDistance && curScrollY <= measuredHeight) {
                        mBinding.rvExamTitleList.translationY = min(
                            -min(
                                measuredHeight - curScrollY,
                                mBinding.rvExamTitleList.measuredHeight
                            ),
                            0
                        ).toFloat()
                    } else {
                        // Below the threshold the strip sits at its normal place.
                        mBinding.rvExamTitleList.translationY = 0f
                    }

                    // 下拉
                    val isShowScreenDistance = measuredHeight - slideOffset
                    // llSpecialSift appears once the scroll passes the height minus 10dp (570 for
                    // a 600px header with a 30px offset) and hides below it. The visibility checks
                    // change it only on a crossing.
                    if (curScrollY >= isShowScreenDistance && mBinding.llSpecialSift.visibility == View.GONE) {
                        mBinding.llSpecialSift.visibility = View.VISIBLE
                    } else if (curScrollY < isShowScreenDistance && mBinding.llSpecialSift.visibility == View.VISIBLE) {
                        mBinding.llSpecialSift.visibility = View.GONE
                    }
                }
            }
        })
    }

    companion object {
        /**
         * The tab is stored under "TAB_DATA"; a null tab is stored as null.
         */
        fun newInstance(data: JobTab?): JobExamFragment {
            return JobExamFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("TAB_DATA", data)
                }
            }
        }
    }
}
