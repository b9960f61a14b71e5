/*
 * Robolectric tests of the main screen's post reader and of the switch between the seeker and
 * recruiter homes, run against the real application. setUp finds ARouter's generated route classes
 * on the class path and registers them through ARouter's private methods, so page routes and
 * service lookups resolve in the tests. The reader test posts a quick-open event and idles the
 * main looper before it looks for the fragment. The role test shares one role service across its
 * steps, so each start depends on the role the step before it stored. nextStartedActivity polls,
 * because those starts come after ARouter's interceptors finish.
 */
package com.elvovel.app.florida.activity.home

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.ShadowMMKV
import com.elvovel.app.florida.ShadowSecretUtils
import com.elvovel.app.florida.common.bean.Post
import com.elvovel.app.florida.common.widget.NCCommonPostItemProvider
import com.elvovel.app.florida.modules.hybridSpeed.PostSpeedFragment
import com.elvovel.app.nowpick.biz.main.view.NPMainActivity
import com.elvovel.app.router.app.service.AppMainService
import com.elvovel.app.router.nowpick.biz.NPRoleEnum
import com.elvovel.app.router.nowpick.service.NPRoleManageService
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.net.JarURLConnection
import java.time.Duration

/** The main screen opens a card's reader over its tabs, and hands the role switch to the recruiter home. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.tencent.mmkv", "com.elvovel.app.ncsecret"], shadows = [ShadowMMKV::class, ShadowSecretUtils::class])
class MainV2ActivityTest {

    @Before
    fun setUp() {
        // as ProgramStartTest: the real application, and ARouter's route tables from the class path
        RuntimeEnvironment.application = MobileApplication.myApplication
        // Class-path root folders and jars can both hold this package, so getResources returns
        // every one of them.
        val routes = "com/alibaba/android/arouter/routes"
        // A folder lists its class files directly; a jar lists every entry, so only those under
        // routes/ are kept, with that prefix cut off, leaving bare class file names in both cases.
        val names = javaClass.classLoader!!.getResources(routes).toList().flatMap { url ->
            if (url.protocol == "file") File(url.toURI()).list()!!.toList()
            else (url.openConnection() as JarURLConnection).jarFile.entries().toList().map { it.name }
                .filter { it.startsWith("$routes/") }.map { it.substring(routes.length + 1) }
        }
        // register is private and static, so it is made accessible and invoked with a null
        // receiver.
        val register = Class.forName("com.alibaba.android.arouter.core.LogisticsCenter")
            .getDeclaredMethod("register", String::class.java).apply { isAccessible = true }
        // Group classes are skipped; register is handed only the other generated classes, each as
        // a dotted class name without ".class".
        names.filter { it.endsWith(".class") && !it.startsWith("ARouter\$\$Group\$\$") }
            .forEach { register.invoke(null, routes.replace('/', '.') + "." + it.removeSuffix(".class")) }
        // afterInit is also private; register alone does not run it.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit")
            .apply { isAccessible = true }.invoke(null)
    }

    @Test
    fun aPostCardOpensItsReaderAndBackClosesIt() {
        // setup() takes the activity through create, start and resume.
        val main = Robolectric.buildActivity(MainV2Activity::class.java).setup().get()
        // The event carries post id 4242, which the reader's URL must then contain; the empty
        // strings and the empty callback fill the event's other arguments.
        EventBus.getDefault().post(NCCommonPostItemProvider.HomePostQuickOpenEve(Post(postId = 4242), "", "", "", "") {})
        // The event's work can queue a fragment transaction on the main looper, so the looper is
        // idled before the lookup.
        shadowOf(Looper.getMainLooper()).idle()

        // The cast throws if no fragment has the tag "reader", which fails the test there.
        val reader = main.supportFragmentManager.findFragmentByTag("reader") as PostSpeedFragment
        assertTrue(reader.isVisible)
        val url = shadowOf(reader.requireView().findViewById<android.webkit.WebView>(com.elvovel.app.florida.R.id.webview)).lastLoadedUrl
        // The URL is the assertion message, so a failure shows what was actually loaded.
        assertTrue(url, url.contains("id=4242"))

        // Back must close the reader, not the screen: the tag must be gone and the activity must
        // not be finishing.
        main.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(main.supportFragmentManager.findFragmentByTag("reader"))
        assertFalse(main.isFinishing)
    }

    @Test
    fun theSwitchOpensTheOtherRolesHomeAndAStoredRecruiterRoleStartsThere() {
        // The role service comes through the providers that setUp registered.
        val role = ARouter.getInstance().navigation(NPRoleManageService::class.java)
        assertEquals(NPRoleEnum.C_USER, role.getCurrRole())
        // The launch mode rides inside a nested Bundle under "bundle", not as a top-level extra.
        val toggle = Intent(RuntimeEnvironment.getApplication(), MainV2Activity::class.java)
            .putExtra("bundle", Bundle().apply { putString("launch_model", "toggleRole") })
        val main = Robolectric.buildActivity(MainV2Activity::class.java, toggle).setup()

        // Only one start is expected: the recruiter home.
        assertEquals(NPMainActivity::class.java.name, nextStartedActivity()?.component?.className)
        assertEquals(NPRoleEnum.B_USER, role.getCurrRole())
        // Pausing is what lets the seeker home finish behind the switch.
        main.pause()
        assertTrue("the seeker home closes behind the switch", main.get().isFinishing)

        // With B_USER stored, launchHome starts the recruiter home.
        ARouter.getInstance().navigation(AppMainService::class.java).launchHome(main.get(), null)
        assertEquals(NPMainActivity::class.java.name, nextStartedActivity()?.component?.className)

        // the recruiter's switch back: toggle opens the recruiter home with toggleRole, which hands it on
        role.toggle(RuntimeEnvironment.getApplication(), "test", null)
        // !! fails the test at once if nothing starts within the ten seconds.
        val recruiterHome = nextStartedActivity()!!
        assertEquals(NPMainActivity::class.java.name, recruiterHome.component?.className)
        // Setting up the recruiter home with the toggleRole intent makes it start MainV2Activity
        // and sets the role back to C_USER.
        Robolectric.buildActivity(NPMainActivity::class.java, recruiterHome).setup()
        assertEquals(MainV2Activity::class.java.name, nextStartedActivity()?.component?.className)
        assertEquals(NPRoleEnum.C_USER, role.getCurrRole())
    }

    /** ARouter runs its interceptors on a worker thread before it starts the page on the main thread. */
    private fun nextStartedActivity(): Intent? {
        // Ten seconds of real time, not looper time, since the worker thread runs on the real
        // clock.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            // Each pass runs 50 ms of main-looper time, so a start that was posted back to the
            // main thread takes place.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The shadow hands out each started intent once, so successive calls return successive
            // starts.
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { return it }
            // The real sleep gives the worker thread time to finish its interceptors.
            Thread.sleep(20)
        }
        // After the deadline null is returned, and the callers' assertions then fail on a null
        // class name.
        return null
    }
}
