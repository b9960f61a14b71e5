/*
 * Runs the sign-in screen, which switches between SMS-code login, password login with an account
 * or mainland phone, and password login with a country-prefixed phone, plus QQ, WeChat and Sina
 * sign-in through the UMeng SDK. All modes share one phone field: changeType rewrites labels and
 * visibility, and getUserInfo reads the fields into userNumber, phoneNumber and password depending
 * on whether the country row is shown. The main button validates for the current mode, then either
 * checks the phone and sends a code before opening MessageCodeActivity, or posts the credentials.
 * Every path requires the agreement box to be checked before any request is sent, and a successful
 * login posts LoginSuccessEvent and finishes.
 */
package com.elvovel.app.florida.activity.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.common.view.CustomEditText;
import com.elvovel.app.florida.commonlib.utils.DateUtil;
import com.elvovel.app.florida.commonlib.utils.FormatChecker;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.florida.commonlib.utils.SystemUtils;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.utils.CacheUtil;
import com.elvovel.app.florida.utils.CommonUtil;
import com.elvovel.app.florida.utils.DensityUtil;
import com.elvovel.app.florida.utils.PutUtil;
import com.elvovel.app.florida.utils.ScreenAdaptationUtils;
import com.elvovel.app.florida.utils.StatusBarUtils;
import com.elvovel.app.florida.utils.ToastUtils;
import com.elvovel.app.florida.views.login.CodeResultDialog;
import com.elvovel.app.nc_core.entity.account.UserInfoVo;
import com.elvovel.app.nc_core.route.service.app.UrlDispatcherService;
import com.elvovel.app.nc_core.trace.Gio;
import com.elvovel.app.nc_core.utils.ABTest;
import com.tencent.tauth.Tencent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BackPressedEvent;
import unnamed.CloseActivityEvent;
import unnamed.CountryCodeSelectEvent;
import unnamed.DialogUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.LoginSuccessEvent;
import unnamed.PathTracker;
import com.alibaba.android.arouter.launcher.ARouter;
import org.greenrobot.eventbus.Subscribe;

public class LoginActivity extends BaseActivity {
    /**
     * Package names passed to isAppInstalled, so the QQ and WeChat buttons can refuse with a toast
     * when the client app is absent.
     */
    private final String QQ = "com.tencent.mobileqq";//QQ客户端包名
    private final String WX = "com.tencent.mm";//微信包名
    @Override
    protected boolean registerEventbus() {
        // The two @Subscribe handlers below, for country selection and closing, depend on this
        // activity being registered with EventBus.
        return true;
    }

    /**
     * 登录模式
     */
    enum LoginType {
        CHINA_PASSWORD, OVERSEA_PASSWORD, CODE
    }

