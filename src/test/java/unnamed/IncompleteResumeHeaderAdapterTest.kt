package unnamed

import android.app.Activity
import android.app.Application
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.nc_core.entity.account.UserInfoVo
import com.elvovel.app.nc_nowpick_c.R
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobResumeComplete
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Closing the complete-your-resume header remembers the signed-in user and takes the header (the list's first row) away. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IncompleteResumeHeaderAdapterTest {

    @Test
    fun closingTheHeaderRemembersTheUserAndRemovesIt() {
        AppKit.initContext(RuntimeEnvironment.getApplication())
        // User 42 is signed in, and 42 is the id that closing the header stores.
        UserInfoManager2.saveUserInfo(UserInfoVo().apply { userId = 42 })
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val header = JobResumeComplete("header")
        val adapter = BaseBinderAdapter().apply {
            addItemBinder(JobResumeComplete::class.java, IncompleteResumeHeaderAdapter())
            // Two items of the same type, of which only the first, the list's first row, is the
            // header.
            setList(listOf(header, JobResumeComplete("next")))
        }
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        activity.setContentView(list)
        // Measuring and laying out by hand at 1080x1920 gives position 0 a view holder to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        list.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<View>(R.id.tv_header_need_complete_resume_cancel)!!.performClick()

        // Items compare by content, so a fresh JobResumeComplete("next") equals the one left in
        // the list.
        assertEquals(listOf(JobResumeComplete("next")), adapter.data)
        // The user id is stored as text under this key: user 42 gives "42".
        assertEquals("42", SPUtils.getString("closed_resume_completes_users", ""))
        // The saved user is cleared, so later tests do not start signed in as 42.
        UserInfoManager2.saveUserInfo(null)
    }
}
