/*
 * Lets a user apply to move a phone binding onto an account by entering the original account ID, a
 * new number with country code, an SMS code and a reason. Requesting a code first runs a captcha:
 * UserLoginTask checks the captcha parameters off the main thread, and the token from the
 * listener's onValidate goes to sendCodeImp, which posts the number and token and starts the
 * TimeCount countdown. Submitting goes through getUserInfo and formLegal, then a confirmation
 * dialog, then apply, which posts the request. The fields mobile, verifyCode, reason and accountId
 * are snapshots of the inputs, refreshed by getUserInfo before each use.
 */
package com.elvovel.app.florida.fragments.settings;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autotrack.inject.UtilsInjector;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaListener;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.login.CountryCodeSelectActivity;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.utils.CommonUtil;
import com.elvovel.app.router.app.service.UrlDispatcherService;

import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

import unnamed.AppConfig;
import unnamed.CountryCodeEvent;
import unnamed.DialogUtil;
import org.greenrobot.eventbus.EventBus;
import unnamed.ServiceRouter;
import org.greenrobot.eventbus.Subscribe;

public class UpdateChangeBindPhoneFragment  extends BaseFragment {

    private View mRootView;

    private LinearLayout updatePhoneTimeLl;
    private EditText newPhoneNumber;
    private EditText updatePhoneVerifyCode;
    private Button goUpdatePhone;
    private TextView updatePhoneTime;
    private Button updatePhoneResendCode;
    private TimeCount time;
    private TextView mCountryCodeTextView;
    private LinearLayout mCountryLineOut;
    private EditText mAccountTextView;
    private EditText mReasonTextView;
    private LinearLayout mSeeAccountIdLayout;
    private String mobile;
    private String verifyCode;
    private String reason;
    /**
     * Zero means no account ID was given; formLegal rejects it, and the value only changes when
     * the account field parses as a long.
     */
    private long accountId = 0;

    private Captcha mCaptcha;
    private CaptchaListener myCaptchaListener;
    /**
     * Runs checkParams in the background, then on the main thread either calls Validate to show
     * the challenge or toasts and logs a configuration error. mLoginTask holds the current
     * instance so the captcha's onCancel can stop it.
     */
    public class UserLoginTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected void onCancelled() {
            // Clearing the reference after cancellation means a later onCancel finds no task to
            // stop.
            mLoginTask = null;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            return mCaptcha.checkParams();
        }

