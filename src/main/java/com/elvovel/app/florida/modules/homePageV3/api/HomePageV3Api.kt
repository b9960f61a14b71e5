/*
 * Declares the home page's network endpoints as a Retrofit interface: callers get an
 * implementation through service() and call the suspend functions from a coroutine. Each function
 * makes one HTTP call and returns the server payload wrapped in NCBaseResponse. Most calls are
 * POST, and the tab settings save is a PUT. Every request carries a KEY_HOST header of main-v1,
 * main-v2 or feed, set by the fixed @Headers annotation rather than by the caller.
 */
package com.elvovel.app.florida.modules.homePageV3.api

import com.elvovel.app.florida.modules.bigSearch.bean.SearchHotPostInfo
import com.elvovel.app.florida.modules.homePageV3.entity.HomeHeadInfo
import com.elvovel.app.florida.modules.homePageV3.entity.HomeTabInfo
import com.elvovel.app.florida.modules.homePageV3.entity.HomeTabOrderInfo
import com.elvovel.app.florida.modules.homePageV3.entity.HomeTopAdInfo
import com.elvovel.app.florida.modules.homePageV3.entity.HomeV3PublishTipInfo
import com.elvovel.app.florida.modules.homePageV3.entity.HotQueryList
import com.elvovel.app.florida.modules.homePageV3.entity.NCPublishDownPushGuideModel
import com.elvovel.app.netbusiness.model.NCBaseResponse
import unnamed.BooleanResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import unnamed.NetworkManager
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface HomePageV3Api {

    companion object {
        /**
         * Asks the Retrofit instance held by NetworkManager.instance to create a proxy for this
         * interface. Retrofit builds a new proxy on each create call, so callers may keep the
         * result instead of calling this repeatedly.
         */
        fun service(): HomePageV3Api {
            return NetworkManager.instance.get().retrofit.create(HomePageV3Api::class.java)
        }
    }

    /**
     * The caller's traceId goes out as a request header named traceId, next to the fixed KEY_HOST
     * header. The answer is a boolean nested inside BooleanResponse.
     */
    @Headers("KEY_HOST:main-v2")
    @POST("/api/sparta/app/creativity-ad/whether-or-not")
    suspend fun checkHasFirstPartyCreativityAd(@Header("traceId") traceId: String): NCBaseResponse<BooleanResponse<Boolean>>

    /**
     * 获取首页未读消息接口
     */
    @Headers("KEY_HOST:feed")
    @POST("/feed/has-red")
    suspend fun getHasUnreadFeed(): NCBaseResponse<Boolean>

    /**
     * Takes no parameters and decodes the body into NCPublishDownPushGuideModel, which the caller
     * must unwrap from NCBaseResponse.
     */
    @Headers("KEY_HOST:main-v2")
    @POST("/api/sparta/down-push/get-down-push-info")
    suspend fun getDownPushInfo(): NCBaseResponse<NCPublishDownPushGuideModel>

    /**
     * 获取首页 顶部信息接口
     */
    @Headers("KEY_HOST:main-v1")
    @POST("/home/personal-v2")
    suspend fun getHeadInfo(): NCBaseResponse<HomeHeadInfo>

    /**
     * Although this is a POST, it sends no body: value goes in the URL query string. Success comes
     * back as a boolean inside BooleanResponse.
     */
    @Headers("KEY_HOST:main-v2")
    @POST("/api/sparta/home/pop-education-update")
    suspend fun putHomeEducationInfo(@Query("value") value: String): NCBaseResponse<BooleanResponse<Boolean>>


    /**
     * 已读首页 未读信息红点接口
     */
    @Headers("KEY_HOST:feed")
    @POST("/feed/read-red")
    suspend fun readUnread(): NCBaseResponse<Boolean>

    /**
     * 获取发布按钮引导信息
     */
    @Headers("KEY_HOST:main-v2")
    @POST("/api/sparta/app/home/ugc-tip")
    suspend fun getHomePublishTipInfo(@Query("tipIds") tipIds: String): NCBaseResponse<HomeV3PublishTipInfo>

    /**
     * 获取首页TAB 动态／预约开关接口
     */
    @Headers("KEY_HOST:main-v2")
    @POST("/api/sparta/app/home/tab/order")
    suspend fun getHomeTabOrderInfo(): NCBaseResponse<HomeTabOrderInfo>

    /**
     * 获取首页TAB 管理数据
     */
    @Headers("KEY_HOST:main-v2")
    @POST("/api/sparta/app/home/tab/user-tab")
    suspend fun getNewHomeTabOrderInfo(): NCBaseResponse<HomeTabInfo>

    /**
     * 保存首页TAB 管理数据
     */
    @Headers("KEY_HOST:main-v2")
    @PUT("/api/sparta/app/home/tab/save")
    suspend fun saveTabManagerData(@Body params: HashMap<String, Any>): NCBaseResponse<BooleanResponse<Boolean>>


    /**
     * 获取首页顶部活动入口信息
     */
    @Headers("KEY_HOST:main-v2")
    @POST("/api/sparta/app/home/activity/entry")
    suspend fun getHomeTopAdInfo(): NCBaseResponse<BooleanResponse<HomeTopAdInfo>>

    /**
     * 拉取热搜词数据
     */
    @Headers("KEY_HOST:main-v2")
    @POST("/api/sparta/hot-search/hot-content")
    suspend fun getHotSearchInfo(@Query("type") type: Int = 2): NCBaseResponse<HotQueryList>

    /**
     * 获取热榜数据
     */
    @Headers("KEY_HOST:main-v2")
    @POST("/api/sparta/hot-search/top-hot-app")
    suspend fun getHotPostInfo(): NCBaseResponse<SearchHotPostInfo>
}
