package com.elvovel.app.florida.activity.common.provider

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvovel.app.router.app.service.AppTraceService
import unnamed.PageStackTracker

/**
 * Router service that lets other modules update the page path and the trace of PageStackTracker.
 */
@Route(path = AppTraceService.tracePath)
class AppTraceServiceImpl : AppTraceService {

    override fun init(context: Context?) {
    }

    override fun setPath(path: String?) {
        // A null path is stored as an empty string rather than passed on as null.
        PageStackTracker.setPath(path ?: "")
    }

    override fun handleTrace() {
        PageStackTracker.handleTrace()
    }
}
