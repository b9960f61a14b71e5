/*
 * Supplies the dialog's list. bindList wires a list controller to the recycler. The controller's
 * fetcher reads the entities cached for the scene from OfficalExposureReplenishManager.get, moves
 * the passed-in first entity to the front, and hands back the whole list in one call. transModels
 * wraps each entity in an item model and reports its exposure, and configAdapter makes a click
 * route, report the click monitor and track it. processLogic reads the first entity before calling
 * refreshData, so the fetcher sees it.
 */
package com.elvovel.app.nc_nowpick_c.officalReplenish.vm

import android.app.Application
import androidx.lifecycle.lifecycleScope
import com.immomo.framework.cement.CementAdapter
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.nc_core.entity.feed.v2.MonitorInfo
import com.elvovel.app.nc_core.framework.page.CementListController
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_nowpick_c.officalReplenish.OfficalExposureReplenishManager
import com.elvovel.app.nc_nowpick_c.officalReplenish.enitity.OfficalReplenishEntity
import com.elvovel.app.nc_nowpick_c.officalReplenish.itemModel.OfficalReplenishItemModel
import kotlinx.coroutines.launch
import unnamed.AdMonitorReporter
import unnamed.BankPageState

class OfficalJobReplenishListViewModel(app: Application) : NCBaseViewModel<BankPageState>(app) {

    /**
     * The value is read once from arguments and falls back to JOB when the key is missing or holds
     * another type.
     */
    private val scene by lazy {
        argumentsBundle?.getSerializable("scene") as? OfficalExposureReplenishManager.OfficalExposureReplenishScene
            ?: OfficalExposureReplenishManager.OfficalExposureReplenishScene.JOB
    }

    private var listController: CementListController<OfficalReplenishEntity>? = null


    /**
     * 传过来的数据
     */
    private var firstEntity: OfficalReplenishEntity? = null


    /**
     * 配置adapter
     */
    private fun configAdapter(adapter: CementAdapter?) {
        adapter?.run {
            setOnItemClickListener { _, _, _, model ->
                if (model is OfficalReplenishItemModel) {
                    // A clicked model whose info is null does nothing.
                    model.info?.run {
                        launchRouter(apiRouterVO?.router)
                        adMonitor?.let {
                            Logger.logD("补量广告上报秒针", "我的页面弹框后点击")
                            AdMonitorReporter.reportAdMonitor(it, MonitorInfo.MonitorInfoType.CLICK, null, MonitorInfo.MonitorPosition.MINE_REPLENISH.value)
                        }
                        Gio.track("ADClick", buildTrackParams(this))
                    }
                }

            }
        }
    }

    private fun buildTrackParams(entity: OfficalReplenishEntity?): Map<String, String> {
        // A missing companyId becomes an empty string. The other two values are fixed for every
        // event.
        return hashMapOf(
            "companyID_var" to (entity?.companyId ?: ""),
            "pageName_var" to "个人页文字链",
            "ADType_var" to "118-个人页增加文字链引流"
        )
    }

    /**
     * 绑定列表
     */
    fun bindList(rv: LoadMoreRecyclerView) {
        listController = CementListController.with<OfficalReplenishEntity>(rv)
            .dataFetcher { page, pageSize, success, _ ->
                lifecycleOwner?.lifecycleScope?.launch {
                    // Without a success callback the fetch ends and the list stays unchanged.
                    success ?: return@launch

                    val list = mutableListOf<OfficalReplenishEntity>()
                    OfficalExposureReplenishManager.get(scene)?.let {
                        list.addAll(it)
                    }

                    // 将传入的firstEntity排到第一位
                    firstEntity?.run {
                        // remove relies on equals, so an entity already in the list is moved
                        // rather than duplicated. For example, [A, B, C] with first B becomes [B,
                        // A, C], and a first X absent from the list gives [X, A, B, C].
                        list.remove(this)
                        list.add(0, this)
                    }

                    // The page and pageSize arguments are ignored, and all entities come back at
                    // once.
                    success.invoke(list, false)
                }
            }
            .adapterConfig { configAdapter(it) }
            .transModels { dataList ->
                mutableListOf<OfficalReplenishItemModel>().apply {
                    if (dataList.isNotEmpty())
                        dataList.forEach {
                            add(
                                OfficalReplenishItemModel(it)
                            )
                            // Exposure is reported when the data is converted to models, not when
                            // a row scrolls into view, so every refresh reports every entity
                            // again.
                            it.adMonitor?.run {
                                Logger.logD("补量广告上报秒针", "我的页面弹框后曝光")
                                AdMonitorReporter.reportAdMonitor(this, MonitorInfo.MonitorInfoType.EXPOSURE, null, MonitorInfo.MonitorPosition.MINE_REPLENISH.value)
                            }

                            Gio.track("ADCompanyShow", buildTrackParams(it))
                        }
                }
            }
            .build()
    }

    override fun processLogic() {
        firstEntity = argumentsBundle?.getParcelable("first")

        // Does nothing if bindList has not yet created the controller.
        listController?.refreshData()
    }

}
