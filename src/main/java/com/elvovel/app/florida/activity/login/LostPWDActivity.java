/*
 * Lets a user reset a forgotten password using a phone number or an email address. A code request
 * first checks whether the account exists, then sends a code. On success, a 60-second TimeCount
 * hides the resend button while it runs. Pressing reset runs formLegal, which refreshes the shared
 * fields mobile, phone, code and password through getuserinfo and validates them, and then
 * changePwd posts them. countryCode starts as "+86" and changes whenever a CountryCodeSelectEvent
 * arrives, so later phone values use the newly selected prefix.
 */
package com.elvovel.app.florida.activity.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.common.view.CustomEditText;
import com.elvovel.app.florida.commonlib.utils.FormatChecker;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.utils.CommonUtil;
import com.elvovel.app.florida.utils.StatusBarUtils;
import com.elvovel.app.florida.views.login.CodeResultDialog;
import com.elvovel.app.nc_core.entity.account.UserInfoVo;

import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

import unnamed.CountryCodeSelectEvent;
import unnamed.DialogUtils;
import org.greenrobot.eventbus.Subscribe;

public class LostPWDActivity extends BaseActivity {

    private ImageView mBackIV;
    private CustomEditText mRegisterAccountNumber;
    private CustomEditText mRegisterPassword;
    private CustomEditText mRegisterCode;
    private TextView mGoToReset;
    private Button mResendCode;
    private LinearLayout mRegisterItemLayout;
    private TextView mRegisterItem;
    private RelativeLayout mTopLayout;

    private InputMethodManager imm;
    /**
     * Countdown that keeps the resend button hidden after a code is sent; created once in
     * loadViewLayout and restarted by each successful send.
     */
    private TimeCount time;


    /**
     * mobile is the raw account text (phone digits or email), while phone is always countryCode
     * followed by the trimmed mobile, whichever kind of account was typed.
     */
    private String mobile;
    private String code;
    private String password;
    private String phone;

    private TextView mCountryCodeTextView;

    private LinearLayout mCountryLineOut;

    private final boolean isOverSea = true;

    /**
     * Default dialling prefix until the country picker posts a CountryCodeSelectEvent.
     */
    private String countryCode = "+86";

