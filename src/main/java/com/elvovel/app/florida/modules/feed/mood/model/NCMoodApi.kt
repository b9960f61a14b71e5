package com.elvovel.app.florida.modules.feed.mood.model

import com.elvovel.app.florida.modules.feed.mood.entity.MoodConfig
import com.elvovel.app.florida.modules.feed.mood.entity.MorePageEntityWithStartIdx
import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.netbusiness.model.NCBaseResponse
import unnamed.BooleanResponse
import unnamed.Headers2
import unnamed.POST
import unnamed.PageData
import unnamed.Query2

/**
 * Endpoints of the mood home screen; every call is routed to the "main-v2" host by the KEY_HOST
 * header and may return null.
 */
interface NCMoodApi {

    /**
     * All list parameters go as query strings, so numeric ids arrive already converted to text;
     * pageSize defaults to 10.
     */
    @POST(value = "/api/sparta/app/home/mood/mood-list")
    @Headers2("KEY_HOST:main-v2")
    suspend fun moodContentList(@Query2("moodId") moodId: String, @Query2("startIndex") startIndex: String, @Query2("insertId") insertId: String,
                         @Query2("insertType") insertType: String, @Query2("pageSize") pageSize: Int = 10): NCBaseResponse<MorePageEntityWithStartIdx<CommonItemDataV2<out NCCommonItemBean>>>?

    @POST(value = "/api/sparta/app/home/mood/mood-tab-info")
    @Headers2("KEY_HOST:main-v2")
    suspend fun moodTabList(): NCBaseResponse<PageData<MoodConfig>>?

    @POST(value = "/api/sparta/user/window/pop-window")
    @Headers2("KEY_HOST:main-v2")
    suspend fun moodPopWindow(@Query2("scene") scene:Int): NCBaseResponse<BooleanResponse<Boolean>>?
}
