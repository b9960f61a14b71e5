/*
 * A QA preview screen for hybrid bundles. It forces light mode, adds a toolbar with a back icon,
 * and shows a spinner of environments that reports each pick to the view model. It also shows a
 * horizontal row of business items and a tabbed pager of publish-type pages. The view model drives
 * two observers. One opens a bottom sheet that changes a business item's env and redraws its row.
 * The other redraws the row whose name matches a finished download. The tab mediator is created
 * and attached in buildView, after the pager adapter is set, and is detached in onDestroy.
 */
package com.elvovel.app.hybrid.update.qaui.ui

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.elvovel.app.hybrid.update.databinding.ActivityQaTestLayoutBinding
import com.elvovel.app.hybrid.update.qaui.adapter.PublishTypePagerStateAdapter
import com.elvovel.app.hybrid.update.qaui.viewmodel.HybridQATestPageVM
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowcoderuilibrary.bottomsheet.NCBottomSheet
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar
import com.elvovel.baselib.structure.mvvm.view.BaseMVVMActivity
import unnamed.HybridCachePaths

@Suppress("DEPRECATION")
internal class HybridQATestActivity : BaseMVVMActivity<ActivityQaTestLayoutBinding, HybridQATestPageVM>() {

    /**
     * Lazy, so the adapter is built on first use in buildView and not during construction. Its
     * tabNames list supplies the tab labels.
     */
    private val publishTypeAdapter: PublishTypePagerStateAdapter by lazy {
        PublishTypePagerStateAdapter(this)
    }

    /**
     * Null until buildView attaches it. It is kept so onDestroy can detach it.
     */
    private var tabMediator: TabLayoutMediator? = null

    /**
     * 绑定 Tab 标题
     */
    private fun bindTabTitle(tab: TabLayout.Tab, position: Int) {
        // The position comes from the mediator and runs from 0 to the pager's item count minus
        // one. tabNames needs an entry for each of those positions, or this index fails.
        tab.text = publishTypeAdapter.tabNames[position]
    }

    /**
     * 设置 Toolbar 和 Spinner
     */
    private fun setupToolbarAndSpinner() {
        mBinding.toolbar.apply {
            setTitle("Hybrid Preview")
            val backLeftIcons = arrayListOf(
                NCCommonSimpleToolbar.ToolbarIcon(R.drawable.backarrow, "back")
            )
            // Only the "back" tag is handled, and it closes the screen. Any other tag is ignored.
            setIcons(backLeftIcons) { tag, _ ->
                if (tag == "back") {
                    finish()
                }
            }
        }

        mBinding.spinnerExchangeEnv.apply {
            val spinnerAdapter = ArrayAdapter(
                this@HybridQATestActivity,
                android.R.layout.simple_spinner_dropdown_item,
                mViewModel.envExchangeSpinnerData
            )
            adapter = spinnerAdapter
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // A null parent or a non-String item is passed on as an empty string.
                    mViewModel.envExchangedHandle(parent?.adapter?.getItem(position) as? String ?: "")
                }
                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
            // This runs after the listener is installed. The spinner can deliver the initial
            // selection to onItemSelected, so envExchangedHandle may run without any user action.
            setSelection(mViewModel.envSelectedPosition)
        }
    }


    override fun attachBaseContext(newBase: Context?) {
        // This must be set before super.attachBaseContext so the delegate applies light mode when
        // the context is attached.
        delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_NO
        super.attachBaseContext(newBase)
    }

    override fun buildView() {
        super.buildView()
        mBinding.rvBizList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = mViewModel.bizListAdapter
        }

        mBinding.viewPager.apply {
            adapter = publishTypeAdapter
            currentItem = 0
        }

        // The two flags are autoRefresh=false and smoothScroll=true. Attaching needs the pager
        // adapter already set, which is why this follows the viewPager block.
        tabMediator = TabLayoutMediator(
            mBinding.tabIndicator,
            mBinding.viewPager,
            false, true
        ) { tab: TabLayout.Tab, position: Int ->
            bindTabTitle(tab, position)
        }.also { it.attach() }

        setupToolbarAndSpinner()
    }

    override fun getViewBelowStatusBar(): View {
        return mBinding.toolbar
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        // The emitted item supplies env and name. The preselected entry is the one whose value
        // equals its env, or null if none matches.
        mViewModel.bizEnvExchangeLiveData.observe(this) {
            val currentSelectTab = mViewModel.exchangeEnvList.find { exchange ->
                exchange.value == it.env
            }
            // 弹出环境切换列表
            NCBottomSheet.showListBottomSheet(
                this,
                mViewModel.exchangeEnvList,
                currentSelectTab
            ) { chooseItem ->
                val env = chooseItem.value as String
                // 执行切换环境
                it.env = env
                // 更新业务项
                mViewModel.bizListAdapter.notifyItemChanged(mViewModel.bizListAdapter.data.indexOf(it))

                // An item with a null name skips the cache path call.
                it.name?.let { bizName ->
                    HybridCachePaths.hybridLoadRootPathFilePro(bizName)
                }
            }
        }

        // The loop stops at the first row with a matching name. If two items share a name, only
        // the first is redrawn.
        mViewModel.resDownloaded.observe(this) { resName ->
            for (i in 0 until mViewModel.bizListAdapter.data.size) {
                if (resName == mViewModel.bizListAdapter.data[i].name) {
                    mViewModel.bizListAdapter.notifyItemChanged(i)
                    break
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The mediator is detached after super.onDestroy. This unhooks it from the tab layout and
        // pager.
        tabMediator?.detach()
    }

}
