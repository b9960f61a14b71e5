/*
 * Response wrapping a list of online resumes, which is empty when absent.
 */
package com.elvovel.app.florida.modules.nowpick.job

data class OnlineResumeListResp(
    val resumeList: List<OnlineResumeResp> = emptyList(),
)
