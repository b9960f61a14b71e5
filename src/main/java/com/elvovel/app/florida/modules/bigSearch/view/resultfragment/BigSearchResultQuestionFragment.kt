/*
 * Shows the question results of a search, on top of the shared result fragment and its view model.
 * The view model's live data drives the screen: a loading flag opens or closes a progress dialog,
 * a filter event opens a bottom sheet of question types, and type or sort changes repaint the
 * header. The three sort labels are held as views, and the selected one is the highlighted label.
 */
package com.elvovel.app.florida.modules.bigSearch.view.resultfragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.view.NCBottomSheetV2
import unnamed.DialogUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.LayoutBigsearchResultQuestionHeadBinding
import com.elvovel.app.florida.modules.bigSearch.SearchQuestionSort
import com.elvovel.app.florida.modules.bigSearch.viewmodel.BigSearchQuestionVM

/**
 * @Description 搜索结果页-问答
 */
class BigSearchResultQuestionFragment : BigSearchResultBaseFragment<BigSearchQuestionVM>() {

    /**
     * The highlighted sort label; while null, refreshSortType shows all three labels gray.
     */
    private var mSelectedOrderTv: TextView? = null
    /**
     * Filled by initHeaderView in the order default, new, hot; each call appends the three labels
     * again.
     */
    private val mSortTvList: MutableList<TextView> by lazy { mutableListOf<TextView>() }

    override fun getHeaderView(parent: ViewGroup): View? {
        return null
    }

    private fun initHeaderView(parent: ViewGroup): LayoutBigsearchResultQuestionHeadBinding {
        val headerBinding = LayoutBigsearchResultQuestionHeadBinding.inflate(
            LayoutInflater.from(ac),
            parent,
            false)
        headerBinding.llType.setOnClickListener {
            showFilterPanel()
        }
        mSortTvList.apply {
            add(headerBinding.tvSortDefault)
            add(headerBinding.tvSortNew)
            add(headerBinding.tvSortHot)
        }
        mSortTvList.forEach { tv ->
            tv.setOnClickListener {
                onOrderFilterClicked(tv)
            }
        }
        return headerBinding
    }

    private fun onOrderFilterClicked(orderTv: TextView) {
        // A click on the label that is already selected changes nothing.
        if (mSelectedOrderTv == orderTv) return
        mSelectedOrderTv = orderTv
    }

    private fun refreshFilter() {
    }

    private fun refreshTypeFilter() {

    }

    private fun refreshSortType() {
        // The selected label gets the title color and fake bold, and every other label gets gray
        // at normal weight.
        mSortTvList.forEach {
            if (it == mSelectedOrderTv) {
                it.setTextColor(ValuesUtils.getColor(com.elvovel.app.picture.R.color.common_title_text))
                it.paint.isFakeBoldText = true
            } else {
                it.setTextColor(ValuesUtils.getColor(R.color.common_gray_bn))
                it.paint.isFakeBoldText = false
            }
        }
    }

    private fun showFilterPanel() {
        // With no question types loaded, it asks the view model for the filters and returns
        // without a sheet.
        if (mViewModel.questionTypes.isEmpty()) {
            mViewModel.getQuestionFilters(true, true)
            return
        }
        NCBottomSheetV2.showListBottomSheet(
            ac!!,
            mViewModel.questionTypes,
        ) {
            mViewModel.questionType = it
        }
    }

    override fun buildView() {
        super.buildView()
        refreshFilter()
        refreshSortType()
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.loadingLiveData.observe(this) {
            // A null value counts as false and closes the dialog.
            if (it == true)
                DialogUtil.startProgressDialog(ac)
            else
                DialogUtil.closeProgressDialog()
        }
        // This observer and the loading one use the fragment as owner, and the next two use the
        // view's lifecycle.
        mViewModel.showFilterPanelLiveData.observe(this) {
            showFilterPanel()
        }
        mViewModel.questionTypeLiveData.observe(viewLifecycleOwner) {
            refreshTypeFilter()
        }
        mViewModel.sortTypeLiveData.observe(viewLifecycleOwner) {
            refreshSortType()
        }
    }

    /**
     * Only stores the sort on the view model; this method changes no view itself.
     */
    fun setSortType(sortType: SearchQuestionSort) {
        mViewModel.mSortType = sortType
    }

}