        @Override
        protected void onPostExecute(Boolean validate) {
            if (validate) {
                mCaptcha.Validate();
            } else {

                getAc().showToast("验证码SDK参数设置错误,请检查配置");
                PalLog.printE("验证码SDK参数设置错误,请检查配置");
            }
        }
    }

    private UserLoginTask mLoginTask = null;
    private Dialog mDialog;


    public static UpdateChangeBindPhoneFragment newInstance() {

        UpdateChangeBindPhoneFragment mUserRegistFragment = new UpdateChangeBindPhoneFragment();
        return mUserRegistFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        mRootView = inflater.inflate(R.layout.fragment_settings_apply_change_bind_phone, container, false);

        // A 120-second countdown that ticks once a second; it is created with the view and started
        // by sendCodeImp on each code request.
        time = new TimeCount(120000, 1000);

        return mRootView;
    }
    /**
     * 定义一个倒计时的内部类
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // When the countdown ends, the timer row is hidden and the resend button is shown
            // again so another code can be requested.
            updatePhoneTimeLl.setVisibility(View.GONE);
            updatePhoneResendCode.setVisibility(View.VISIBLE);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // Example: millisUntilFinished 119400 is cast to int and then divided by 1000 as an
            // integer, giving 119, so the label reads "(119s)".
            updatePhoneTime.setText("(" + ((int) millisUntilFinished) / 1000 + "s" + ")");
        }
    }

    @Override
    protected void buildView() {
        // Registering here lets onEvent receive CountryCodeEvent. All views are looked up from
        // mRootView, so onCreateView must have run first.
        EventBus.getDefault().register(this);
        newPhoneNumber = (EditText) mRootView.findViewById(R.id.new_phone_number);
        updatePhoneVerifyCode = (EditText) mRootView.findViewById(R.id.update_phone_verify_code);
        goUpdatePhone = (Button) mRootView.findViewById(R.id.go_update_phone);
        updatePhoneResendCode = (Button) mRootView.findViewById(R.id.update_phone_resend_code);
        updatePhoneTimeLl = (LinearLayout) mRootView.findViewById(R.id.update_phone_tiem_ll);
        updatePhoneTime = (TextView) mRootView.findViewById(R.id.update_phone_tiem);
        mCountryCodeTextView = (TextView) mRootView.findViewById(R.id.country_textview);
        mCountryLineOut = (LinearLayout)mRootView.findViewById(R.id.country_layout);
        mAccountTextView = (EditText)mRootView.findViewById(R.id.original_account_id);
        mReasonTextView = (EditText)mRootView.findViewById(R.id.reason_edit_text);
        mSeeAccountIdLayout = (LinearLayout)mRootView.findViewById(R.id.see_account_id_tip_line_out);

        myCaptchaListener = new CaptchaListener() {
            @Override
            public void onReady(boolean ret) {
                return ;
            }

            @Override
            public void onValidate(String result, String validate, String message) {
                // A non-empty validate token means the challenge passed and is forwarded to
                // sendCodeImp. An empty token shows a retry toast and logs result, validate and
                // message together.
                if (validate.length() > 0) {
                    sendCodeImp(validate);
                    PalLog.printD("UpdateChangeBindPhoneFragment", "sendCodeImp");
                } else {
                    showToast("验证失败,请重试");
                    PalLog.printE("验证失败："+"result = " + result
                            + ", validate = " + validate
                            + ", message = " + message);

                }
            }

            @Override
            public void onCancel() {
                // Stops the parameter-check task only while it is still running when the user
                // dismisses the captcha.
                if (mLoginTask != null) {
                    if (mLoginTask.getStatus() == AsyncTask.Status.RUNNING) {
                        PalLog.printI("stop mLoginTask");
                        mLoginTask.cancel(true);
                    }
                }
            }

            @Override
            public void onError(String s) {
                getAc().showToast("错误信息：" + s);
                PalLog.printE(s);
            }
            @Override
            public void closeWindow() {
            }
        };

        // The captcha is built once per fragment instance, with the listener above and a 10000 ms
        // timeout.
        if (mCaptcha ==null){
            mCaptcha = new Captcha(getAc());
            mCaptcha.setCaptchaId(AppConfig.INSTANCE.getWangyiCaptchaId());
            mCaptcha.setCaListener(myCaptchaListener);
            //10秒超时
            mCaptcha.setTimeout(10000);
        }

    }



    @Override
    protected void setListener() {

        goUpdatePhone.setOnClickListener(v -> {
            ViewClickInjector.viewOnClick(null, v);
            // Fast repeat taps are ignored, and the confirmation dialog appears only when
            // formLegal passes.
            if(!CommonUtil.isFastDoubleClick() ){
                if(formLegal()){
                    applySubmit();
                }

            }
            UtilsInjector.log("[GenerateDynamicMethod]", "lambda$setListener$0$GIO0");
        });

        updatePhoneResendCode.setOnClickListener(v -> {
            ViewClickInjector.viewOnClick(null, v);
            if(!CommonUtil.isFastDoubleClick() ){


                // Refreshes the input snapshot so that mobile reflects the current text, both for
                // the empty check here and for getPhone later in sendCodeImp.
                getUserInfo();
                if (StringUtil.isEmpty(mobile)) {
                    showToast("请输入手机号");
                } else {
                    // The challenge does not appear here: the task's onPostExecute calls Validate
                    // only after checkParams returns true, and the result then arrives in
                    // myCaptchaListener.onValidate.
                    mCaptcha.start();
                    mLoginTask = new UserLoginTask();
                    mLoginTask.execute();
                }
            }
            UtilsInjector.log("[GenerateDynamicMethod]", "lambda$setListener$1$GIO1");
        });

        //选择国家地区
        mCountryLineOut.setOnClickListener(v ->{
            ViewClickInjector.viewOnClick(null, v);

            // The selection screen opens as a separate activity, and the label changes only when a
            // CountryCodeEvent reaches onEvent.
            Intent i = new Intent(getAc(), CountryCodeSelectActivity.class);
            getAc().startActivity(i);
            UtilsInjector.log("[GenerateDynamicMethod]", "lambda$setListener$2$GIO2");
        });
        //查看如何获取账号ID
        mSeeAccountIdLayout.setOnClickListener(v -> {
            ViewClickInjector.viewOnClick(null, v);

            UrlDispatcherService urlDispatcherService = ServiceRouter.INSTANCE.getServiceProvider(UrlDispatcherService.class);

            // When no UrlDispatcherService provider is found, the lookup yields null and the tap
            // does nothing.
            if (urlDispatcherService != null) {
                urlDispatcherService.openUrl(getAc(), "https://www.community.example/discuss/157931");
            }
            UtilsInjector.log("[GenerateDynamicMethod]", "lambda$setListener$3$GIO3");

        });

    }

    /**
     * Checks the inputs in a fixed order and stops at the first failure with a single toast:
     * account ID, then number, then code, then reason. The reason uses isBlank, so whitespace such
     * as "   " is rejected.
     */
    private boolean formLegal(){
        getUserInfo();

        if (accountId == 0) {
            showToast("请输入原账号ID");
            return false;
        }

        if (StringUtil.isEmpty(mobile)) {
            showToast("手机号不能为空");
            return false;
        }
        if (StringUtil.isEmpty(verifyCode)) {
            showToast("验证码不能为空");
            return false;
        }

        if (StringUtils.isBlank(reason)){
            showToast("请输入改绑理由");
            return false;
        }

        return true;
    }

    private void getUserInfo() {
        mobile = newPhoneNumber.getText().toString();
        verifyCode = updatePhoneVerifyCode.getText().toString();
        reason = mReasonTextView.getText().toString();
        try {
            // Empty text, non-digit characters or a number beyond the long range throw
            // NumberFormatException here.
            accountId = Long.parseLong(mAccountTextView.getText().toString());
        } catch (Exception e) {
            // 账号ID无法解析时保留原值
        }
    }

    private void apply() {
        // The button stays unclickable while the request is in flight. Only processError enables
        // it again, because success closes the page.
        goUpdatePhone.setClickable(false);
        DialogUtil.startProgressDialog(getAc());
        RequestVo requestVo = new RequestVo();
        requestVo.setRequestUrl("/mobile/unbind");

        requestVo.requestDataMap = new HashMap<>();
        // getPhone adds the country code before non-+86 numbers, and uid is the parsed account ID
        // written as decimal text.
        requestVo.requestDataMap.put("phone", getPhone());
        requestVo.requestDataMap.put("code", verifyCode);
        requestVo.requestDataMap.put("uid", String.valueOf(accountId));
        requestVo.requestDataMap.put("reason", reason);

        requestVo.type = "post";
        requestVo.obj = String.class;
        Query.queryDataFromServer(requestVo, new DataCallback<String>() {
            @Override
            public void processError(String errorCode, String reason) {

                DialogUtil.closeProgressDialog();
                getAc().showToast(reason);
                PalLog.printE(reason);
                goUpdatePhone.setClickable(true);
            }

            @Override
            public void processData(String dataObj) {
                DialogUtil.closeProgressDialog();


                showToast("申请成功，我们将在72小时内审核你的改绑申请，结果将以私信的形式通知");

                // The delay is 3 * 1000 = 3000 ms on the activity's handler, which leaves the
                // success toast visible before the activity finishes.
                getAc().getHandler().postDelayed(() -> getAc().finish(), 3 * 1000); // 申请成功后自动退出当前页面
            }
        });
    }

    private void applySubmit(){
        // Request code 0 is passed back to both callbacks without being used. OK calls apply
        // before dismissing the dialog, and cancel only dismisses it.
        mDialog = DialogUtil.createAlertDialogWithButtonTitle(getAc(), 0,
                "提示", "手机号改绑完成后，原账号将不能用手机号登录，是否继续？", "取消", "确定", new DialogUtil.DialogCallback() {
                    @Override
                    public void onDialogOK(int requestCode) {
                        apply();
                        mDialog.dismiss();
                    }

                    @Override
                    public void onDialogCancel(int requestCode) {
                        mDialog.dismiss();
                    }
                });

        WindowShowInjector.dialogShow(mDialog);

        mDialog.show();
    }


    private void sendCodeImp(final String validate){
        // The countdown starts as soon as a token arrives. The response then decides whether the
        // countdown row or the resend button is shown: success shows the row, and an error shows
        // the button again.
        time.start();// 开始计时
        RequestVo requestVo = new RequestVo();
        requestVo.setRequestUrl("/mobile/sendCodeV2");

        requestVo.requestDataMap = new HashMap<>();
        requestVo.requestDataMap.put("phone", getPhone());
        requestVo.requestDataMap.put("netease_validate", validate);

        requestVo.type = "post";
        requestVo.obj = Object.class;
        Query.queryDataFromServer(requestVo, new DataCallback<Object>() {

            @Override
            public void processError(String errorCode, String reason) {
                updatePhoneTimeLl.setVisibility(View.GONE);
                updatePhoneResendCode.setVisibility(View.VISIBLE);
                System.out.println("error code==="+errorCode);
                showToast(reason);
            }

            @Override
            public void processData(Object obj) {
                updatePhoneTimeLl.setVisibility(View.VISIBLE);
                updatePhoneResendCode.setVisibility(View.GONE);
            }
        });
    }

    private String getPhone() {
        String countryCode  = mCountryCodeTextView.getText().toString();
        String number = this.mobile;
        // For "+86" the untrimmed mobile is sent as it is. Otherwise the code label is prefixed to
        // the trimmed number, so "+1" and " 5551234" give "+15551234".
        if (!"+86".equals(countryCode)) {
            number = countryCode + this.mobile.trim();
        }

        return number;
    }
    @Subscribe
    public void onEvent(CountryCodeEvent event) {
        // The label set here is what getPhone reads when it builds the number for the next
        // request.
        mCountryCodeTextView.setText(event.getCountryCodeVO().getCode());
    }
}
