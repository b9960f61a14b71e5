/*
 * Fetches the users recommended for following a given user id and publishes them on the view
 * model's followUserListLiveData. The request runs in the caller's coroutine context. Only the
 * LiveData write is moved to the main dispatcher.
 */
package com.elvovel.app.florida.modules.userPage.viewModel

import com.elvovel.app.florida.modules.userPage.entity.RecommendUserToFollow
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.lang.reflect.Type

suspend fun AccountPageViewModel.requestFollowUserList(uid:String){
    val request = KcHttpRequest()
        .path("/api/sparta/follow/recommend-user")
        .setIsMainV2(true)
        .params(hashMapOf("followUserId" to uid))
    val response = request.doRequest {
            // The nested ParameterizedTypeImpl builds NCResponseBean<List<RecommendUserToFollow>>
            // by hand, an outer bean type wrapping an inner List type. This lets Gson know the
            // element class of the list.
            KcHttpResponse.parseKcHttpResponseByList(
                it,
                request.getGioMap(),
                { result ->
                    request.gson.fromJson<NCResponseBean<List<RecommendUserToFollow>>>(
                        result,
                        // NCResponseBean<List<RecommendUserToFollow>>
                        KcHttpRequest.ParameterizedTypeImpl(
                            NCResponseBean::class.java,
                            arrayOf<Type>(
                                KcHttpRequest.ParameterizedTypeImpl(
                                    List::class.java,
                                    arrayOf<Type>(RecommendUserToFollow::class.java)
                                )
                            )
                        ))
                })
        }
    // LiveData.value may only be set on the main thread, hence the switch.
    withContext(Dispatchers.Main){
        // When success or its data is null, null is assigned, replacing any list shown before.
        followUserListLiveData.value = response.success?.data
    }

}
