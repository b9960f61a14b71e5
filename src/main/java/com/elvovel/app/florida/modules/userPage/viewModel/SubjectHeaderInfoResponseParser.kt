/*
 * Turns a subject header response into a KcHttpResponse whose body is a BooleanResponse wrapping a
 * list of UserCreationSubjectHeaderVo. Since Kotlin's List is already covariant, this is the same
 * type that applySubjectHeaders accepts.
 */
package com.elvovel.app.florida.modules.userPage.viewModel

import com.elvovel.app.florida.modules.userPage.entity.UserCreationSubjectHeaderVo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import java.lang.reflect.Type
import retrofit2.Response
import unnamed.BooleanResponse
import com.google.gson.reflect.TypeToken

class SubjectHeaderInfoResponseParser(private val request: KcHttpRequest) : Function1<Response<String>, KcHttpResponse<BooleanResponse<List<out UserCreationSubjectHeaderVo>>>> {
    override fun invoke(response: Response<String>): KcHttpResponse<BooleanResponse<List<out UserCreationSubjectHeaderVo>>> {
        KcHttpRequest.ParameterizedTypeImpl(NCResponseBean::class.java, arrayOf<Type>(BooleanResponse::class.java))
        return KcHttpResponse.parseKcHttpResponseByObject(
            response,
            request.getGioMap(),
            { json: String ->
                request.gson.fromJson<NCResponseBean<BooleanResponse<List<out UserCreationSubjectHeaderVo>>>>(
                    json,
                    object : TypeToken<NCResponseBean<BooleanResponse<List<out UserCreationSubjectHeaderVo>>>>() {}.type
                )
            }
        )
    }
}
