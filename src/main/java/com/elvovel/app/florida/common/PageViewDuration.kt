/*
 * Sends page analytics to Gio: a "pageViewTime" event with the seconds spent on a page and a
 * "visitTimes" event for entries. registerPageListener hooks PathTracker so that before every push
 * or pop the time since curPageStartTime is reported and the start is reset. curPageStartTime is
 * the one shared state and marks when the current page began.
 */
package com.elvovel.app.florida.common

import com.elvovel.app.nc_core.trace.Gio
import unnamed.PageChangeListener
import unnamed.PageInfo
import unnamed.PageTabInfo
import unnamed.PathTracker

object PageViewDuration {

    /**
     * 触发上报页面浏览时长的时间起始位置，初始化为当前时间
     */
    var curPageStartTime = System.currentTimeMillis()

    /**
     * 用户每次离开页面时上报
     */
    fun handReportViewTime(
        pageName: String = PathTracker.getThisPathName(),
        pageTab1: String = PageTabInfo.getTabLevel1(),
        pageTab2: String = PageTabInfo.getTabLevel2(),
        timeInterval: Long = System.currentTimeMillis() - curPageStartTime
    ) {
        // Defaults are evaluated at call time, so a call made before the stack changes reports the
        // page being left.
        Gio.track(
            "pageViewTime", hashMapOf(
                "pageName_var" to pageName,
                "platform_var" to "app",
                "pageTab1_var" to pageTab1,
                "pageTab2_var" to pageTab2,
                // millis to second
                "visitTime_var" to (timeInterval / 1000).toString()
            )
        )
    }

    /**
     * 用户每次进入页面时上报
     */
    fun handReportVisitTimes(
        pageName: String = PathTracker.getThisPathName(),
        pageTab1: String = PageTabInfo.getTabLevel1(),
        pageTab2: String = PageTabInfo.getTabLevel2(),
        visitType: String = "重新进入"
    ) {
        Gio.track(
            "visitTimes", hashMapOf(
                "pageName_var" to pageName,
                "platform_var" to "app",
                "pageTab1_var" to pageTab1,
                "pageTab2_var" to pageTab2,
                "visitType_var" to visitType,
            )
        )
    }

    /**
     * 注册页面跳转监听
     */
    fun registerPageListener() {
        PathTracker.addPageChangeListener(object : PageChangeListener {
            override fun popBefore(page: PageInfo) {
                super.popBefore(page)
                // Reports before resetting, so the interval covers the page being popped.
                handReportViewTime()
                curPageStartTime = System.currentTimeMillis()
            }

            override fun pushBefore(page: PageInfo) {
                super.pushBefore(page)
                // This literal is the name PathTracker gives an empty stack; on the first push no
                // time is reported and only the start is set.
                if (PathTracker.getThisPathName() == "栈内页面为空") {
                    /* pushBefore时，需确认栈是否为空
                       如果不为空，则可以计算时间
                       如果为空(说明刚进入APP)，不计算时间，只刷新curPageStartTime
                     */
                    curPageStartTime = System.currentTimeMillis()
                } else {
                    handReportViewTime()
                    curPageStartTime = System.currentTimeMillis()
                }
            }
        })
    }

}
