/*
 * Drives a VIP purchase panel: it loads panel info for a type read from the arguments, from a
 * shared cache or the API, and turns its SKU prices into a selectable list. The adapter click
 * listener and updateSku share currSelectedIndex, which marks the single selected row, or -1 for
 * none. makeOrder reads that row, requests an order and publishes the result to
 * vipMakeOrderSucLiveData. processLogic must run first, since it sets type and pageSource before
 * fetching.
 */
package com.elvovel.app.florida.modules.vip.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import unnamed.LoginStateManager
import com.elvovel.app.florida.common.model.CommonModel
import com.elvovel.app.florida.models.beans.order.ItemType
import com.elvovel.app.florida.models.beans.order.Order
import com.elvovel.app.florida.modules.vip.VIPSkuManager
import com.elvovel.app.florida.modules.vip.entity.VIPPanelInfoEntity
import com.elvovel.app.florida.modules.vip.entity.VIPSkuEntity
import com.elvovel.app.florida.modules.vip.itemmodel.VIPSkuItemModel
import com.elvovel.app.florida.modules.vip.model.VIPModel
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_core.trace.Gio

class VIPPanelViewModel(app: Application) : NCBaseViewModel<VIPModel>(app) {

    private var type: String? = null
    val panelInfoLiveData = MutableLiveData<VIPPanelInfoEntity>()

    /**
     * Position in skuAdapter's list; -1 means no selection, so getSelectedSku returns null and
     * makeOrder does nothing.
     */
    private var currSelectedIndex = -1

    val skuAdapter by lazy {
        CementAdapter().apply {
            // Clicking the current row is ignored; otherwise the old row is cleared first, and
            // that step is skipped by the bounds check when the index is -1.
            setOnItemClickListener { _, _, position, _ ->
                if (currSelectedIndex == position) {
                    return@setOnItemClickListener
                }
                toggleItemSelected(currSelectedIndex, false)
                currSelectedIndex = position
                toggleItemSelected(currSelectedIndex, true)
            }
        }
    }
    private val commonModel by lazy { CommonModel() }
    val vipMakeOrderSucLiveData = MutableLiveData<Order>()
    private var pageSource = ""

    private fun getPanelInfo() {
        // A cached entry for this type skips the network; a fetched one is stored under the same
        // type.
        val cached = VIPSkuManager.get(type)
        if (cached != null) {
            onPanelInfoData(cached)
        } else {
            launchApi {
                // A null or non-numeric type such as "abc" is sent as 0.
                mModel.getVIPPanelInfo(type?.toIntOrNull() ?: 0)
            }.success {
                // A null response leaves the panel and selection unchanged.
                it?.let { info ->
                    VIPSkuManager.update(type, info)
                    onPanelInfoData(info)
                }
            }.launch()
        }
    }

    private fun onPanelInfoData(data: VIPPanelInfoEntity) {
        // The list is rebuilt before observers get the data, so they see matching adapter
        // contents.
        updateSku(data.skuPrices)

        panelInfoLiveData.value = data
    }

    private fun toggleItemSelected(index: Int, selected: Boolean) {
        val size = skuAdapter.itemCount
        if (index < 0 || index >= size) {
            return
        }
        val oldModel = skuAdapter.dataList[index]
        (oldModel as? VIPSkuItemModel)?.let {
            // Changes the entity's selected flag, then redraws only that row.
            it.sku?.selected = if (selected) 1 else 0
            skuAdapter.notifyDataChanged(it)
        }
    }

    private fun transModels(data: List<VIPSkuEntity>?): List<CementModel<*>>? {
        if (data == null) {
            return null
        }
        val result = ArrayList<CementModel<*>>()
        data.forEach {
            result.addAll(listOf(VIPSkuItemModel(it)))
        }
        return result
    }

    private fun updateSku(data: List<VIPSkuEntity>?) {
        // Empty or null prices keep the previous list and selection.
        if (data == null || data.isEmpty()) {
            return
        }

        // keep only the first selected sku, unselect the rest
        currSelectedIndex = -1
        // For selected flags [0,1,1] the index becomes 1 and the third flag is set to 0; with none
        // selected it stays -1.
        data.forEachIndexed { index, sku ->
            if (sku.isSelected) {
                if (currSelectedIndex < 0) {
                    currSelectedIndex = index
                } else {
                    sku.selected = 0
                }
            }
        }

        transModels(data)?.let { models ->
            skuAdapter.updateDataList(models)
        }
    }

    fun getSelectedSku(): VIPSkuEntity? {
        val size = skuAdapter.dataList.size
        return if (currSelectedIndex < 0 || currSelectedIndex >= size) {
            null
        } else {
            (skuAdapter.dataList[currSelectedIndex] as? VIPSkuItemModel)?.sku
        }
    }

    fun makeOrder() {
        getSelectedSku()?.let { sku ->
            launchApi {
                commonModel.makeOrder(
                    sku.itemId,
                    sku.itemType,
                    ItemType.getByValue(sku.itemType?.toIntOrNull() ?: 0).name
                )
            }.success {
                vipMakeOrderSucLiveData.value = it
            }.showLoading(true).launch()

            // Tracked as soon as the request is launched, whatever its outcome.
            Gio.track(
                "purchaseClick", hashMapOf(
                    "userIdentity_var" to if (LoginStateManager.isCurrentUserCVip()) "会员" else "非会员",
                    "pageSource_var" to pageSource,
                    "pageName_var" to "购买弹窗",
                    "productType_var" to (sku.itemName ?: "")
                )
            )
        }
    }

    override fun processLogic() {
        // Must be set before getPanelInfo, which uses it for the cache key and the request.
        type = argumentsBundle?.getString("extra_key_type")
        pageSource = argumentsBundle?.getString("extra_key_page_source") ?: ""
        getPanelInfo()
    }
}
