/*
 * Sends a follow or unfollow request for an account, then passes the string response and the
 * requested state to handleFollowCompanyResult.
 */
package com.elvovel.app.florida.modules.live.viewModel

import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest

internal suspend fun LiveRoomViewModel.followCompanyRequest(
    follow: Boolean,
    id: String,
    accountType: String
) {
    val response = KcHttpRequest()
            .path("/api/sparta/follow/account")
            .type(KcHttpRequest.Companion.RequestType.POST_BODY)
            .setIsMainV2(true)
            .params(
                    hashMapOf(
                            "act" to if (follow) 1.toString() else 0.toString(),
                            "id" to id,
                            "accountType" to accountType
                    )
            ).executeAsString()
    // handleFollowCompanyResult sets LiveData values, which LiveData allows only on the main
    // thread.
    withMain {
        handleFollowCompanyResult(response, follow)
    }
}
