/*
 * Fetches the hybrid business list and per-business publish history over Retrofit: each call
 * creates a HybridApi from the shared ownerRetrofit, adds HybridUpdater's app id and asks for
 * pages of 10 entries.
 */
package unnamed

import com.elvovel.app.hybrid.update.qaui.model.BaseResponse
import com.elvovel.app.hybrid.update.qaui.model.CommonListData
import com.elvovel.app.hybrid.update.qaui.model.HybridBiz
import com.elvovel.app.hybrid.update.qaui.model.Publish

class HybridDataModel : BaseModel {

    suspend fun getBizList(page: Int = 1) =
        NetApiManager.get().ownerRetrofit.create(HybridApi::class.java)
            .getBizList(HybridUpdater.get().appId,page,10)

    /**
     * Test history sends a fixed 0 before the page, which online history does not; page defaults
     * to 1, so callers that omit it get the first ten records.
     */
    suspend fun getPublishTestHistory(bizId: Int, page: Int = 1) =
        NetApiManager.get().ownerRetrofit.create(HybridApi::class.java)
            .getPublishTestHistory(HybridUpdater.get().appId,bizId,0, page, 10)

    suspend fun getPublishOnlineHistory(bizId: Int, page: Int = 1) =
        NetApiManager.get().ownerRetrofit.create(HybridApi::class.java)
            .getPublishOnlineHistory(HybridUpdater.get().appId,bizId, page, 10)

}