    /**
     * Starts as CODE. Every switch goes through changeType, and onClickEvent picks the validator
     * and the request from this value.
     */
    private LoginType mLoginType = LoginType.CODE; //登录类型
    private TextView mSendCodeTextView; //验证码登录 或者 密码登录
    private TextView mChangeMode; //海外登录
    private LinearLayout mSendCodeLayout;
    private TextView mCompanyReserved;
    private ImageView mBackIV; //关闭
    private TextView mTitle;//登录标题
    private CustomEditText mLoginNumberPhone; //用户名 或 手机号码
    private TextView mGoNumberLogin;//进入号码登录
    private TextView mGotoLostPswPage;//忘记密码
    private ImageView mGotoQQLogin;//QQ登录
    private ImageView mGotoSinaLogin;//SINA登录
    private ImageView mGotoWXLogin;//WX登录
    private CustomEditText mPwdLayOut;//密码
    private RelativeLayout mTopLayout;//标题栏
    private LinearLayout mCheckedRemindLayout;//提示条
    private UMAuthListener mAuthListener;
    /**
     * True while the password field holds the cached history password for the cached account. The
     * account watcher uses it to clear that password once the account text changes.
     */
    private boolean mUseHistory = false;
    private String mHistoryAccount;//历史账号
    private String mHistoryPwd;//历史密码
    /**
     * Set when /mobile/checkPhone succeeds and forwarded to MessageCodeActivity. It is cleared
     * after each password login response and when changeType enters a password mode.
     */
    private boolean isRegister = false;
    private InputMethodManager imm;
    private LinearLayout mCountryLineOut;
    private TextView mCountryCodeTextView;
    private TextView mLoginAgreementTextView;//服务协议
    private TextView mPrivacyTextView;//隐私协议
    private CheckBox mAgreementCheckBox;//协议钩选
    private LinearLayout mAgreementLayout;//选择协议
    /**
     * Filled by getUserInfo. With the country row hidden it is the raw field text; otherwise it is
     * countryCode followed by the trimmed phone, so "+86" and "123" give "+86123".
     */
    private String userNumber;//号码加+86
    /**
     * Empty when the country row is hidden, so the code and overseas validators would treat the
     * phone as missing.
     */
    private String phoneNumber;//只有号码 无+86
    private String password;
    /**
     * Default prefix and name until a CountryCodeSelectEvent arrives. Both are used by getUserInfo
     * and by the overseas hint in changeType.
     */
    private String countryCode = "+86";
    private String countryName = "中国";
    private CodeResultDialog phoneErrorDialog;
    private TextView uShareTipTV;
    /**
     * When false, the back icon is hidden and processBackEvent ignores back presses, so the screen
     * cannot be dismissed by going back.
     */
    private boolean canClose = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the screen adaptation takes effect ahead of anything the
        // base class does during creation.
        ScreenAdaptationUtils.INSTANCE.resetScreen(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_login);
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // Records a registration page view tagged with the value from PutUtil, the login method
        // label and the platform.
        HashMap<String, String> params = new HashMap<>();
        params.put("registerPutFrom_var", PutUtil.INSTANCE.getPutFrom());
        params.put("registerMethod_var", "普通页面登录");
        params.put("platform_var", "app");
        Gio.INSTANCE.track("registerPageView", params);

    }

    @Override
    protected void findViewById() {
        mBackIV = (ImageView) findViewById(R.id.back_iv);
        mTitle = (TextView) findViewById(R.id.tv_login_title);
        // Closing is allowed when the A/B flag enables it or the build is debuggable. The same
        // value later gates processBackEvent.
        canClose = ABTest.INSTANCE.getRegisterCanClose() || CommonUtil.isDebuggable() ? true : false;
        mBackIV.setVisibility(canClose ? View.VISIBLE : View.GONE);
        mLoginNumberPhone = (CustomEditText) findViewById(R.id.loginnumber_phones);
        // Raw input type 2 is InputType.TYPE_CLASS_NUMBER: the keyboard opens numeric, while the
        // field still holds whatever text is typed, such as an email account.
        mLoginNumberPhone.getEditText().setRawInputType(2);
        mGoNumberLogin = (TextView) findViewById(R.id.go_numberlogin);
        mSendCodeLayout = (LinearLayout) findViewById(R.id.ll_login_send_code);
        mSendCodeTextView = (TextView) findViewById(R.id.tv_login_send_code);
        mGotoLostPswPage = (TextView) findViewById(R.id.goto_lostpsw_page);
        mGotoQQLogin = (ImageView) findViewById(R.id.goto_qqlogin);
        mGotoSinaLogin = (ImageView) findViewById(R.id.goto_sinalogin);
        mGotoWXLogin = (ImageView) findViewById(R.id.goto_wxlogin);
        // Cached history values. doLogin only ever saves an unprefixed phone-format account here,
        // together with an empty password.
        mHistoryAccount = CacheUtil.getHistoryAccount("account");
        mHistoryPwd = CacheUtil.getHistoryAccount("password");
        mPwdLayOut = (CustomEditText) findViewById(R.id.nowcoder_input_pwd);
        mTopLayout = (RelativeLayout) findViewById(R.id.top_layout);
        mCheckedRemindLayout = (LinearLayout) findViewById(R.id.tail_frame_layout_login_check);

        // An account of at least two characters prefills both fields and marks them as coming from
        // history, which the account watcher below relies on.
        if (mHistoryAccount != null && mHistoryAccount.length() > 1) {
            mLoginNumberPhone.setText(mHistoryAccount, TextView.BufferType.EDITABLE);
            mPwdLayOut.setText(mHistoryPwd, TextView.BufferType.EDITABLE);
            mUseHistory = true;
        }
        mCountryCodeTextView = (TextView) findViewById(R.id.country_textview);
        mCountryLineOut = (LinearLayout) findViewById(R.id.country_layout);
        mLoginAgreementTextView = (TextView) findViewById(R.id.login_agreement);
        mPrivacyTextView = (TextView) findViewById(R.id.login_privacy_agreement);
        mAgreementCheckBox = (CheckBox) findViewById(R.id.cb_login_agreement);
        mAgreementLayout = (LinearLayout) findViewById(R.id.ll_agree_protocol);
        mChangeMode = (TextView) findViewById(R.id.tv_login_mode);
        uShareTipTV = (TextView) findViewById(R.id.ushare_tip);
        // The tip is shown only when the channel name equals "google", ignoring case.
        uShareTipTV.setVisibility(CommonUtil.getChannelName().equalsIgnoreCase("google") ? View.VISIBLE : View.GONE);
        mCompanyReserved = (TextView) findViewById(R.id.tv_login_reserved);
    }

    @Override
    protected void setListener() {
        mGoNumberLogin.setOnClickListener(this);
        mBackIV.setOnClickListener(this);
        mGotoQQLogin.setOnClickListener(this);
        mGotoSinaLogin.setOnClickListener(this);
        mGotoWXLogin.setOnClickListener(this);
        mGotoLostPswPage.setOnClickListener(this);
        // Both agreement links resolve the URL dispatcher through ARouter and hand it a fixed
        // protocol page to open.
        mLoginAgreementTextView.setOnClickListener(view -> ((UrlDispatcherService) ARouter.getInstance().
                build("/appProvider/urlDispatcher").navigation()).openUrl(getAc(), "https://static.example/protocol/register.html"));
        mPrivacyTextView.setOnClickListener(view -> ((UrlDispatcherService) ARouter.getInstance().
                build("/appProvider/urlDispatcher").navigation()).openUrl(getAc(), "https://static.example/protocol/privacy-policy.html"));
        mLoginNumberPhone.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Any edit after a history prefill clears the password. It is restored if the new
                // text equals the history account ignoring case, so deleting and retyping the last
                // character of the cached account first clears and then refills the password.
                if (mUseHistory) {
                    mPwdLayOut.setText("");
                }
                mUseHistory = false;
                if (mHistoryAccount != null && mHistoryAccount.equalsIgnoreCase(s.toString())) {
                    mPwdLayOut.setText(mHistoryPwd);
                    mUseHistory = true;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {

            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {


            }
        });
        // Toggles between the two password modes. Any state other than CHINA_PASSWORD, including
        // CODE, leads to CHINA_PASSWORD.
        mChangeMode.setOnClickListener(view -> {
            if (mLoginType == LoginType.CHINA_PASSWORD) {
                changeType(LoginType.OVERSEA_PASSWORD);
            } else {
                changeType(LoginType.CHINA_PASSWORD);
            }
        });

        mSendCodeLayout.setOnClickListener(view -> {
            // Leaving CODE goes to CHINA_PASSWORD, and from either password mode this link returns
            // to CODE.
            if (mLoginType == LoginType.CODE) {
                changeType(LoginType.CHINA_PASSWORD);
            } else {
                changeType(LoginType.CODE);
            }
        });

        mCountryLineOut.setOnClickListener(view -> startActivity(new Intent(this, CountryCodeSelectActivity.class)));
        // Tapping anywhere on the agreement row toggles the box. Checking it hides the reminder
        // bar that agreeProtocol shows.
        mAgreementLayout.setOnClickListener(view -> mAgreementCheckBox.setChecked(!mAgreementCheckBox.isChecked()));
        mAgreementCheckBox.setOnCheckedChangeListener((button, state) -> {
            if (state && mCheckedRemindLayout.getVisibility() == View.VISIBLE) {
                mCheckedRemindLayout.setVisibility(View.INVISIBLE);
            }
        });

        // Shared by both fields, so any edit clears the error marks set by the validators.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                resetEditStyle();
            }
        };
        mPwdLayOut.getEditText().addTextChangedListener(textWatcher);
        mLoginNumberPhone.getEditText().addTextChangedListener(textWatcher);
    }

    @Subscribe
    public void onEvent(CountryCodeSelectEvent event) {
        // Selections are ignored in CHINA_PASSWORD, where changeType hides the country row and
        // getUserInfo does not read countryCode. In other modes the chosen code and name also
        // update the phone hint.
        if (mLoginType == LoginType.CHINA_PASSWORD) {
            return;
        }
        countryCode = event.getCountryCodeVO().getCode();
        countryName = event.getCountryCodeVO().getName();
        mCountryCodeTextView.setText(event.getCountryCodeVO().getCode());
        mLoginNumberPhone.getEditText().setHint(getResources().getString(R.string.login_country_phone_numer, countryName));
    }

    private void changeType(LoginType type) {
        mLoginType = type;
        // Each branch sets the title, the button text, which fields are visible and the phone
        // field's left padding: 87dp when the country row is shown, 0 otherwise. getUserInfo tests
        // the country row's visibility set here to decide how userNumber is built.
        if (type == LoginType.CODE) {
            mTitle.setText("验证码登录");
            mGotoLostPswPage.setVisibility(View.GONE);
            mGoNumberLogin.setText("注册/登录");
            mPwdLayOut.setVisibility(View.GONE);
            mCountryLineOut.setVisibility(View.VISIBLE);
            mLoginNumberPhone.getEditText().setHint(getResources().getString(R.string.login_name_hint_v2));
            mLoginNumberPhone.changePaddingLeft(DensityUtil.dip2px(context, 87));
            mChangeMode.setVisibility(View.GONE);
            mSendCodeLayout.setVisibility(View.VISIBLE);
            mSendCodeTextView.setText("密码登录");
        } else if (type == LoginType.CHINA_PASSWORD) {
            mTitle.setText("账号密码登录");
            mGotoLostPswPage.setVisibility(View.VISIBLE);
            mGoNumberLogin.setText("登录");
            mPwdLayOut.setVisibility(View.VISIBLE);
            mCountryLineOut.setVisibility(View.GONE);
            mLoginNumberPhone.getEditText().setHint(getResources().getString(R.string.login_name_hint));
            mLoginNumberPhone.changePaddingLeft(0);
            mChangeMode.setVisibility(View.VISIBLE);
            mChangeMode.setText("海外手机登录");
            mSendCodeLayout.setVisibility(View.VISIBLE);
            mSendCodeTextView.setText("验证码登录");
            isRegister = false;
        } else if (type == LoginType.OVERSEA_PASSWORD) {
            mTitle.setText("海外账号登录");
            mGotoLostPswPage.setVisibility(View.VISIBLE);
            mGoNumberLogin.setText("登录");
            mPwdLayOut.setVisibility(View.VISIBLE);
            mCountryLineOut.setVisibility(View.VISIBLE);
            mLoginNumberPhone.getEditText().setHint(countryName + "手机号");
            mLoginNumberPhone.changePaddingLeft(DensityUtil.dip2px(context, 87));
            mChangeMode.setVisibility(View.VISIBLE);
            mChangeMode.setText("密码登录");
            mSendCodeLayout.setVisibility(View.VISIBLE);
            isRegister = false;
        }
        // Every mode switch clears the error marks on both fields.
        mLoginNumberPhone.setErrorVisible(false);
        mPwdLayOut.setErrorVisible(false);
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void processLogic() {
        // The current year, formatted with "yyyy", is inserted into the reserved-rights line.
        mCompanyReserved.setText(getResources().getString(R.string.login_nowcoder_reserved, DateUtil.getDateWithFormat(new Date(), "yyyy")));
        StatusBarUtils.Companion.setGradientColor(this);
        // Posted so the status-bar padding is applied after the title bar has been laid out.
        mTopLayout.post(() -> StatusBarUtils.Companion.setPaddingTop(getAc(), mTopLayout));
    }

    private boolean agreeProtocol() {
        // As a side effect this shows the reminder bar; the bar is hidden again only when the box
        // becomes checked.
        if (!mAgreementCheckBox.isChecked()) {
            mCheckedRemindLayout.setVisibility(View.VISIBLE);
            return false;
        }
        return true;
    }

    /**
     * 登录注册验证码->获取验证码
     */
    private void sendCode() {
        // First asks /mobile/checkPhone about userNumber. Success sets isRegister, and both
        // outcomes continue to sendCodeImp, so the code request is sent either way.
        RequestVo vo = new RequestVo();
        vo.setRequestUrl("/mobile/checkPhone");
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", userNumber);
        vo.requestDataMap = map;
        vo.type = "get";
        vo.obj = Object.class;
        Query.queryDataFromServer(vo, new DataCallback<Object>() {
            @Override
            public void processData(Object bean) {
                isRegister = true;
                sendCodeImp();
            }

            @Override
            public void processError(String code, String errorMsg) {
                sendCodeImp();
            }
        });
    }

    private void sendCodeImp() {
        RequestVo vo = new RequestVo();
        vo.setRequestUrl("/mobile/sendCodeV2");
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", userNumber);
        vo.requestDataMap = map;
        vo.type = "post";
        vo.obj = Object.class;
        Query.queryDataFromServer(vo, new DataCallback<Object>() {
            @Override
            public void processData(Object bean) {
                // The code screen receives the bare phone, the country code and isRegister, and is
                // started through requestDataLauncher so its RESULT_OK can close this screen.
                Intent intent = new Intent(getAc(), MessageCodeActivity.class);
                intent.putExtra("phone", phoneNumber);
                intent.putExtra("countryCode", countryCode);
                intent.putExtra("isRegister", isRegister);
                requestDataLauncher.launch(intent);
            }

            @Override
            public void processError(String code, String errorMsg) {
                // Error code "1129" gets a dialog with the server message; every other error gets
                // a toast.
                if (code.equals("1129")) {
                    phoneErrorDialog = new CodeResultDialog();
                    phoneErrorDialog.show(getAc(), errorMsg);
                } else {
                    showToast(errorMsg);
                }
            }
        });
    }

    private void resetEditStyle() {
        mPwdLayOut.setErrorVisible(false);
        mLoginNumberPhone.setErrorVisible(false);
    }

    private boolean isLegalByPwd() {
        getUserInfo();
        boolean legal = true;
        // The account must be non-blank and either an email or a phone. Only the first failure
        // gets a toast, so a blank account with a blank password shows just the account message,
        // although both fields get error marks.
        if (StringUtils.isBlank(userNumber) || (!FormatChecker.isEmail(userNumber) && !FormatChecker.isPhone(userNumber))) {
            legal = false;
            if (StringUtils.isBlank(userNumber)) {
                showToast(getResources().getString(R.string.error_login_account_blank));
            } else if (!FormatChecker.isEmail(userNumber) && !FormatChecker.isPhone(userNumber)) {
                showToast(getResources().getString(R.string.error_reset_format));
            }
            mLoginNumberPhone.setErrorVisible(true);
        }
        if (StringUtils.isBlank(password)) {
            if (legal) {
                showToast(getResources().getString(R.string.error_login_pwd_blank));
            }
            legal = false;
            mPwdLayOut.setErrorVisible(true);
        }

        // The agreement check runs only after both fields pass, because && short-circuits.
        return legal && agreeProtocol();
    }

    private void getUserInfo() {
        // The country row's visibility, not mLoginType, selects the format. Hidden means the
        // untrimmed text is the account; otherwise the trimmed text is joined to countryCode, so
        // "+1" and " 5551234 " give phoneNumber "5551234" and userNumber "+15551234".
        if (mCountryLineOut.getVisibility() == View.GONE) {
            userNumber = mLoginNumberPhone.getText();
            phoneNumber = "";
        } else {
            phoneNumber = mLoginNumberPhone.getText().trim();
            userNumber = countryCode + phoneNumber;
        }
        password = mPwdLayOut.getText();
    }

    /**
     * 海外手机号登录
     */
    private boolean isLegalByOversea() {
        getUserInfo();
        boolean legal = true;
        // Message order is the same as in isLegalByPwd, but only the phone format of the prefixed
        // number is accepted, so an email account fails here.
        if (StringUtil.isEmpty(phoneNumber) || !FormatChecker.isPhone(userNumber)) {
            legal = false;
            if (StringUtil.isEmpty(phoneNumber)) {
                showToast(getResources().getString(R.string.login_input_phone_number_none));
            } else if (!FormatChecker.isPhone(userNumber)) {
                showToast(getResources().getString(R.string.login_input_phone_number_error));
            }
            mLoginNumberPhone.setErrorVisible(true);
        }
        if (StringUtils.isBlank(password)) {
            if (legal) {
                showToast(getResources().getString(R.string.error_login_pwd_blank));
            }
            legal = false;
            mPwdLayOut.setErrorVisible(true);
        }
        return legal && agreeProtocol();
    }

    /**
     * 验证码登陆
     */
    private boolean isLegalByCode() {
        getUserInfo();

        // No password is needed. An empty or malformed phone returns false before the agreement
        // check, so the reminder bar appears only for a valid number.
        if (StringUtil.isEmpty(phoneNumber) || !FormatChecker.isPhone(userNumber)) {
            if (StringUtil.isEmpty(phoneNumber)) {
                showToast(getResources().getString(R.string.login_name_hint_v2));
            } else if (!FormatChecker.isPhone(userNumber)) {
                showToast(getResources().getString(R.string.login_input_phone_number_error));
            }
            mLoginNumberPhone.setErrorVisible(true);
            return false;
        }
        return agreeProtocol();
    }

    private void doLogin() {
        // Posts the account, password and channel name. The progress dialog started below is
        // closed in both callbacks.
        RequestVo vo = new RequestVo();
        vo.setRequestUrl("/login/do");
        HashMap<String, String> map = new HashMap<>();
        map.put("account", userNumber);
        map.put("password", password);
        map.put("from", CommonUtil.getChannelName());
        vo.requestDataMap = map;
        vo.type = "post";
        vo.obj = UserInfoVo.class;
        DialogUtils.startProgressDialog(LoginActivity.this);
        Query.queryDataFromServer(vo, new DataCallback<UserInfoVo>() {
            @Override
            public void processData(UserInfoVo login) {
                Log.d("example_app", login != null ? String.valueOf(login.getUserId()) : "0");
                DialogUtils.closeProgressDialog();
                // A non-null result without a token counts as failure and only shows the
                // server-error toast.
                if (login != null && StringUtils.isNotBlank(login.getToken())) {
                    JSONObject object = new JSONObject();
                    try {
                        object.put("loginMethod_var", "账号密码");
                        object.put("pageName_var", PathTracker.INSTANCE.getLastPathName());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Gio.INSTANCE.track("loginSuccess", object);

                    // Only unprefixed phone-format accounts are remembered, and the saved password
                    // is empty, so a later prefill restores the account with an empty password
                    // field.
                    if (!StringUtil.isEmpty(userNumber) && !userNumber.startsWith("+") && FormatChecker.isPhone(userNumber)) {
                        //当前用户名非空  并且手机登录
                        CacheUtil.saveHistoryAccount("account", userNumber);
                        CacheUtil.saveHistoryAccount("password", "");
                    }
                    didLoginSuc(login);
                } else {
                    ToastUtils.INSTANCE.showToast(getResources().getString(R.string.error_login_server));
                }
                // Cleared after every password login response, whether it succeeded or not.
                isRegister = false;
            }

            @Override
            public void processError(String code, String errorMsg) {
                DialogUtils.closeProgressDialog();
                ToastUtils.INSTANCE.showToast(errorMsg);
                isRegister = false;
            }
        });
    }

    private void didLoginSuc(UserInfoVo login) {
        // Other screens learn of the login from LoginSuccessEvent; this screen then closes.
        EventBus.getDefault().post(new LoginSuccessEvent(login));
        finish();
    }

    @Override
    protected void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                processBackEvent();
                break;
            case R.id.go_numberlogin:
                // A tap inside the double-click window is dropped before any validation or
                // request.
                if (CommonUtil.isFastDoubleClick()) {
                    return;
                }
                // Flag 2 is HIDE_NOT_ALWAYS. The keyboard is closed before validation toasts or
                // the progress dialog appear.
                imm.hideSoftInputFromWindow(mGoNumberLogin.getWindowToken(), 2);
                // Each mode uses its own validator. A failed validation leaves the screen as it
                // is, with its toast and error marks.
                if (mLoginType == LoginType.CODE && isLegalByCode()) {
                    sendCode();
                } else if (mLoginType == LoginType.CHINA_PASSWORD && isLegalByPwd()) {
                    doLogin();
                } else if (mLoginType == LoginType.OVERSEA_PASSWORD && isLegalByOversea()) {
                    doLogin();
                }
                break;
            case R.id.goto_lostpsw_page:
                startActivity(new Intent(this, LostPWDActivity.class));
                break;
            case R.id.goto_sinalogin:
                // Social logins also require the agreement, and it is checked before the
                // double-click guard.
                if (!agreeProtocol()) {
                    break;
                }
                if (CommonUtil.isFastDoubleClick()) {
                    return;
                }
                sinaLogin();
                break;
            case R.id.goto_wxlogin:
                if (!agreeProtocol()) {
                    break;
                }
                if (CommonUtil.isFastDoubleClick()) {
                    return;
                }
                wxLogin();
                break;
            case R.id.goto_qqlogin:
                if (!agreeProtocol()) {
                    break;
                }
                if (CommonUtil.isFastDoubleClick()) {
                    return;
                }
                qqLogin();
                break;
            default:
        }
    }

    private void sinaLogin() {
        doThirdPartAuth(SHARE_MEDIA.SINA);
    }

    private void wxLogin() {
        // WeChat and QQ require their client app to be installed; Sina has no such check.
        if (!SystemUtils.Companion.isAppInstalled(getAc(), WX)) {
            ToastUtils.INSTANCE.showToast(getResources().getString(R.string.login_wx_none));
        } else {
            doThirdPartAuth(SHARE_MEDIA.WEIXIN);
        }
    }

    private void qqLogin() {
        if (!SystemUtils.Companion.isAppInstalled(getAc(), QQ)) {
            ToastUtils.INSTANCE.showToast(getResources().getString(R.string.login_qq_none));
        } else {
            // Set only on the QQ path, right before authorization starts.
            Tencent.setIsPermissionGranted(true);
            doThirdPartAuth(SHARE_MEDIA.QQ);
        }
    }

    public void doThirdPartAuth(SHARE_MEDIA media) {
        try {
            final UMShareAPI mShareAPI = UMShareAPI.get(getAc());
            // Stored in a field so the listener's own callback can pass it again to
            // getPlatformInfo.
            mAuthListener = new UMAuthListener() {

                @Override
                public void onStart(SHARE_MEDIA share_media) {
                    PalLog.printD(share_media.getName() + "启动");
                }

                @Override
                public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> map) {
                    // A completion with action 1 requests platform info through the same listener.
                    // Any other completion carries the user data map to bindOrThirdLoginRequest,
                    // and a null map shows the failure toast.
                    if (action == 1) {
                        mShareAPI.getPlatformInfo(getAc(), media, mAuthListener);
                    } else {

                        if (map != null) {
                            // Exceptions while building the request are logged rather than thrown
                            // out of the SDK callback.
                            try {
                                bindOrThirdLoginRequest(map, media);
                            } catch (Exception e) {
                                PalLog.printE(e.getMessage());
                            }
                        } else {
                            ToastUtils.INSTANCE.showToast(getResources().getString(R.string.error_login_fail));
                        }
                    }
                }

                @Override
                public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
                    PalLog.printE("第三方登录出错", throwable != null ? throwable.getMessage() : "");
                    ToastUtils.INSTANCE.showToast(getResources().getString(R.string.error_login_fail));
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media, int i) {
                    // Cancelling only closes the progress dialog; no toast is shown.
                    DialogUtils.closeProgressDialog();

                }
            };
            // An existing authorization is removed first, and the listener's action-1 completion
            // then requests platform info, so both branches end in getPlatformInfo.
            if (mShareAPI.isAuthorize(this, media)) {
                mShareAPI.deleteOauth(this, media, mAuthListener);//先反授权再登录
            } else {
                mShareAPI.getPlatformInfo(getAc(), media, mAuthListener);//拉起授权
            }
        } catch (Exception e) {
            // Any exception while starting authorization is shown as a toast with its message.
            showToast(e.getMessage());
        }

    }

    /**
     * Sends the platform token and open id to /login/oauth, with version "1" and the channel name.
     * The open id comes from "openid" for WeChat and QQ and from "uid" for Sina, each with its own
     * type value. rType names the platform for the registration screen and stays empty for any
     * other media.
     */
    private void bindOrThirdLoginRequest(Map<String, String> data, SHARE_MEDIA media) {
        DialogUtils.startProgressDialog(getAc());
        String rType = "";
        RequestVo vo = new RequestVo();
        vo.setRequestUrl("/login/oauth");
        final HashMap<String, String> map = new HashMap<>();
        map.put("accessToken", data.get("access_token"));
        vo.requestDataMap = map;
        vo.type = "post";
        vo.obj = UserInfoVo.class;

        vo.requestDataMap.put("version", "1");
        // Falls back to "access_key" when the data has no "access_token" value.
        if (vo.requestDataMap.get("accessToken") == null) {
            vo.requestDataMap.put("accessToken", data.get("access_key"));
        }
        if (SHARE_MEDIA.WEIXIN.equals(media)) {

            PalLog.printD("weixin login " + data.toString());
            rType = "wx";
            vo.requestDataMap.put("openId", data.get("openid"));
            vo.requestDataMap.put("type", "6");
        } else if (SHARE_MEDIA.SINA.equals(media)) {
            rType = "sina";
            vo.requestDataMap.put("openId", data.get("uid"));
            vo.requestDataMap.put("type", "1");
        } else if (SHARE_MEDIA.QQ.equals(media)) {
            rType = "qq";
            vo.requestDataMap.put("openId", data.get("openid"));
            vo.requestDataMap.put("type", "2");
        }
        vo.requestDataMap.put("from", CommonUtil.getChannelName());
        final String rTypeFinal = rType;
        Query.queryDataFromServer(vo, new DataCallback<UserInfoVo>() {
            @Override
            public void processData(final UserInfoVo login) {
                DialogUtils.closeProgressDialog();
                JSONObject object = new JSONObject();
                // A result with userId above zero counts as a login. Anything else, including
                // null, opens ActiveRegisterActivity with the platform name and rtype 0, and this
                // screen stays open.
                if (login != null && login.getUserId() > 0) {

                    try {
                        object.put("loginMethod_var", "三方登录");
                        object.put("pageName_var", PathTracker.INSTANCE.getLastPathName());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Gio.INSTANCE.track("loginSuccess", object);
                    //登录成功
                    didLoginSuc(login);
                } else {
                    //未注册，跳转注册引导页面
                    Intent intent = new Intent(getContext(), ActiveRegisterActivity.class);
                    intent.putExtra("rtype", rTypeFinal);
                    intent.putExtra("type", 0);
                    startActivity(intent);
                }

            }

            @Override
            public void processError(String code, String errorMsg) {
                DialogUtils.closeProgressDialog();
                ToastUtils.INSTANCE.showToast(errorMsg);
            }
        });
    }

    @Subscribe
    public void onEvent(CloseActivityEvent event) {
        // Lets other screens close this one through EventBus.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to UMShareAPI so the SDK can handle what returns from the
        // platform authorization flows.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    /**
     * Registered in a field initializer because the Activity Result API requires registration
     * before the activity starts. RESULT_OK from MessageCodeActivity closes this screen as well.
     */
    private final ActivityResultLauncher<Intent> requestDataLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == RESULT_OK) {
            finish();
        }
    });

    @Override
    protected void processBackEvent() {
        // With canClose false, back presses are ignored. Otherwise the base handling runs and
        // BackPressedEvent is posted.
        if (canClose) {
            super.processBackEvent();
            EventBus.getDefault().post(new BackPressedEvent());
        }
    }

}
