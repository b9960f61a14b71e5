/*
 * Shows a bottom sheet where the home tabs are loaded and laid out in a drag-enabled grid.
 * processLogic starts the view model fetch, and the live-data observer reacts to each result. A
 * non-null result builds a 3-column grid: block entries take a full row, and the adapter and touch
 * callback share one data object. A null result shows an error tip whose retry runs the fetch
 * again. The close icon dismisses the sheet.
 */
package com.elvovel.app.florida.modules.homePageV3.tab

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper

import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.GestureUtils
import com.elvovel.app.florida.commonlib.utils.ScreenUtils
import com.elvovel.app.florida.databinding.FragmentHomeTabManagerBinding
import com.elvovel.app.florida.modules.homePageV3.tab.entity.HomeV3TabManagerBlockData
import com.elvovel.app.florida.modules.homePageV3.tab.rv.HomeV3TabManagerAdapter
import com.elvovel.app.florida.modules.homePageV3.tab.rv.HomeV3TabManagerItemDecoration
import com.elvovel.app.florida.modules.homePageV3.tab.rv.HomeV3TabManagerTouchHelper
import com.elvovel.app.florida.network.NetUtil
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_DATA_ERROR
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.nowcoderuilibrary.bottomsheet.NCBottomSheetDialog
import unnamed.Dismissible

class HomeV3TabManagerFragment : NCBaseFragment<FragmentHomeTabManagerBinding, HomeV3TabManagerViewModel>(), Dismissible {

    private val mErrorTip by lazy {
        ErrorTip()
    }

    companion object {

        fun getInstance(): HomeV3TabManagerFragment {
            return HomeV3TabManagerFragment()
        }

        fun show(context: Context, fm: FragmentManager) {
            // Rapid repeated taps return here, so a second sheet is not stacked on the first.
            if (GestureUtils.isFastDoubleClick()) return
            // The sheet is the screen height minus 44dp. For example, a 2000px screen at 3x
            // density gives 2000 - 132 = 1868px.
            val height = ScreenUtils.getScreenHeight(context) - DensityUtils.dp2px(44f, context)
            val bottomSheetDialog = NCBottomSheetDialog.withFixedHeight().height(
                height
            ).wrapHeight(false).content(getInstance()).build()
            // Reports the dialog to the autotrack injector under the same tag that the real show
            // call below uses.
            @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
            WindowShowInjector.dialogFragmentShow(bottomSheetDialog, fm, "HomeV3TabManagerFragment")
            bottomSheetDialog.show(fm, "HomeV3TabManagerFragment")
        }
    }

    private fun showErrorPage() {
        // Returns without attaching any tip when isValid is false.
        if (!isValid) return
        val isNetWorkErr = !NetUtil.hasNetwork(AppKit.context)
        // With no network the no-network tip is chosen; with a network the failure is shown as a
        // data error.
        val dataErrorType = if (isNetWorkErr) ERROR_TIPS_TYPE_NO_NETWORK else ERROR_TIPS_TYPE_DATA_ERROR
        mErrorTip.type(dataErrorType)
            .callback {
                // Retry goes back to the view model, and its result comes through the same
                // observer again.
                mViewModel.getTabManagerListData()
                mErrorTip.dismiss()
            }.into(mBinding.flMain).hide(arrayListOf(mBinding.rvHomeTabManager)).show()
    }

    override fun buildView() {
        super.buildView()
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.tabManagerListLiveData.observe(this) {
            // The view model posts null when the request fails.
            if (it == null) {
                showErrorPage()
            } else {
                val rvTabs = mBinding.rvHomeTabManager
                val gridLayoutManager = GridLayoutManager(this.ac, 3)
                gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup()  {
                    override fun getSpanSize(position: Int): Int {
                        // A HomeV3TabManagerBlockData entry spans all 3 columns. Everything else
                        // takes 1 span, including a position where getListDataAtPosition returns
                        // null.
                        return  if (it.getListDataAtPosition(position)?.first !is HomeV3TabManagerBlockData) 1 else 3
                    }
                }
                rvTabs.layoutManager = gridLayoutManager
                // The decoration is added only when ac is non-null.
                ac?.let { c ->
                    rvTabs.addItemDecoration(HomeV3TabManagerItemDecoration(c))
                }
                rvTabs.adapter = HomeV3TabManagerAdapter(it)
                // The touch callback gets the same data object as the adapter, so both work on one
                // list.
                val callback = HomeV3TabManagerTouchHelper(it)
                val touchHelper = ItemTouchHelper(callback)
                touchHelper.attachToRecyclerView(rvTabs)
            }
        }
    }

    override fun processLogic() {
        super.processLogic()
        // The first fetch runs when the page logic starts, after the observer has been set up.
        mViewModel.getTabManagerListData()
    }

    /**
     * Hands this fragment to the Dismissible host.
     */
    override fun getCurrent(): Fragment {
        return this
    }
}
