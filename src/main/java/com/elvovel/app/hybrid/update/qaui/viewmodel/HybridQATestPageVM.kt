/*
 * Drives a QA page that lists hybrid businesses and lets the tester switch the network
 * environment. loadBizList requests the list with a cache-only reader keyed by the HybridUpdater
 * app id. Both the cache and success callbacks go through applyBizList, which flags the first
 * record, fills the adapter and selects it. selectBiz stores the name in SPUtils and publishes the
 * business through currentBiz, which bizId reads. envExchangedHandle sets NetMode.env, then
 * reloads.
 */
package com.elvovel.app.hybrid.update.qaui.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.launchNet
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.hybrid.update.net.ENV
import com.elvovel.app.hybrid.update.qaui.HybridEnv
import com.elvovel.app.hybrid.update.qaui.adapter.BizListAdapter
import com.elvovel.app.hybrid.update.qaui.model.CommonListData
import com.elvovel.app.hybrid.update.qaui.model.HybridBiz
import com.elvovel.app.network.cache.CacheStrategy
import com.elvovel.baselib.structure.mvvm.BaseViewModel
import unnamed.BottomSheetItem
import unnamed.HybridDataModel
import unnamed.HybridUpdater
import unnamed.NetMode

class HybridQATestPageVM(app: Application) : BaseViewModel<HybridDataModel>(app) {

    val bizListLiveData = MutableLiveData<CommonListData<HybridBiz>>()
    val bizEnvExchangeLiveData = MutableLiveData<HybridBiz>()
    val resDownloaded = MutableLiveData<String>()

    val currentBiz = MutableLiveData<HybridBiz>()
    /**
     * Null until a business has been selected.
     */
    val bizId : Int? get() = currentBiz.value?.id

    val exchangeEnvList = arrayListOf<BottomSheetItem>(
        BottomSheetItem("测试(点击现在的资源包生效)", HybridEnv.TEST.value),
        BottomSheetItem("正式(点击现在的资源包生效)", HybridEnv.RELEASE.value)
    )

    val bizListAdapter: BizListAdapter by lazy {
        BizListAdapter(
            onItemSelected = { selectBiz(it) },
            onItemClick = { bizEnvExchangeLiveData.value = it }
        )
    }

    val envExchangeSpinnerData: List<String>
        get() = ENV.values().map { it.envName }
    /**
     * Index of the current NetMode env name in the spinner list, or -1 when that name is absent.
     */
    val envSelectedPosition: Int
        get() = envExchangeSpinnerData.let { list ->
            list.indexOf(list.firstOrNull { it == NetMode.env.envName })
        }


    private fun loadBizList() {
        launchNet {
            mModel.getBizList()
        }.cacheReader(
            HybridUpdater.get().appId.toString(),
            CacheStrategy.CACHE_ONLY
        ).cache {
            Logger.logI("bizList", "cache callback")
            // When both callbacks fire, the list and selection are applied twice, first from
            // cache, then from the response.
            applyBizList(it.data)
        }.success {
            applyBizList(it.data)
        }.showLoading(true).launch()
    }

    private fun applyBizList(data: CommonListData<HybridBiz>?) {
        bizListLiveData.value = data
        (data?.records as? MutableList<HybridBiz>)?.let {
            for (index in it.indices) {
                // Only index 0 is flagged, clearing earlier flags on these records.
                it[index].selected = index == 0
            }
            bizListAdapter.setData(it)

            // An empty list leaves currentBiz at its previous value.
            if (it.isNotEmpty()) {
                selectBiz(it[0])
            }
        }
    }

    /**
     * 选中不同的业务
     */
    private fun selectBiz(biz: HybridBiz) {
        biz.name?.let {
            SPUtils.putData("hybrid_current_biz", it)
        }
        currentBiz.value = biz
    }

    /**
     * 切换环境
     */
    fun envExchangedHandle(envName : String) {
        // An unmatched name falls back to ENV.M.
        NetMode.env = ENV.values().firstOrNull { it.envName == envName } ?: ENV.M
        // Reloads after the change so the list and selection are rebuilt.
        loadBizList()
    }

}
