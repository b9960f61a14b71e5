/*
 * Shows a company's interview-experience feed on top of the shared feed-stream base, adding a
 * floating publish button and a header with latest/hot sort toggles and a filter entry. Sorting
 * and filtering both write their choice into the page view model (orderType or jobIdNow) and then
 * call refreshListData, so that view model holds the query the list reloads from. Tab position and
 * company name come from a CompanyTerminalViewModel obtained through ac's ViewModelProvider.
 * Filter choices arrive as EventBus events on the main thread, while the first job selection is
 * made when companyJobsLiveData emits.
 */
package com.elvovel.app.florida.modules.company.experience.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.modules.company.experience.entity.CompanyAllJobInfo
import com.elvovel.app.florida.modules.company.experience.viewModel.CompanyTerminalExperienceViewModel
import com.elvovel.app.florida.modules.company.viewModel.CompanyTerminalViewModel
import com.elvovel.app.florida.modules.feed.publish.v2.FeedPublishLauncher
import com.elvovel.app.florida.modules.feed.publish.v2.FeedPublishLauncher.FeedPublishLauncherParamWrapper.FeedPublishLauncherBuilder
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.florida.common.view.NCFlutterBottomSheet
import com.elvovel.app.flutterbusiness.fm.CompanyExperienceFilterFragment
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_feed.common_base.CommonFeedStreamFragment
import com.elvovel.app.nc_feed.databinding.FragmentCommonFeedStreamBinding
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.CardTabIndicator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CompanyExperienceFilterEvent
import unnamed.UserInfoManager2
import unnamed.alignParentRightBottom
import unnamed.gone

