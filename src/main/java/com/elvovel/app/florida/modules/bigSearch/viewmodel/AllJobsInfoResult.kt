/*
 * Feeds the job-category result into allJobsInfoLiveData as BottomSheetItem entries. On success it
 * maps each item's parent and parentId. On failure it publishes a fixed list of categories.
 */
package com.elvovel.app.florida.modules.bigSearch.viewmodel

import com.elvovel.app.florida.modules.bigSearch.bean.AllJobsInfoItem
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import unnamed.BottomSheetItem

internal fun BigSearchRecommendViewModel.applyAllJobsInfoResult(
    result: KcHttpResponse<List<AllJobsInfoItem>>,
) {
    // On failure the list is replaced by eight fixed entries with values 0 through 7, so the sheet
    // still has choices.
    if (result.isSuccess) {
        // A success with null success or null data leaves allJobsInfoLiveData untouched. It keeps
        // whatever value it held before.
        result.success?.data?.let { list ->
            allJobsInfoLiveData.value = list.map {
                // Each item's parent becomes the label and its parentId the value, in server
                // order.
                BottomSheetItem(
                    name = it.parent,
                    value = it.parentId
                )
            }
        }
    } else {
        // Fallback categories used when the request fails
        allJobsInfoLiveData.value = mutableListOf(
            BottomSheetItem(name = "技术（软件）/信息技术类", value = 0),
            BottomSheetItem(name = "技术（硬件）/电子信息类", value = 1),
            BottomSheetItem(name = "机械/汽车制造类", value = 2),
            BottomSheetItem(name = "产品/运营/游戏策划/设计类", value = 3),
            BottomSheetItem(name = "财务财会类/经济学类/金融学类", value = 4),
            BottomSheetItem(name = "市场营销类", value = 5),
            BottomSheetItem(name = "管理类", value = 6),
            BottomSheetItem(name = "职能类", value = 7),
        )
    }
}
