/*
 * Converts a JSON body string into NCResponseBean<List<QuestionTopicInfo>> using the request's
 * Gson instance and the Type given by the caller.
 */
package com.elvovel.app.florida.modules.homeQuestionBank

import com.elvovel.app.florida.modules.homeQuestionBank.bean.QuestionTopicInfo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import java.lang.reflect.Type

class QuestionTopicInfoResponseParser(
    private val request: KcHttpRequest,
    private val type: Type
): (String) -> NCResponseBean<List<QuestionTopicInfo>> {
    override fun invoke(s: String): NCResponseBean<List<QuestionTopicInfo>> {
        // The result is only correctly typed if type describes this same generic shape, as the
        // mapper supplies.
        return request.gson.fromJson(s, type)
    }
}
