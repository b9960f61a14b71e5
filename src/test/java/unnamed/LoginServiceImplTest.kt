package unnamed

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.nc_core.entity.account.UserInfoVo
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** What needs a signed-in user waits for the login event when signed out, is dropped on cancel, and runs at once when signed in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginServiceImplTest {

    @Test
    fun signedInWorkRunsNowOrAfterLogin() {
        // Both are set up before the service is created, so its constructor can use the context
        // and the router.
        AppKit.initContext(RuntimeEnvironment.getApplication())
        ARouter.init(RuntimeEnvironment.getApplication())
        // Start signed out so ensureLoginDo queues the block and returns false instead of running
        // it.
        UserInfoManager2.saveUserInfo(null)
        TokenManager.clearToken()
        val service = LoginServiceImpl()
        val seen = mutableListOf<Long>()

        assertFalse(service.ensureLoginDo { seen.add(it.userId) })
        // The cancel drops the first queued block, so after login only the second runs: 7 * 10 =
        // 70.
        EventBus.getDefault().post(LoginCancelEvent())
        assertFalse(service.ensureLoginDo { seen.add(it.userId * 10) })
        assertTrue("nothing runs before login", seen.isEmpty())
        val user = UserInfoVo().apply { userId = 7 }
        EventBus.getDefault().post(LoginEvent(user))
        assertEquals("only the request made after the cancel runs", listOf(70L), seen)

        UserInfoManager2.saveUserInfo(user)
        // With a saved user and a token set, the block runs at once and appends 7.
        TokenManager.token = "token-7"
        assertTrue(service.ensureLoginDo { seen.add(it.userId) })
        assertEquals(listOf(70L, 7L), seen)
        // Sign out and cancel so later tests start with no user and no queued block.
        TokenManager.clearToken()
        UserInfoManager2.saveUserInfo(null)
        EventBus.getDefault().post(LoginCancelEvent())
    }
}
