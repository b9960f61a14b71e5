/*
 * Forwards browsing-history requests to the service from BrowsingHistoryAPI.service() and returns
 * each NCBaseResponse unchanged. The model keeps no state, so its calls need no order.
 */
package com.elvovel.app.florida.modules.browsingHistory.model

import com.elvovel.app.florida.modules.browsingHistory.api.BrowsingHistoryAPI
import com.elvovel.app.florida.modules.browsingHistory.entity.BrowsingHistoryEntity
import com.elvovel.app.florida.modules.browsingHistory.entity.DeleteBrowsingHistoryParam
import com.elvovel.app.netbusiness.model.NCBaseResponse
import unnamed.BaseModel

class BrowsingHistoryModel : BaseModel {
    suspend fun deleteAllBrowsingHistory(): NCBaseResponse<Boolean> {
        return BrowsingHistoryAPI.service().deleteAll()
    }

    /**
     * The list, null by default, goes into DeleteBrowsingHistoryParam as given, with no check
     * here.
     */
    suspend fun deleteBrowsingHistory(list: List<Map<String, String>>? = null): NCBaseResponse<Boolean> {
        return BrowsingHistoryAPI.service().deleteBrowsingHistory(
            DeleteBrowsingHistoryParam(list)
        )
    }

    /**
     * The page goes through without a bounds check.
     */
    suspend fun getBrowsingHistoryList(page: Int): NCBaseResponse<BrowsingHistoryEntity> {
        return BrowsingHistoryAPI.service().getBrowsingHistory(page)
    }
}
