/*
 * Settings screen, routed at /settingV2/index, that restores switch states from SPUtils, shows the
 * cache size, and wires each row to a login, question-bank, hybrid, Flutter or app-setting
 * service. The two notice switches have two sources: buildView sets them from SPUtils, and the
 * ViewModel's LiveData later replaces those values when it emits. Toggling either switch sends
 * updateSetting and also writes SPUtils. The network switches live only in SPUtils. Cache size is
 * computed through RXUtils.asyncDo and recomputed after the clear-cache dialog deletes caches,
 * while the download-clear dialog hands deletion to DeleteDownloadListener.
 */
package com.elvovel.app.setting.settingpage

import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.nc_setting.databinding.ActivitySettingBinding
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.nc_core.route.service.login.LoginService
import com.elvovel.app.nc_core.structure.base.NCBaseActivity
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.utils.RXUtils
import com.elvovel.app.router.app.service.AppSettingService
import com.elvovel.app.router.app.service.FlutterPageService
import com.elvovel.app.router.questionBank.service.QuestionBankService
import com.elvovel.app.setting.settingpage.darkMode.view.DarkModeSettingActivity
import unnamed.CacheManager
import unnamed.CommonDialog
import unnamed.DialogUtil
import org.greenrobot.eventbus.EventBus
import unnamed.EventMessage
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.ServiceRouter
import com.elvovel.app.florida.utils.StatusBarUtils
import unnamed.UserInfoManager2
import unnamed.formatFolderSize
import unnamed.openHybridPage
import unnamed.visible

@Route(path = "/settingV2/index")
class SettingActivity : NCBaseActivity<ActivitySettingBinding, SettingViewModel>() {

