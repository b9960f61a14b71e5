/*
 * Settings screen reachable by router path "/np/setting" that shows the view model's adapter as
 * its list and turns user actions into navigation. The view model posts the clicked
 * SettingItemEntity on settingClickLiveData, and this activity observes it and dispatches by item
 * type to the login service or the app setting service. The back button finishes the screen, and
 * logout ends the session and then opens NPRoleManager's home page.
 */
package com.elvovel.app.nowpick.biz.setting

import android.content.Context
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvovel.app.nc_core.route.service.login.LoginService
import com.elvovel.app.nowpick.biz.mine.role.NPRoleManager
import com.elvovel.app.nowpick.biz.setting.entity.NPSettingConstants
import com.elvovel.app.nowpick.biz.setting.entity.SettingItemEntity
import com.elvovel.app.nowpick.biz.setting.vm.NPSettingViewModel
import com.elvovel.app.nowpick.databinding.ActivityNpSettingBinding
import com.elvovel.app.router.app.service.AppSettingService
import com.elvovel.baselib.structure.mvvm.view.BaseMVVMActivity
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.ServiceHub

@Route(path = "/np/setting")
class NPSettingActivity :
    BaseMVVMActivity<ActivityNpSettingBinding, NPSettingViewModel>() {

    override fun buildView() {
        super.buildView()
        // Reading mViewModel.adapter here triggers its lazy creation if processLogic has not
        // already done so.
        mBinding.settingList.setAdapter(mViewModel.adapter)
    }

    override fun getViewBelowStatusBar(): View = mBinding.root

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        // Every entity the adapter's click listener assigns on the view model arrives here while
        // this activity is at least started.
        mViewModel.settingClickLiveData.observe(this) { _data ->
            handleSettingItemClick(_data!!)
        }
    }

    override fun setListener() {
        super.setListener()
        mBinding.backContainer.setOnClickListener {
            onBackClick(it)
        }
        mBinding.logoutLayout.setOnClickListener { view ->
            onLogoutClick(view)
        }
    }

    private fun handleSettingItemClick(item: SettingItemEntity) {
        when (item.type) {
            NPSettingConstants.NPSettingType.ALTER_PHONE -> {
                // The safe call makes the tap do nothing when no LoginService provider is
                // registered.
                ServiceHub.getServiceProvider(LoginService::class.java)?.rebindPhone(this)
            }
            NPSettingConstants.NPSettingType.ALTER_PASSWORD -> {
                ServiceHub.getServiceProvider(LoginService::class.java)?.changePassword(this)
            }
            NPSettingConstants.NPSettingType.ABOUT_NOWCODER -> {
                ARouter.getInstance()
                    .navigation(AppSettingService::class.java)
                    .launchAbout(this)
            }
            else -> {
                // do nothing
            }
        }
    }

    private fun onLogoutClick(v: View) {
        ARouter.getInstance().navigation(LoginService::class.java).doLogout()
        NPRoleManager.launchBHome(this)
    }

    private fun onBackClick(v: View) {
        finish()
    }

    companion object {

        fun launch(context: Context?) {
            // This path must equal the @Route value on the class, or the router finds no target to
            // open.
            ARouter.getInstance().build("/np/setting").navigation(context)
        }
    }
}
