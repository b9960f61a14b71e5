/*
 * Checks through Robolectric that CommonPageTrack logs one exposure per content item when its data
 * list starts with a plain string. One mutable params object is reported at positions 1 and 2, and
 * the new log messages are parsed as JSON to compare content IDs in order.
 */
package unnamed

import android.app.Application
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.nc_core.entity.feed.v2.ContentDataVO
import com.elvovel.app.nc_core.entity.feed.v2.ContentVo
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.trace.PitManager
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/** A list's exposures report each item once, also when the list holds an entry ahead of them that is no item. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonPageTrackTest {

    @Test
    fun anEntryAheadOfTheItemsLeavesEachItemReportedOnce() {
        AppKit.initContext(RuntimeEnvironment.getApplication())
        PitManager.updateLogMap(Gio.PageType.NC_MOOD_FEED_LIST, 7)
        // Index 0 holds a string that is no ContentVo, so positions 1 and 2 are the items 11 and
        // 12.
        val list = listOf<Any>("header", ContentVo(ContentDataVO(id = "11")), ContentVo(ContentDataVO(id = "12")))
        val params = CommonPageTrack.CommonPageParams(Gio.PageType.NC_MOOD_FEED_LIST, dataList = list, tabIndex = 7)
        // Counting first lets the drop below skip log lines written before this test's reports.
        val before = ShadowLog.getLogsForTag("GioName: contentItemView").size

        CommonPageTrack.reportItemExposure(params.also { it.position = 1 })
        CommonPageTrack.reportItemExposure(params.also { it.position = 2 })

        val reported = ShadowLog.getLogsForTag("GioName: contentItemView").drop(before)
            .map { JSONObject(it.msg.trim()).getString("contentID_var") }
        assertEquals(listOf("11", "12"), reported)
    }
}
