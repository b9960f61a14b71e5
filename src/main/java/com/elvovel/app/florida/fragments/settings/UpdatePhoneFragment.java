/*
 * Lets the user replace the account's bound phone number through a verification-code flow. The
 * resend button first asks /mobile/checkPhone whether the number is free, and only on success does
 * it request a code from /mobile/sendCodeV2. A successful send starts a TimeCount that swaps the
 * resend button for a countdown. The submit button reads both fields, posts the new number and
 * code to /profile/change-phone, and closes the host activity on success. The country-code label,
 * updated through EventBus, decides the prefix that getPhone adds to every number sent.
 */
package com.elvovel.app.florida.fragments.settings;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autotrack.inject.WindowShowInjector;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.login.CountryCodeSelectActivity;
import com.elvovel.app.florida.activity.settings.ApplyChangeBindPhoneActivity;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.utils.CommonUtil;

import java.util.HashMap;

import unnamed.CountryCodeEvent;
import unnamed.DialogUtil;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

public class UpdatePhoneFragment extends BaseFragment {

    /**
     * These fields are read only by getUserInfo; the other methods work from the cached mobile and
     * verifyCode strings instead.
     */
    private EditText newPhoneNumber,updatePhoneVerifyCode;
    private Button goUpdatePhone;
    private Button updatePhoneResendCode;
    /**
     * Assigned before show() and read inside its own button callbacks, so each button can dismiss
     * it.
     */
    private Dialog mDialog;

    // 倒计时文本
    private LinearLayout updatePhoneTimeLl;
    private TextView updatePhoneTime;
    // 计时器
    private TimeCount time;
    private View rootView;

    private TextView mCountryCodeTextView;

    private LinearLayout mCountryLineOut;


    /**
     * Made visible by either button of the already-bound dialog; tapping it opens
     * ApplyChangeBindPhoneActivity.
     */
    private TextView mPhoneRegisteredTextView;

    public static UpdatePhoneFragment newInstance() {
        UpdatePhoneFragment frg = new UpdatePhoneFragment();
        return frg;
    }

    // 验证表单合法性

    private boolean formLegal() {
        // Refreshes mobile and verifyCode from the fields, so updatePhone, which runs right after
        // this check passes, sends what is currently typed.
        getUserInfo();
        if (StringUtil.isEmpty(mobile)) {
            showToast("手机号不能为空");
            return false;
        } else if (StringUtil.isEmpty(verifyCode)) {
            showToast("验证码不能为空");
            return false;
        }
        return true;
    }

