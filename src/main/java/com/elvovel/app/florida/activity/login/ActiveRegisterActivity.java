/*
 * Binds a phone number to an account that has none yet, either after a third-party login (type 0)
 * or after a login that found no bound phone (type 1). The user enters a number and country code.
 * sendCode asks the server whether the number is already registered, then sendCodeImp requests a
 * verification code and starts a 120-second resend countdown. On submit, formlegal validates the
 * inputs and bind posts phone, code and token to an endpoint chosen by type. The isNewPhone flag
 * set while sending the code decides which event or tracking call didActiveSuc makes before the
 * screen returns to its caller.
 */
package com.elvovel.app.florida.activity.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.activity.common.WebViewActivity;
import com.elvovel.app.florida.activity.settings.ApplyChangeBindPhoneActivity;
import com.elvovel.app.florida.commonlib.utils.PhoneUtils;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.utils.CommonUtil;
import com.elvovel.app.florida.utils.PutUtil;
import com.elvovel.app.nc_core.entity.account.UserInfoVo;
import com.elvovel.app.nc_core.trace.Gio;

import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CloseActivityEvent;
import unnamed.CountryCodeSelectEvent;
import unnamed.DeviceInfoUtil;
import unnamed.DialogUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.LoginSuccessEvent;
import unnamed.PathTracker;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TokenManager;

/**
 * 激活页面（绑定手机页面）
 */
public class ActiveRegisterActivity extends BaseActivity {

    /**
     * Prefix joined to the typed number to form phone. onEvent replaces it when a country is
     * picked, and the value "+86" switches formlegal to its stricter domestic-number check.
     */
    private String countryCode = "+86";
    private String mobile;
    private String verifyCode;
    /**
     * Read once from the launch intent, defaulting to 0. In bind, any value other than 1 takes the
     * third-party path.
     */
    private int type;// type ==0  三方登陆标记（非手机登陆，未绑定手机号）   type == 1 登录时未绑定手机号

    private String rtype;
    private String token;
    private String phone;

    /**
     * Built in loadViewLayout but only started after a code is sent successfully.
     */
    private TimeCount time;

    private LinearLayout mRegisterProtocolLayout;

    private Button mBtnActive;
    private Button mResendCode;
    private ImageView mBackIV;
    private EditText mRegisterPhoneNumber;
    private EditText mRegisterVerifyCode;

    private LinearLayout mRegisterItemLayout;// 点击发送验证码之后才显示
    private TextView mPhoneRegisteredTextview;// 点击某某手机号已注册的情况
    private TextView mRegisterItem; // 倒计时的tiem 文本
    private LinearLayout mCountryLineOut;// 国籍区号选择layout
    private TextView mCountryCodeTextView;// 国籍区号选择内容区域
    private TextView mRegisterAgreementTextView;
    private TextView mPrivacyTextView;

    private CheckBox mAgreementCheckBox;
    private TextView mAgreementTextView;

    /**
     * 是否是手机号新用户
     */
    private boolean isNewPhone = true;

    private Dialog mDialog;

    private InputMethodManager imm;

