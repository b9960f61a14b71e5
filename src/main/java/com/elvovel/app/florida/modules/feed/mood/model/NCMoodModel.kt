/*
 * Gives callers typed wrappers over NCMoodApi and passes each result back unchanged. It builds its
 * service from NetManager's Retrofit and turns numeric arguments into the string query values the
 * interface takes.
 */
package com.elvovel.app.florida.modules.feed.mood.model

import com.elvovel.app.florida.modules.feed.mood.entity.MoodConfig
import com.elvovel.app.florida.modules.feed.mood.entity.MorePageEntityWithStartIdx
import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.netbusiness.model.NCBaseResponse
import unnamed.BaseModel
import unnamed.BooleanResponse
import unnamed.NetManager
import unnamed.PageData

class NCMoodModel : BaseModel {

    /**
     * Built when the model is constructed, so each NCMoodModel holds its own service proxy.
     */
    val service = NetManager.get().retrofit.create(NCMoodApi::class.java)

    /**
     * 情绪列表项
     */
    suspend fun moodContentList(moodId: Int?, startIndex: String = "", insertId: String = "", insertType: Int = -1, pageSize: Int = 10): NCBaseResponse<MorePageEntityWithStartIdx<CommonItemDataV2<out NCCommonItemBean>>>? {
        // toString turns a null moodId into the text "null". insertType defaults to -1 and is sent
        // as "-1".
        return service.moodContentList(moodId.toString(), startIndex, insertId, insertType.toString(), pageSize)
    }

    /**
     * 情绪引导窗
     */
    suspend fun moodPopWindow(scene: Int = 1): NCBaseResponse<BooleanResponse<Boolean>>? {
        return service.moodPopWindow(scene)
    }

    /**
     * 情绪列表
     */
    suspend fun moodTabList(): NCBaseResponse<PageData<MoodConfig>>? {
        return service.moodTabList()
    }
}
