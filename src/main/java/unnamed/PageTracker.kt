package unnamed

import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.trace.PitManager

/** The pits (positions reported in a list) of a page type, as PitManager counts them, and the current page. */
object PageTracker {
    /**
     * All three calls pass pageType and pageId on to PitManager; pageId is 0 when omitted.
     */
    fun addPit(pageType: Gio.PageType, pageId: Int = 0) = PitManager.addPit(pageType, pageId)

    fun getLogId(pageType: Gio.PageType, pageId: Int = 0): String = PitManager.getLogId(pageType, pageId)

    fun startPit(pageType: Gio.PageType, pageId: Int = 0): Int = PitManager.startPit(pageType, pageId)

    fun peekPage(): PageInfo = PageStackTracker.peekPage()
}
