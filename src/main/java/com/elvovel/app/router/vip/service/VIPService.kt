/*
 * Declares the VIP dialog contract that callers look up through ARouter by PATH, with three ways
 * to show the dialog.
 */
package com.elvovel.app.router.vip.service

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.template.IProvider

interface VIPService: IProvider {
    companion object {
        const val PATH = "/vipService/main"
    }

    fun showVIPDialog(activity: FragmentActivity, source: String?, moduleId: String = "")
    /**
     * Works like the activity overload but takes a FragmentManager, and source may be null, unlike
     * in showVIPDialogInPage.
     */
    fun showVIPDialog(fmManager: FragmentManager, source: String?, moduleId: String = "")
    fun showVIPDialogInPage(context: Context, source: String, moduleId: String?=null)
}
