/*
 * Builds the settings screen. onCreateView inflates the root view, and buildView looks up each row
 * and switch in it and seeds the switches from local preferences. setListener then routes every
 * row to onClick and each switch to its own handler, and processLogic asks the server for the
 * watermark and feed-hide values. buildView reads mRootView and setListener dereferences the
 * looked-up views, so those calls depend on that order. The watermark and feed-hide settings live
 * both locally and on the server: each switch change is written to PrefUtils and posted to
 * /profile/common-settings-once, and each server read overwrites both the preference and the
 * switch. The other three switches are stored only on the device.
 */
package com.elvovel.app.florida.fragments.settings;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.HybridBaseActivity;
import com.elvovel.app.florida.activity.profile.IntelliQuestionListActivity;
import com.elvovel.app.florida.activity.profile.MyBlackListActivity;
import com.elvovel.app.florida.activity.settings.AboutNKActivity;
import com.elvovel.app.florida.activity.settings.ChangePwdActivity;
import com.elvovel.app.florida.activity.settings.PermissionsSettingActivity;
import com.elvovel.app.florida.activity.settings.SubscribeSettingActivity;
import com.elvovel.app.florida.activity.settings.UpdateEmailAndPhoneActivity;
import com.elvovel.app.florida.activity.settings.UpdateIntelliQuestionActivity;
import com.elvovel.app.florida.activity.settings.UpdateSnsAccountActivity;
import com.elvovel.app.florida.common.Constant;
import com.elvovel.app.florida.common.gio.GIOParams;
import com.elvovel.app.florida.flutter.utils.PageRouter;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.models.beans.user.UserCommonSetting;
import com.elvovel.app.florida.models.db.DownLoadService;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.utils.CacheUtil;
import com.elvovel.app.florida.utils.LoginUtils;
import com.elvovel.app.florida.utils.MemoryUtil;
import com.elvovel.app.florida.utils.PrefUtils;
import com.elvovel.app.nc_core.route.service.login.LoginService;
import com.elvovel.app.nc_core.trace.Gio;

import java.io.File;
import java.util.HashMap;

import unnamed.DialogUtil;
import unnamed.DialogUtil.DialogCallback;
import unnamed.LoginStateManager;
import com.alibaba.android.arouter.launcher.ARouter;

public class SettingsFragment extends BaseFragment implements View.OnClickListener {

    private TextView mLogoutTextView;                         // 退出
    private RelativeLayout mUpdatePwdLayout;                    // 修改密码
    private RelativeLayout mUpdatePhoneLayout;                    // 修改手机号
    private RelativeLayout mAboutLayout;                        // 关于牛客
    private RelativeLayout mUpdateEmailLayout;                    // 修改邮箱
    private RelativeLayout mUpdateIntelliQuestionNumLayout;       // 修改智能化题个数
    private RelativeLayout mUpdateIntelliSourceLayout;            // 修改智能化题来源
    private RelativeLayout mIntelliShieldQuestionLayout;          // 智能出题屏蔽
    private RelativeLayout mSnsLayout;                            // 社交账号
    private RelativeLayout mPushSettingLayout;                    // 推送设置
    private RelativeLayout mSubscribeLayout;                      // 订阅设置
    private RelativeLayout mDeleteLayout;                         // 清除缓存
    private RelativeLayout mShieldLayout;                         // 屏蔽设置
    private View mDeleteDivide;
    private RelativeLayout mBlackLayout;                          // 黑名单
    private RelativeLayout mPrivacyLayout;                       // 隐私设置
    private RelativeLayout mPermissionsSettingLayout;                     // 权限设置

    /**
     * These switches take their starting state from CacheUtil or PrefUtils in buildView, and the
     * listeners in setListener write each change back to the same store.
     */
    private SwitchCompat mPushNightSwitch;
    private SwitchCompat m3GPlaySwitch;
    private SwitchCompat m3GDownloadSwitch;
    private SwitchCompat mWaterMarkSwitch;
    private SwitchCompat mFeedHideSettingSwitch;

