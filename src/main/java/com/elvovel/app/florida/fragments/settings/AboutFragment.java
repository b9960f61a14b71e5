/*
 * Builds the settings "About" screen: it shows the app version, contact details, update, legal and
 * account-closing entries, plus a developer overlay switch. onCreateView inflates the layout into
 * mRootView, which buildView and setListener then read, so both need to run after it. processLogic
 * loads cached user info, writes the version text, and fills the contact fields from a cached
 * about-info object before refreshing them from the server. Every row routes its clicks to
 * onClick, which switches on the view id. The overlay switch saves its state to preferences and
 * asks for overlay permission; onResume unchecks it when that permission is gone.
 */
package com.elvovel.app.florida.fragments.settings;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.growingio.android.sdk.autotrack.inject.UtilsInjector;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.settings.OpenSourceIntroActivity;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.commonlib.ability.Toaster;
import com.elvovel.app.florida.commonlib.utils.SPUtils;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.florida.commonlib.utils.SystemIntentUtils;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.models.beans.common.AboutInfoVO;
import com.elvovel.app.florida.models.beans.common.LogOffStatusVo;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.modules.logoff.dialog.AccountLogoffDialogFragment;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.utils.CacheUtil;
import com.elvovel.app.florida.utils.CommonUtil;
import com.elvovel.app.nc_core.entity.account.UserInfoVo;
import com.elvovel.app.router.app.service.UrlDispatcherService;

import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

import unnamed.DialogUtil;
import unnamed.DomainConfig;
import unnamed.OverlayUtils;
import unnamed.ServiceRouter;
import unnamed.UpdateUtils;
import unnamed.UserInfoManager2;
import unnamed.WebPageOpener;

/**
 * Registered as the click listener of every row in setListener, so one onClick method handles all
 * of this screen's taps.
 */
public class AboutFragment extends BaseFragment implements View.OnClickListener {

    private LinearLayout mEmailLayout;
    private LinearLayout mQQLayout;
    private LinearLayout mQQLayout2;
    private LinearLayout mWeixinLayout;
    private LinearLayout mWeiboLayout;
    private LinearLayout mCheckUpdateLayout;
    private LinearLayout mPrivacyLayout;
    private LinearLayout mVersionLayout;
    private LinearLayout mDebugLayout;
    private LinearLayout mOpenSourceLayout;
    private LinearLayout mGotoMarketLayout;
    private LinearLayout mLogOffLayout;
    private LinearLayout mBeianLayout;
    private LinearLayout suanfaBeianLayout;
    private LinearLayout mZZLayout;
    /**
     * Set by getAppVersionName and used only to build the two version labels.
     */
    private String mVersionName;
    private TextView versionValueView;
    private TextView versionValueView2;

    private TextView mWeixinTextView;
    private TextView mQQTextView;
    private TextView mQQTextView2;
    private TextView mWeiboTextView;
    private View mRootView;
    private UserInfoVo mHost;
    private boolean hasUpdate = false;
    private SwitchCompat mDevFloatSwitch;
    private TextView mUpdateHintView;
    private int mDebugClickCount = 0; // 打开调试
    private TextView mEmailTextView;
    private TextView mJGTelTv1;
    private TextView mJGTelTv2;
    /**
     * Stays empty unless buildView finds a non-null visit user id and replaces it with the
     * analytics device id.
     */
    private String growingIOClientId = "";

    public static AboutFragment newInstance() {
        AboutFragment fragment = new AboutFragment();
        return fragment;
    }

    /**
     * Returns without touching the clipboard or toasting when the text is empty; otherwise it
     * copies the text and shows the label followed by a "copied" suffix.
     */
    private void addToClipboard(String text, String label) {
        if (StringUtil.isEmpty(text)) {
            return;
        }
        ClipboardManager cbManager = (ClipboardManager) getAc().getSystemService(Context.CLIPBOARD_SERVICE);
        cbManager.setPrimaryClip(ClipData.newPlainText("Label", text));
        showToast(label + "复制成功");
    }

