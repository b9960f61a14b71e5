/*
 * Declares Retrofit suspend calls for listing online resumes, copying one resume into another,
 * registering an uploaded attachment by URL and deleting a resume by id. Each call sends a
 * KEY_HOST header naming zhiye or nowpick, and callers reach the calls through the companion's
 * service property, built on NetworkManager's Retrofit.
 */
package com.elvovel.app.florida.modules.nowpick.resume.api

import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.modules.nowpick.job.CopyResumeResp
import com.elvovel.app.florida.modules.nowpick.job.OnlineResumeListResp
import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.elvovel.app.network.model.NetResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import unnamed.NetworkManager
import retrofit2.http.POST
import retrofit2.http.Query
import unnamed.UserTokenManager

interface ResumeUploadAPI {
    /**
     * Kotlin evaluates defaults per call, so an omitted t reads a fresh token from
     * UserTokenManager; type defaults to 1, platType to 81.
     */
    @GET("/v1/resume/user/list")
    @Headers(value = ["KEY_HOST:zhiye"])
    suspend fun getOnlineResumeList(
        @Query("type") type: Int = 1,
        @Query("platType") platType: Int = 81,
        @Query("t") t: String = UserTokenManager.getToken()
    ): NCBaseResponse<OnlineResumeListResp>

    /**
     * Ids and name go in the form-encoded body, while platType stays in the query string.
     */
    @FormUrlEncoded
    @POST("/v2/resume/copy")
    @Headers(value = ["KEY_HOST:zhiye", "request-method:request-body"])
    suspend fun copyResume(
        @Field("sourceResumeId") sourceResumeId: String,
        @Field("targetResumeId") targetResumeId: String,
        @Field("resumeName") resumeName: String,
        @Query("platType") platType: Int = 81,
    ): NCBaseResponse<CopyResumeResp>

    /**
     * 新增附件简历
     */
    @GET("/u/resume/newAttachment")
    @Headers(value = ["KEY_HOST:nowpick"])
    suspend fun resumeNewAttachment(
        @Query("attachmentUrl") attachmentUrl: String,
        @Query("fileName") fileName: String,
        @Query("resumeId") resumeId: String,
        @Query("resumeChannel") resumeChannel: String,
        @Query("from") from: String
    ): NCBaseResponse<JSONObject>

    /**
     * 删除简历
     */
    @FormUrlEncoded
    @POST("/u/resume/del")
    @Headers(value = ["KEY_HOST:nowpick"])
    suspend fun resumeDelete(
        @Field("id") id: String
    ): NetResponse

    companion object {
        /**
         * A getter with no backing field, so every read calls Retrofit.create and returns a new
         * proxy.
         */
        val service: ResumeUploadAPI
            get() = NetworkManager.get().retrofit.create(ResumeUploadAPI::class.java)
    }
}
