/*
 * Drives a paged hot-ranking list bound to a LoadMoreRecyclerView. Subclasses supply the page
 * fetch, the record-to-model conversion, click handling and extra tracking fields.
 * initListController builds the controller once: its fetcher runs fetchList through launchNet, its
 * adapter config routes item clicks to onItemClicked, and its converter maps each record through
 * transModels. An exposure helper hands each exposed model to onCeilExposure, which recovers the
 * record with fromModelToData and passes it to trackExposure. The controller is state shared by
 * every method, onResume reloads when the list is empty, and refreshStatusLiveData is set to false
 * when each fetch finishes.
 */
package com.elvovel.app.florida.modules.hotRank.vm

import android.app.Application
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.launchNet
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.modules.bigSearch.recommendV2.model.BigSearchModel
import com.elvovel.app.nc_core.framework.page.CementListController
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.track.NCRecyclerViewExposureHelper
import com.elvovel.app.track.entity.ExposurePolicy
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import unnamed.PageData
import unnamed.PathTracker

abstract class HotRankListBaseVM<T>(app: Application) : NCBaseViewModel<BigSearchModel>(app) {

    /**
     * Null until initListController runs, so checkEmpty and refreshPage do nothing before then.
     */
    protected var listController: CementListController<T>? = null

    var refreshStatusLiveData = SingleLiveEvent<Boolean>()

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        checkEmpty()
    }

    private fun checkEmpty() {
        // Comparing with true treats a missing controller as not empty, so nothing is fetched
        // before initialisation.
        if (listController?.isDataEmpty() == true) {
            listController?.refreshData(true)
        }
    }

    abstract fun onItemClicked(context: Context, position: Int, model: CementModel<*>)

    /**
     * Fields merged after the shared ones in trackClick and trackExposure, so a key returned here
     * replaces the default with the same name.
     */
    protected open fun customGioParam(item: T?): Map<String, Any?>? {
        return null
    }

    /**
     * Only the records of the returned page reach the controller; a null page hands it null
     * records.
     */
    abstract suspend fun fetchList(currPage: Int, pageSize: Int): PageData<T>?

    open fun configAdapter(adapter: CementAdapter?) {
        // do nothing
    }

    open fun configListController(builder: CementListController.ListBuilder<T>) {
        // do nothing
    }

    /**
     * With this default of null, onCeilExposure passes null and trackExposure sends nothing, so
     * exposure tracking needs an override.
     */
    open fun fromModelToData(model: CementModel<*>?): T? {
        return null
    }

    abstract fun transModels(item: T?): CementModel<*>?

    open fun onCeilExposure(model: CementModel<*>?, index: Int) {
        val item = fromModelToData(model)
        trackExposure(item, index)
    }

    fun initListController(rv: LoadMoreRecyclerView) {
        // A second call only points the existing controller at the new RecyclerView, so loaded
        // data survives view recreation; the exposure helper is attached to the new view.
        if (listController != null) {
            listController?.rebindRv(rv)
            attachExposureHelper(rv)
            return
        }
        listController = CementListController.with<T>(rv)
            .dataFetcher { currPage, pageSize, onSuccess, onFailed ->
                launchNet {
                    // fetchList runs inside launchNet, and its outcome reaches the controller only
                    // through the success and failed callbacks below.
                    fetchList(currPage, pageSize)
                }.success {
                    onSuccess?.invoke(it?.records, false)
                }.failed {
                    onFailed?.invoke(it.errorCode, it.errorMsg)
                }.finished {
                    // Runs in the finished callback, so observers learn that the load ended
                    // whether it succeeded or failed.
                    refreshStatusLiveData.value = false
                }.launch()
            }
            .adapterConfig {
                configAdapter(it)
                it?.setOnItemClickListener { _, viewHolder, position1, model ->
                    onItemClicked(viewHolder.itemView.context, position1, model)
                }
            }
            .transModels { dataList: List<T> ->
                val models = arrayListOf<CementModel<*>>()
                // Nulls from transModels are skipped, so 20 records with 2 null conversions give
                // 18 models.
                if (dataList.isNotEmpty()) {
                    for (item in dataList) {
                        transModels(item)?.let {
                            models.add(it)
                        }
                    }
                }
                models
            }.also { configListController(it) }.build()

        attachExposureHelper(rv)
    }

    private fun attachExposureHelper(rv: LoadMoreRecyclerView) {
        NCRecyclerViewExposureHelper.Builder()
            .lifecycleOwner(this.getLifecycleOwner())
            .exposePolicy(ExposurePolicy.ONCE)
            .build(rv) { data, exposed, _ ->
                if (exposed) {
                    // Only callbacks with exposed set are tracked, and exposure data that is not a
                    // CementModel arrives as null.
                    onCeilExposure(data.exposureData as? CementModel<*>, data.position)
                }
            }
    }

    fun refreshPage() {
        // A refresh requested while not resumed is dropped; on the next resume checkEmpty reloads
        // only if the list is empty.
        if (isResumed()) {
            listController?.refreshData(true)
        }
    }

    // 点击
    open fun trackClick(item: T?, position: Int) {
        // A null item sends no event; pit_var carries the adapter position given by the caller.
        item?.let {
            val params = mutableMapOf<String, Any?>(
                "pageName_var" to PathTracker.thisPathName,
                "pageSource_var" to StringUtil.check(getArgumentsBundle()?.getString("source")),
                "pit_var" to position
            )
            customGioParam(it)?.let { custom ->
                params.putAll(custom)
            }
            Gio.track("hotSearchListClick", params)
        }
    }

    // 曝光
    open fun trackExposure(item: T?, position: Int) {
        item?.let {
            val params = mutableMapOf<String, Any?>(
                "pageName_var" to PathTracker.thisPathName,
                "pageSource_var" to StringUtil.check(getArgumentsBundle()?.getString("source")),
                "pit_var" to position
            )
            customGioParam(it)?.let { custom ->
                params.putAll(custom)
            }
            // Same parameters as trackClick, sent under the view event name.
            Gio.track("hotSearchListView", params)
        }
    }

}
