/*
 * A base activity that shows a row of tabs above a container, view_child, and swaps fragments
 * supplied by a subclass inside it as tabs are picked. loadViewLayout sets the layout and may
 * inflate an extra part into view_child. findViewById then gathers the views, sets up the
 * immersive status bar and builds the tabs. setListener wires tab selection, and processLogic adds
 * the first fragment. Each fragment is tagged with its tab index as a string, so it is created
 * once and afterwards only shown or hidden.
 */
package com.elvovel.app.florida.activity.common

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.elvovel.app.florida.R
import com.elvovel.app.florida.modules.message.view.NCChatSessionListActivity
import com.elvovel.app.florida.utils.LoginUtils

abstract class CommonToolbarTabLayoutActivity : BaseActivity() {

    protected var toolbarContainer: View? = null

    protected var toolbar: LinearLayout? = null

    /**
     * heightRunnable resizes this view to span both the status bar and the title bar.
     */
    protected var bgView: ImageView? = null

    /**
     * heightRunnable is posted on this root view and removed from it again in onDestroy.
     */
    protected var contentView: LinearLayout? = null

    protected var tabLayout: TabLayout? = null

    protected var submitView: TextView? = null

    override fun processLogic() {
        val fragments = getFragments()
        // The add is skipped when a fragment with the start tag already exists, because the
        // fragment manager restores added fragments when the activity is recreated; with
        // getInitSelectIndex() returning 1, the tag checked is "1".
        if (fragments.isNotEmpty() && supportFragmentManager.findFragmentByTag(getInitSelectIndex().toString()) == null) {
            val fragmentManager = supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            transaction.add(R.id.view_child, fragments[getInitSelectIndex()], getInitSelectIndex().toString())
            transaction.commit()
        }
    }

    @LayoutRes
    protected open fun getContentView(): Int? {
        return null
    }

    override fun setListener() {
        toolbar?.setOnClickListener {
            processBackEvent()
        }
        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            // Every fragment in the manager is hidden first, then the one tagged with the tab
            // position is shown, or added from getFragments() if it is not there yet; picking tab
            // 2 looks up the tag "2".
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (handleTabClick(tab)) {
                    return
                }
                val manager = supportFragmentManager
                val transaction = manager.beginTransaction()
                hideFragments(transaction)
                var fragment = manager.findFragmentByTag(tab.position.toString())
                if (fragment == null) {
                    transaction.add(R.id.view_child, getFragments()[tab.position], tab.position.toString())
                } else {
                    transaction.show(fragment)
                }
                transaction.commit()
            }
        })
    }

    /**
     * A subclass returns true to take over a selection, and onTabSelected then skips the fragment
     * switch.
     */
    open fun handleTabClick(tab: TabLayout.Tab): Boolean {
        return false
    }


    fun hideFragments(fragmentTransaction: FragmentTransaction) {
        val fs = supportFragmentManager.fragments
        for ( fragment in fs) {
            fragmentTransaction.hide(fragment)
        }
    }

    /**
     * 获取主要显示的Fragments
     */
    protected abstract fun getFragments(): List<Fragment>

    override fun findViewById() {
        contentView = findViewById(R.id.root_common_toolbar)
        toolbarContainer = findViewById(R.id.title_bar)
        toolbar = findViewById(R.id.back_layout)
        bgView = findViewById(R.id.iv_bg)
        submitView = findViewById(R.id.submit)
        tabLayout = findViewById(R.id.tabs)
        val immersionBar = ImmersionBar.with(this)
        // 使用沉浸式状态栏
        immersionBar.transparentStatusBar()
            .statusBarDarkFont(true)
            .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            .init()
        // Null or empty titles hide the tabs, and the default title array is empty, so tabs appear
        // only when a subclass supplies titles. The tab at getInitSelectIndex() is added already
        // selected.
        tabLayout?.let {
            val titles = getToolbarTitle()
            if (titles == null) {
                it.visibility = View.GONE
            } else {
                if (titles.isNotEmpty()) {
                    titles.forEachIndexed { index, s ->
                        it.addTab(it.newTab().setText(s), index == getInitSelectIndex())
                    }
                    it.visibility = View.VISIBLE
                } else {
                    it.visibility = View.GONE
                }
            }
        }
        // The runnable is posted so it runs after layout, when toolbarContainer has a measured
        // height.
        contentView?.post(heightRunnable)
    }

    /**
     * 获取TabLayout的标题
     */
    protected open fun getToolbarTitle(): Array<String>? {
        return arrayOf()
    }

    /**
     * 填充到 view_child 容器中的布局，为空则不填充
     */
    @LayoutRes
    protected open fun getMainPartView(): Int? {
        return null
    }

    protected open fun getInitSelectIndex(): Int {
        return 0
    }

    override fun loadViewLayout() {
        // The shared layout is used when a subclass gives no layout of its own.
        setContentView(getContentView() ?: R.layout.activity_common_toolbar_tab_style2)
        getMainPartView()?.let {
            val inflater = LayoutInflater.from(this)
            val container = findViewById<ViewGroup>(R.id.view_child)

            // Because the container is passed as root, the inflated views are attached to
            // view_child.
            inflater.inflate(it, container)
        }
    }

    private val heightRunnable = Runnable {
        val params = bgView?.layoutParams
        toolbarContainer?.let {
            // The status bar is transparent, so the background must also cover it; a 60 px status
            // bar and a 120 px title bar give a height of 180 px.
            params?.height = ImmersionBar.getStatusBarHeight(this) + it.height
            bgView?.layoutParams = params
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The pending runnable is removed so it cannot run after the activity is destroyed.
        contentView?.removeCallbacks(heightRunnable)
    }

    protected open fun clickMessage() {
        LoginUtils.ensureLoginDo {
            gotoMessageActivity()
        }
    }

    private fun gotoMessageActivity() {
        val intent = Intent(ac, NCChatSessionListActivity::class.java)
        ac.startActivity(intent)
    }
}
