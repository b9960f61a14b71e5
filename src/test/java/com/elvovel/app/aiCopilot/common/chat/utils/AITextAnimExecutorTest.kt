/*
 * Checks that AITextAnimExecutor, when it is bound to a second TextView while a typing animation
 * is running, fills that view with the text typed so far. start gets the text and 2, and the new
 * view is expected to show the first two characters at once, with no looper tick in between.
 */
package com.elvovel.app.aiCopilot.common.chat.utils

import android.app.Application
import android.widget.TextView
import com.elvovel.app.florida.commonlib.ability.AppKit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AITextAnimExecutorTest {

    @Test
    fun aViewBoundMidAnimationShowsTheTextAlreadyTyped() {
        val app = RuntimeEnvironment.getApplication()
        AppKit.initContext(app)
        val executor = AITextAnimExecutor()
        val first = TextView(app)
        executor.bind(first)
        executor.start("你好，世界", 2)
        // A recycled row: the running animation moves to another view before its next tick.
        val second = TextView(app)
        executor.bind(second)
        assertEquals("你好", second.text.toString())
    }
}
