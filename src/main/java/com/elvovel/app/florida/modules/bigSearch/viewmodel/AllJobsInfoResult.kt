package com.elvovel.app.florida.modules.bigSearch.viewmodel

import com.elvovel.app.florida.modules.bigSearch.bean.AllJobsInfoItem
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import unnamed.BottomSheetItem

/**
 * A failed request always replaces the live data with the fixed local list below, indexed 0 to 7.
 */
internal fun BigSearchRecommendViewModel.applyAllJobsInfoResult(
    result: KcHttpResponse<List<AllJobsInfoItem>>,
) {
    if (result.isSuccess) {
        // On success with null data, the live data keeps its previous value.
        result.success?.data?.let { list ->
            allJobsInfoLiveData.value = list.map {
                // Each item's parent becomes the label and its parentId the index.
                BottomSheetItem(
                    content = it.parent,
                    index = it.parentId
                )
            }
        }
    } else {
        // Fallback categories used when the request fails
        allJobsInfoLiveData.value = mutableListOf(
            BottomSheetItem(content = "技术（软件）/信息技术类", index = 0),
            BottomSheetItem(content = "技术（硬件）/电子信息类", index = 1),
            BottomSheetItem(content = "机械/汽车制造类", index = 2),
            BottomSheetItem(content = "产品/运营/游戏策划/设计类", index = 3),
            BottomSheetItem(content = "财务财会类/经济学类/金融学类", index = 4),
            BottomSheetItem(content = "市场营销类", index = 5),
            BottomSheetItem(content = "管理类", index = 6),
            BottomSheetItem(content = "职能类", index = 7),
        )
    }
}
