/*
 * Reports page statistics for a fragment that lives as one page of a ViewPager by combining two
 * visibility signals: the pager's user-visible hint and a parent flag set by the host. onCreate
 * turns off the base class's automatic reporting, and isOpenRegister records whether a page start
 * has been reported so that start and end calls come in pairs.
 */
package com.elvovel.app.florida.fragments.common

import android.os.Bundle

// 不能直接继承BridgeBaseFragment的，子Fragment需继承这个模版类SubViewPagerBridgeBaseFragment，
// 如果某Fragment在ViewPager中当一个Fragment用，下具体实现为：
// 1、打开/关闭时，都实现 setParentVisibleToUser() 方法，
// 2、由此类根据父页面与自身的可见性控制友盟页面统计。
open class SubViewPagerBridgeBaseFragment : BridgeBaseFragment() {

    private var isParentVisibleToUser = false
    /**
     * True from a reported page start until its matching end, so setUserVisibleHint neither starts
     * twice nor ends a page it never started.
     */
    private var isOpenRegister: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flag is already false when the base class's own
        // onCreate runs.
        autoMobclickAgent = false
        super.onCreate(savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Pager changes count only while the parent is visible; with the parent hidden, neither
        // branch runs and isOpenRegister keeps its value.
        if (isParentVisibleToUser && isVisibleToUser && !isOpenRegister) {
            setMobclickAgentPageStatus(true)
            isOpenRegister = true
        } else if (isParentVisibleToUser && !isVisibleToUser && isOpenRegister) {
            setMobclickAgentPageStatus(false)
            isOpenRegister = false
        }
    }

    fun isParentVisibleToUser(): Boolean {
        return isParentVisibleToUser
    }

    fun setParentVisibleToUser(isParentVisibleToUser: Boolean) {
        this.isParentVisibleToUser = isParentVisibleToUser
        // Reports only for a resumed fragment that is the pager's current page; isOpenRegister is
        // written here but not checked first.
        if (isParentVisibleToUser && isResumed && userVisibleHint) {
            setMobclickAgentPageStatus(true)
            isOpenRegister = true
        } else if (!isParentVisibleToUser && isResumed && userVisibleHint) {
            setMobclickAgentPageStatus(false)
            isOpenRegister = false
        }
    }
}
