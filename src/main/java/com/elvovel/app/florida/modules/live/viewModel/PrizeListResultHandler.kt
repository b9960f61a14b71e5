/*
 * Publishes a successful prize-list response's data to the view model's prize LiveData; a failed
 * response only shows a toast.
 */
package com.elvovel.app.florida.modules.live.viewModel

import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.modules.live.bean.PrizeEntity
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse

internal fun handlePrizeListResult(result: KcHttpResponse<List<PrizeEntity?>>, viewModel: LiveRoomViewModel) {
    if (result.isSuccess()) {
        // Null data on a success leaves the LiveData unchanged.
        result.success?.data?.let { viewModel.prizeInfoLiveData.value = it }
    } else {
        Toaster.showToast("中奖记录获取失败")
    }
}