    /**
     * Every lookup reads mRootView, so a root that onCreateView has not yet set would make the
     * first findViewById throw.
     */
    @Override
    protected void buildView() {

        mWeiboLayout = mRootView.findViewById(R.id.about_weibo);
        versionValueView = mRootView.findViewById(R.id.version_code_text);
        versionValueView2 = mRootView.findViewById(R.id.version_code_text2);

        mCheckUpdateLayout = mRootView.findViewById(R.id.check_update_nk_layout);
        mUpdateHintView = mRootView.findViewById(R.id.update_text_hint_view);

        mQQLayout = mRootView.findViewById(R.id.qq_layout);
        mQQLayout2 = mRootView.findViewById(R.id.qq_layout2);
        mWeixinLayout = mRootView.findViewById(R.id.weixin_layout);
        mPrivacyLayout = mRootView.findViewById(R.id.privacy_layout);
        mEmailLayout = mRootView.findViewById(R.id.email_layout);
        mVersionLayout = mRootView.findViewById(R.id.about_version_layout);


        mQQTextView = mRootView.findViewById(R.id.qq_text_view);
        mQQTextView2 = mRootView.findViewById(R.id.qq_text_view2);
        mWeixinTextView = mRootView.findViewById(R.id.weixin_text_view);
        mWeiboTextView = mRootView.findViewById(R.id.weibo_text_view);

        mDevFloatSwitch = mRootView.findViewById(R.id.switch_open_dev_float);
        mDebugLayout = mRootView.findViewById(R.id.debug_layout);
        mOpenSourceLayout = mRootView.findViewById(R.id.open_source_layout);
        mGotoMarketLayout = mRootView.findViewById(R.id.goto_market_layout);
        mLogOffLayout = mRootView.findViewById(R.id.account_logoff_layout);
        mZZLayout = mRootView.findViewById(R.id.zz_layout);
        mBeianLayout = mRootView.findViewById(R.id.beian_layout);
        suanfaBeianLayout = mRootView.findViewById(R.id.suanfabeian_layout);
        // Starts the switch from the overlay's live state; if setListener has not run yet, this
        // call triggers no save and no permission request.
        mDevFloatSwitch.setChecked(OverlayUtils.INSTANCE.isShowing());
        mJGTelTv1 = mRootView.findViewById(R.id.jg_tel_tv1);
        mJGTelTv2 = mRootView.findViewById(R.id.jg_tel_tv2);
        mEmailTextView = mRootView.findViewById(R.id.email_text_view);

        // The device id is read only when a visit user id exists, so the field keeps its empty
        // default otherwise.
        if(AbstractGrowingIO.getInstance().getVisitUserId() != null){
            growingIOClientId = AbstractGrowingIO.getInstance().getDeviceId();
        }

        // Debuggable builds show the debug row at once; other builds hide it until the tap unlock
        // in onClick shows it.
        if (DomainConfig.INSTANCE.isDebuggable()) {
            mDebugLayout.setVisibility(View.VISIBLE);
        } else {
            mDebugLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // The analytics hook runs before the switch, so every click is recorded, including ones
        // that later return early on a fast double click.
        ViewClickInjector.viewOnClick(this, v);
        switch (v.getId()) {
            case R.id.about_version_layout:
                // Taps are counted only for users allowed to debug, and the count is never reset,
                // so the 11th counted tap (count 11 > 10) shows the debug row.
                if (UserInfoManager2.INSTANCE.canUserDebug()) {
                    mDebugClickCount ++;
                    if (mDebugClickCount > 10) {
                        mDebugLayout.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.about_weibo:
                // A rapid second tap returns here, so the page is not opened twice.
                if (CommonUtil.isFastDoubleClick()) {
                    return;
                }
                WebPageOpener.openWebPage(
                    context,
                    getString(R.string.nk_weibo_url),
                    null,
                    null
                );
                break;
            case R.id.qq_layout:
                // Copies the label's displayed text, so once updateContent has run this is the
                // server-supplied number rather than the layout default.
                ClipboardManager cbManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                cbManager.setPrimaryClip(ClipData.newPlainText("qq", mQQTextView.getText().toString()));
                showToast(getResources().getString(R.string.tip_about_qq));
                break;
            case R.id.qq_layout2:
                // The second QQ label is never written by updateContent, so this copies whatever
                // the layout holds.
                cbManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                cbManager.setPrimaryClip(ClipData.newPlainText("qq", mQQTextView2.getText().toString()));
                showToast(getResources().getString(R.string.tip_about_qq));
                break;
            case R.id.weixin_layout:
                cbManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                cbManager.setPrimaryClip(ClipData.newPlainText("weixin", mWeixinTextView.getText().toString()));
                showToast(getResources().getString(R.string.tip_about_weixin));
                break;
            case R.id.privacy_layout:
                if (CommonUtil.isFastDoubleClick()) {
                    return;
                }
                WebPageOpener.openWebPage(
                    context,
                    getString(R.string.nk_privacy_url),
                    null,
                    null
                );
                break;
            case R.id.email_layout:
                // The mailto address comes from the displayed email text, which server data may
                // have replaced.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", mEmailTextView.getText().toString(), null));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "给示例平台的意见和建议");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "示例平台，你好：");
                // A chooser lets the user pick the mail app instead of relying on a default
                // handler.
                startActivity(Intent.createChooser(emailIntent, "Send email..."));
                break;
            case R.id.check_update_nk_layout:
                UpdateUtils.INSTANCE.checkUpdate(false, "暂无可用更新");
                break;
            case R.id.goto_market_layout:
                SystemIntentUtils.Companion.gotoStore(getAc());
                break;
            case R.id.account_logoff_layout:
                // The server is asked for the current request status first, and the reply decides
                // between the notice and the closing dialog.
                checkStatus();
                break;
            case R.id.zz_layout:
                // The URL service is looked up on each click; if no provider is registered, the
                // tap does nothing.
                UrlDispatcherService urlDispatcherService = ServiceRouter.INSTANCE.getServiceProvider(UrlDispatcherService.class);
                if (urlDispatcherService != null) {
                    urlDispatcherService.openUrl(getAc(),"https://static.site.example/protocol/license-center.html");
                }
                break;
            case R.id.beian_layout:
                UrlDispatcherService uDispatcherService = ServiceRouter.INSTANCE.getServiceProvider(UrlDispatcherService.class);
                if (uDispatcherService != null) {
                    uDispatcherService.openUrl(getAc(),"https://beian.miit.gov.cn/#/home");
                }
                break;
            case R.id.suanfabeian_layout:
                UrlDispatcherService urlDispatcherService2 = ServiceRouter.INSTANCE.getServiceProvider(UrlDispatcherService.class);
                if (urlDispatcherService2 != null) {
                    urlDispatcherService2.openUrl(getAc(),"https://uploadfiles.site.example/files/20250327/724584_1743063897918/算法备案.jpg");
                }
                break;
            case R.id.open_source_layout:
                startActivity( new Intent(getContext(), OpenSourceIntroActivity.class));
                break;
            case R.id.jg_tel_tv1:
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed.
                Intent tel_intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "010-55550101"));
                startActivity(tel_intent);
                break;
            case R.id.jg_tel_tv2:
                tel_intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "010-55550102"));
                startActivity(tel_intent);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mRootView = inflater.inflate(R.layout.fragment_settings_about_nk, container, false);
        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Overlay permission exists as a runtime setting only from API 23; older versions skip the
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(getAc())) {
                // Permission may have been revoked while the screen was away; unchecking fires the
                // switch listener, which saves false and closes the overlay.
                mDevFloatSwitch.setChecked(false);
            }
        }
    }

    @Override
    protected void processLogic() {
        // Also reads the cached user info into mHost before the version and contact data load.
        mHost = CacheUtil.getUserInfo();
        getAppVersionName(getAc());
        getData();
    }

    /**
     * Cached data is shown first so the screen is filled before the network replies; a failed
     * cache read is only logged, and load still runs.
     */
    private void getData() {
        try {
            AboutInfoVO aboutInfo = (AboutInfoVO) CacheUtil.getCacheObj("global_config", "/environment/about-info");
            if (aboutInfo != null) {
                updateContent(aboutInfo);
            }
        } catch (Exception e) {
            PalLog.printE(e.getMessage());
        }
        load();
    }

    private void load() {
        // A GET with an empty parameter map; request.obj tells the query layer to parse the reply
        // as AboutInfoVO.
        RequestVo request = new RequestVo();
        request.requestDataMap = new HashMap<>();
        request.setRequestUrl("/environment/about-info");
        request.type = "get";
        request.obj = AboutInfoVO.class;

        Query.queryDataFromServer(request, new DataCallback<AboutInfoVO>() {
            @Override
            public void processError(String codeStr, String errorHint) {
                // On failure only a toast is shown, so any cached content already on screen stays.
                System.out.println("error code===" + codeStr);
                getAc().showToast(errorHint);
            }

            @Override
            public void processData(AboutInfoVO data) {
                // updateContent ignores null, and only a non-null response is cached, so an empty
                // reply never overwrites the last stored copy.
                updateContent(data);
                if (data != null) {
                    try {
                        CacheUtil.cacheObj("global_config", "/environment/about-info", data);
                    } catch (Exception e) {
                        PalLog.printE(e.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Each field replaces its label only when it is non-blank, so a reply with a blank QQ keeps
     * the cached or layout value while still updating the other three.
     */
    private void updateContent(AboutInfoVO data) {
        if (data != null) {
            if (StringUtils.isNotBlank(data.getQq())) {
                mQQTextView.setText(data.getQq());
            }
            if (StringUtils.isNotBlank(data.getEmail())) {
                mEmailTextView.setText(data.getEmail());
            }
            if (StringUtils.isNotBlank(data.getWeibo())) {
                mWeiboTextView.setText(data.getWeibo());
            }
            if (StringUtils.isNotBlank(data.getWeixin())) {
                mWeixinTextView.setText(data.getWeixin());
            }
        }
    }

    @Override
    protected void setListener() {
        // Every row, and both phone labels, go to the shared onClick handler.
        mWeiboLayout.setOnClickListener(this);
        mCheckUpdateLayout.setOnClickListener(this);
        mQQLayout.setOnClickListener(this);
        mQQLayout2.setOnClickListener(this);
        mWeixinLayout.setOnClickListener(this);
        mPrivacyLayout.setOnClickListener(this);
        mEmailLayout.setOnClickListener(this);
        mVersionLayout.setOnClickListener(this);
        mOpenSourceLayout.setOnClickListener(this);
        mGotoMarketLayout.setOnClickListener(this);
        mLogOffLayout.setOnClickListener(this);
        mZZLayout.setOnClickListener(this);
        mBeianLayout.setOnClickListener(this);
        suanfaBeianLayout.setOnClickListener(this);
        mJGTelTv1.setOnClickListener(this);
        mJGTelTv2.setOnClickListener(this);

        mDevFloatSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            ViewClickInjector.compoundButtonOnChecked(null, buttonView, isChecked);
            // The choice is saved before the permission result is known; a denial later saves
            // false again through the setChecked call below.
            SPUtils.INSTANCE.putData("dev_float_sp_key", isChecked);
            if (isChecked) {
                // If permission is denied, setChecked(false) changes the state and fires this
                // listener again, which saves false and closes the overlay; if granted, the state
                // is already true, so nothing fires.
                OverlayUtils.INSTANCE.requestDrawOverLays(getAc(), success -> {
                    mDevFloatSwitch.setChecked(success);
                    // The callback must return a value, and null is enough.
                    return null;
                });
            } else {
                OverlayUtils.INSTANCE.close();
            }
            UtilsInjector.log("[GenerateDynamicMethod]", "lambda$setListener$1$GIO0");
        });

    }

    /**
     * The return value is always an empty string; the useful work is setting mVersionName and the
     * two version labels.
     */
    private String getAppVersionName(Context context) {
        String versionName = "";
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
            mVersionName = versionName;
            // A null or empty version name leaves both labels with their layout text.
            if (versionName == null || versionName.length() <= 0) {
                return "";
            }
            // Shows the version name with a fixed numeric suffix, for example "1.2.0" becomes
            // "1.2.0-3282710".
            versionValueView.setText(String.format("%s-%s", mVersionName,3282710));
            versionValueView2.setText(String.format("%s-%s", mVersionName,3282710));
        } catch (Exception e) {
            // A package lookup failure is only logged, and the labels keep their layout text.
            PalLog.printE(e.getMessage());
        }
        return "";
    }

    private void checkStatus() {
        // GET with no parameters; the reply is parsed as LogOffStatusVo.
        RequestVo request = new RequestVo();
        request.setRequestUrl("/user/cancel/my-apply-status");
        request.requestDataMap = new HashMap<>();
        request.type = "get";
        request.obj = LogOffStatusVo.class;

        Query.queryDataFromServer(request, new DataCallback<LogOffStatusVo>() {
            @Override
            public void processData(LogOffStatusVo data) {
                // An empty payload gives no status, so neither the notice nor the dialog is shown.
                if (data == null) {
                    return;
                }
                // An existing request record only shows a notice, so a second closing request
                // cannot be started from here.
                if (data.getHasApplyRecord()) {
                    // The button callback is empty, so tapping it only runs whatever dismissal the
                    // dialog itself performs.
                    Dialog                                                   dialog = DialogUtil.createSimpleAlertDialog(getAc(), 0, "提示", "注销正在处理中，如有疑问，可邮件联系：admin@support.example", "知道了", i -> {
                        });
                    WindowShowInjector.dialogShow(dialog);
                    dialog.show();
                } else {
                    DialogFragment dialogFragment = new AccountLogoffDialogFragment();
                    // The child fragment manager ties the dialog's lifecycle to this fragment; the
                    // "logoff" tag names it in that manager.
                    FragmentManager fm = getChildFragmentManager();
                    WindowShowInjector.dialogFragmentShow(dialogFragment, fm, "logoff");
                    dialogFragment.show(fm, "logoff");
                }
            }

            @Override
            public void processError(String code, String errorHint) {
                // The base class handles the error first, then the raw error code, not the hint
                // text, is shown as a toast.
                super.processError(code, errorHint);
                Toaster.INSTANCE.showToast(code);
            }
        });
    }
}
