/*
 * Shown after repeated startup crashes, this screen runs the registered safe-mode handler, saves
 * the crash message from the intent and closes itself after one second; the other overrides only
 * forward events to the GrowingIO autotrack injector before calling super.
 */
package com.elvovel.app.florida.commonlib.safemode

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.growingio.android.sdk.autotrack.inject.ActivityInjector
import com.elvovel.app.florida.commonlib.R
import com.elvovel.app.florida.commonlib.ability.MainThreadExecutor
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.SPUtils

/**
 * @Description 安全模式界面activity
 */
class SafeModeActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_safe_mode)
        Toaster.showToast("检测到多次崩溃，正在尝试进行自动修复，待自动关闭后请重启APP")
        // Runs before the crash info is saved, so the default handler, which clears all
        // preferences, cannot wipe the message written next.
        SafeModeHelper.doSafeModelHandle()
        val crashInfo = intent.getStringExtra("crash_info")
        SPUtils.putData(SafeModeHelper.KEY_SAFE_MODE_CRASH_INFO, crashInfo ?: "")
        MainThreadExecutor.postDelayed("safeMode", { finish() }, 1000)
    }

    override fun onNewIntent(intent: Intent?) {
        ActivityInjector.onActivityNewIntent(this, intent)
        super.onNewIntent(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        ActivityInjector.menuItemOnOptionsItemSelected(this, item)
        return super.onOptionsItemSelected(item)
    }
}
