/*
 * Builds the header of a salary search result list: a city filter, an education filter and two
 * sort labels, all backed by the screen's view model. getHeaderView inflates the header, wires its
 * click handlers, marks the default sort and paints all three controls from the view model's
 * current values. Clicks write new values into the view model, and the LiveData observers repaint
 * the matching control when its data changes. Because every refresh method reads headerBinding,
 * getHeaderView must run before any of them.
 */
package com.elvovel.app.florida.modules.bigSearch.view.resultfragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.LayoutBigsearchResultSalaryHeadBinding
import com.elvovel.app.florida.modules.bigSearch.SearchQuestionSort
import com.elvovel.app.florida.modules.bigSearch.viewmodel.BigSearchSalaryVM
import com.elvovel.app.florida.common.view.NCFlutterBottomSheet
import com.elvovel.app.flutterbusiness.fm.CitySelectFragment
import unnamed.BottomSheetItem
import com.elvovel.app.nowcoderuilibrary.bottomsheet.NCBottomSheet
import com.elvovel.app.picture.R

class BigSearchResultSalaryFragment : BigSearchResultBaseFragment<BigSearchSalaryVM>() {

    /**
     * Identity of the sort label currently treated as selected; refreshSortType styles labels by
     * comparing against this reference.
     */
    private var mSelectedOrderTv: TextView? = null
    /**
     * Holds the sort labels that refreshSortType walks; it is filled in initHeaderView.
     */
    private val mSortTvList: MutableList<TextView> by lazy {
        arrayListOf()
    }
    private lateinit var headerBinding: LayoutBigsearchResultSalaryHeadBinding

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        // Each observer only repaints its own control from view-model fields; the emitted value
        // itself is ignored.
        mViewModel.sortTypeLiveData.observe(viewLifecycleOwner) {
            refreshSortType()
        }
        mViewModel.cityLiveData.observe(viewLifecycleOwner) {
            refreshCityFilter()
        }
        mViewModel.eduLiveData.observe(viewLifecycleOwner) {
            refreshEducationFilter()
        }
    }

    /**
     * Shared styling for a filter: when highlighted, the text and the arrow tint are green,
     * otherwise they use the normal text colour and the weakest-text tint.
     */
    private fun changeFilterTVState(textTV: TextView, imgV: ImageView, isHighLight: Boolean) {
        textTV.setTextColor(
            ValuesUtils.getColor(
                if (isHighLight) {
                    R.color.common_green_text
                } else {
                    com.elvovel.app.nowcoderuilibrary.R.color.common_text
                }
            )
        )
        imgV.setColorFilter(
            if (isHighLight) {
                ValuesUtils.getColor(R.color.common_green_text)
            } else {
                ValuesUtils.getColor(R.color.common_weakest_text)
            }
        )
    }

    private fun initHeaderView(parent: ViewGroup) : LayoutBigsearchResultSalaryHeadBinding {
        val binding = LayoutBigsearchResultSalaryHeadBinding.inflate(LayoutInflater.from(ac), parent, false)
        binding.llCity.setOnClickListener {
            showCityFilterPanel()
        }
        binding.llEdu.setOnClickListener {
            showEducationFilterPanel()
        }
        // The list order does not matter for selection, because onOrderFilterClicked picks the
        // sort type by comparing the tapped view.
        mSortTvList.add(binding.tvSortDefault)
        mSortTvList.add(binding.tvSortNew)
        mSortTvList.forEach {
            it.setOnClickListener { _ ->
                onOrderFilterClicked(it)
            }
        }
        return binding
    }

    private fun onOrderFilterClicked(orderTV: TextView?) {
        // A tap on the label that is already selected is ignored, so the view model is not written
        // again.
        if (mSelectedOrderTv === orderTV) {
            return
        }
        mSelectedOrderTv = orderTV
        // Only tvSortNew maps to NEW; any other view, including tvSortDefault or null, maps to
        // DEFAULT. No repaint happens here, because label styling changes only when
        // refreshSortType runs.
        mViewModel.mSortType = when (mSelectedOrderTv) {
            headerBinding.tvSortNew -> SearchQuestionSort.NEW
            else -> SearchQuestionSort.DEFAULT
        }
    }

    private fun refreshCityFilter() {
        headerBinding.tvCity.apply {
            // A null or empty city shows the fixed placeholder label unhighlighted; for example, a
            // city value "X" shows "X" in green with a green arrow.
            text = if (mViewModel.mCity.isNullOrEmpty()) "全国" else mViewModel.mCity
            changeFilterTVState(this, headerBinding.ivCityArrow, !mViewModel.mCity.isNullOrEmpty())
        }
    }

    private fun refreshEducationFilter() {
        headerBinding.tvEdu.apply {
            // Education follows the same rule: an empty value shows the placeholder label and
            // plain colours.
            text = if (mViewModel.selectedEdu.isNullOrEmpty()) "学历" else mViewModel.selectedEdu
            changeFilterTVState(this, headerBinding.ivEdu, !mViewModel.selectedEdu.isNullOrEmpty())
        }
    }

    private fun refreshSortType() {
        mSortTvList.forEach {
            val isSelect = it === mSelectedOrderTv
            it.setTextColor(ValuesUtils.getColor(
                if (isSelect) {
                    R.color.common_title_text
                }
                else {
                    com.elvovel.app.nowcoderuilibrary.R.color.common_text
                }
            ))
            // Fake bold is applied on the paint directly, so the selected label is emboldened
            // without changing its typeface.
            it.paint.isFakeBoldText = isSelect
        }
    }

    private fun showCityFilterPanel() {
        val params = hashMapOf<String, Any>().apply {
            // An empty city is sent to the sheet as the same placeholder that refreshCityFilter
            // displays, so both agree on what "no city" means.
            put("currentCity", mViewModel.mCity.let { if (it.isNullOrEmpty()) "全国" else it })
            put("showAllCity", "true")
            put("singleChoose", false)
        }
        val sheet = NCFlutterBottomSheet.getInstance(
            CitySelectFragment::class.java,
            "city/search",
            params
        )
        sheet.show(
            childFragmentManager,
            "citySelect"
        )
    }

    private fun showEducationFilterPanel() {
        // Without an attached activity the sheet is not shown.
        ac?.let {
            NCBottomSheet.showListBottomSheet(
                ac = it,
                data = arrayListOf(
                    BottomSheetItem("不限", "不限"),
                    BottomSheetItem("专科", "专科"),
                    BottomSheetItem("本科", "本科"),
                    BottomSheetItem("硕士", "硕士"),
                    BottomSheetItem("博士", "博士")
                ),
                selectedItem = mViewModel.selectedEdu.let {
                    // With no education chosen yet, the first list item is preselected; otherwise
                    // an item is rebuilt from the stored name.
                    if (it.isNullOrEmpty()) {
                        BottomSheetItem("不限", "不限")
                    }
                    else {
                        BottomSheetItem(it, it)
                    }
                }
            ) { item ->
                mViewModel.selectedEdu = item.name
            }
        }
    }

    override fun getHeaderView(parent: ViewGroup): View? {
        headerBinding = initHeaderView(parent)
        // The default sort label starts selected before the first paint, so refreshSortType
        // emphasises it straight away.
        mSelectedOrderTv = headerBinding.tvSortDefault
        refreshSortType()
        refreshCityFilter()
        refreshEducationFilter()
        return headerBinding.root
    }
}
