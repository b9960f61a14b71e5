/*
 * A mutable holder of five resume-page parameters, each defaulting to an empty string or zero.
 */
package com.elvovel.app.florida.utils.models

data class ResumeAdditionalParams(
    var resumeAttachmentUploadChannel: String = "",
    //标记当前的简历页面的入口是哪里
    var from: String = "",
    //标记当前的简历页面是来自于哪一个page的，来自于哪一个条目或者哪一个区域
    var fromPage: String = "",
    var action: String = "",
    var isSyncOnlineResume: Int = 0,
)
