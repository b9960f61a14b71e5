/*
 * ARouter provider contract, found through userPath, that opens a user's page by uid with an
 * optional source tag.
 */
package com.elvovel.app.router.app.service

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

interface AppUserService : IProvider {

    companion object {
        const val userPath = "/appService/user"
    }

    fun launchUserPage(context: Context, uid: String?, from: String? = null)

}
