/*
 * Maps a Retrofit string response to a KcHttpResponse<UserTabNum>. It uses the Gson and
 * getGioMap() of the KcHttpRequest given at construction, so one mapper instance belongs to one
 * request.
 */
package com.elvovel.app.florida.modules.userPage.viewModel

import com.google.gson.reflect.TypeToken
import com.elvovel.app.florida.modules.userPage.entity.UserTabNum
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import retrofit2.Response

// Parses the raw response body into an NCResponseBean<UserTabNum>.
class TabNumResponseMapper(private val request:KcHttpRequest):Function1<Response<String>,KcHttpResponse<UserTabNum>> {
    override fun invoke(retrofitResponse: Response<String>): KcHttpResponse<UserTabNum> {
        // The TypeToken subclass carries the UserTabNum type argument that erasure would otherwise
        // drop. Without it, Gson could not build UserTabNum for the nested payload.
        return KcHttpResponse.parseKcHttpResponseByObject<UserTabNum>(
            retrofitResponse,
            request.getGioMap(),
            { result ->
                request.gson.fromJson(
                    result,
                    object :
                        TypeToken<NCResponseBean<UserTabNum>>() {}.type)
            })
    }
}