    @Override
    protected void findViewById() {
        mBackIV = (ImageView) findViewById(R.id.back_iv);
        mRegisterAccountNumber = (CustomEditText) findViewById(R.id.register_phonenumber);
        mRegisterPassword = (CustomEditText) findViewById(R.id.register_password);
        mRegisterCode = (CustomEditText) findViewById(R.id.register_vericode);
        mGoToReset = (TextView) findViewById(R.id.go_reset);
        mResendCode = (Button) findViewById(R.id.re_resend_code);
        mRegisterItemLayout = (LinearLayout) findViewById(R.id.regist_tiem_ll);
        mRegisterItem = (TextView) findViewById(R.id.register_tiem);
        mTopLayout = (RelativeLayout) findViewById(R.id.top_layout);
        mCountryCodeTextView=findViewById(R.id.country_textview);
        mCountryLineOut=findViewById(R.id.country_layout);
        renderOversea();
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_change_pwd);
        // 60000 ms total with a tick every 1000 ms, so the label counts down about sixty seconds
        // before onFinish restores the button.
        time = new TimeCount(60000, 1000);
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

    }

    /**
     * Sends phone (country code plus trimmed input, or the raw email), the new password and the code; call only
     * after formLegal has refreshed these fields. On success the activity closes; on error the
     * server message is shown and the form stays.
     */
    private void changePwd() {
        // The progress dialog is opened here and closed in both callbacks, so neither outcome
        // leaves it spinning.
        DialogUtils.startProgressDialog(mAc);
        final RequestVo requestVo = new RequestVo();
        requestVo.setRequestUrl("/set-new-pwd");
        requestVo.requestDataMap = new HashMap<>();
        requestVo.requestDataMap.put("phone", FormatChecker.isPhone(phone) ? phone : mobile);
        requestVo.requestDataMap.put("newPwd", password);
        requestVo.requestDataMap.put("code", code);
        requestVo.type = "post";
        requestVo.obj = UserInfoVo.class;

        Query.queryDataFromServer(requestVo, new DataCallback<UserInfoVo>() {
            @Override
            public void processData(UserInfoVo login) {
                DialogUtils.closeProgressDialog();
                showToast(getResources().getString(R.string.sucess_reset_pwd));
                finish();
            }

            @Override
            public void processError(String errorCode, String msg) {
                DialogUtils.closeProgressDialog();
                System.out.println("error code===" + errorCode);
                showToast(msg);
            }
        });
    }

    /**
     * Validates all three fields in order: account, code, password. Every failing field gets its
     * error marker, but a toast appears only for the first failure, because later toasts require
     * isLegal to still be true. For example, a blank account and a five-character password give
     * the blank-account toast, and both fields are marked.
     */
    private boolean formLegal() {
        boolean isLegal = true;
        getuserinfo();

        // An email passes because isEmail(mobile) is true even though isPhone(phone) fails on the
        // prefixed value; a non-empty value that is neither gets the phone-format toast.
        if (StringUtil.isEmpty(mobile) || !(FormatChecker.isPhone(phone) || FormatChecker.isEmail(mobile))) {
            if (StringUtil.isEmpty(mobile)) {
                showToast(getResources().getString(R.string.error_reset_account_blank));
            } else if (!FormatChecker.isPhone(phone)) {
                showToast(getResources().getString(R.string.error_phone_format));
            }
            mRegisterAccountNumber.setErrorVisible(true);
            isLegal = false;
        }

        if (StringUtil.isEmpty(code)) {
            if (isLegal) {
                showToast(getResources().getString(R.string.error_email_code_empty));
            }
            mRegisterCode.setErrorVisible(true);
            isLegal = false;
        }

        // Accepted length is 6 to 20 characters inclusive; "abc12" (5 characters) gets the format
        // toast, and a blank or whitespace-only value gets the blank toast.
        if (StringUtils.isBlank(password) || password.length() < 6 || password.length() > 20) {
            if (StringUtils.isBlank(password) && isLegal) {
                showToast(getResources().getString(R.string.error_reset_pwd_blank));
            } else if ((password.length() < 6 || password.length() > 20) && isLegal) {
                showToast(getResources().getString(R.string.error_reset_pwd_format));
            }
            mRegisterPassword.setErrorVisible(true);
            isLegal = false;
        }
        return isLegal;
    }

    /**
     * Copies the three inputs into the shared fields. Every path that sends a request calls this
     * first, so requests never use stale text.
     */
    private void getuserinfo() {
        mobile = mRegisterAccountNumber.getText();
        password = mRegisterPassword.getText();
        code = mRegisterCode.getText();
        phone = mobile;
        // With countryCode "+86" and input " 123", phone becomes "+86123".
        phone = countryCode + mobile.trim();

    }

    /**
     * Shows the country selector and a phone-style hint; called from findViewById, after the views
     * it touches are bound.
     */
    private void renderOversea() {
        mCountryLineOut.setVisibility(View.VISIBLE);
        mRegisterAccountNumber.getEditText().setHint(getResources().getString(R.string.login_name_hint_phone));
    }

    @Override
    protected void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                processBackEvent();
                break;
            case R.id.go_reset:
                // Debounces repeated taps so a second reset request isn't sent while the first is
                // in flight.
                if (CommonUtil.isFastDoubleClick()) {
                    return;
                }
                // Hides the keyboard before validation so the toasts and error markers are
                // visible.
                imm.hideSoftInputFromWindow(mGoToReset.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                if (formLegal()) {
                    changePwd();
                }
                break;
            case R.id.re_resend_code:
                getuserinfo();

                // The blank check runs before the debounce, so an empty account always shows its
                // toast.
                if (StringUtil.isEmpty(mobile)) {
                    showToast(getResources().getString(R.string.error_reset_account_blank));
                    return;
                }
                if (CommonUtil.isFastDoubleClick()) {
                    return;
                }
                sendCode();
                break;
        }
    }

    /**
     * Sends a verification code to a phone or an email account. A value that is both a valid
     * prefixed phone and an email takes the phone path, because isPhone is tested first. Anything
     * matching neither format gets the format toast.
     */
    private void sendCode() {
        getuserinfo();
        if (StringUtil.isEmpty(mobile)) {
            showToast(getResources().getString(R.string.error_reset_account_blank));
            return;
        }
        if (FormatChecker.isEmail(mobile) || FormatChecker.isPhone(phone)) {
            if (FormatChecker.isPhone(phone)) {
                final RequestVo requestVo = new RequestVo();
                requestVo.setRequestUrl("/mobile/checkPhone");
                requestVo.requestDataMap = new HashMap<>();
                requestVo.requestDataMap.put("phone", phone);
                requestVo.type = "get";
                requestVo.obj = Object.class;

                // The check is read inversely: a successful response shows the not-registered
                // message and stops, while an error response goes on to send the code.
                Query.queryDataFromServer(requestVo, new DataCallback<Object>() {
                    @Override
                    public void processData(Object result) {
                        showToast(getResources().getString(R.string.error_reset_not_register));
                    }

                    @Override
                    public void processError(String errorCode, String msg) {
                        sendPhoneCodeImp();
                    }
                });

            } else {
                final RequestVo requestVo = new RequestVo();
                requestVo.setRequestUrl("/email/check-email");
                requestVo.requestDataMap = new HashMap<>();
                requestVo.requestDataMap.put("email", mobile);
                requestVo.type = "get";
                requestVo.obj = Object.class;

                // Same inverted reading as the phone check: success stops with not-registered, and
                // an error proceeds to sendEmailCodeImp.
                Query.queryDataFromServer(requestVo, new DataCallback<Object>() {
                    @Override
                    public void processData(Object result) {
                        showToast(getResources().getString(R.string.error_reset_not_register));
                    }

                    @Override
                    public void processError(String errorCode, String msg) {
                        sendEmailCodeImp();
                    }
                });

            }

        } else {
            showToast(getResources().getString(R.string.error_reset_format));
        }

    }

    /**
     * Posts the raw email to request a code. On success the countdown replaces the resend button;
     * on failure the button returns and the server message is shown.
     */
    private void sendEmailCodeImp() {
        final RequestVo vo = new RequestVo();
        vo.setRequestUrl("/email/send-code");
        vo.requestDataMap = new HashMap<>();
        vo.requestDataMap.put("email", mobile);
        vo.type = "post";
        vo.obj = Object.class;

        Query.queryDataFromServer(vo, new DataCallback<Object>() {

            @Override
            public void processData(Object user) {
                mRegisterItemLayout.setVisibility(View.VISIBLE);
                mResendCode.setVisibility(View.GONE);
                time.start();
            }

            @Override
            public void processError(String errorCode, String msg) {
                mRegisterItemLayout.setVisibility(View.GONE);
                mResendCode.setVisibility(View.VISIBLE);
                System.out.println("error code===" + errorCode);
                showToast(msg);
            }
        });
    }

    /**
     * Clears the error markers on all three inputs at once; the shared TextWatcher calls this
     * after any edit in any field.
     */
    private void resetEditStyle() {
        mRegisterCode.setErrorVisible(false);
        mRegisterPassword.setErrorVisible(false);
        mRegisterAccountNumber.setErrorVisible(false);
    }

    /**
     * 给手机发送验证码
     */
    private void sendPhoneCodeImp() {
        final RequestVo vo = new RequestVo();
        vo.setRequestUrl("/mobile/sendCodeV2");
        vo.requestDataMap = new HashMap<>();
        vo.requestDataMap.put("phone", phone);
        vo.type = "post";
        vo.obj = Object.class;

        Query.queryDataFromServer(vo, new DataCallback<Object>() {

            @Override
            public void processData(Object user) {
                mRegisterItemLayout.setVisibility(View.VISIBLE);
                mResendCode.setVisibility(View.GONE);
                time.start();
            }

            @Override
            public void processError(String errorCode, String msg) {
                mRegisterItemLayout.setVisibility(View.GONE);
                mResendCode.setVisibility(View.VISIBLE);
                System.out.println("error code===" + errorCode);
                // Error code 1129 shows its message in a CodeResultDialog instead of a toast;
                // every other code uses a toast.
                if (errorCode.equals("1129")) {
                    CodeResultDialog dialog = new CodeResultDialog();
                    dialog.show(getAc(),msg);
                } else {
                    showToast(msg);
                }
            }
        });
    }

    /**
     * Drives the resend countdown label. onFinish swaps the label layout back to the resend
     * button, mirroring what a failed send does.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            mRegisterItemLayout.setVisibility(View.GONE);
            mResendCode.setVisibility(View.VISIBLE);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The cast applies before the division, so 59000 ms remaining shows 59 and 999 ms
            // shows 0.
            mRegisterItem.setText(getResources().getString(R.string.lost_password_resend_countdown, String.valueOf((int)millisUntilFinished / 1000)));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so onTick and onFinish don't update this activity's views after it is
        // destroyed.
        time.cancel();
    }

    @Override
    protected boolean registerEventbus() {
        return true;
    }

    @Override
    protected void setListener() {
        mGoToReset.setOnClickListener(this);
        mResendCode.setOnClickListener(this);
        mBackIV.setOnClickListener(this);
        // Opens the country picker; its choice returns through onEvent rather than through an
        // activity result.
        mCountryLineOut.setOnClickListener(v -> {
            startActivity(new Intent(this, CountryCodeSelectActivity.class));
        });

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // One watcher instance is shared by all three fields, so typing in any of them
                // clears every field's marker.
                resetEditStyle();
            }
        };

        mRegisterCode.getEditText().addTextChangedListener(textWatcher);
        mRegisterPassword.getEditText().addTextChangedListener(textWatcher);
        mRegisterAccountNumber.getEditText().addTextChangedListener(textWatcher);
    }

    @Subscribe
    public void onEvent(CountryCodeSelectEvent event) {
        // Only countryCode is stored here; phone is rebuilt with the new prefix the next time
        // getuserinfo runs.
        countryCode = event.getCountryCodeVO().getCode();
        mRegisterAccountNumber.getEditText().setHint(getResources().getString(R.string.lost_password_country_phone_numer, event.getCountryCodeVO().getName()));
        mCountryCodeTextView.setText(event.getCountryCodeVO().getCode());
    }

    @Override
    protected void processLogic() {
        StatusBarUtils.Companion.setGradientColor(this);
        // The padding update is posted, so it runs after the current layout setup rather than
        // during processLogic.
        mTopLayout.post(() -> {
            StatusBarUtils.Companion.setPaddingTop(getAc(), mTopLayout);
        });
    }

}
