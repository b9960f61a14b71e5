/*
 * Wraps the parsing of a Retrofit string response into a KcHttpResponse<MemberDetailList> as a
 * plain function object. The mapper can then go anywhere a Response<String> to KcHttpResponse
 * mapper is expected. It reuses the Gson instance and the getGioMap() result of the KcHttpRequest
 * it was built with.
 */
package com.elvovel.app.florida.modules.userPage.viewModel

import com.google.gson.reflect.TypeToken
import com.elvovel.app.florida.modules.userPage.entity.MemberDetailList
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import retrofit2.Response

// Parses the raw response body into an NCResponseBean<MemberDetailList>.
class MemberDetailResponseMapper(private val request:KcHttpRequest):Function1<Response<String>,KcHttpResponse<MemberDetailList>> {
    override fun invoke(retrofitResponse: Response<String>): KcHttpResponse<MemberDetailList> {
        // The anonymous TypeToken subclass keeps the full generic type
        // NCResponseBean<MemberDetailList> at runtime. A plain class literal would lose the type
        // argument to erasure.
        return KcHttpResponse.parseKcHttpResponseByObject<MemberDetailList>(
            retrofitResponse,
            request.getGioMap(),
            { result ->
                request.gson.fromJson(
                    result,
                    object :
                        TypeToken<NCResponseBean<MemberDetailList>>() {}.type)
            })
    }
}
