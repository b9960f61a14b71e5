/*
 * Declares the Retrofit endpoints for the mood feature: a paged content list for one mood, the
 * list of mood tabs, and a pop-window check for a scene. Every call is a suspending POST.
 * Arguments travel as query parameters, each call sends the header KEY_HOST with value main-v2,
 * and each result is nullable.
 */
package com.elvovel.app.florida.modules.feed.mood.model

import com.elvovel.app.florida.modules.feed.mood.entity.MoodConfig
import com.elvovel.app.florida.modules.feed.mood.entity.MorePageEntityWithStartIdx
import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.netbusiness.model.NCBaseResponse
import unnamed.BooleanResponse
import retrofit2.http.Headers
import retrofit2.http.POST
import unnamed.PageData
import retrofit2.http.Query

interface NCMoodApi {

    /**
     * Ids and the start index are passed as strings, and pageSize is sent as 10 when the caller
     * leaves it out.
     */
    @POST(value = "/api/sparta/app/home/mood/mood-list")
    @Headers("KEY_HOST:main-v2")
    suspend fun moodContentList(@Query("moodId") moodId: String, @Query("startIndex") startIndex: String, @Query("insertId") insertId: String,
                         @Query("insertType") insertType: String, @Query("pageSize") pageSize: Int = 10): NCBaseResponse<MorePageEntityWithStartIdx<CommonItemDataV2<out NCCommonItemBean>>>?

    @POST(value = "/api/sparta/app/home/mood/mood-tab-info")
    @Headers("KEY_HOST:main-v2")
    suspend fun moodTabList(): NCBaseResponse<PageData<MoodConfig>>?

    @POST(value = "/api/sparta/user/window/pop-window")
    @Headers("KEY_HOST:main-v2")
    suspend fun moodPopWindow(@Query("scene") scene:Int): NCBaseResponse<BooleanResponse<Boolean>>?
}