    @Override
    protected boolean registerEventbus() {
        return true;
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_register_bind);
        // A total of 120000 ms with 1000 ms ticks gives a 120-second countdown, which onTick
        // displays.
        time = new TimeCount(120000, 1000);
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        Intent intent = getIntent();
        token = intent.getStringExtra("token");
        // rtype is read only for type 0, because bind sends it only on the third-party path.
        type = intent.getIntExtra("type", 0);
        if (type == 0) {
            rtype = intent.getStringExtra("rtype");
        }

    }

    @Override
    protected void findViewById() {
        mBackIV = (ImageView) findViewById(R.id.back_iv);
        mRegisterPhoneNumber = (EditText) findViewById(R.id.register_phonenumber);
        mRegisterVerifyCode = (EditText) findViewById(R.id.register_vericode);
        mBtnActive = (Button) findViewById(R.id.go_active);
        mResendCode = (Button) findViewById(R.id.re_resend_code);

        mRegisterItemLayout = (LinearLayout) findViewById(R.id.regist_tiem_ll);
        mRegisterItem = (TextView) findViewById(R.id.register_tiem);
        mPhoneRegisteredTextview = (TextView) findViewById(R.id.phone_registered_textview);

        mCountryCodeTextView = (TextView) findViewById(R.id.country_textview);
        mCountryLineOut = (LinearLayout) findViewById(R.id.country_layout);
        mRegisterProtocolLayout = (LinearLayout) this.findViewById(R.id.register_protocol_layout);
        mRegisterProtocolLayout.setVisibility(View.VISIBLE);
        mRegisterAgreementTextView = (TextView) this.findViewById(R.id.register_agreement);
        mPrivacyTextView = (TextView) this.findViewById(R.id.register_privacy_agreement);

        mAgreementCheckBox = (CheckBox) this.findViewById(R.id.cb_third_register_agreement);
        mAgreementTextView = (TextView) this.findViewById(R.id.tv_third_register_agreement);
    }

    @Override
    protected void setListener() {
        mBtnActive.setOnClickListener(this);
        mResendCode.setOnClickListener(this);
        mBackIV.setOnClickListener(this);
        mPhoneRegisteredTextview.setOnClickListener(v -> {
            Intent intent = new Intent(getAc(), ApplyChangeBindPhoneActivity.class);// 已注册手机
            getAc().startActivity(intent);
        });
        mCountryLineOut.setOnClickListener(v -> {// 国籍区号选择
            startActivity(new Intent(this, CountryCodeSelectActivity.class));
        });

        mRegisterAgreementTextView.setOnClickListener(v -> {
            WebViewActivity.openUrl(getAc(), "https://static.app.example/protocol/register.html");
        });
        mPrivacyTextView.setOnClickListener(v -> {
            WebViewActivity.openUrl(getAc(), "https://static.app.example/protocol/privacy-policy.html");
        });
        // Tapping the agreement text toggles the checkbox, which formlegal requires to be checked.
        mAgreementTextView.setOnClickListener(v -> mAgreementCheckBox.setChecked(!mAgreementCheckBox.isChecked()));
    }

    @Subscribe
    public void onEvent(CountryCodeSelectEvent event) {
        // Received over the event bus, which is enabled by registerEventbus returning true,
        // whenever a country selection event is posted. The hint and label use the country name,
        // while countryCode keeps the dialling code.
        countryCode = event.getCountryCodeVO().getCode();
        mRegisterPhoneNumber.setHint(event.getCountryCodeVO().getName() + "手机号");
        mCountryCodeTextView.setText(event.getCountryCodeVO().getName() + event.getCountryCodeVO().getCode());
    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected void onClickEvent(View view) {
        int id = view.getId();
        if (id == R.id.back_iv) {
            processBackEvent();
        } else if (id == R.id.go_active) {
            // Returns early when CommonUtil reports a fast double click, so repeated taps do not
            // send duplicate requests.
            if (CommonUtil.isFastDoubleClick()) return;
            if (formlegal()) {
                bind();
            }
        } else if (id == R.id.re_resend_code) {
            if (CommonUtil.isFastDoubleClick()) return;
            sendCode();
        }
    }

    /**
     * Shows a progress dialog, builds the request and posts it. Both callbacks close the dialog:
     * an error only toasts the message, and success hands the returned UserInfoVo to didActiveSuc.
     */
    private void bind() {
        DialogUtils.startProgressDialog(mAc);
        RequestVo request = new RequestVo();
        request.requestDataMap = new HashMap<>();
        // type 1 uses the plain activation endpoint. Any other type uses the third-party endpoint,
        // which also carries rtype plus channel, put-tracking and device identifiers.
        if (type == 1) {
            request.setRequestUrl("/mobile/active");
        } else {
            request.setRequestUrl("/register/active-phone-oauth");
            request.requestDataMap.put("rtype", rtype);
            request.requestDataMap.put("from", CommonUtil.getChannelName());
            request.requestDataMap.put("fromPut", PutUtil.INSTANCE.getPutFrom());
            request.requestDataMap.put("fromTrackId",PutUtil.INSTANCE.getTrackId());
            request.requestDataMap.put("clientId", DeviceInfoUtil.getDeviceId());
            request.requestDataMap.put("nid", DeviceInfoUtil.getNowcoderId());
        }
        // phone and verifyCode were filled by getuserinfo during formlegal, so bind relies on that
        // check having run first.
        request.requestDataMap.put("phone", phone);
        request.requestDataMap.put("code", verifyCode);
        // A blank intent token (null, empty or whitespace) falls back to the token held by
        // TokenManager.
        request.requestDataMap.put("token", StringUtils.isBlank(token) ? TokenManager.INSTANCE.getToken() : token);

        request.type = "post";
        request.obj = UserInfoVo.class;
        Query.queryDataFromServer(request, new DataCallback<UserInfoVo>() {
            @Override
            public void processError(String code, String msg) {
                DialogUtils.closeProgressDialog();
                System.out.println("error code===" + code);
                showToast(msg);
            }

            @Override
            public void processData(UserInfoVo userinfo) {
                DialogUtils.closeProgressDialog();
                didActiveSuc(userinfo);
            }
        });
    }

    /**
     * Runs after a successful bind. It closes the keyboard, announces the login, then returns to
     * the caller in one of three ways.
     */
    private void didActiveSuc(UserInfoVo userinfo) {
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        EventBus.getDefault().post(new LoginSuccessEvent(userinfo));

        // isNewPhone was set by the last checkPhone reply in sendCode. A new number posts a sticky
        // close event labelled as third-party login. Binding onto an existing account instead
        // records a loginSuccess tracking event, and only for type 0.
        if (isNewPhone) {
            EventBus.getDefault().postSticky(new CloseActivityEvent("三方登录", PathTracker.INSTANCE.getLastPathName()));
        } else if (type == 0) {// 点击三方图标登录，之后绑定手机号
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("loginMethod_var", "三方登录");
                jsonObject.put("pageName_var", PathTracker.INSTANCE.getLastPathName());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Gio.INSTANCE.track("loginSuccess", jsonObject);
        }

        // 获取用于跳转回页面的callback参数
        Intent callIntent = getIntent();
        if (callIntent != null) {
            // With needCallBack true, the launching screen receives RESULT_OK together with the
            // original intent and its extras, and no other navigation happens.
            boolean needCallBack = getIntent().getBooleanExtra("needCallBack", false);
            // needCallBack == true :回调带参数
            if (needCallBack) {
                setResult(Activity.RESULT_OK, callIntent);
                finish();
                return;
            }
            // callbackClass 不为空 :跳转到该页面
            Class callbackClass = (Class) getIntent().getSerializableExtra("callback");
            // Otherwise, a Class passed as the "callback" extra is started in place of this
            // screen.
            if (callbackClass != null) {/*登陆成功返回至登陆前的页面*/
                startActivity(new Intent(this, callbackClass));
                finish();
                return;
            }
        }
        // Reached when the intent has neither the callback flag nor a callback class.
        finish();
    }

    /**
     * Checks run in order and stop at the first failure with a toast: empty number, empty code,
     * number format, then the agreement checkbox.
     */
    private boolean formlegal() {
        getuserinfo();
        if (StringUtil.isEmpty(mobile)) {
            showToast("手机号不能为空");
            return false;
        }
        if (StringUtil.isEmpty(verifyCode)) {
            showToast("验证码不能为空");
            return false;
        }
        // For "+86" the number must pass PhoneUtils.isNativePhone. For any other code it only has
        // to be all digits, so "+1" with "5551234" passes.
        if ((countryCode.equals("+86") && !PhoneUtils.isNativePhone(mobile)) || (!countryCode.equals("+86") && !NumberUtils.isDigits(mobile))) {
            showToast("手机号码格式不正确");
            return false;
        }

        if (!mAgreementCheckBox.isChecked()) {
            showToast("请阅读并同意服务条款后注册");
            return false;
        }
        return true;
    }

    /**
     * Reads both fields and derives phone, which every request uses.
     */
    private void getuserinfo() {
        mobile = mRegisterPhoneNumber.getText().toString();
        verifyCode = mRegisterVerifyCode.getText().toString();
        // The country code is prepended to the trimmed number, so "+1" and "5551234" give
        // "+15551234". Surrounding spaces are dropped from phone but not from mobile.
        phone = countryCode + mobile.trim();
    }

    /**
     * Asks the server whether the number is registered before any code is sent. A success reply is
     * treated as a free number, an error reply as an already registered one.
     */
    private void sendCode() {
        getuserinfo();
        if (StringUtil.isEmpty(mobile)) {
            showToast("请输入手机号");
            return;
        }
        RequestVo request = new RequestVo();
        request.setRequestUrl("/mobile/checkPhone");
        request.requestDataMap = new HashMap<>();
        request.requestDataMap.put("phone", phone);
        request.type = "get";
        request.obj = Object.class;
        Query.queryDataFromServer(request, new DataCallback<Object>() {
            @Override
            public void processError(String code, String msg) {
                // Asks whether to bind the current login to the existing account; only confirming
                // goes on to send the code.
                mDialog = DialogUtils.createAlertDialogWithButtonTitle(
                        getAc(),
                        0, "提示",
                        "该手机号码已注册，是否选择把当前的登录方式绑定到这个账号上？", "取消",
                        "确定", new DialogUtils.DialogCallback() {
                            @Override
                            public void onDialogOK(int diagId) {
                                sendCodeImp();
                                mDialog.dismiss();

                            }

                            @Override
                            public void onDialogCancel(int diagId) {
                                mDialog.dismiss();
                            }
                        });

                // Skipped when the activity is finishing, since the reply can arrive after the
                // user has left the screen.
                if (!mAc.isFinishing()) {
                    mDialog.show();
                }
                // Marks the number as existing, so a later successful bind skips the sticky close
                // event in didActiveSuc.
                isNewPhone = false;
            }

            @Override
            public void processData(Object obj) {
                // Marks the number as new, so a later successful bind posts the sticky close
                // event.
                sendCodeImp();
                isNewPhone = true;
            }
        });
    }

    /**
     * Requests the verification code. On success the countdown replaces the resend button. On
     * error the resend button stays available and the server message is shown.
     */
    private void sendCodeImp() {
        RequestVo request = new RequestVo();
        request.setRequestUrl("/mobile/sendCodeV2");
        request.requestDataMap = new HashMap<>();
        request.requestDataMap.put("phone", phone);
        request.type = "post";
        request.obj = Object.class;
        Query.queryDataFromServer(request, new DataCallback<Object>() {
            @Override
            public void processError(String code, String msg) {
                mRegisterItemLayout.setVisibility(View.GONE);
                mResendCode.setVisibility(View.VISIBLE);
                showToast(msg);
            }

            @Override
            public void processData(Object result) {
                mRegisterItemLayout.setVisibility(View.VISIBLE);
                mResendCode.setVisibility(View.GONE);
                time.start();
            }
        });
    }

    /**
     * 定义一个倒计时的内部类
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }// 参数依次为总时长,和计时的时间间隔

        @Override
        public void onFinish() {// 计时完毕时触发
            mRegisterItemLayout.setVisibility(View.GONE);
            mResendCode.setVisibility(View.VISIBLE);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // The long is cast to int before dividing, so 119000 ms left shows "(119s)". onFinish
            // then restores the resend button.
            mRegisterItem.setText("(" + (int) millisUntilFinished / 1000 + "s)");
        }
    }


}
