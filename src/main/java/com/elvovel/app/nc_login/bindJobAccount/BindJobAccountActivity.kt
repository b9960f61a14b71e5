/*
 * Opens the job-account binding panel once the user is logged in, or sends users without a phone
 * number to phone registration and closes. onCreate sets the layout, then ensureLoginThenShow
 * passes a callback to LoginService.ensureLoginDo. That callback reads the three extras that
 * launch wrote. onAttachedToWindow ties this page's lifetime to any bottom sheet already attached.
 */
package com.elvovel.app.nc_login.bindJobAccount

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elvovel.app.nc_core.entity.account.UserInfoVo
import com.elvovel.app.nc_core.route.service.login.LoginService
import com.elvovel.app.nc_login.R
import com.elvovel.baselib.structure.base.view.BaseSimpleActivity
import unnamed.ServiceRouter

/**
 * 绑定招聘账号页：登录后有手机号则弹出绑定面板，否则先去绑定手机号
 */
class BindJobAccountActivity() : BaseSimpleActivity() {

    private fun ensureLoginThenShow() {
        with (ServiceRouter.getServiceProvider(LoginService::class.java)) {
            // With no LoginService provider the method returns, and the page stays open showing
            // only its layout.
            if( this == null) {
                return
            }
            var complete: (UserInfoVo?) -> Unit = it@{
                // isNullOrEmpty covers a null user, a null phone and an empty phone; for example,
                // a phone of "" goes to goActiveRegister(1).
                if (it?.phone.isNullOrEmpty()) {
                    ServiceRouter.getServiceProvider(LoginService::class.java)?.goActiveRegister(1)
                    // Closes this page so it is not left under the registration flow.
                    finish()
                    return@it
                } else {
                    // A missing extra becomes "", so a pageName left null by launch reaches the
                    // fragment as "".
                    BindJobAccountFragment.show(
                            supportFragmentManager,this@BindJobAccountActivity,
                            intent.getStringExtra("companyId") ?: "",
                            intent.getStringExtra("platform") ?: "",
                            intent.getStringExtra("pageName") ?: ""
                    )
                }
            }
            this.ensureLoginDo(complete)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 面板关闭时一并关闭页面
        supportFragmentManager.fragments.forEach {
            // Only fragments already in the manager at this point get the observer.
            if (it is BottomSheetDialogFragment) {
                it.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        // Destroying the sheet finishes the activity, so closing the panel also
                        // closes the page.
                        finish()
                    }
                })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bind_job_account)
        ensureLoginThenShow()
    }


    companion object {

        /**
         *  发起绑定招聘账号页面
         */
        fun launch(
            ac: Activity,
            companyId: String,
            platform: String,
            pageName: String? = null
        ) {
            // A null pageName is stored as a null extra, which getStringExtra reads back as null.
            val intent = Intent(ac, BindJobAccountActivity::class.java)
                .putExtra("companyId", companyId)
                .putExtra("platform", platform)
                .putExtra("pageName", pageName)
            ac.startActivity(intent)
        }

    }
}
