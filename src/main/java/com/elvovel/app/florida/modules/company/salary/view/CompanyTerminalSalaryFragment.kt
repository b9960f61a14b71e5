/*
 * Shows a company page's salary feed tab with a header of sort tabs and job, city and education
 * filters, plus a floating publish button. The header is inflated by requireStableHeaderView,
 * wired once in buildView and setListener, and redrawn by the LiveData observers whenever the view
 * model's filter or sort state changes. The filter panels write the chosen values into the view
 * model, and the labels are repainted from those view model fields. The job options are loaded
 * lazily through getJobPlaceData, both on resume and on the first tap of the job filter.
 */
package com.elvovel.app.florida.modules.company.salary.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import unnamed.alignParentRightBottom
import com.elvovel.app.florida.modules.company.salary.viewModel.CompanyTerminalSalaryViewModel
import com.elvovel.app.florida.modules.company.viewModel.CompanyTerminalViewModel
import com.elvovel.app.florida.modules.feed.publish.v2.FeedPublishLauncher
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.nc_feed.common_base.CommonFeedStreamFragment
import com.elvovel.app.nc_feed.databinding.FragmentCommonFeedStreamBinding
import unnamed.BottomSheetItem
import com.elvovel.app.nowcoderuilibrary.bottomsheet.NCBottomSheet

class CompanyTerminalSalaryFragment : CommonFeedStreamFragment<CompanyTerminalSalaryViewModel>() {

    /**
     * The sort tab currently treated as selected; compared by reference against the entries of
     * mSortTvList.
     */
    private var mSelectedOrderTv: TextView? = null

    /**
     * Resolved once and then cached, so if ac is null on first access this stays null for the
     * fragment's lifetime and tabIndex falls back to its default.
     */
    private val mACViewModel: CompanyTerminalViewModel? by lazy {
        ac?.run {
            ViewModelProvider(
                this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(application)
            ).get(CompanyTerminalViewModel::class.java)
        }
    }

    /**
     * Holds the sort tabs in header order; it is cleared before it is refilled so that repeated
     * setup does not add listeners or entries twice.
     */
    private val mSortTvList: ArrayList<TextView> by lazy {
        arrayListOf()
    }

    /**
     * Reads the id stored by getInstance; a fragment created without arguments yields an empty
     * string.
     */
    private val companyId: String
        get() {
            return arguments?.getString("companyId") ?: ""
        }

    private val tabIndex: Int
        get() {
            // Falls back to 4 when either the shared view model is unavailable or indexOfTab
            // returns null.
            return mACViewModel?.indexOfTab(CompanyTerminalViewModel.CompanyTerminalPage.PAGE_SALARY)
                ?: 4
        }

