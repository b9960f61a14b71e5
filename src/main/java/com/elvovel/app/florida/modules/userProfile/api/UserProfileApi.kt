package com.elvovel.app.florida.modules.userProfile.api

import com.elvovel.app.florida.common.Constant
import com.elvovel.app.florida.modules.userPage.entity.UserActivityVo
import com.elvovel.app.nc_core.framework.routerText.RouterText
import com.elvovel.app.netbusiness.model.NCBaseResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import unnamed.BooleanResponse
import unnamed.NetworkManager

/**
 * Requests of the "mine" tab: the creation entrance router, the activities banner, the author
 * stimulate entrance, the profile completion push and the recruiter message summary.
 */
interface UserProfileApi {

    /** The router the "create" button opens, in result. */
    @GET("/api/sparta/app/user/creation/router") // path not given by the code
    @Headers("KEY_HOST:main-v2")
    suspend fun getCreationRouter(): NCBaseResponse<BooleanResponse<String>>

    /**
     * The activity entries of the "mine" tab.
     */
    @GET("/api/sparta/app/activity/my-page/list") // path not given by the code
    @Headers("KEY_HOST:main-v2")
    suspend fun getActivities(): NCBaseResponse<UserActivityVo>

    /** Whether the user may enter author stimulate, in result. */
    @GET("/api/sparta/app/user/creator/stimulate/entrance") // path not given by the code
    @Headers("KEY_HOST:main-v2")
    suspend fun checkCreationEntrance(): NCBaseResponse<BooleanResponse<Boolean>>

    /** Asks the server to push the profile completion reminder if one is due. */
    @POST(Constant.USER_COMPLETE_PUSH_CHECK)
    @Headers("KEY_HOST:main-v2")
    suspend fun checkCompletionPush(@Query("source") source: String): NCBaseResponse<Any>

    /** The recruiter message line of the "mine" tab. */
    @GET("/u/app/msg/get-hr-message-summary") // path not given by the code
    @Headers("KEY_HOST:nowpick")
    suspend fun getBossMsgSummary(): NCBaseResponse<RouterText>

    companion object {
        // Each call creates the service from whatever Retrofit NetworkManager holds at that
        // moment.
        fun service(): UserProfileApi {
            return NetworkManager.instance.get().retrofit.create(UserProfileApi::class.java)
        }
    }
}
