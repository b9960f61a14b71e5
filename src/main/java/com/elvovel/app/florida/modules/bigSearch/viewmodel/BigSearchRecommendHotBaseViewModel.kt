/*
 * Base view model for hot or recommended search lists. Subclasses supply fetching, item
 * conversion, click handling and tracking fields, and this class wires them into a
 * CementListController. bind must run first: it builds the controller, which calls fetchData, maps
 * each item through transModel and shows ten skeleton rows while loading. Clicks and exposures
 * both turn a CementModel back into data with parseDataFromModel, then report it through Gio with
 * the list position and the page log id.
 */
package com.elvovel.app.florida.modules.bigSearch.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.elvovel.app.florida.modules.hotRank.itemmodel.HotRankContentSkeletonItemModel
import com.elvovel.app.nc_core.framework.page.CementListController
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.trace.PitManager
import unnamed.BaseModel
import unnamed.PathTracker

/**
 * 通用热榜/热门列表 ViewModel 基类
 * 封装了 CementListController 的初始化、基础上报逻辑和生命周期管理
 */
abstract class BigSearchRecommendHotBaseViewModel<M : BaseModel, T : Any>(app: Application) :
    NCBaseViewModel<M>(app) {

    /**
     * Stays null until bind runs, so onResume does nothing before then.
     */
    var listController: CementListController<T>? = null

    // --- 抽象方法：由子类实现具体的业务逻辑 ---

    /** 获取页面类型，用于埋点 */
    abstract fun getGioType(): Gio.PageType

    /** 将数据模型转换为列表视图模型 */
    abstract fun transModel(dataModel: T): CementModel<*>

    /** 从视图模型解析回数据模型 */
    abstract fun parseDataFromModel(model: CementModel<*>): T?

    /** 点击事件处理 */
    abstract fun onItemClick(data: T)

    /** 拉取数据接口 */
    abstract fun fetchData(onSuccess: ((List<T>, Boolean) -> Unit)?, onFailure: ((Int, String) -> Unit)?)

    /** 获取具体上报参数（由子类决定上报哪些字段） */
    abstract fun hotListMap(data: T): MutableMap<String, String>


    // --- 通用逻辑：Controller 初始化 ---

    fun bind(rv: LoadMoreRecyclerView) {
        // The page and pageSize from the controller are ignored, so fetchData alone decides what
        // to load, and its Boolean flag goes straight back to the controller.
        listController = CementListController.with<T>(rv)
            .dataFetcher { page, pageSize, onSuccess, onFailure ->
                fetchData(onSuccess, onFailure)
            }
            .adapterConfig { adapter ->
                adapter?.let { configAdapter(it) }
            }
            .transModels { dataList ->
                val cList = ArrayList<CementModel<*>>()
                // An empty data list gives an empty model list; otherwise there is one model per
                // item, in the same order.
                if (dataList.isNotEmpty()) {
                    for (item in dataList) {
                        cList.add(transModel(item))
                    }
                }
                cList
            }
            // 默认使用骨架屏
            .skeletonInfo(10, HotRankContentSkeletonItemModel::class.java)
            .showLoadedAll(false)
            .build()
    }

    /** 配置 Adapter (点击事件等) */
    protected open fun configAdapter(adapter: CementAdapter) {
        // Rows whose model parseDataFromModel cannot map back to data get neither tracking nor
        // onItemClick.
        adapter.setOnItemClickListener { _, _, position, model ->
            val data = parseDataFromModel(model)
            if (data != null) {
                // 1. 通用上报：列表点击
                trackClick(data, position)
                // 2. 业务分发
                onItemClick(data)
            }
        }
    }

    // --- 通用逻辑：生命周期 ---
    override fun onResume(owner: LifecycleOwner) {
        PathTracker.setPath(TAG)
        // The list reloads on resume only when the controller holds no data, so a list that is
        // already filled keeps its content.
        if (listController?.isDataEmpty() == true) {
            listController?.refreshData()
        }
    }

    // --- 通用逻辑：上报 ---

    private fun trackClick(data: T, position: Int) {
        val map = hotListMap(data)
        // These keys are written after hotListMap, so they replace any subclass values with the
        // same names.
        map["pit_var"] = position.toString()
        map["logid_var"] = PitManager.getLogId(getGioType())
        Gio.track("hotSearchListClick", map)
    }

    /** 上报列表项曝光 */
    fun trackExposure(model: CementModel<*>?, position: Int) {
        // A null model, or one that maps back to null, sends no exposure event.
        if (model == null) return
        val data = parseDataFromModel(model)
        if (data != null) {
            val map = hotListMap(data)
            map["pit_var"] = position.toString()
            map["logid_var"] = PitManager.getLogId(getGioType())
            Gio.track("hotSearchListView", map)
        }
    }
}
