/*
 * Holds the settings list adapter and keeps its WeChat notice row in sync with the server.
 * processLogic fills the adapter from NPSettingUtils data, wrapping each WXNoticeSettingItemEntity
 * in the WeChat row model and every other entity in the plain row model. Taps on plain rows are
 * posted to settingClickLiveData for the activity, while taps on the WeChat row open that row's
 * router URL directly. Each onResume requests the notice status and writes the result into the
 * WeChat row's entity before refreshing that row.
 */
package com.elvovel.app.nowpick.biz.setting.vm

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.CementViewHolder
import com.immomo.framework.cement.SimpleCementAdapter
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nowpick.biz.setting.entity.NPSettingUtils
import com.elvovel.app.nowpick.biz.setting.entity.SettingItemEntity
import com.elvovel.app.nowpick.biz.setting.entity.WXNoticeSettingItemEntity
import com.elvovel.app.nowpick.biz.setting.entity.WechatNoticeVo
import com.elvovel.app.nowpick.biz.setting.itemModel.NCSettingItemModel
import com.elvovel.app.nowpick.biz.setting.itemModel.NCSettingWXNoticeItemModel
import com.elvovel.app.router.app.service.UrlDispatcherService
import unnamed.BankPageState
import unnamed.ServiceHub
import unnamed.WechatNoticeService

class NPSettingViewModel(application: Application) : NCBaseViewModel<BankPageState>(application) {
    var settingClickLiveData = MutableLiveData<SettingItemEntity>()
    /**
     * Lazy, so the first reader, either the activity's buildView or processLogic, creates it.
     */
    val adapter: SimpleCementAdapter by lazy { createAdapter() }

    private fun createAdapter() = SimpleCementAdapter().apply {
        setHasMore(false)
        setOnItemClickListener { view, holder, position, model ->
            when (model) {
                is NCSettingItemModel -> {
                    val itemEntity = model.getData()
                    // Assigned with value, which LiveData requires on the main thread, where click
                    // callbacks run.
                    settingClickLiveData.value = itemEntity
                }
                is NCSettingWXNoticeItemModel -> {
                    // 拿setting数据中的router
                    val item = model.getItemEntity()
                    // Uses the router most recently written into the entity by
                    // updateWechatNoticeSwitchStatus.
                    ServiceHub.getServiceProvider(UrlDispatcherService::class.java)?.openUrl(view.context, item.router)
                }
            }
        }
    }

    /**
     * 请求微信提醒开关状态
     */
    private fun requestWechatNoticeStatus() {
        launchApi {
            WechatNoticeService.service().getWechatNoticeStatus()
        }.success { wechatNoticeVo ->
            updateWechatNoticeSwitchStatus(wechatNoticeVo)
        }.launch()
    }

    private fun updateWechatNoticeSwitchStatus(wechatNoticeVo: WechatNoticeVo?) {
        val allData = adapter.dataList
        // Only the first WeChat row is updated; if the list is still empty, for example before
        // processLogic has run, the response is dropped.
        val wxItem = allData
            .filterIsInstance<NCSettingWXNoticeItemModel>()
            .firstOrNull()
        wxItem?.let { itemModel ->
            // 更新微信通知开关状态
            val item = itemModel.getItemEntity()
            // A null response resets the row to status 0 and a null router.
            item.status = wechatNoticeVo?.status ?: 0
            item.router = wechatNoticeVo?.router
            // 刷新微信提醒列表项
            adapter.notifyDataChanged(itemModel)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The status is fetched again on every resume, so the switch is re-read each time the
        // screen returns to the foreground.
        requestWechatNoticeStatus()
    }

    private fun buildItemModels(dataList: List<SettingItemEntity>): List<CementModel<out CementViewHolder>> {
        val list = ArrayList<CementModel<out CementViewHolder>>()
        dataList.forEach {
            // The WeChat entity type is checked first; every other entity falls through to the
            // plain row model.
            when (it) {
                is WXNoticeSettingItemEntity -> {
                    list.add(NCSettingWXNoticeItemModel(it))
                }
                else -> {
                    list.add(NCSettingItemModel(it))
                }
            }
        }
        return list
    }

    override fun processLogic() {
        super.processLogic()
        // The list is filled once here; the status updates that follow change entities in place
        // rather than rebuilding it.
        adapter.updateDataList(buildItemModels(NPSettingUtils.INSTANCE.settingData))
    }
}
