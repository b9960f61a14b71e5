package com.elvovel.app.nc_core.entity.feed.v2

import com.elvovel.app.netbusiness.model.NCBaseResponse
import unnamed.NetworkManager
import unnamed.f79
import unnamed.hi8
import unnamed.qv3

interface ContentLikeApi {

    /**
     * Both calls target the host registered under this key; id defaults to empty when not given.
     */
    @qv3("KEY_HOST:main-v1")
    @hi8("/sns/like")
    suspend fun like(
        @f79("id") id: String = "",
        @f79("type") type: Int,
    ): NCBaseResponse<ContentLikeResult>?

    @qv3("KEY_HOST:main-v1")
    @hi8("/sns/del_like")
    suspend fun dislike(
        @f79("id") id: String = "",
        @f79("type") type: Int,
    ): NCBaseResponse<ContentLikeResult>?

    companion object {
        // Builds a fresh proxy from the shared Retrofit instance on each call.
        fun service(): ContentLikeApi {
            return NetworkManager.get().retrofit.create(ContentLikeApi::class.java)
        }
    }
}
