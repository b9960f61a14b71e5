/*
 * Declares an ARouter provider, looked up by PAGE_PATH. Through it, callers open a chat page or a
 * resume browser by passing ids and display data.
 */
package com.elvovel.app.router.nowpick.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import java.util.ArrayList
import java.util.HashMap

interface NPPageService : IProvider {
    companion object {
        const val PAGE_PATH = "/npService/page"
    }

    fun openNPCChatPage(
        context: Context,
        chatTargetId: String,
        positionTitle: String,
        logoUrl: String
    )

    /**
     * The defaults let callers omit the source, extra page data, service, page size and tracking
     * arguments.
     */
    fun launchResumeBrowserPage(
        context: Context,
        geekUserIds: ArrayList<String>,
        chatSessionIds: ArrayList<String>,
        initialIndex: Int,
        threshold: Int,
        source: Int = 0,
        extraPageData: HashMap<String, Any?> = hashMapOf(),
        openService: Int = 0,
        pageSize: Int = 10,
        trackerUtilsTun: String? = null
    )
}