    override fun buildView() {
        // The tab index is stored on the root view before the base setup runs, so it is in place
        // during super.buildView.
        mBinding.root.tag = tabIndex
        super.buildView()
        // Runs after the base setup because it reads headerView; if headerView is still null, no
        // sort tabs are collected and setListener attaches nothing to them.
        initFilterViews()
        val fabPublish = ImageView(ac).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                alignParentRightBottom()
                setMargins(0, 0, DensityUtils.dp2px(4.0f, ac), DensityUtils.dp2px(20.0f, ac))
            }
            setImageDrawable(ValuesUtils.getDrawableById(R.drawable.ic_home_publish))
            setOnClickListener {
                // Publishing only starts once login is ensured; a missing companyDetail gives an
                // empty entrance id and a null subject.
                LoginUtils.ensureLoginDo {
                    FeedPublishLauncher.launch(
                        ac, FeedPublishLauncher.FeedPublishLauncherParamWrapper.FeedPublishLauncherBuilder()
                            .entrance("企业主页薪资")
                            .entranceId(mACViewModel?.companyDetail?.companyId.orEmpty())
                            .subject(mACViewModel?.companyDetail?.recommendInternCompany?.companyName, null)
                            .build()
                    )
                }

            }
        }

        (mBinding as FragmentCommonFeedStreamBinding).rootAlias.addView(fabPublish)
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()

        // This observer and initFilterViews are the only callers of refreshSortType, so the sort
        // highlight changes only when the view model publishes a new sort type.
        mViewModel.sortTypeLiveData.observe(viewLifecycleOwner) {
            refreshSortType()
        }

        mViewModel.cityLiveData.observe(viewLifecycleOwner) {
            refreshCityFilter()
        }

        mViewModel.eduLiveData.observe(viewLifecycleOwner) {
            refreshEducationFilter()
        }

        mViewModel.jobLiveData.observe(viewLifecycleOwner) {
            refreshJobFilter()
        }

        mViewModel.jobOptionsLiveData.observe(viewLifecycleOwner) {
            // nothing to refresh when the job options change
        }

        // Both city streams end in the same label refresh, so either a city change or a selection
        // change updates the header.
        mViewModel.citySelectLiveData.observe(viewLifecycleOwner) {
            refreshCityFilter()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetches only while the job options are empty, so a tab that already has options does
        // not reload them on every resume.
        if (mViewModel.jobOptionsList.isEmpty()) mViewModel.getJobPlaceData(companyId)
    }

    override fun requireStableHeaderView(): View? {
        // attachToRoot is false, so headerContainer supplies only the layout params; the base
        // class decides where the view is added.
        return LayoutInflater.from(ac).inflate(
            R.layout.layout_company_terminal_salary_header_setting,
            (mBinding as FragmentCommonFeedStreamBinding).headerContainer,
            false
        )
    }

    override fun setListener() {
        super.setListener()
        headerView?.run {
            // Depends on initFilterViews having filled mSortTvList; tabs not found in the header
            // get no listener.
            mSortTvList.forEach { t ->
                t.setOnClickListener {
                    onOrderFilterClicked(t)
                }
            }

            findViewById<TextView>(R.id.tv_job)?.setOnClickListener {
                showJobFilterPanel()
            }

            findViewById<View>(R.id.ll_city)?.setOnClickListener {
                ac?.let { mViewModel.showCitySelectWindow(it) }
            }

            findViewById<View>(R.id.ll_edu)?.setOnClickListener {
                showEducationFilterPanel()
            }
        }
    }

    /**
     * A true hasData paints both the label and the arrow with the green color; otherwise the label
     * and the arrow get two separate colors.
     */
    private fun changeFilterTVState(filterTV: TextView?, arrowView: ImageView?, hasData: Boolean) {
        filterTV?.setTextColor(
            ValuesUtils.getColor(
                if (hasData) {
                    com.elvovel.app.picture.R.color.common_green_text
                } else {
                    2131099766
                }
            )
        )
        arrowView?.setColorFilter(
            if (hasData) {
                ValuesUtils.getColor(com.elvovel.app.picture.R.color.common_green_text)
            } else {
                ValuesUtils.getColor(com.elvovel.app.picture.R.color.common_weakest_text)
            }
        )
    }

    private fun initFilterViews() {
        headerView?.run {
            // Defaults the selection to the default-sort tab and then paints every filter label
            // once, before any LiveData has emitted.
            mSortTvList.clear()
            findViewById<TextView>(R.id.tv_sort_default)?.run {
                mSortTvList.add(this)
            }
            findViewById<TextView>(R.id.tv_sort_new)?.run {
                mSortTvList.add(this)
            }
            mSelectedOrderTv = findViewById(R.id.tv_sort_default)
            refreshSortType()
            refreshCityFilter()
            refreshEducationFilter()
            refreshJobFilter()
        }
    }

    private fun onOrderFilterClicked(targetTv: TextView) {
        // A tap on the tab that is already selected returns early and leaves mSortType untouched.
        if (mSelectedOrderTv == targetTv) {
            return
        }
        mSelectedOrderTv = targetTv
        // The tab with id tv_sort_new maps to sort type 1, and any other tab maps to 0; this
        // method does not repaint the tabs itself.
        mViewModel.mSortType = if (targetTv.id == R.id.tv_sort_new) {
            1
        } else {
            0
        }
    }

    private fun refreshCityFilter() {
        headerView?.run {
            val tvCity = findViewById<TextView>(R.id.tv_city)
            val ivCityArrow = findViewById<ImageView>(R.id.iv_city_arrow)
            // An empty city name shows the fallback label instead of a blank.
            val cityCurrent = mViewModel.cityCurrent.name.ifEmpty { "全国" }
            tvCity?.text = cityCurrent
            changeFilterTVState(tvCity, ivCityArrow, false)
        }
    }

    private fun refreshEducationFilter() {
        headerView?.run {
            val tvEdu = findViewById<TextView>(R.id.tv_edu)
            val ivEdu = findViewById<ImageView>(R.id.iv_edu)
            // A null or empty selectedEdu shows the placeholder, which is also the first option in
            // the education panel.
            tvEdu?.text = if (!mViewModel.selectedEdu.isNullOrEmpty()) mViewModel.selectedEdu else "学历"
            changeFilterTVState(tvEdu, ivEdu, false)
        }
    }

    private fun refreshJobFilter() {
        headerView?.run {
            val tvJob = findViewById<TextView>(R.id.tv_job)
            tvJob?.text = if (!mViewModel.selectedJobDisplayName.isNullOrEmpty()) {
                mViewModel.selectedJobDisplayName
            } else {
                "全部职位"
            }
            // The job label always gets the same color, whether or not a job is selected.
            tvJob?.setTextColor(ValuesUtils.getColor(2131099766))
        }
    }

    private fun refreshSortType() {
        mSortTvList.forEach {
            if (it == mSelectedOrderTv) {
                it.setTextColor(ValuesUtils.getColor(com.elvovel.app.picture.R.color.common_title_text))
                it.paint.isFakeBoldText = true
            } else {
                it.setTextColor(ValuesUtils.getColor(2131099766))
                it.paint.isFakeBoldText = false
            }
        }
    }

    private fun showEducationFilterPanel() {
        ac?.run {
            // With no selection, current equals the placeholder item, so the sheet highlights the
            // first entry.
            val current = if (!mViewModel.selectedEdu.isNullOrEmpty()) mViewModel.selectedEdu!! else "学历"
            val optionList = arrayListOf<BottomSheetItem>()
            optionList.add(BottomSheetItem("学历","学历"))
            optionList.add(BottomSheetItem("专科","专科"))
            optionList.add(BottomSheetItem("本科","本科"))
            optionList.add(BottomSheetItem("硕士","硕士"))
            optionList.add(BottomSheetItem("博士","博士"))
            NCBottomSheet.showListBottomSheet(
                ac = this,
                data = optionList,
                selectedItem = BottomSheetItem(current, current),
            ) { item ->
                mViewModel.selectedEdu = if (item.name == "学历") "" else item.name
            }
        }
    }

    private fun showJobFilterPanel() {
        if (ac == null) {
            return
        }
        val optionList = mViewModel.jobOptionsList
        // With no options loaded, this only starts the load and opens nothing, so the user has to
        // tap again once the data arrives.
        if (optionList.isEmpty()) {
            mViewModel.getJobPlaceData(companyId)
            return
        }
        val current = mViewModel.selectedJobDisplayName ?: "全部职位"
        // The options are passed as a new ArrayList; the selected item is the one whose name
        // matches current, or else the first option.
        NCBottomSheet.showListBottomSheet(
            ac = ac!!,
            data = ArrayList(optionList),
            selectedItem = optionList.firstOrNull { it.name == current }
                ?: optionList.firstOrNull(),
        ) { item ->
            val code = item.value as? Int
            mViewModel.selectedJobDisplayName = item.name
            mViewModel.selectedJobId = if (code == -1) null else code
            mViewModel.handleCityChooseList(code?.toString() ?: "-1")
        }
    }

    companion object {
        fun getInstance(
            companyId: String
        ): CompanyTerminalSalaryFragment = CompanyTerminalSalaryFragment().apply {
            // Stores the id under the same key that the companyId getter reads.
            arguments = Bundle().apply {
                putString("companyId", companyId)
            }
        }
    }
}
