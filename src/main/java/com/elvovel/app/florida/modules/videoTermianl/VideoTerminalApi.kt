/*
 * Declares the video-terminal HTTP calls as Retrofit suspend functions: posting a comment as a
 * URL-encoded form and fetching a video's details by query parameters. Each call sends a different
 * KEY_HOST header value. service() builds the implementation from NetworkManager's Retrofit
 * instance.
 */
package com.elvovel.app.florida.modules.videoTermianl

import com.elvovel.app.florida.modules.videoTermianl.entity.VideoTerminalEntity
import com.elvovel.app.nc_core.entity.CommentResultVO
import com.elvovel.app.netbusiness.model.NCBaseResponse
import unnamed.NetworkManager
import retrofit2.http.*

/**
 * description ：视频提交评论接口
 */
interface VideoTerminalApi {

    /**
     * 添加评论 - 针对主贴
     *
     * @param entityId feed-id
     * @param commentContent 评论的具体内容
     * @return 评论结果对象 [CommentResultVO]
     */
    @FormUrlEncoded
    @POST("/comment/create-v2")
    @Headers("KEY_HOST:main-v1")
    suspend fun createComment(@Field("entityId") entityId: String,
                              @Field("commentContent") commentContent: String,
                              @Field("entityType") entityType: String,
                              @Field("contentV2") contentV2: String,
                              @Field("isAnonymousFlag") isAnonymousFlag: Boolean = false,
                              @Field("toFeed") toFeed: String = "false"
    ): NCBaseResponse<CommentResultVO>?

    /**
     * 获取视频
     */
    @Headers("KEY_HOST:main-v2")
    @GET("/api/sparta/detail/content-video")
    suspend fun getVideoInfo(@Query("entityId") entityId: String,
                             @Query("entityType") entityType: String
    ): NCBaseResponse<VideoTerminalEntity>?

    companion object {
        // Retrofit.create returns a new proxy on every call, so callers can keep the result
        // instead of calling service() repeatedly.
        fun service(): VideoTerminalApi = NetworkManager.get().retrofit.create(VideoTerminalApi::class.java)
    }

}
