/*
 * Wraps the filter-job fetch as a suspend callable with no parameters and returns the service
 * response as is.
 */
package com.elvovel.app.nowpick.biz.message.chat.viewmodel

import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.elvovel.app.nowpick.biz.candidates.candidatesvo.FilterJobList
import unnamed.CandidateApi

class JobListRequest {
    suspend operator fun invoke(): NCBaseResponse<FilterJobList> {
        return CandidateApi.service().getFilterJob()
    }
}
