/*
 * Loads a tool list from the network, keeps a JSON copy in shared preferences, and feeds the list
 * to a SimpleCementAdapter whose item clicks are tracked and then opened by URL. When nothing has
 * been set, the tool LiveData answers with the cached copy. Tools are fetched on init. Each resume
 * refreshes the online job count, reports a page view, syncs user info and refetches tools only
 * while no tools are known.
 */
package com.elvovel.app.nowpick.biz.mine.main.vm

import android.app.Application
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.immomo.framework.cement.CementViewHolder
import com.immomo.framework.cement.SimpleCementAdapter
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nowpick.biz.mine.main.entity.MineToolItemEntity
import com.elvovel.app.nowpick.biz.mine.main.entity.MineToolsEntity
import com.elvovel.app.nowpick.biz.mine.main.entity.NPJobCountEntity
import com.elvovel.app.nowpick.biz.mine.main.itemModel.NPMineToolItemModel
import com.elvovel.app.nowpick.biz.mine.role.NPRoleManager
import com.elvovel.app.nowpick.biz.mine.user.entity.NPUserInfoEntity
import unnamed.BankPageState
import unnamed.NPMineApi
import unnamed.NetworkManager
import unnamed.UserInfoManager
import com.immomo.framework.cement.eventhook.OnClickEventHook

class NPMineViewModel(application: Application) : NCBaseViewModel<BankPageState>(application) {

    // Falls back to the cached tool list; every new list is shown and cached
    val toolsLiveData: MutableLiveData<MineToolsEntity> = object : MutableLiveData<MineToolsEntity>() {
        override fun getValue(): MineToolsEntity {
            return super.getValue() ?: getCacheTools()
        }

        override fun setValue(value: MineToolsEntity?) {
            // this.value goes through the overridden getValue, so before any set it is the cached
            // list; an incoming list equal to it leaves LiveData unset and the adapter untouched.
            if (value != null && value != this.value) {
                super.setValue(value)
                updateAdapterData(value)
            }

            // Caching runs even when the list was equal and skipped above, so every non-null set
            // rewrites the stored copy.
            value?.let {
                cacheTooList(it)
            }
        }
    }

    val onLineJobCountLiveData: MutableLiveData<Int> = MutableLiveData()
    val userInfoUpdateLiveData: MutableLiveData<Boolean> = MutableLiveData()

    val adapter = SimpleCementAdapter().apply {
        addEventHook(object :
            OnClickEventHook<NPMineToolItemModel.ViewHolder>(NPMineToolItemModel.ViewHolder::class.java) {

            override fun onBind(viewHolder: NPMineToolItemModel.ViewHolder): View {
                // Clicks are taken on the whole item root view.
                return viewHolder.mBinding.root
            }

            override fun onClick(
                view: View,
                viewHolder: NPMineToolItemModel.ViewHolder,
                position: Int,
                rawModel: com.immomo.framework.cement.CementModel<*>
            ) {
                // The safe cast ignores any model that is not a tool item.
                val itemModel = rawModel as? NPMineToolItemModel
                itemModel?.let {
                    reportElementClick(it.data.moduleName)
                    startWebViewActivity(it.data.moduleUrl)
                }
            }
        })
    }

    private fun onUserInfoSynced(entity: NPUserInfoEntity?) {
        entity?.let { userInfoUpdateLiveData.value = true }
    }

    private fun requestToolList() {
        launchApi { NetworkManager.get().retrofit.create(NPMineApi::class.java).getTools() }
            .success { entity ->
                entity?.let { onToolsLoaded(it) }
            }.launch()
    }

    private fun onToolsLoaded(entity: MineToolsEntity) {
        toolsLiveData.value = entity
    }

    private fun buildToolModels(tools: List<MineToolItemEntity>): List<com.immomo.framework.cement.CementModel<out CementViewHolder>> {
        return tools.map { NPMineToolItemModel(it) }
    }

    private fun requestJobCount() {
        launchApi { NetworkManager.get().retrofit.create(NPMineApi::class.java).updateJobCount() }
            .success { entity: NPJobCountEntity? ->
                entity?.let {
                    // The LiveData starts as null, so the first response always posts; later
                    // identical counts post nothing and observers stay quiet.
                    if (it.online != onLineJobCountLiveData.value) {
                        onLineJobCountLiveData.value = it.online
                    }
                }
            }.launch()
    }

    fun cacheTooList(tools: MineToolsEntity) {
        // The key must match the one read in getCacheTools.
        SPUtils.putData("functions_area", tools)
    }

    fun checkUpdatePageInfo() {
        UserInfoManager.syncUserInfo { onUserInfoSynced(it) }
        // This is never null, because the getter falls back to the cache, so a non-empty cached
        // list also suppresses the request.
        val modules = toolsLiveData.value?.moduleList
        if (!modules.isNullOrEmpty()) return
        requestToolList()
    }

    fun getCacheTools(): MineToolsEntity {
        val default = MineToolsEntity()
        val sp = SPUtils.getSP("")
        var cached: MineToolsEntity? = null
        try {
            // A missing key gives a null string, which Gson turns into null; malformed JSON is
            // caught below, and both cases end in an empty default entity.
            cached = SPUtils.gson.fromJson<MineToolsEntity>(
                sp.getString("functions_area", null),
                ToolsTypeToken().type
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return cached ?: default
    }

    override fun onInit() {
        super.onInit()
        // This fetch runs once on creation whatever the cache holds, while onResume refetches only
        // when the list is empty.
        requestToolList()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        requestJobCount()
        reportAppPageView()
        checkUpdatePageInfo()
    }

    override fun processLogic() {
        super.processLogic()
        // Fills the adapter from the cache at startup, because setValue may skip an equal list and
        // never update it.
        toolsLiveData.value?.let { updateAdapterData(it) }
    }

    fun reportAppPageView() {
        Gio.track(
            "APPpageView",
            hashMapOf(
                "pageName_var" to "B我的",
                "tabType_var" to "牛聘B端",
                "identityType_var" to StringUtil.check(NPRoleManager.getBossAuthStatusLocal()?.stage?.toString())
            )
        )
    }

    fun reportElementClick(elementName: String) {
        Gio.track("nowpickElementClick", hashMapOf("action_var" to elementName))
    }

    fun updateAdapterData(data: MineToolsEntity) {
        // Replaces the whole adapter list with one NPMineToolItemModel per module, in order.
        val models = buildToolModels(data.moduleList)
        adapter.updateDataList(models)
    }
}
