package unnamed

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PathTrackerTest {

    @Test
    fun pathNamesFollowThePageStack() {
        val home = PageInfo(pageName = "首页", pageObject = "com.elvovel.app.Home@1")
        val detail = PageInfo(pageName = "详情", pageObject = "com.elvovel.app.Detail@2")
        // Clearing first keeps pages left by other tests out of the last path name.
        PageStackTracker.pushPage(home, isClearStackBeforeInsert = true)
        PageStackTracker.pushPage(detail)

        assertEquals("详情", PathTracker.thisPathName)
        assertEquals("首页", PathTracker.getLastPathName())

        // Popping the top page makes home the current path again.
        PageStackTracker.popPage(detail)

        assertEquals("首页", PathTracker.getThisPathName())
    }
}
