/*
 * ARouter provider contract, found through mainPath, for starting the home and app screens and for
 * reading home launch parameters. It also answers whether privacy is allowed.
 */
package com.elvovel.app.router.app.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.alibaba.android.arouter.facade.template.IProvider
import com.elvovel.app.router.app.biz.entity.HomeLaunchParam

interface AppMainService : IProvider {

    companion object {
        const val mainPath = "/appService/main"
    }

    fun launchCHome(context: Context?, bundle: Bundle?)

    fun launchHome(context: Context?, bundle: Bundle?)

    fun launchApp(context: Context?, bundle: Bundle?)

    fun launchJobReportPage(context: Context?, url: String?)

    /**
     * Returns a Boolean result for the given activity and intent. Both arguments are nullable.
     */
    fun handleLaunchToClose(activity: Activity?, intent: Intent?): Boolean

    /**
     * The parameter named bundle takes an Intent, not a Bundle. finish defaults to true.
     */
    fun parseHomeParam(bundle: Intent?, finish: Boolean = true): HomeLaunchParam

    fun isPrivacyAllowed(): Boolean
}
