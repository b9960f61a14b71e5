/*
 * Checks that RolePermissionGotoProcessor hands an ncflutter paper path on to the next processor
 * in the chain. A stub AbstractGotoProcessor records mBizPath each time it is reached. The test
 * expects exactly one call, with the path in its route form /ncflutter/paper/paperList.
 */
package com.elvovel.app.florida.common.route.action.gotoProcessor.processor

import android.app.Application
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.elvovel.app.florida.commonlib.ability.AppKit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A path whose biz belongs to neither role goes on down the chain, as the other role processor lets it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RolePermissionGotoProcessorTest {

    @Test
    fun aPathOfNeitherRoleGoesOn() {
        AppKit.initContext(RuntimeEnvironment.getApplication())
        ARouter.init(RuntimeEnvironment.getApplication())
        val reached = mutableListOf<String>()
        val processor = RolePermissionGotoProcessor()
        processor.setNextProcessor(object : AbstractGotoProcessor() {
            // Only the Bundle overload is overridden. By the time this call comes, mBizPath
            // already holds the path in route form, not the ncflutter URL that was passed in.
            override fun processed(params: Bundle) {
                reached.add(mBizPath)
            }
        })

        processor.processed("ncflutter://paper/paperList", Bundle())
        // A one-element list also shows that the next processor ran exactly once.
        assertEquals(listOf("/ncflutter/paper/paperList"), reached)
    }
}