    private TextView mDeleteCacheDirectorySizeTextView;       // 显示缓存大小

    private Intent mIntent;
    /**
     * Holds the most recently built clear-cache dialog; it is replaced on each tap of the delete
     * row and dismissed by the dialog callbacks and by onDestroy.
     */
    private Dialog mDialog;
    /**
     * Set in onCreateView and read by every lookup in buildView.
     */
    private View mRootView;

    /**
     * Creates the fragment without an arguments bundle; all of its state comes from preferences
     * and the server once the views are built.
     */
    public static SettingsFragment newInstance() {
        SettingsFragment fragment = new SettingsFragment();
        return fragment;
    }

    /**
     * Public no-argument constructor, which Android needs to re-create the fragment from saved
     * state.
     */
    public SettingsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Reads one common setting with a GET to /profile/common-settings-once. Type 1 drives the
     * watermark switch and type 2 the feed-hide switch; for any other type the reply is fetched
     * but ignored.
     */
    private void getSettingFromServer(final int type) {
        RequestVo vo = new RequestVo();
        String url = "/profile/common-settings-once";
        vo.setRequestUrl(url);
        vo.requestDataMap = new HashMap<>();
        vo.requestDataMap.put("type", String.valueOf(type));
        vo.type = "get";
        vo.obj = UserCommonSetting.class;
        DataCallback<UserCommonSetting> getSettingDataCallback = new DataCallback<UserCommonSetting>() {
            @Override
            public void processData(UserCommonSetting setting) {
                // A value of "1", in any letter case, means on, and anything else, such as "0",
                // means off. The preference is saved before setChecked so the store and the switch
                // agree. If the listeners are already attached and the state changes, setChecked
                // fires that switch's listener, which saves the value again and posts it back to
                // the server.
                if (type == 1) {
                    boolean isWaterMark = "1".equalsIgnoreCase(setting.getValue());
                    PrefUtils.markWatermarkMode(isWaterMark);
                    mWaterMarkSwitch.setChecked(isWaterMark);
                } else if (type == 2) {
                    boolean isFeedHideSettingOpen = "1".equalsIgnoreCase(setting.getValue());
                    // The feed-hide flag is stored per user id, so each account keeps its own
                    // preference.
                    PrefUtils.setFeedOpen(LoginStateManager.instance.getUserId(), isFeedHideSettingOpen);
                    mFeedHideSettingSwitch.setChecked(isFeedHideSettingOpen);
                }
            }
        };
        Query.queryDataFromServer(vo, getSettingDataCallback);
    }

    /**
     * Posts a new value for a common setting to the same URL used for reading. It serves both type
     * 1 (watermark) and type 2 (feed hide). The callback does nothing with the reply, and the
     * caller has already written the local preference before this call.
     */
    private void updateWaterMarkSettingFromServer(int type, String value) {
        RequestVo vo  = new RequestVo();
        String url = "/profile/common-settings-once";
        vo.setRequestUrl(url);
        vo.requestDataMap = new HashMap<>();
        // The value is "1" for on or "0" for off, as built by the switch listeners.
        vo.requestDataMap.put("type", "" + type);
        vo.requestDataMap.put("value", value);
        vo.type = "post";
        vo.obj = String.class;
        DataCallback<String> setWaterMarkDataCallback = new DataCallback<String>() {
            @Override
            public void processData(String paramObject) {

            }
        };
        Query.queryDataFromServer(vo, setWaterMarkDataCallback);
    }

