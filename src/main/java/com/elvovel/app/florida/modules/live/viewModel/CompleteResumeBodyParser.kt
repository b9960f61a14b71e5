/*
 * Decodes a JSON body string into NCResponseBean<ResumeInfo> with the request's Gson.
 */
package com.elvovel.app.florida.modules.live.viewModel

import com.elvovel.app.florida.modules.live.bean.ResumeInfo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean

class CompleteResumeBodyParser(private val request: KcHttpRequest) :
    (String) -> NCResponseBean<ResumeInfo> {
    override fun invoke(s: String): NCResponseBean<ResumeInfo> {
        // A new CompleteResumeResumeInfoType is made on every call. Its TypeToken subclass keeps
        // the generic type, so data is filled as ResumeInfo.
        return request.gson.fromJson(s, CompleteResumeResumeInfoType().type)
    }
}
