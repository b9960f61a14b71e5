/*
 * Shows the resume list Flutter page inside an activity. loadViewLayout sets a layout with a
 * fragment container. processLogic builds a MyResumeFragment on the cached Flutter engine for the
 * "resume/show-resumes" route and puts it in that container. The status bar is made transparent.
 */
package com.elvovel.app.florida.modules.nowpick.resume

import com.idlefish.flutterboost.containers.FlutterBoostFragment
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.flutter.fragment.NCFlutterFragment
import com.elvovel.app.florida.utils.StatusBarUtils

class MyResumeActivity : BaseActivity() {
    private lateinit var mFragment: NCFlutterFragment

    override fun processLogic() {
        super.processLogic()
        mFragment = FlutterBoostFragment.CachedEngineFragmentBuilder(MyResumeFragment::class.java)
            .url("resume/show-resumes")
            .urlParams(HashMap<String, Any>())
            .build()
        val ft = supportFragmentManager.beginTransaction()
        ft.replace(R.id.fragment, mFragment)
        // Allowing state loss lets the commit go through even after the activity state has been
        // saved.
        ft.commitAllowingStateLoss()
    }

    override fun loadViewLayout() {
        setContentView(R.layout.activity_fragment_box)
    }

    override fun setStatusBar() {
        StatusBarUtils.setTransparentForWindow(this)
    }
}