    @Override
    protected void buildView() {
        // Requires onCreateView to have set mRootView first; otherwise each lookup throws a
        // NullPointerException.
        mLogoutTextView = (TextView) mRootView.findViewById(R.id.logout_text_view);
        mUpdatePhoneLayout = (RelativeLayout) mRootView.findViewById(R.id.update_phone_layout);
        mUpdatePwdLayout = (RelativeLayout) mRootView.findViewById(R.id.update_password_layout);
        mAboutLayout = (RelativeLayout) mRootView.findViewById(R.id.about_nk_layout);
        mUpdateEmailLayout = (RelativeLayout) mRootView.findViewById(R.id.update_email_layout);
        mUpdateIntelliQuestionNumLayout = (RelativeLayout) mRootView.findViewById(R.id.update_intelli_question_num_layout);
        mUpdateIntelliSourceLayout = (RelativeLayout) mRootView.findViewById(R.id.update_intelli_source_layout);
        mIntelliShieldQuestionLayout = (RelativeLayout) mRootView.findViewById(R.id.intelli_shield_question_layout);
        mSnsLayout = (RelativeLayout) mRootView.findViewById(R.id.sns_account_layout);
        mSubscribeLayout = (RelativeLayout) mRootView.findViewById(R.id.subscribe_layout);
        mPushSettingLayout = (RelativeLayout) mRootView.findViewById(R.id.push_layout);
        mWaterMarkSwitch = (SwitchCompat) mRootView.findViewById(R.id.watermark_switch);
        mFeedHideSettingSwitch = (SwitchCompat) mRootView.findViewById(R.id.feedhidesetting_switch);

        mPushNightSwitch = (SwitchCompat) mRootView.findViewById(R.id.push_night_switch);
        m3GPlaySwitch = (SwitchCompat) mRootView.findViewById(R.id.play_3g_switch);
        m3GDownloadSwitch = (SwitchCompat) mRootView.findViewById(R.id.download_3g_switch);

        mDeleteCacheDirectorySizeTextView = (TextView) mRootView.findViewById(R.id.delete_cache_directory_size);
        mDeleteLayout = (RelativeLayout) mRootView.findViewById(R.id.delete_layout);
        mDeleteDivide = mRootView.findViewById(R.id.delete_divider);
        mBlackLayout = (RelativeLayout) mRootView.findViewById(R.id.blacklist_layout);
        mShieldLayout = (RelativeLayout) mRootView.findViewById(R.id.shield_layout);
        mPrivacyLayout = (RelativeLayout) mRootView.findViewById(R.id.privacy_setting);
        mPermissionsSettingLayout = (RelativeLayout) mRootView.findViewById(R.id.rl_permissions_setting);
        // Switches start from locally stored values. The watermark and feed-hide values may later
        // be replaced by the server values requested in processLogic.
        mPushNightSwitch.setChecked(CacheUtil.isPushDND());
        m3GDownloadSwitch.setChecked(PrefUtils.get3GDownload());
        m3GPlaySwitch.setChecked(PrefUtils.get3GPlay());
        mWaterMarkSwitch.setChecked(PrefUtils.isWatermarkMode());
        final long uid = LoginStateManager.instance.getUserId();
        mFeedHideSettingSwitch.setChecked(PrefUtils.isFeedOpen(uid));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned view itself.
        mRootView = inflater.inflate(R.layout.fragment_settings, container, false);
        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the clear-cache dialog if one was ever created, so it does not outlive the
        // fragment.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    @Instrumented
    public void onClick(View paramView) {
        // Forwards the click to the VdsAgent analytics hook before dispatching on the view id.
        VdsAgent.onClick(this, paramView);
        switch (paramView.getId()) {
            case R.id.logout_text_view:
                // When the user is logged in, this shows the login page, performs the logout
                // through the LoginService obtained from ARouter, and finishes the hosting
                // activity. When logged out, the control only opens the login page, which matches
                // the label set in onResume.
                if (LoginStateManager.instance.isLogin()) {
                    LoginUtils.INSTANCE.showLoginPage();
                        ARouter.getInstance().navigation(LoginService.class).doLogout();
                    getAc().finish();
                } else {
                    LoginUtils.INSTANCE.showLoginPage();
                }
                break;
            case R.id.update_email_layout:
                // Email, phone, password and social-account screens are opened inside
                // LoginUtils.ensureLoginDo, and each lambda returns null because it produces no
                // value. UpdateEmailAndPhoneActivity serves both email and phone, chosen by the
                // "type" extra.
                LoginUtils.INSTANCE.ensureLoginDo(vo  -> {
                        Intent intent = new Intent(getAc(), UpdateEmailAndPhoneActivity.class);
                        intent.putExtra("type", "email");
                        startActivity(intent);
                    return null;
                });
                break;
            case R.id.update_phone_layout:
                LoginUtils.INSTANCE.ensureLoginDo(vo  ->{
                        Intent intent = new Intent(getAc(), UpdateEmailAndPhoneActivity.class);
                        intent.putExtra("type", "phone");
                        startActivity(intent);
                    return null;
                });
                break;
            case R.id.update_password_layout:
                LoginUtils.INSTANCE.ensureLoginDo(vo  -> {
                    startActivity(new Intent(getAc(), ChangePwdActivity.class));
                    return null;
                });
                break;
            case R.id.about_nk_layout:
                startActivity(new Intent(getAc(), AboutNKActivity.class));
                break;
            case R.id.update_intelli_source_layout:
                // UpdateIntelliQuestionActivity serves both the source and count settings, chosen
                // by a "type" extra of "source" or "count". The intelligent-question, about,
                // subscribe, blacklist, shield and permission screens open without a login check.
                Intent intentSource = new Intent(getAc(), UpdateIntelliQuestionActivity.class);
                intentSource.putExtra("type", "source");
                startActivity(intentSource);
                break;
            case R.id.intelli_shield_question_layout:
                Intent intentShieldQuestion = new Intent(getAc(), IntelliQuestionListActivity.class);
                intentShieldQuestion.putExtra("type", "shield");
                startActivity(intentShieldQuestion);
                break;
            case R.id.update_intelli_question_num_layout:
                Intent intentCount = new Intent(getAc(), UpdateIntelliQuestionActivity.class);
                intentCount.putExtra("type", "count");
                startActivity(intentCount);
                break;
            case R.id.sns_account_layout:
                LoginUtils.INSTANCE.ensureLoginDo(vo -> {
                    startActivity(new Intent(getAc(), UpdateSnsAccountActivity.class));
                    return null;
                });
                break;
            case R.id.delete_layout:
                // Each tap builds a new confirmation dialog and stores it in mDialog. Confirming
                // calls DownLoadService.deleteAllDownload and then clears the directory at
                // Constant.DOWNLOAD_DIR before the dialog is dismissed.
                mDialog = DialogUtil.createAlertDialogWithButtonTitle(getAc(), 0,
                        "是否要清空下载目录？", " 你已经缓存的课程视频将会被删除.", "取消", "确定", new DialogCallback() {
                            @Override
                            public void onDialogCancel(int id) {
                                // Dismiss is skipped once the activity is destroyed, because
                                // dismissing a dialog whose window is already gone can throw.
                                if (!getAc().isDestroyed()) {
                                    mDialog.dismiss();
                                }
                            }

                            @Override
                            public void onDialogOK(int id) {
                                DownLoadService downloadService = new DownLoadService(getAc());
                                downloadService.deleteAllDownload();
                                MemoryUtil.clearDirectory(new File(Constant.DOWNLOAD_DIR));
                                if (!getAc().isDestroyed()) {
                                    mDialog.dismiss();
                                }
                            }
                        });
                mDialog.show();
                VdsAgent.showDialog(mDialog);
                break;
            case R.id.push_layout:
                // Push and privacy settings are Flutter pages opened by URL through PageRouter.
                // Shield settings open in HybridBaseActivity, with the page given by the "path"
                // extra.
                PageRouter.openPageByUrl(getAc(), "ncflutter://setting/push", null);
                break;
            case R.id.subscribe_layout:
                startActivity(new Intent(getAc(), SubscribeSettingActivity.class));
                break;
            case R.id.blacklist_layout:
                startActivity(new Intent(getAc(), MyBlackListActivity.class));
                break;
            case R.id.shield_layout:
                Intent intentShield = new Intent(getAc(), HybridBaseActivity.class);
                intentShield.putExtra("path", "setting/shield");
                getAc().startActivity(intentShield);
                break;
            case R.id.privacy_setting:
                PageRouter.openPageByUrl(getAc(), "ncflutter://setting/privacy", null);
                break;
            case R.id.rl_permissions_setting:
                Intent intentPS = new Intent(getAc(), PermissionsSettingActivity.class);
                getAc().startActivity(intentPS);
                break;
                default:break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The label is refreshed on every resume, so it follows login changes made on other
        // screens, such as the login page opened from this one.
        if (LoginStateManager.instance.isLogin()) {
            mLogoutTextView.setText(getResources().getString(R.string.setting_logout));
        } else {
            mLogoutTextView.setText(getResources().getString(R.string.go_to_login));
        }
    }

    @Override
    protected void processLogic() {
        // Requests type 1 (watermark) and then type 2 (feed hide); each callback touches only its
        // own switch and preference.
        getSettingFromServer(1);
        getSettingFromServer(2);
    }

    @Override
    protected void setListener() {

        // Every row handled in onClick is registered in this method. A new row needs both a case
        // in onClick and a registration here, or its taps are ignored.
        mLogoutTextView.setOnClickListener(this);
        mUpdatePhoneLayout.setOnClickListener(this);
        mUpdatePwdLayout.setOnClickListener(this);
        mAboutLayout.setOnClickListener(this);
        mUpdateEmailLayout.setOnClickListener(this);
        mUpdateIntelliSourceLayout.setOnClickListener(this);
        mIntelliShieldQuestionLayout.setOnClickListener(this);
        mSnsLayout.setOnClickListener(this);
        mPrivacyLayout.setOnClickListener(this);

        // Do-not-disturb is stored through CacheUtil, and the tracked status is reversed: turning
        // the switch on is reported as push off ("关闭"), and turning it off is reported as push on
        // ("开启").
        mPushNightSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            VdsAgent.lambdaOnCheckedChangedCompoundButton(buttonView, isChecked);
            CacheUtil.setPushDND(isChecked);
            // GIO 推送管理
            Gio.INSTANCE.track("pushManagementSwitch_var", new GIOParams()
                    .put("clickPushStatus_var", isChecked ? "关闭" : "开启")
                    .put("pushManagementType_var", "勿扰模式")
                    .put("platform_var", "app")
                    .get());
        });

        // The network play and download switches are saved only in PrefUtils; no server call is
        // made.
        m3GPlaySwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            VdsAgent.lambdaOnCheckedChangedCompoundButton(buttonView, isChecked);
            PrefUtils.mark3GPlay(isChecked);
        });

        m3GDownloadSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            VdsAgent.lambdaOnCheckedChangedCompoundButton(buttonView, isChecked);
            PrefUtils.mark3GDownload(isChecked);
        });

        mUpdateIntelliQuestionNumLayout.setOnClickListener(this);
        mDeleteLayout.setOnClickListener(this);
        mPushSettingLayout.setOnClickListener(this);
        mSubscribeLayout.setOnClickListener(this);
        mBlackLayout.setOnClickListener(this);
        mShieldLayout.setOnClickListener(this);

        // Saves the value locally first, then posts "1" or "0" as type 1. A server read that
        // arrives later still overwrites this value.
        mWaterMarkSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            VdsAgent.lambdaOnCheckedChangedCompoundButton(buttonView, isChecked);
            PrefUtils.markWatermarkMode(isChecked);
            updateWaterMarkSettingFromServer(1, isChecked?"1":"0");
        });

        mFeedHideSettingSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            VdsAgent.lambdaOnCheckedChangedCompoundButton(buttonView, isChecked);
            // Stored under the current user id and posted as type 2, the same type
            // getSettingFromServer reads for this switch.
            PrefUtils.setFeedOpen(LoginStateManager.instance.getUserId(), isChecked);
            updateWaterMarkSettingFromServer(2, isChecked?"1":"0");
        });

        mPermissionsSettingLayout.setOnClickListener(this);
    }

}