    // 检查手机号，未被绑定时发送验证码
    private void sendCode() {
        // A GET with only the prefixed number; the success body is not used and only leads on to
        // the actual send.
        RequestVo vo = new RequestVo();
        vo.setRequestUrl("/mobile/checkPhone");
        vo.requestDataMap = new HashMap<>();
        vo.requestDataMap.put("phone", getPhone());

        vo.type = "get";
        vo.obj = Object.class;
        Query.queryDataFromServer(vo, new DataCallback<Object>() {

            @Override
            public void processError(String errorCode, String msg) {

                // Error code 1 from checkPhone says the number is bound to another account and shows
                // the "already bound" dialog; any other failure, such as a network failure, shows its
                // message. Both buttons dismiss the dialog and reveal mPhoneRegisteredTextView.
                if (!"1".equals(errorCode)) {
                    showToast(msg);
                    return;
                }
                mDialog = DialogUtil.createAlertDialogWithButtonTitle(getAc(), 0, "提示", "该手机号已绑定其他账号，是否申请改绑？", "取消",
                        "申请改绑", new DialogUtil.DialogCallback() {

                            @Override
                            public void onDialogOK(int what) {
                                Intent sendIntent = new Intent(getAc(), ApplyChangeBindPhoneActivity.class);
                                getAc().startActivity(sendIntent);
                                mDialog.dismiss();
                                mPhoneRegisteredTextView.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onDialogCancel(int what) {
                                mDialog.dismiss();
                                mPhoneRegisteredTextView.setVisibility(View.VISIBLE);
                            }
                        });
                WindowShowInjector.dialogShow(mDialog);
                mDialog.show();

            }

            @Override
            public void processData(Object result) {
                try {
                    // Anything thrown while starting the second request is only logged, so the
                    // screen stays as it was and no countdown starts.
                    sendCodeImp();
                } catch (Exception e) {
                    PalLog.printE(e.getMessage());
                }

            }
        });
    }

    private void sendCodeImp() {
        RequestVo vo = new RequestVo();
        vo.setRequestUrl("/mobile/sendCodeV2");
        vo.requestDataMap = new HashMap<>();
        vo.requestDataMap.put("phone", getPhone());

        vo.type = "post";
        vo.obj = Object.class;
        Query.queryDataFromServer(vo, new DataCallback<Object>() {

            @Override
            public void processError(String errorCode, String msg) {
                // 倒计时隐藏
                updatePhoneTimeLl.setVisibility(View.GONE);
                updatePhoneResendCode.setVisibility(View.VISIBLE);
                System.out.println("error code===" + errorCode);
                showToast(msg);
            }

            @Override
            public void processData(Object result) {

                // 倒计时控件显示
                updatePhoneTimeLl.setVisibility(View.VISIBLE);
                updatePhoneResendCode.setVisibility(View.GONE);
                // Each successful send starts the countdown; onFinish later reverses these two
                // visibility changes.
                time.start();
            }
        });
    }

    /**
     * 修改手机号
     */
    private void updatePhone() {
        // Shown until the request returns; both callbacks close it before doing anything else.
        DialogUtil.startProgressDialog(getAc());
        RequestVo vo = new RequestVo();
        vo.setRequestUrl("/profile/change-phone");
        vo.requestDataMap = new HashMap<>();
        // verifyCode was cached by formLegal, and newPhone goes through getPhone so it carries the
        // same prefix as the checkPhone and sendCodeV2 requests.
        vo.requestDataMap.put("newPhone", getPhone());
        vo.requestDataMap.put("code", verifyCode);
        vo.type = "post";
        vo.obj = Object.class;
        Query.queryDataFromServer(vo, new DataCallback<Object>() {

            @Override
            public void processError(String errorCode, String msg) {
                DialogUtil.closeProgressDialog();
                System.out.println("error code===" + errorCode);
                showToast(msg);
            }

            @Override
            public void processData(Object result) {
                DialogUtil.closeProgressDialog();
                showToast("手机号修改成功");
                // Finishes the whole host activity, not just this fragment.
                getAc().finish();
            }
        });
    }

    // 获取手机号

    private String getPhone() {
        // With "+86" the input is sent untrimmed and unprefixed; any other label is placed in
        // front of the trimmed input, e.g. label "+44" and input " 7000 " give "+447000". Both
        // callers run getUserInfo first so mobile is set.
        String phone = mobile;
        String editText = mCountryCodeTextView.getText().toString();
        if (!"+86".equals(editText)) {
            phone = editText + mobile.trim();
        }
        return phone;
    }

    // 获取用户填写信息
    private String mobile, verifyCode;

    private void getUserInfo() {
        // Raw field text; only getPhone trims it, and only for labels other than "+86".
        mobile = newPhoneNumber.getText().toString();
        verifyCode = updatePhoneVerifyCode.getText().toString();
    }

    @Override
    protected void buildView() {

        // Paired with the isRegistered-guarded unregister in onDestroyView. All the lookups below
        // read rootView, so this must run after onCreateView has inflated it.
        EventBus.getDefault().register(this);
        newPhoneNumber = (EditText) rootView.findViewById(R.id.new_phone_number);
        updatePhoneVerifyCode = (EditText) rootView.findViewById(R.id.update_phone_verify_code);
        goUpdatePhone = (Button) rootView.findViewById(R.id.go_update_phone);
        updatePhoneResendCode = (Button) rootView.findViewById(R.id.update_phone_resend_code);
        updatePhoneTimeLl = (LinearLayout) rootView.findViewById(R.id.update_phone_tiem_ll);
        updatePhoneTime = (TextView) rootView.findViewById(R.id.update_phone_tiem);
        mCountryCodeTextView = (TextView) rootView.findViewById(R.id.country_textview);
        mCountryLineOut = (LinearLayout) rootView.findViewById(R.id.country_layout);

        mPhoneRegisteredTextView = (TextView) rootView.findViewById(R.id.phone_registered_textview);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.fragment_settings_update_phone, container, false);

        // 新建计时器
        time = new TimeCount(120000, 1000);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (time != null) {
            // Cancelling stops onTick and onFinish from changing views of a destroyed layout.
            time.cancel();
        }
    }

    @Subscribe
    public void onEvent(CountryCodeEvent event) {
        // The label is set to the code alone. getPhone compares the whole label text to "+86".
        mCountryCodeTextView.setText(event.getCountryCodeVO().getCode());
    }

    @Override
    protected void setListener() {

        goUpdatePhone.setOnClickListener(v -> {
            // The fast-double-click guard runs first, so a throttled tap skips validation and its
            // toasts too.
            if (!CommonUtil.isFastDoubleClick() && formLegal()) {
                updatePhone();
            }
        });
        // 验证码重新发送
        updatePhoneResendCode.setOnClickListener(v -> {
            if (CommonUtil.isFastDoubleClick()) {
                return;
            }
            // Only the phone is checked here; a code is requested even when the code field is
            // empty.
            getUserInfo();
            if (StringUtil.isEmpty(mobile)) {
                showToast("请输入手机号");
            } else { // 获取验证码
                sendCode();
            }
        });

        mCountryLineOut.setOnClickListener(v -> {
            Intent sendIntent = new Intent(getAc(), CountryCodeSelectActivity.class);
            // No result is read here; the label changes only when onEvent receives a
            // CountryCodeEvent.
            getAc().startActivity(sendIntent);

        });

        mPhoneRegisteredTextView.setOnClickListener(v -> {
            Intent sendIntent = new Intent(getAc(), ApplyChangeBindPhoneActivity.class);
            getAc().startActivity(sendIntent);
        });
    }

    /* 定义一个倒计时的内部类 */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // 倒计时隐藏
            updatePhoneTimeLl.setVisibility(View.GONE);
            // Restores the resend button once the time runs out, the same state a failed send
            // leaves.
            updatePhoneResendCode.setVisibility(View.VISIBLE);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // The cast applies before the division; in this timer's range it still yields whole
            // seconds, e.g. 65400 ms shows "(65s)".
            updatePhoneTime.setText("(" + (int) millisUntilFinished / 1000 + "s)");
        }
    }
}
