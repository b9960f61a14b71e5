/*
 * ARouter provider contract, found through selectorPath, for picking pictures from an Activity.
 */
package com.elvovel.app.router.app.service

import android.app.Activity

import com.alibaba.android.arouter.facade.template.IProvider

interface PictureService : IProvider {

    companion object {
        const val selectorPath = "/picture/selector"
    }

    /**
     * maxNum defaults to 9. The callback receives the selection as a list of nullable strings.
     */
    fun select(activity: Activity, maxNum: Int = 9, callback: (List<String?>) -> Unit)

}
