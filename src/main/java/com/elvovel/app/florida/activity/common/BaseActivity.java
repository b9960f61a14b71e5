/*
 * Shared lifecycle skeleton for the app's activities. onCreate caches the application, context and
 * current user, then runs a fixed sequence of overridable hooks in which the layout loads before
 * views are looked up and listeners set. The lifecycle callbacks log each transition and feed the
 * page-stack tracker. onResume also enforces login for subclasses that require it and may report a
 * page-view event. Clicks, the back key and back presses all funnel into onClickEvent or
 * processBackEvent, so subclasses override those rather than the platform methods. EventBus
 * registration is opt-out and is undone in onDestroy.
 */
package com.elvovel.app.florida.activity.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.MobileApplication;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.commonlib.ability.Toaster;
import com.elvovel.app.florida.event.global.NeedCaptchaEvent;
import com.elvovel.app.florida.modules.message.view.NCChatSessionListActivity;
import com.elvovel.app.florida.modules.question.utils.ScoreUtil;
import com.elvovel.app.florida.network.NetUtil;
import com.elvovel.app.florida.utils.CacheUtil;
import com.elvovel.app.florida.utils.CommonUtil;
import com.elvovel.app.florida.utils.LoginUtils;
import com.elvovel.app.florida.utils.StatusBarUtils;
import com.elvovel.app.nc_core.entity.account.UserInfoVo;
import com.elvovel.app.nc_core.trace.Gio;
import com.umeng.socialize.UMShareAPI;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ChannelManager;
import unnamed.DialogUtil;
import unnamed.DouyinTracker;
import org.greenrobot.eventbus.EventBus;
import unnamed.NightModeHelper;
import unnamed.PageStackTracker;
import org.greenrobot.eventbus.Subscribe;
import unnamed.UserInfoManager2;

