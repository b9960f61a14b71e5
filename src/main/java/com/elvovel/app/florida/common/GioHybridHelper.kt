/*
 * Holds tab and page filter strings for Gio tracking. Its getters return the stored value only
 * when PathTracker shows that the current or previous page is one of four named pages, and return
 * an empty string otherwise. Setters always store the value, so it becomes visible again once the
 * user returns to one of those pages.
 */
package com.elvovel.app.florida.common

import unnamed.PathTracker

object GioHybridHelper {
    var tabLevel1 = ""
        get() = if (isOpenHelper()) field else ""

    var tabLevel2 = ""
        get() = if (isOpenHelper()) field else ""

    var pageFilter1 = ""
        get() = if (isOpenHelper()) field else ""

    var pageFilter2 = ""
        get() = if (isOpenHelper()) field else ""

    // Values are only exposed when the current or previous page is one of these pages
    private fun isOpenHelper(): Boolean {
        // Each getter call queries PathTracker again, so the result follows navigation at read
        // time.
        val thisPathName = PathTracker.getThisPathName()
        val lastPathName = PathTracker.getLastPathName()
        return (thisPathName == "首页") || (lastPathName == "首页")
                || (thisPathName == "面经攻略") || (lastPathName == "面经攻略")
                || (thisPathName == "话题终端页") || (lastPathName == "话题终端页")
                || (thisPathName == "找内推") || (lastPathName == "找内推")
    }
}
