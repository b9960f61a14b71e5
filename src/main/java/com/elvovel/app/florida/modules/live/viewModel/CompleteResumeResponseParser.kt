/*
 * Turns a Retrofit Response with a string body into KcHttpResponse<ResumeInfo>. It hands the
 * response, the request's GIO map and a CompleteResumeBodyParser to parseKcHttpResponseByObject.
 */
package com.elvovel.app.florida.modules.live.viewModel

import com.elvovel.app.florida.modules.live.bean.ResumeInfo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import retrofit2.Response
import java.lang.reflect.Type

class CompleteResumeResponseParser(private val request: KcHttpRequest) :
    (Response<String>) -> KcHttpResponse<ResumeInfo> {
    override fun invoke(it: Response<String>): KcHttpResponse<ResumeInfo> {
        // Built and discarded; the body parser takes its type from CompleteResumeResumeInfoType
        KcHttpRequest.ParameterizedTypeImpl(
            NCResponseBean::class.java,
            arrayOf<Type?>(ResumeInfo::class.java)
        )
        // The object variant of the shared parser is used because data is a single ResumeInfo, not
        // a list. The body type comes from the parser itself, so no Type is passed in.
        return KcHttpResponse.parseKcHttpResponseByObject(it, request.getGioMap(), CompleteResumeBodyParser(request))
    }
}