    override fun buildView() {
        super.buildView()
        // The moments switch key appends the user id, so each account keeps its own value; the
        // photo switch below uses one key shared by all accounts.
        mBinding.inNoticeModule.switchMomentsVisibility.setChecked(
            SPUtils.getBoolean("pref_watermark_mode_switch_${UserInfoManager2.getUserId()}")
        )
        mBinding.inNoticeModule.switchPhotoWaterMaking.setChecked(
            SPUtils.getBoolean("pref_watermark_mode_switch")
        )
        mBinding.inNetModule.switchNonWifiPlayVideo.setChecked(
            SPUtils.getBoolean("pref_3g_play")
        )
        mBinding.inNetModule.switchNonWifiDownloadVideo.setChecked(
            SPUtils.getBoolean("pref_3g_download")
        )
        // Top padding equal to the status bar height keeps the header below the status bar.
        mBinding.clTopContainer.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)
        mBinding.inNoticeModule.llDarkMode.visible()
        // Starts the first cache-size read; the label keeps its laid-out text until the async
        // result arrives.
        loadCacheSize()
    }

    private fun loadCacheSize() {
        // formatCacheSize runs inside asyncDo and the second lambda receives its string, so folder
        // scanning is kept apart from the step that writes the view; showClearCacheDialog calls
        // this again after deletion.
        RXUtils.INSTANCE.asyncDo({ formatCacheSize() }) { text ->
            mBinding.inNetModule.tvCacheSize.text = text
        }
    }

    private fun formatCacheSize(): String {
        return formatFolderSize(CacheManager.getCacheSize())
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        // Only the exact value "1" checks the switch; any other value, including "0", unchecks it.
        // Once setListener has attached the change listener, a state change here also fires it,
        // which calls updateSetting and rewrites the SPUtils key.
        mViewModel.feedSettingLiveData.observe(this) { vo ->
            mBinding.inNoticeModule.switchMomentsVisibility.isChecked = vo.value == "1"
        }
        mViewModel.waterMarkSettingLiveData.observe(this) { vo ->
            mBinding.inNoticeModule.switchPhotoWaterMaking.isChecked = vo.value == "1"
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the label is current after returning from the login page or
        // the logout flow.
        if (UserInfoManager2.isLogin()) {
            mBinding.tvLogout.text = "退出登录"
        } else {
            mBinding.tvLogout.text = "登录"
        }
    }

    override fun setListener() {
        super.setListener()
        mBinding.inAccountModule.llPhoneNumber.setOnClickListener {
            // Each account row looks up LoginService through ServiceRouter; the ?. skips the call
            // when no provider is returned, so the tap does nothing.
            ServiceRouter.getServiceProvider(LoginService::class.java)
                ?.rebindPhone(this@SettingActivity.ac)
        }
        mBinding.inAccountModule.llMailbox.setOnClickListener {
            ServiceRouter.getServiceProvider(LoginService::class.java)
                ?.changeEmail(this@SettingActivity.ac)
        }
        mBinding.inAccountModule.llPassword.setOnClickListener {
            ServiceRouter.getServiceProvider(LoginService::class.java)
                ?.changePassword(this@SettingActivity.ac)
        }
        mBinding.inAccountModule.llBindSocialAccount.setOnClickListener {
            ServiceRouter.getServiceProvider(LoginService::class.java)
                ?.bindSocialAccount(this@SettingActivity.ac)
        }
        mBinding.inQuestionModule.llQuestionCountOnetime.setOnClickListener {
            // The question rows follow the same pattern with QuestionBankService.
            ServiceRouter.getServiceProvider(QuestionBankService::class.java)
                ?.launchIntelligentCountPage(this@SettingActivity.ac)
        }
        mBinding.inQuestionModule.llQuestionResource.setOnClickListener {
            ServiceRouter.getServiceProvider(QuestionBankService::class.java)
                ?.launchIntelligentSourcePage(this@SettingActivity.ac)
        }
        mBinding.inQuestionModule.llShieldQuestions.setOnClickListener {
            ServiceRouter.getServiceProvider(QuestionBankService::class.java)
                ?.launchIntelligentBan(this@SettingActivity.ac)
        }
        mBinding.inBlacklistModule.llBlacklist.setOnClickListener {
            // The blacklist and shield rows open hybrid pages by relative path instead of going
            // through a service.
            openHybridPage(this@SettingActivity, "setting/black")
        }
        mBinding.inBlacklistModule.llShieldSetting.setOnClickListener {
            openHybridPage(this@SettingActivity, "setting/shield")
        }
        mBinding.inNoticeModule.switchMomentsVisibility.setOnCheckedChangeListener { _, isChecked ->
            mViewModel.updateSetting("2", if (isChecked) "1" else "0")
            SPUtils.putData("pref_watermark_mode_switch_${UserInfoManager2.getUserId()}", isChecked)
        }
        mBinding.inNoticeModule.switchPhotoWaterMaking.setOnCheckedChangeListener { _, isChecked ->
            mViewModel.updateSetting("1", if (isChecked) "1" else "0")
            SPUtils.putData("pref_watermark_mode_switch", isChecked)
        }
        mBinding.inNoticeModule.llMessagePush.setOnClickListener {
            ARouter.getInstance().navigation(FlutterPageService::class.java).apply {
                openPageByUrl(ac, "ncflutter://setting/push")
            }
        }
        // The network switches are stored locally only; no ViewModel call is made.
        mBinding.inNetModule.switchNonWifiPlayVideo.setOnCheckedChangeListener { _, isChecked ->
            SPUtils.putData("pref_3g_play", isChecked)
        }
        mBinding.inNetModule.switchNonWifiDownloadVideo.setOnCheckedChangeListener { _, isChecked ->
            SPUtils.putData("pref_3g_download", isChecked)
        }
        mBinding.inNetModule.llClearDownloadFiles.setOnClickListener {
            // Nothing is deleted here: DeleteDownloadListener receives onDialogOK on confirm and
            // does the removal, while cancel does nothing.
            val dialog = DialogUtil.createAlertDialogWithButtonTitle(
                this@SettingActivity.ac,
                0,
                "是否要清空下载目录",
                "你已经缓存的课程视频将会被删除",
                "取消",
                "确定",
                DeleteDownloadListener(this@SettingActivity)
            )
            dialog.show()
        }
        mBinding.inPrivacyModule.llPrivacySetting.setOnClickListener {
            val service = ARouter.getInstance().navigation(FlutterPageService::class.java)
            service.openPageByUrl(this@SettingActivity, "ncflutter://setting/privacy")
        }
        mBinding.inPrivacyModule.llAboutPage.setOnClickListener {
            ARouter.getInstance().navigation(AppSettingService::class.java).launchAbout(this@SettingActivity.ac)
        }
        mBinding.inPrivacyModule.llPrivacyPermissionSetting.setOnClickListener {
            ARouter.getInstance().navigation(AppSettingService::class.java)
                .launchPrivacyPermissionSetting(this@SettingActivity.ac)
        }
        mBinding.tvLogout.setOnClickListener {
            // When logged in, the login page is requested before doLogout and the screen closes;
            // when logged out, only the login page opens and the activity stays.
            if (UserInfoManager2.isLogin()) {
                ARouter.getInstance().navigation(LoginService::class.java).showLoginPage(null)
                ARouter.getInstance().navigation(LoginService::class.java).doLogout()
                finish()
            } else {
                ARouter.getInstance().navigation(LoginService::class.java).showLoginPage(null)
            }
            // Posted in both branches, so subscribers get EVENT_LOGOUT_MANUAL even when the tap
            // only opened the login page.
            EventBus.getDefault().post(EventMessage("EVENT_LOGOUT_MANUAL"))
        }
        mBinding.ivClose.setOnClickListener {
            finish()
        }
        mBinding.inNoticeModule.llDarkMode.setOnClickListener {
            startActivity(Intent(this@SettingActivity, DarkModeSettingActivity::class.java))
            // Tracking is sent after the theme activity is started, and it tags the entry and its
            // source page.
            Gio.track("DevProcessChain", hashMapOf(
                "contentType_var" to "enterThemeSetting",
                "pageSource_var" to "设置"
            ))
        }
        mBinding.inNetModule.llClearCache.setOnClickListener {
            showClearCacheDialog()
        }
    }

    private fun showClearCacheDialog() {
        CommonDialog.with(ac)
            .content("是否要清除缓存？")
            .cancel("取消")
            .confirm("确定") {
                // Deletion runs inside asyncDo; the returned string only gives the callback a
                // result, and the callback never reads it.
                RXUtils.INSTANCE.asyncDo({
                    CacheManager.deleteCaches()
                    return@asyncDo ""
                }) { result ->
                    loadCacheSize()
                    Toaster.showToast("清理完成")
                }
            }
            .show()
    }
}
