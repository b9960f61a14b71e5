package com.elvovel.app.florida.modules.nowpick.chat.bean

/**
 * Every property has a default, so Kotlin generates a no-argument constructor and an empty
 * instance is valid. Only hrIdentities is nullable, so it may be null while candidateIdentities
 * never is.
 */
data class NPConversation(
    var candidateDefaultResumeUUID: String = "",
    var candidateHeadUrl: String = "",
    var candidateHonorLevel: Int = 0,
    var candidateId: Int = 0,
    var candidateIdentities: List<NPIdentity> = ArrayList(),
    var candidateName: String = "",
    var convoCommJobStatus: Int = 0,
    var hrHeadUrl: String = "",
    var hrHonorLevel: Int = 0,
    var hrId: Int = 0,
    var hrJobName: String = "",
    var hrIdentities: List<NPIdentity>? = ArrayList(),
    var hrName: String = "",
    var id: Int = 0,
    var jobCity: String = "",
    var jobId: Long = 0,
    var jobName: String = "",
    var latestMsg: NPLatestMsg = NPLatestMsg(),
    var mark: Int = 0,
    var recruitType: Int = 0,
    var resumeExchangeStatus: Int = 0,
    var resumeExtId: Int = 0,
    var resumeUUID: String = "",
    var salaryMax: Int = 0,
    var salaryMin: Int = 0,
    var salaryMonth: Int = 0,
    var salaryType: Int = 0,
    var sponsorType: Int = 0,
    var unreadCount: Int = 0,
)
