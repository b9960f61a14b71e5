/*
 * Shows one job's candidate list with two sort tabs, a city filter and a filter counter, and keeps
 * the view model's query parameters in step with them. The sort key lives in orderBy here and is
 * mirrored into filterTypeNow on the activity-scoped RecommendCandidatesViewModel, so onResume
 * re-applies a choice made elsewhere in the same activity. City choices arrive through
 * filterCitiesLiveData or a CityChangeEvent from the event bus. Both end in
 * candidatesQueryParams.jobCitys and in the comma-joined filterCitiesString that is handed back to
 * the city picker. Other LiveData observers drive the filter label, opening a chat and the
 * salutation sheet shown before an invite.
 */
package com.elvovel.app.nowpick.biz.candidates.fragment

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.app.nowcoderuilibrary.divider.classes.config.NCItemDecorationConfig
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.LinearLayoutManagerWithSmoothScroller
import com.elvovel.app.nowpick.R
import com.elvovel.app.nowpick.biz.candidates.bottomsheet.SalutationBottomSheet
import com.elvovel.app.nowpick.biz.candidates.candidatesvo.FilterJob
import com.elvovel.app.nowpick.biz.candidates.viewmodel.JobCandidatesListViewModel
import com.elvovel.app.nowpick.biz.candidates.viewmodel.RecommendCandidatesViewModel
import com.elvovel.app.nowpick.databinding.FragmentJobCandidateListBinding
import com.elvovel.app.router.app.service.FlutterPageService
import unnamed.CityChangeEvent
import unnamed.ResumeCanSeenUtil
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.SalutationUtil
import org.greenrobot.eventbus.Subscribe
import unnamed.UserInfoManager

class JobCandidatesListFragment : NCBaseFragment<FragmentJobCandidateListBinding, JobCandidatesListViewModel>() {

    /**
     * Backs isEventBusEnable and setEventBusEnable, and starts enabled.
     */
    private var eventBusEnable: Boolean = true

    /**
     * Current sort key. Only 0 (recommend tab) and 2 (latest tab) are ever set here, and
     * refreshTabStyle styles only those two.
     */
    private var orderBy = 0

