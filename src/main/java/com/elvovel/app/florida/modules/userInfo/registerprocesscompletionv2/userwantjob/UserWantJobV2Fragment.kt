/*
 * Runs one registration step in which the user picks a major, a graduation year and intended jobs
 * over a scroll view supplied by the base fragment. The major and job choices come back from
 * search pages through EventBus (MajorEvent and SelectJobsEvent). Both land in the view model, and
 * the selected-jobs LiveData then refreshes the count label, the adapter's selection and the next
 * button. A finished job request replays the user's stored jobs through the same SelectJobsEvent
 * handler. nextPage saves the choices and passes the job ids and the year forward in a bundle.
 */
package com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.userwantjob

import android.os.Bundle
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.ExpandFunction.Companion.isNotNullAndNotEmpty
import com.elvovel.app.florida.common.view.NCBottomSheetV1
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.BaseRegisterProcessFragment
import com.elvovel.app.florida.databinding.LayoutUserRegisterProcessBgBinding
import com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.info.RegisterPageStep
import com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.subview.UserWantJobV2View
import com.elvovel.app.flutterbusiness.event.SelectJobsEvent
import com.elvovel.app.nc_core.entity.account.CareerJob
import com.elvovel.app.nc_core.entity.account.NPJob
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import unnamed.LinkageDataProvider
import unnamed.BottomSheetItem
import unnamed.MajorBean
import unnamed.MajorEvent
import unnamed.NCRouter
import org.greenrobot.eventbus.Subscribe
import unnamed.UserInfoManager2
import unnamed.invisible
import unnamed.visible

class UserWantJobV2Fragment : BaseRegisterProcessFragment<LayoutUserRegisterProcessBgBinding, UserWantJobV2ViewModel>() {

    /**
     * Stays null until buildView creates it, and every later access uses safe calls, so a listener
     * set or label written before buildView is skipped without error.
     */
    private var mUserWantJobV2View: UserWantJobV2View? = null

    override val pageInfo: RegisterPageStep
        get() = RegisterPageStep.USER_WANT_JOB

    override val title: String
        get() = "精准获取招聘信息 ${pageInfo.step}/${pageInfo.stepTotal}"
    override val content: String
        get() = "完善资料，推荐更精准的面经、真题、岗位"

    /**
     * Holds the value returned by isEventBusEnable; the base class can change it through
     * setEventBusEnable.
     */
    private var isEventBusEnable = true

    override fun isEventBusEnable(): Boolean {
        return isEventBusEnable
    }

    /**
     * A null major is still stored in the view model, but the label keeps its old text; the next
     * button is recomputed in both cases.
     */
    private fun setMajor(major: MajorBean?) {
        mViewModel.mMajorBean = major
        major?.let { mUserWantJobV2View?.mBinding?.tvMajor?.text = major.name }
        updateEnableNext()
    }

    private fun getMajor() = mViewModel.mMajorBean

    /**
     * Stores the posted major, then calls getRecommendJobListByMajor on the view model so the
     * recommended list follows the new major.
     */
    @Subscribe
    fun onEvent(event: MajorEvent) {
        setMajor(event.major)
        mViewModel.getRecommendJobListByMajor()
    }

    override fun buildView() {
        super.buildView()
        mUserWantJobV2View = UserWantJobV2View(requireContext())
        // The base title and content are hidden because the added subview shows this step's own
        // content.
        mBinding.tvBaseTitle.invisible()
        mBinding.tvBaseContent.invisible()
        mUserWantJobV2View?.mBinding?.llGraduateTime?.visible()
        mUserWantJobV2View?.mBinding?.tvGraduateTime?.text = "毕业时间：${mViewModel.currentYear}年"

        mUserWantJobV2View?.let { mBinding.maxHeightScrollViewContainer.addView(
            it
        ) }
        mUserWantJobV2View?.mBinding?.rvRecommendJobs?.adapter = mViewModel.jobsAdapter
        // The 12f transparent divider only spaces the job rows, and it is added only while ac is
        // non-null.
        ac?.let {
            mUserWantJobV2View?.mBinding?.rvRecommendJobs?.addItemDecoration(
                NCDividerDecoration.Builder(requireActivity())
                    .color(ValuesUtils.getColor(R.color.transparent))
                    .orientation(0)
                    .height(12f)
                    .build()
            )
        }
        updateEnableNext()
        // Writes any major already held by the view model back into the label, and calls
        // updateEnableNext again.
        setMajor(mViewModel.mMajorBean)
        mBinding.ivBackground.setImageDrawable(ValuesUtils.getDrawableById(R.drawable.bg_welcome_to_nowcoder_v2))

        Gio.instance.track(
            "informationPageClick",
            hashMapOf("pageName_var" to "专业职位")
        )
    }

    override fun setEventBusEnable(enabled: Boolean) {
        isEventBusEnable = enabled
    }