@Deprecated
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    protected MobileApplication ma;
    protected LinearLayout mMessageLayout;
    protected ImageView mMessageView;
    protected BaseActivity mAc;
    protected Context context;


    static {
        // Runs once at class load, so vector drawables from resources work through AppCompat in
        // every subclass.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Simple name of the concrete subclass, used as the log tag and as the page path.
     */
    public final String TAG = getClass().getSimpleName();
    protected boolean enableActivityTrace=true;
    //handler object
    protected final Handler handler = new Handler(Looper.getMainLooper());
    //Set Status Bar Light mode when create
    protected boolean statusBarLightMode = true;
    /**
     * Read in attachBaseContext, which runs after construction and before onCreate, so a subclass
     * must set it during construction, for example in a field initializer.
     */
    protected boolean nightModeEnable = false;
    public UserInfoVo userInfo;

    private final float targetDensity = 0;
    private final int targetDensityDpi = 0;
    private final boolean targetDensityGot = false;

    /**
     * Reset on every onResume, so it marks the start of the latest visible period rather than
     * creation.
     */
    protected long pageViewStartTime = System.currentTimeMillis();

    protected void findViewById(){}

    protected void initWithParamBundle(Bundle bundle){

    }

    protected void setListener() {

    }

    /**
     * On by default; initView registers only if not already registered, and overriding this to
     * false also opts the activity out of the NeedCaptchaEvent handler below.
     */
    protected boolean registerEventbus() {
        return true;
    }

    protected boolean isLoginRequired() {
        return false;
    }

    /**
     * Order matters here: the theme is set before the content view, views are found only after
     * loadViewLayout has set the layout, and listeners and processLogic run once the views exist.
     */
    private void initView(Bundle savedInstanceState) {
        if (registerEventbus()) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
        setTheme(com.elvovel.app.florida.R.style.NowcoderLightAppTheme);
        initWithParamBundle(savedInstanceState);
        loadViewLayout();
        setStatusBar();
        findViewById();
        setListener();
        initLiveDataObserver();
        processLogic();
        commonLogic();
        extraLogic();
    }

    /**
     * Only subclasses that opt in report. Their reportPageMap entries are added after
     * pageName_var, so a key with the same name replaces it.
     */
    private void reportAppPageView() {
        if (!isReportPageViewRequired()) return;
        Map<String, Object> params = new HashMap<>();
        params.put("pageName_var", PageStackTracker.instance.getThisPathName());
        params.putAll(reportPageMap());
        Gio.INSTANCE.track("APPpageView", params);
    }

    protected Map<String, Object> reportPageMap() {
        return new HashMap<>();
    }

    protected boolean isReportPageViewRequired() {
        return false;
    }

    private void commonLogic() {

    }

    protected void extraLogic() {

    }

    protected void initLiveDataObserver() {

    }

    protected void loadViewLayout() {

    }

    protected void processLogic() {

    }

    /**
     * Night mode is applied to the delegate before the base context is attached, so resources
     * resolve in the chosen mode; with nightModeEnable false the delegate's default is kept.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        if (nightModeEnable) {
            if (NightModeHelper.INSTANCE.isNight()) {
                getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            } else {
                getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            }
        }
        super.attachBaseContext(newBase);
    }

    /**
     * Default source for the statusBarLightMode field, which onCreate assigns before initView:
     * light whenever it is not night.
     */
    protected boolean statusBarLightMode() {
        return !NightModeHelper.INSTANCE.isNight();
    }

    /**
     * The bar color and the light flag are chosen together from statusBarLightMode, so both always
     * change in step.
     */
    protected void setStatusBar() {
        if (statusBarLightMode) {
            StatusBarUtils.Companion.setColor(this, getResources().getColor(R.color.white));
            StatusBarUtils.Companion.setStatusBarLightMode(this, true);
        } else {
            StatusBarUtils.Companion.setColor(this, getResources().getColor(R.color.gray_dark_heavy_dark));
            StatusBarUtils.Companion.setStatusBarLightMode(this, false);
        }
    }

    /**
     * Falls back to this when context is null; onCreate already sets it, so the fallback only
     * matters for calls made before onCreate.
     */
    public Context getContext() {
        if (context == null){
            context = this;
        }
        return context;
    }

    public Handler getHandler() {
        return handler;
    }

    public BaseActivity getAc() {
        return mAc;
    }


    public MobileApplication getMa() {
        return ma;
    }

    /**
     * Pins the font scale to 1 so text sizes ignore the system setting. When the scale differs, a
     * configuration context is created and its scaledDensity is reset to density times 1. For
     * example, density 3.0 with a system scale of 1.3 gives scaledDensity 3.0 instead of 3.9.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        if (res.getConfiguration().fontScale != 1) {
            Context newContext = createConfigurationContext(res.getConfiguration());

            Resources newRes = newContext.getResources();
            newRes.getConfiguration().fontScale = 1;
            newRes.getDisplayMetrics().scaledDensity = newRes.getDisplayMetrics().density * newRes.getConfiguration().fontScale;
            res = newContext.getResources();

        }
        return res;
    }

    protected void onClickEvent(View view){

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the share SDK before the app's own handling below.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);


        // 处理试卷链接
        if (resultCode == Activity.RESULT_OK && null != data) {
            // Request code 15 starts a company paper test only when a nonzero paperId comes back;
            // 0 is also the value read when the extra is missing.
            if (requestCode == 15) {
                final long paperId = data.getLongExtra("paperId", 0);
                if (paperId != 0) {
                    String paperName = data.getStringExtra("paperName");
                    ScoreUtil.requestServerToStartCompanyPaperTest(paperId, paperName, getAc());
                }
            } else if (requestCode == 10) {
                Intent intent = new Intent(getAc(), NCChatSessionListActivity.class);
                getAc().startActivity(intent);
            }
        }
    }

    @Override
    public void onBackPressed(){
        processBackEvent();
    }

    @Override
    public void onClick(View v) {
        ViewClickInjector.viewOnClick(this, v);

        onClickEvent(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ma = (MobileApplication) getApplication();

        getWindow().getDecorView();

        context = this;
        mAc = this;

        super.onCreate(savedInstanceState);

        //init userInfo
        userInfo = UserInfoManager2.INSTANCE.getUserInfo();


        // Computed after super.onCreate and before initView, so setStatusBar inside initView sees
        // this value; any earlier value of the field is overwritten.
        statusBarLightMode = statusBarLightMode();
        //初始化
        initView(savedInstanceState);
        PalLog.printI("BaseActivity", TAG + ":onCreate", true);
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        PalLog.printI("BaseActivity", TAG + ":onDestroy", true);
        // Exceptions from the platform destroy are logged and not rethrown.
        try{
            super.onDestroy();
        }catch (Exception e){
            PalLog.printE("on destroy 失败:" + e.getMessage());
        }

    }

    /**
     * Runs on the main thread. Repeat events inside the isFastReceiveCaptchaEvent window are
     * dropped; otherwise the captcha opens and any progress dialog is closed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NeedCaptchaEvent needCaptchaEvent) {
        if (CommonUtil.isFastReceiveCaptchaEvent()) {
            return;
        }

        PalLog.printD("got NeedCaptchaEvent event");
        NetUtil.openCaptcha(needCaptchaEvent.getVo(), needCaptchaEvent.getCallBack(), needCaptchaEvent.getHandler());
        DialogUtil.closeProgressDialog();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to processBackEvent and is not passed to the superclass, so the default back
        // handling does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            processBackEvent();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        String channelTag = ChannelManager.getInstance().getExtraInfoTag();
        // Channel tracking runs only when the channel extra tag matches this literal, ignoring
        // case; onResume applies the same check.
        if ("douyin".equalsIgnoreCase(channelTag)) {
            DouyinTracker.onPause(this);
        }
        PalLog.printI("BaseActivity", TAG + ":onPause", true);

        PageStackTracker.instance.handleTrace();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        PalLog.printI("BaseActivity", TAG + ":onRestart", true);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(enableActivityTrace){
            PageStackTracker.instance.setPath(TAG);
        }

        // A login-required screen with no cached user shows the login page and a toast, then
        // finishes and returns early. This skips the logging, the tracking and the page-view
        // report.
        boolean isLoginRequired = isLoginRequired();
        if (isLoginRequired) {
            boolean userInfoNotExist = CacheUtil.getUserInfo() == null;
            if (userInfoNotExist) {
                LoginUtils.INSTANCE.showLoginPage();
                showToast(getResources().getString(R.string.error_common_unlogin));
                finish();
                return;
            }
        }

        PalLog.printI("BaseActivity", TAG + ":onResume", true);
        String channelTag = ChannelManager.getInstance().getExtraInfoTag();
        if ("douyin".equalsIgnoreCase(channelTag)) {
            DouyinTracker.onResume(this);
        }

        // The timestamp is reset before reporting, so it reflects this resume.
        pageViewStartTime = System.currentTimeMillis();
        reportAppPageView();
    }

    @Override
    protected void onStart(){
        super.onStart();
        PalLog.printI("BaseActivity", TAG + ":onStart", true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        PalLog.printI("BaseActivity", TAG + ":onStop", true);
    }

    /**
     * Default back action; CommonChooseActivity overrides it to set a result before calling super.
     */
    protected void processBackEvent() {
        finish();
    }

    /**
     * Toasts are suppressed while the application is not in the foreground.
     */
    public void showToast(String msg) {
        if (MobileApplication.myApplication.isOnFront()) {
            Toaster.INSTANCE.showToast(msg, 0, "default");
        }
    }
}
