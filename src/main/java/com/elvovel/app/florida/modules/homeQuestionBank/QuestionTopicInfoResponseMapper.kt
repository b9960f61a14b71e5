/*
 * Maps a raw string Retrofit response to a typed response holding a list of question topics. The
 * mapper passes the response and the request's getGioMap() result to
 * KcHttpResponse.parseKcHttpResponseByList. It also supplies a parser that turns the body string
 * into the nested generic bean.
 */
package com.elvovel.app.florida.modules.homeQuestionBank

import com.elvovel.app.florida.modules.homeQuestionBank.bean.QuestionTopicInfo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import java.lang.reflect.Type
import retrofit2.Response

class QuestionTopicInfoResponseMapper(
    private val request: KcHttpRequest
): (Response<String>) -> KcHttpResponse<List<QuestionTopicInfo>> {
    /**
     * The type is built by hand as NCResponseBean<List<QuestionTopicInfo>>, because generic
     * arguments are erased at runtime and Gson needs the full type to build the list elements.
     */
    override fun invoke(it: Response<String>): KcHttpResponse<List<QuestionTopicInfo>> = KcHttpResponse.parseKcHttpResponseByList(
        it,
        request.getGioMap(),
        QuestionTopicInfoResponseParser(
            request,
            KcHttpRequest.ParameterizedTypeImpl(
                NCResponseBean::class.java,
                arrayOf<Type>(
                    KcHttpRequest.ParameterizedTypeImpl(
                        List::class.java, arrayOf<Type>(
                            QuestionTopicInfo::class.java
                        )
                    )
                )
            )
        )
    )
}
