/*
 * ARouter provider contract, found through pageServicePath, that opens subject, video,
 * topic-generation and user pages. Each method takes a Context plus the ids for its page.
 */
package com.elvovel.app.router.app.service

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

interface PageService : IProvider {

    companion object {
        const val pageServicePath = "/appService/pageService"
    }

    /**
     * showType defaults to 0 and contentId defaults to an empty string, so only subjectTerminalId
     * is required.
     */
    fun openSubjectTerminalActivity(
        context: Context,
        subjectTerminalId: String,
        showType: Int = 0,
        contentId: String = ""
    )

    fun openVideoTerminalActivity(context: Context, contentId: String, uuid: String)

    fun openTopicTerminalGenerationActivity(
        context: Context,
        param: String?,
        uuid: String?
    )

    fun openUserPage(context: Context, uid: String, fromType: Int? = null)
}