    companion object Factory {
        /**
         * The arguments use the keys "jobData" and "tabIndex", so any reader of the bundle must
         * use the same keys.
         */
        fun newInstance(jobData: FilterJob, tabIndex: Int): JobCandidatesListFragment {
            val args = Bundle()
            args.putParcelable("jobData", jobData)
            args.putInt("tabIndex", tabIndex)
            val fragment = JobCandidatesListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Scoped to the activity, so every fragment of that activity shares one instance. The value is
     * computed on first access: if ac is null then, it stays null for the fragment's life, and
     * every use below is null-safe.
     */
    private val recommendViewModel by lazy {
        ac?.let {
            ViewModelProvider.AndroidViewModelFactory.getInstance(it.application)
        }?.let {
            ViewModelProvider(requireActivity(), it).get(RecommendCandidatesViewModel::class.java)
        }
    }

    override fun buildView() {
        super.buildView()
        // Job info is loaded only when none is set yet, so a rebuilt view keeps the job already
        // held by the view model.
        if (mViewModel.jobData == null) {
            mViewModel.setJobInfo()
        }
        mBinding.rvLoadMore.layoutManager = LinearLayoutManagerWithSmoothScroller(context)
        mViewModel.initListController(mBinding.rvLoadMore, mBinding.ncRefresh)
        mBinding.rvLoadMore.addItemDecoration(
            NCDividerDecoration.Builder(requireContext())
                .color(com.elvovel.app.nowcoderuilibrary.R.color.common_page_gray_bg)
                .around(NCItemDecorationConfig.Around.NORMAL)
                .height(12F).build()
        )
        // Exposure is reported on every scroll-state change, including the switch to idle, not on
        // each scrolled pixel.
        mBinding.rvLoadMore.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                mViewModel.gioListExposure(mBinding.rvLoadMore)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The condition is true when the shared model is null or its filterTypeNow differs from
        // orderBy. For example, with orderBy 0 and filterTypeNow 2, selectOrderBy(2) runs and
        // refreshes. With a null model, selectOrderBy(0) returns early if orderBy is already 0, so
        // nothing reloads.
        if (recommendViewModel?.let { orderBy == it.filterTypeNow } != true) {
            selectOrderBy(recommendViewModel?.filterTypeNow ?: 0)
        }  else {
            // When the order already matches, only an empty list is reloaded, so coming back to a
            // filled list keeps its items and scroll position.
            if (mViewModel.listController?.dataList?.isEmpty() == true) {
                mViewModel.refresh()
            }
        }
        // The count of viewable resumes is fetched only while the cached count is zero.
        if (ResumeCanSeenUtil.cntResumeCanSeen == 0) ResumeCanSeenUtil.getCanSeenResumes()
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.filterCitiesLiveData.observe(this) { onFilterCitiesChanged(it) }
        mViewModel.filterCountLiveData.observe(this) { onFilterCountChanged(it) }
        mViewModel.conversationIdLiveData.observe(this) { openChatConversation(it) }
        mViewModel.showSalutationBottomSheetLiveData.observe(this) { showSalutationSheet(it) }
    }

    override fun setListener() {
        super.setListener()
        mBinding.tvRecommend.setOnClickListener {
            // These guards skip writing the shared model when the tab is already selected.
            // selectOrderBy repeats the same check.
            if (orderBy != 0) {
                selectOrderBy(0)
                recommendViewModel?.filterTypeNow = 0
            }
        }
        mBinding.tvLatest.setOnClickListener {
            if (orderBy != 2) {
                selectOrderBy(2)
                recommendViewModel?.filterTypeNow = 2
            }
        }
        mBinding.tvCityFilter.setOnClickListener {
            ARouter.getInstance().navigation(FlutterPageService::class.java).launchCityFilter(
                childFragmentManager,
                hashMapOf(
                    "showAllCity" to "false",
                    "currentCity" to mViewModel.filterCitiesString,
                    "displaySyncSwitchForce" to 1,
                    "requestFrom" to 2
                )
            )
        }
        mBinding.tvFilter.setOnClickListener {
            mViewModel.gotoSift()
        }
    }

    private fun showSalutationSheet(integer: Int?) {
        // On the first path, a null salutation list does nothing. The second path invites with the
        // candidate id alone. Both use integer!!, so a null emission from the LiveData throws.
        SalutationUtil.getSalutation({
            if (it == null) return@getSalutation
            SalutationBottomSheet().show(requireActivity(), integer!!, it) { id, salutationId ->
                mViewModel.inviteCandidates(id, salutationId)
                // The picked salutation is saved as the default, and user info is synced only in
                // that call's callback.
                SalutationUtil.setDefaultSalutation(salutationId) {
                    UserInfoManager.syncUserInfo()
                }
            }
        }, {
            mViewModel.inviteCandidates(integer!!)
        })
    }

    private fun selectOrderBy(filterType: Int) {
        // Choosing the current order is a no-op, so no refresh happens.
        if (orderBy == filterType) return
        orderBy = filterType
        // The query parameter is set before refresh() so the new request uses the new order.
        mViewModel.candidatesQueryParams.orderBy = orderBy
        refreshTabStyle()
        mViewModel.refresh()
    }

    private fun refreshTabStyle() {
        // Any value other than 0 or 2 leaves both tab styles unchanged.
        when (orderBy) {
            0 -> {
                mBinding.tvLatest.setTextColor(ValuesUtils.getColor(R.color.np_candidates_unselect_text_color))
                mBinding.tvLatest.typeface = Typeface.DEFAULT
                mBinding.tvRecommend.setTextColor(ValuesUtils.getColor(R.color.np_candidates_selected_text_color))
                mBinding.tvRecommend.typeface = Typeface.DEFAULT_BOLD
            }

            2 -> {
                mBinding.tvLatest.setTextColor(ValuesUtils.getColor(R.color.np_candidates_selected_text_color))
                mBinding.tvLatest.typeface = Typeface.DEFAULT_BOLD
                mBinding.tvRecommend.setTextColor(ValuesUtils.getColor(R.color.np_candidates_unselect_text_color))
                mBinding.tvRecommend.typeface = Typeface.DEFAULT
            }
        }
    }

    private fun onFilterCitiesChanged(strings: List<String>?) {
        // A null or empty list is ignored, keeping the previous label, string and query cities.
        if (strings.isNullOrEmpty()) {
            return
        }
        if (strings.size > 1) {
            // With several cities, the label shows only the first one plus a suffix.
            mBinding.tvCityFilter.text = String.format("%s等", strings[0])
        } else {
            mBinding.tvCityFilter.text = strings[0]
        }
        val jobCitys = ArrayList<String>()
        mViewModel.filterCitiesString = ""
        // Builds a comma-joined string: ["A","B","C"] gives "A,B,C" and ["A"] gives "A", the same
        // as joinToString(",").
        strings.forEachIndexed { index, city ->
            if (index != strings.size - 1 && strings.size != 1) mViewModel.filterCitiesString += city + ","
            else mViewModel.filterCitiesString += city
            jobCitys.add(city)
        }
        // Replaces the query's city list with a new list object rather than changing the old one.
        mViewModel.candidatesQueryParams.jobCitys = jobCitys
    }

    private fun onFilterCountChanged(cnt: Int?) {
        // A count of 0 shows the plain label in the assist color. Any other count appends "·count"
        // and turns the text and its compound drawable tint green.
        mBinding.tvFilter.text = if (cnt == 0) "筛选" else "筛选·$cnt"
        mBinding.tvFilter.setTextColor(if (cnt == 0) ValuesUtils.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_assist_text)
        else ValuesUtils.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_green_text))
        TextViewCompat.setCompoundDrawableTintList(
            mBinding.tvFilter, if (cnt == 0) ColorStateList.valueOf(
                ValuesUtils.getColor(
                    com.elvovel.app.nowcoderuilibrary.R.color.common_assist_text
                )
            )
            else ColorStateList.valueOf(ValuesUtils.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_green_text))
        )
    }

    private fun openChatConversation(conversationId: Long?) {
        // Null and 0 are treated as no conversation. The id is narrowed to Int for the route
        // extra.
        if (conversationId != null && conversationId != 0L) {
            ARouter.getInstance().build("/np/message/chat")
                .withInt("conversationId", conversationId.toInt())
                .navigation(ac)
        }
    }

    override fun isEventBusEnable(): Boolean {
        return eventBusEnable
    }

    override fun setEventBusEnable(enable: Boolean) {
        eventBusEnable = enable
    }

    @Subscribe
    fun onEvent(event: CityChangeEvent) {
        // Events are handled only while this fragment is resumed, so fragments that are not in
        // front do not react or refresh.
        if (!isResumed) return
        // An empty city shows a toast and restores the job's own comma-separated jobCity. If
        // jobData or jobCity is null, the value becomes null, the copy below is skipped and only
        // the refresh runs.
        if (event.city == "") {
            Toaster.showToast("城市不可为空")
            // The fragment is resumed, so its observer is active and setting the value runs
            // onFilterCitiesChanged at once. That updates the label, filterCitiesString and
            // jobCitys before the lines below.
            mViewModel.filterCitiesLiveData.value =
                mViewModel.jobData?.let { it.jobCity?.split(",") }
        } else {
            mViewModel.filterCitiesLiveData.value = event.city.split(",")
        }
        mViewModel.filterCitiesLiveData.value?.let {
            // Clears and refills jobCitys in place with the new cities. If jobCitys is null,
            // nothing is copied.
            mViewModel.candidatesQueryParams.jobCitys?.clear()
            mViewModel.candidatesQueryParams.jobCitys?.addAll(it)
        }
        // Reloads in every case, even when the city list came back null.
        mViewModel.refresh()
    }
}