class CompanyTerminalExperienceFragment :
    CommonFeedStreamFragment<CompanyTerminalExperienceViewModel>() {
    companion object {
        /**
         * Stores the company id in the arguments bundle, so it survives fragment re-creation;
         * companyId reads it back and yields an empty string when absent.
         */
        fun getInstance(companyId: String): CompanyTerminalExperienceFragment {
            val fragment = CompanyTerminalExperienceFragment()
            val bundle = Bundle()
            bundle.putString("companyId", companyId)
            fragment.arguments = bundle
            return fragment
        }

        //按最热展示 0
        const val ORDER_HOT = 0

        //按最新展示 1
        const val ORDER_LATEST = 1
    }

    private var subJobLoaded = false

    /**
     * Lazy caches its first result, so if ac is null on first access this stays null, and every
     * use below is null-guarded.
     */
    private val mACViewModel by lazy {
        ac?.let {
            ViewModelProvider(it, ViewModelProvider.AndroidViewModelFactory.getInstance(it.application)).get(
                CompanyTerminalViewModel::class.java)
        } ?: kotlin.run {
            null
        }
    }

    /**
     * Acts only on a real change: it recolors the two sort labels so the active one uses the title
     * color, pushes the order to the view model, and reloads. Example: tapping hot while latest is
     * active turns tv_hot title-colored and tv_latest hint-colored, sets orderType to 0 and
     * refreshes; tapping hot again does nothing.
     */
    private var mOrderType = ORDER_LATEST
        set(value) {
            if (value != field) {
                when (value) {
                    ORDER_LATEST -> {
                        getHeaderView()?.findViewById<TextView>(R.id.tv_latest)
                            ?.setTextColor(ValuesUtils.getColor(R.color.common_title_text))
                        getHeaderView()?.findViewById<TextView>(R.id.tv_hot)
                            ?.setTextColor(ValuesUtils.getColor(R.color.common_hint_text))
                    }
                    ORDER_HOT -> {
                        getHeaderView()?.findViewById<TextView>(R.id.tv_latest)
                            ?.setTextColor(ValuesUtils.getColor(R.color.common_hint_text))
                        getHeaderView()?.findViewById<TextView>(R.id.tv_hot)
                            ?.setTextColor(ValuesUtils.getColor(R.color.common_title_text))
                    }
                }
                mViewModel.orderType = value
                mViewModel.refreshListData()
            }
            field = value
        }

    private val companyId: String
        get() = arguments?.getString("companyId") ?: ""

    /**
     * Falls back to 2 when mACViewModel is null.
     */
    private val tabIndex: Int
        get() = mACViewModel?.indexOfTab(CompanyTerminalViewModel.CompanyTerminalPage.PAGE_MIANJING)
            ?: 2

    /**
     * Chooses the initial job by walking the user's newJobs and matching each level2 id against
     * the company job ids. For newJobs [A, B] and list [X, A, B], A matches at index 1, jobIdNow
     * becomes A's id, and the outer loop ends. With no user info or an empty list, jobIdNow is
     * left unchanged.
     */
    private fun initTabMsg(list: List<CompanyAllJobInfo.Result>) {
        subJobLoaded = true
        UserInfoManager2.getUserInfo()?.newJobs.run {
            var tmpSelIndex = 0
            if (this != null && list.isNotEmpty()) {
                for (item in this) {
                    if (tmpSelIndex != 0) {
                        break
                    }
                    for (index in 0 until list.size) {
                        if (item.level2.id == list[index].id) {
                            tmpSelIndex = index
                            mViewModel.jobIdNow = list[index].id
                            break
                        }
                    }
                }
            }

            updateTabList(list, tmpSelIndex)
        }
        // Reload happens after jobIdNow may have been set, so the first page already uses the
        // matched job; it runs even for an empty list.
        mViewModel.refreshListData()
    }

    private fun updateTabList(list: List<CompanyAllJobInfo.Result>, index: Int) {}


    override fun buildView() {
        mBinding.root.tag = tabIndex
        super.buildView()
        // Publish button pinned bottom-right with 4dp right and 20dp bottom margins. A click first
        // requires login, then opens the publisher tagged with the company id (empty if detail is
        // missing) and the company name.
        val ivPublish = ImageView(ac).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                alignParentRightBottom()
                setMargins(0, 0, DensityUtils.dp2px(4f, context), DensityUtils.dp2px(20f, context))
            }
            setImageDrawable(ValuesUtils.getDrawableById(R.drawable.ic_home_publish))
            setOnClickListener {
                LoginUtils.ensureLoginDo {
                    FeedPublishLauncher.launch(
                        ac,
                        FeedPublishLauncherBuilder()
                            .entrance("企业主页面经")
                            .entranceId(mACViewModel?.companyDetail?.companyId?:"")
                            .subject(mACViewModel?.companyDetail?.recommendInternCompany?.companyName, null).build())
                }
            }
        }
        (mBinding as FragmentCommonFeedStreamBinding).rootAlias.addView(ivPublish)
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        // Every emission re-runs initTabMsg, which also triggers a reload.
        mViewModel.companyJobsLiveData.observe(this) { list ->
            initTabMsg(list)
        }
        // Registered only when the shared view model exists; a missing name becomes an empty
        // string.
        mACViewModel?.companyDetailLiveData?.observe(requireLifecycleOwner()) {
            val companyName = it?.recommendInternCompany?.companyName ?: ""
            mViewModel.companyName = companyName
        }
    }

    /**
     * Read by the base class through isEventBusEnable; defaulting to true lets onEvent receive
     * filter events.
     */
    private var isEventBusEnable = true

    override fun isEventBusEnable(): Boolean {
        return isEventBusEnable
    }

    override fun setEventBusEnable(isEventBusEnable: Boolean) {
        this.isEventBusEnable = isEventBusEnable
    }


    /**
     * Applies a filter result from its secondLevelJob map. An Int id selects that job and reloads
     * only if it differs, e.g. jobIdNow 5 and id 7 gives a reload with jobIdNow 7. A non-Int id
     * leaves jobIdNow unchanged and unselected. A missing id means "all": jobIdNow resets to 0 and
     * the list reloads only if it was nonzero. A non-map value changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CompanyExperienceFilterEvent) {
        val data = event.filter
        var select = false
        var needRefreshList = false
        val map: HashMap<String, Any> = HashMap(8)
        val last = data["secondLevelJob"]
        if (last is HashMap<*, *>) {
            if (last["id"] != null) {
                select = true
                last["id"].run {
                    val id = last["id"] as? Int
                    if (id != null) {
                        needRefreshList = mViewModel.jobIdNow != id
                        mViewModel.jobIdNow = id
                    } else {
                        select = false
                    }
                }
                last["label"].run {
                    // The label is tracked only when it is a String.
                    if (last["label"] != null && last["label"] is String) {
                        map.put("positionType_var", last["label"] as String)
                    }

                }

            } else {
                if (mViewModel.jobIdNow != 0) {
                    needRefreshList = true
                } else {
                    needRefreshList = false
                    select = false
                }

                map.put("positionType_var", "全部")
                // 筛选全部
                mViewModel.jobIdNow = 0
            }
        }

        // Tracking is sent for every event, even when the filter did not change.
        Gio.instance.track("appExperienceFilterClick", map)

        // The filter entry shows as selected only while a specific job id is applied.
        getHeaderView()?.findViewById<LinearLayout>(R.id.llFilter)?.let { ll ->
            ll.isSelected = select
        }
        // Reloads only when the effective job changed, which avoids a duplicate request when the
        // same job is picked again.
        if (needRefreshList) {
            mViewModel.companyJobsLiveData.value?.let { list ->
                for (index in 0 until list.size) {
                    if (list[index].id == mViewModel.jobIdNow) {
                        updateTabList(mViewModel.companyJobsLiveData.value ?: listOf(), index)
                        break
                    }
                }
            }
            mViewModel.refreshListData()
        }

    }

    override fun requireStableHeaderView(): View? {
        // Inflated against rootAlias for layout params but not attached to it; the safe cast
        // yields null if the root is not a ViewGroup.
        val view = LayoutInflater.from(ac).inflate(R.layout.layout_company_terminal_experience_header, (mBinding as FragmentCommonFeedStreamBinding).rootAlias, false) as? ViewGroup
        view?.findViewById<TextView>(R.id.tv_latest)?.setOnClickListener {
            mOrderType = ORDER_LATEST
        }

        view?.findViewById<TextView>(R.id.tv_hot)?.setOnClickListener {
            mOrderType = ORDER_HOT
        }

        view?.findViewById<LinearLayout>(R.id.llFilter)?.setOnClickListener {
            showFilterDialog()
        }

        // The tab indicator is hidden, so job choice on this page goes through the filter sheet.
        view?.findViewById<CardTabIndicator>(R.id.rv_tab_list)?.let {
            it.gone()
        }
        return view
    }

    /**
     * Passes the current job id as a string (0 while "all" is active) and the company id to the
     * Flutter bottom sheet at route filter/interview.
     */
    private fun showFilterDialog() {
        val parameter: HashMap<String, Any> = HashMap()
        // 岗位id
        parameter["jobId"] = mViewModel.jobIdNow.toString()
        parameter["companyId"] = companyId

        val fragment =
            NCFlutterBottomSheet.getInstance(
                CompanyExperienceFilterFragment::class.java,
                "filter/interview", parameter
            )
        // Shown through childFragmentManager, so the sheet is managed under this fragment.
        fragment.show(childFragmentManager, "experienceFilter")
    }
}