    override fun setListener() {
        super.setListener()
        mUserWantJobV2View?.mBinding?.tvMajor?.setOnClickListener {
            NCRouter
                .instance
                .open("major/search", JSONObject(), context)
        }
        mUserWantJobV2View?.mBinding?.llSearchJob?.setOnClickListener {
            val map: HashMap<String, Any?> = HashMap<String, Any?>()
            // Sends the current selection as comma-joined ids, so ids [3, 7] become "3,7" for the
            // search page.
            map["selectedIds"] = mViewModel.selectJobIdList.joinToString(",")
            NCRouter
                .instance
                .open(
                    "job/search",
                    JSONObject(map),
                    context
                )
        }
        mUserWantJobV2View?.mBinding?.llGraduateTime?.setOnClickListener {
            ac?.let {
                // Shows a wheel picker with the first level hidden: its single blank item only
                // fills that level, and the second level lists the years.
                NCBottomSheetV1.showMultiWheelBottomSheet(
                    ac = it,
                    data = object : LinkageDataProvider {
                        override fun provideFirstData(): List<BottomSheetItem> {
                            return arrayListOf(BottomSheetItem("", ""))
                        }

                        override fun findFirstIndex(firstValue: Any?): Int {
                            return 0
                        }

                        override fun linkageSecondData(firstIndex: Int): List<BottomSheetItem> {
                            return mViewModel.yearsList
                        }

                        // Scans for the item whose Int value equals currentYear. For years 2023,
                        // 2024 and 2025 with currentYear 2024 it returns 1; with no match it falls
                        // back to 0.
                        override fun findSecondIndex(firstIndex: Int, secondValue: Any?): Int {
                            val dataList = mViewModel.yearsList
                            val selectedYear = mViewModel.currentYear
                            dataList.forEachIndexed { index, item ->
                                if (item.value is Int && selectedYear == item.value) {
                                    return index
                                }
                            }
                            return 0
                        }

                        override fun linkageThirdData(
                            firstIndex: Int,
                            secondIndex: Int
                        ): List<BottomSheetItem> {
                            return arrayListOf()
                        }

                        override fun findThirdIndex(
                            firstIndex: Int,
                            secondIndex: Int,
                            thirdValue: Any?
                        ): Int {
                            return 0
                        }

                        override fun firstLevelVisible(): Boolean {
                            return false
                        }

                        override fun thirdLevelVisible(): Boolean {
                            return false
                        }
                    },
                    title = "毕业年份",
                    confirmBgColor = ValuesUtils.getColor(com.elvovel.app.picture.R.color.common_main_green),
                    confirmTextColor = ValuesUtils.getColor(R.color.white),
                    cancelBtnVisibility = false
                ) { first, second, third ->
                    mViewModel.currentYear = second.value as Int
                    // Keeps the label in step with the year just chosen; this year is what
                    // nextPage sends as graduateYear.
                    mUserWantJobV2View?.mBinding?.tvGraduateTime?.text = "毕业时间：${mViewModel.currentYear}年"
                }
            }
        }
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()

        mViewModel.selectJobListLiveData.observe(this) {
            // Shows the number selected against 3, for example "2/3" for two jobs.
            mUserWantJobV2View?.mBinding?.tvJobsCount?.text = "${it.size}/3"
            mViewModel.jobsAdapter.setSelectList(it)
            updateEnableNext()
        }

        mViewModel.onJobRequestCompleteLiveData.observe(this) {
            // Copies the user's newJobs, or an empty list when the user info or its jobs are null,
            // and feeds them through the SelectJobsEvent handler so stored jobs appear selected.
            // An empty list clears the selection.
            val iterator = UserInfoManager2.userInfo?.newJobs?.iterator() ?: arrayListOf<NPJob>().iterator()
            val iteratorList = ArrayList<NPJob>()
            while (iterator.hasNext()) {
                iteratorList.add(iterator.next())
            }
            onEvent(event = SelectJobsEvent(iteratorList))
        }
    }

    /**
     * Keeps the adapter's current jobs and appends each event job's level3 that the adapter lacks.
     * The selection becomes exactly the event's jobs: an adapter holding [A, B] and an event with
     * [B, C] give data [A, B, C] and selection [B, C].
     */
    @Subscribe
    fun onEvent(event: SelectJobsEvent) {
        val dataList = arrayListOf<CareerJob>()
        dataList.addAll(mViewModel.jobsAdapter.dataList)
        val selectedList = arrayListOf<CareerJob>()
        event.jobsDetail.forEach {
            if (!mViewModel.jobsAdapter.dataList.contains(it.level3)) dataList.add(it.level3)
            selectedList.add(it.level3)
        }
        // Triggers the selected-jobs observer, which updates the count and the next button before
        // the adapter receives the merged list.
        mViewModel.selectJobListLiveData.value = selectedList
        mViewModel.jobsAdapter.setDataList(dataList)
    }

    /**
     * Next is enabled only when a major is set and selectJobIdList is neither null nor empty.
     */
    private fun updateEnableNext() {
        if (getMajor() != null && mViewModel.selectJobIdList.isNotNullAndNotEmpty()) setEnableNext(
            true
        )
        else setEnableNext(false)
    }

    override fun nextPage(bundle: Bundle?) {
        // Saves the major and jobs before navigating; the tracking call runs only after
        // super.nextPage returns.
        mViewModel.saveMajorAndIntendJob()
        // Reuses the fragment's argumentsBundle when present, otherwise a new Bundle, and adds the
        // job ids and graduateYear for the next step.
        var bundle = argumentsBundle
        if(null == bundle) bundle = Bundle()
        bundle.putIntegerArrayList(SELECTED_ID_LIST, mViewModel.selectJobIdList)
        bundle.putInt("graduateYear", mViewModel.currentYear)
        super.nextPage(bundle)
        mViewModel.gioTrackMajorAndJobs()
    }

    companion object {
        /**
         * The bundle key under which nextPage stores the selected job ids.
         */
        const val SELECTED_ID_LIST = "jobIdList"
    }
}
