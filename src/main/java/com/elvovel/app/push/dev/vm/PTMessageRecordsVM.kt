/*
 * Shows locally cached push messages as a list and keeps it in step with that cache.
 * initListController builds a CementListController whose fetcher hands over every PTCacheManager
 * entry in one callback and wraps each as a PTMessageItemModel. A tap opens
 * PTMessageDetailActivity with the entry, and a long press copies its text. processLogic, clearAll
 * and delete events all reload through the same controller, so each does nothing until
 * initListController has run with a non-null view.
 */
package com.elvovel.app.push.dev.vm

import android.app.Application
import android.os.Bundle
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.ClipBoardUtil
import com.elvovel.app.nc_core.framework.page.CementListController
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout
import com.elvovel.app.push.dev.entity.PTCacheEntity
import com.elvovel.app.push.dev.entity.PTMessageRecordsDeleteEvent
import com.elvovel.app.push.dev.itemmodel.PTMessageItemModel
import com.elvovel.app.push.dev.view.PTMessageDetailActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BankPageState
import unnamed.PtMessageCache as PTCacheManager

class PTMessageRecordsVM(app: Application) : NCBaseViewModel<BankPageState>(app) {

    /**
     * Stays null when initListController gets a null view, so every refresh below is silently
     * skipped.
     */
    private var pageController: CementListController<PTCacheEntity>? = null

    override var registerEventBus: Boolean = true

    private fun configAdapter(adapter: CementAdapter) {
        adapter.setOnItemClickListener { view, holder, position, model ->
            (model as? PTMessageItemModel)?.let {
                val bundle = Bundle().apply {
                    // The detail screen receives the whole cache entry under the key "info", so
                    // the entry has to be storable in a Bundle as a Parcelable.
                    putParcelable("info", it.cache)
                }
                startActivity(PTMessageDetailActivity::class.java, bundle)
            }
        }
        adapter.setOnItemLongClickListener { view, holder, position, model ->
            ClipBoardUtil.copyText(AppKit.getContext(), (model as? PTMessageItemModel)?.cache?.info ?: "")
            Toaster.showToast("已复制")
            // Returning true marks the long press as handled.
            true
        }
    }

    fun clearAll() {
        // The cache is emptied first, so the forced refresh that follows reloads an empty list.
        PTCacheManager.clear()
        pageController?.refreshData(true)
    }

    fun initListController(view: LoadMoreRecyclerView?, refreshLayout: NCRefreshLayout) {
        if (view != null) {
            pageController = CementListController.with<PTCacheEntity>(view)
                .dataFetcher { _, _, callback, _ ->
                    // delivers all cached messages at once
                    callback?.invoke(PTCacheManager.getAll(), false)
                }.adapterConfig {
                    it?.let { adapter -> configAdapter(adapter) }
                }.transModels { dataList ->
                    val list: MutableList<CementModel<*>> = mutableListOf()
                    // A null or empty fetch result yields an empty model list rather than failing.
                    if (!dataList.isNullOrEmpty()) {
                        dataList.forEach {
                            list.add(
                                PTMessageItemModel(it)
                            )
                        }
                    }
                    list
                }.bindRefreshLayout(refreshLayout)
                .build()
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PTMessageRecordsDeleteEvent) {
        // Reloads from the cache after a record is deleted elsewhere; delivery on the main thread
        // keeps the list update on the UI thread.
        pageController?.refreshData(true)
    }

    override fun processLogic() {
        // Runs the first load, which only happens if the controller already exists.
        pageController?.refreshData()
    }
}
