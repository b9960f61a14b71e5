/*
 * Lets the user set a new password using a phone or email verification code. onCreateView binds
 * the views, creates a two-minute TimeCount and registers with EventBus, then renderMessage fills
 * the account field from the server. The resend button runs sendCode, which checks the account
 * and, on an error reply, calls sendPhoneCodeImp or sendEmailCodeImp. A successful send hides that
 * button and starts the countdown, and onFinish brings the button back. The change button
 * validates through formLegal and posts in changePwd, and every read of the inputs goes through
 * getuserinfo, which refreshes the shared mobile, phone, password and code fields.
 */
package com.elvovel.app.florida.fragments.settings;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.commonlib.utils.FormatChecker;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.utils.CommonUtil;
import com.elvovel.app.nc_core.entity.account.UserInfoVo;

import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

import org.greenrobot.eventbus.Subscribe;
import unnamed.ClientIdEncryptor;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.Nullable;
import unnamed.CountryCodeEvent;
import org.jetbrains.annotations.NotNull;
import unnamed.DialogUtil;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;

public final class ChangePwdFragment extends BaseFragment {

    /**
     * Static holder whose newInstance builds a plain fragment with no arguments; the static
     * newInstance below only delegates to it.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    @JvmStatic
    public static final ChangePwdFragment newInstance() {
        return Companion.newInstance();
    }

    /**
     * Countdown shown after a code is sent; as an inner class it reads the enclosing fragment's
     * views directly, so it must be cancelled once those views are gone.
     */
    public final class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the timer row is hidden and the resend button is shown
            // again, so the user can ask for a new code.
            View view = mRegisterItemLayout;
            Intrinsics.checkNotNull(view);
            view.setVisibility(View.GONE);
            View view2 = mResendCode;
            Intrinsics.checkNotNull(view2);
            view2.setVisibility(View.VISIBLE);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            TextView textView = mRegisterItem;
            Intrinsics.checkNotNull(textView);
            // Whole seconds are cut off, not rounded: 59500 ms left gives 59500 / 1000 = 59 and
            // shows "(59s)". The int cast is harmless because the timer never exceeds 120000 ms.
            textView.setText("(" + (((int) millisUntilFinished) / 1000) + "s)");
        }
    }

    /**
     * Inflated layout; every view field below is looked up from it, so all of them stay null if
     * inflation gave null.
     */
    @Nullable
    private View mRootView;

    @Nullable
    private EditText mRegisterAccountNumber;

    @Nullable
    private EditText mRegisterPassword;

    @Nullable
    private EditText mRegisterCode;

    @Nullable
    private Button mGoChangePwd;

    @Nullable
    private Button mResendCode;

    @Nullable
    private LinearLayout mRegisterItemLayout;

    @Nullable
    private TextView mRegisterItem;

    @Nullable
    private TimeCount time;

    @Nullable
    private TextView mGotoOverseaTextView;

    @Nullable
    private InputMethodManager imm;

    /**
     * Raw text of the account field, refreshed by getuserinfo; it may hold a phone number or an
     * email address.
     */
    @Nullable
    private String mobile;

    @Nullable
    private String password;

    @Nullable
    private String code;

    /**
     * Always set to the same string as mobile by getuserinfo; format checks and request bodies use
     * either name interchangeably.
     */
    @Nullable
    private String phone;

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        mRootView = inflater.inflate(R.layout.fragment_settings_change_pwd, container, false);
        mRegisterAccountNumber = mRootView == null ? null : (EditText) mRootView.findViewById(R.id.register_phonenumber);
        mRegisterPassword = mRootView == null ? null : (EditText) mRootView.findViewById(R.id.register_password);
        mRegisterCode = mRootView == null ? null : (EditText) mRootView.findViewById(R.id.register_vericode);
        mGoChangePwd = mRootView == null ? null : (Button) mRootView.findViewById(R.id.go_changePwd);
        mResendCode = mRootView == null ? null : (Button) mRootView.findViewById(R.id.re_resend_code);
        mRegisterItemLayout = mRootView == null ? null : (LinearLayout) mRootView.findViewById(R.id.regist_tiem_ll);
        mRegisterItem = mRootView == null ? null : (TextView) mRootView.findViewById(R.id.register_tiem);
        mGotoOverseaTextView = mRootView == null ? null : (TextView) mRootView.findViewById(R.id.goto_oversea_page);

        // renderOversea sets the label and hint from isOverSea before the server reply can arrive
        // and overwrite the field's text.
        renderOversea();
        renderMessage();
        // 120000 ms total with a tick every 1000 ms gives a two-minute resend lock; the timer is
        // created here but only started after a send succeeds.
        time = new TimeCount(120000L, 1000L);
        // The isRegistered guard keeps a recreated view from registering the same subscriber
        // twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unregister
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Cancelling stops pending onTick and onFinish calls, which would otherwise touch views
        // that no longer belong to a live layout.
        if (time != null) {
            time.cancel();
        }
    }

    @Subscribe
    public final void onEvent(@NotNull CountryCodeEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        countryCode = event.getCountryCodeVO().getCode();
        Intrinsics.checkNotNull(mRegisterAccountNumber);
        mRegisterAccountNumber.setHint(event.getCountryCodeVO().getName() + "手机号");
    }

    /**
     * GETs the account's phone and shows it in the account field, then disables the field so the
     * number cannot be edited. A null reply sets null text, which leaves the field empty.
     */
    protected final void renderMessage() {
        final RequestVo vo = new RequestVo();
        vo.setRequestUrl("/nccommon/profile/query-phone");
        vo.type = "get";
        vo.obj = UserInfoVo.class;
        Query.queryDataFromServer(vo, new DataCallback<UserInfoVo>() {
            @Override
            public void processError(String error, String message) {
                Intrinsics.checkNotNullParameter(error, "error");
                Intrinsics.checkNotNullParameter(message, "message");
                showToast(message);
            }

            @Override
            public void processData(UserInfoVo vo) {
                Intrinsics.checkNotNull(mRegisterAccountNumber);
                mRegisterAccountNumber.setText(vo == null ? null : vo.getPhone());
                Intrinsics.checkNotNull(mRegisterAccountNumber);
                mRegisterAccountNumber.setEnabled(false);
            }
        });
    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected void setListener() {
        Intrinsics.checkNotNull(mGoChangePwd);
        // Double-tap filter runs first, then form validation; only a form that passes both reaches
        // the network call.
        mGoChangePwd.setOnClickListener(view -> {
            ViewClickInjector.viewOnClick(null, view);
            if (!CommonUtil.isFastDoubleClick()) {
                if (formLegal()) {
                    changePwd();
                }
            }
        });
        Intrinsics.checkNotNull(mResendCode);
        mResendCode.setOnClickListener(view -> {
            ViewClickInjector.viewOnClick(null, view);
            // Inputs are read before the empty check, so an empty account shows its message even
            // on a fast repeated tap; only the send itself is debounced.
            getuserinfo();
            if (StringUtil.isEmpty(mobile)) {
                showToast(getResources().getString(R.string.error_reset_account_blank));
                return;
            }
            if (CommonUtil.isFastDoubleClick()) {
                return;
            }
            sendCode();
        });
        Intrinsics.checkNotNull(mGotoOverseaTextView);
        mGotoOverseaTextView.setOnClickListener(view -> {
            ViewClickInjector.viewOnClick(null, view);
            // Flips between the two login modes and redraws only the label and hint; the field's
            // current text is kept.
            isOverSea = !isOverSea;
            renderOversea();
        });
    }

    /**
     * Shows a progress dialog, then posts the phone, the code and the new password run through
     * commonAESEnc. A null password becomes "" before encryption, and a null encrypted result is
     * sent as "". Both callbacks close the dialog, and success also finishes the host activity.
     */
    private final void changePwd() {
        DialogUtil.startProgressDialog(getAc());
        getuserinfo();
        final RequestVo vo = new RequestVo();
        vo.setRequestUrl("/set-new-pwd");
        vo.requestDataMap = new HashMap<>();
        Intrinsics.checkNotNullExpressionValue(vo.requestDataMap, "requestDataMap");
        vo.requestDataMap.put("phone", phone == null ? "" : phone);
        Intrinsics.checkNotNullExpressionValue(vo.requestDataMap, "requestDataMap");
        String newPwd = ClientIdEncryptor.INSTANCE.commonAESEnc(password == null ? "" : password);
        vo.requestDataMap.put("newPwd", newPwd != null ? newPwd : "");
        Intrinsics.checkNotNullExpressionValue(vo.requestDataMap, "requestDataMap");
        // The code is sent as typed, with no null substitution.
        vo.requestDataMap.put("code", code);
        vo.type = "post";
        vo.obj = UserInfoVo.class;
        Query.queryDataFromServer(vo, new DataCallback<UserInfoVo>() {
            @Override
            public void processData(UserInfoVo vo) {
                DialogUtil.closeProgressDialog();
                showToast(getResources().getString(R.string.success_reset_pwd));
                getAc().finish();
            }

            @Override
            public void processError(String code, String mes) {
                Intrinsics.checkNotNullParameter(code, "code");
                Intrinsics.checkNotNullParameter(mes, "message");
                DialogUtil.closeProgressDialog();
                System.out.println((Object) ("error code===" + code));
                showToast(mes);
            }
        });
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so the user sees one message at a
     * time. The account must be non-empty and in phone format, the code non-empty, and the
     * password not blank and 6 to 20 characters inclusive. For example "abc12" (5) fails and
     * "abc123" (6) passes.
     */
    private final boolean formLegal() {
        getuserinfo();
        if (StringUtil.isEmpty(mobile)) {
            showToast(getResources().getString(R.string.error_reset_account_blank));
            return false;
        } else if (!FormatChecker.isPhone(phone)) {
            showToast(getResources().getString(R.string.error_reset_format));
            return false;
        } else if (StringUtil.isEmpty(code)) {
            showToast(getResources().getString(R.string.error_email_code_empty));
            return false;
        } else if (StringUtils.isBlank(password)) {
            showToast(getResources().getString(R.string.error_reset_pwd_blank));
            return false;
        } else if (!(password.length() >= 6 && password.length() <= 20)) {
            showToast(getResources().getString(R.string.error_reset_pwd_format));
            return false;
        }
        return true;
    }

    /**
     * Copies the three inputs into fields that the validators and request builders read, so it
     * must run before any of them. The views must already be bound, or the null checks throw.
     */
    private final void getuserinfo() {
        Intrinsics.checkNotNull(mRegisterAccountNumber);
        mobile = mRegisterAccountNumber.getText().toString();
        Intrinsics.checkNotNull(mRegisterPassword);
        password = mRegisterPassword.getText().toString();
        Intrinsics.checkNotNull(mRegisterCode);
        code = mRegisterCode.getText().toString();
        phone = mobile;
    }

    /**
     * Only changes text: oversea mode labels the toggle with the email option and asks for a phone
     * number, while the other mode asks for a phone number or an email account.
     */
    private final void renderOversea() {
        if (isOverSea) {
            Intrinsics.checkNotNull(mGotoOverseaTextView);
            mGotoOverseaTextView.setText("邮箱登录");
            Intrinsics.checkNotNull(mRegisterAccountNumber);
            mRegisterAccountNumber.setHint("手机号");
            return;
        }
        Intrinsics.checkNotNull(mGotoOverseaTextView);
        mGotoOverseaTextView.setText("海外手机登录");
        Intrinsics.checkNotNull(mRegisterAccountNumber);
        mRegisterAccountNumber.setHint("请输入手机号/邮箱账号");
    }

    /**
     * A value in neither format stops with a format message. A phone-format value goes to the
     * phone check and anything else that passed goes to the email check. Phone is tested first, so
     * a value matching both formats is treated as a phone number.
     */
    private final void sendCode() {
        getuserinfo();
        if (StringUtil.isEmpty(mobile)) {
            showToast(getResources().getString(R.string.error_reset_account_blank));
        } else if (!(FormatChecker.isEmail(mobile) || FormatChecker.isPhone(phone))) {
            showToast(getResources().getString(R.string.error_reset_format));
        } else if (FormatChecker.isPhone(phone)) {
            final RequestVo vo = new RequestVo();
            vo.setRequestUrl("/mobile/checkPhone");
            vo.requestDataMap = new HashMap<>();
            Intrinsics.checkNotNullExpressionValue(vo.requestDataMap, "requestDataMap");
            vo.requestDataMap.put("phone", phone);
            vo.type = "get";
            vo.obj = Object.class;
            // A successful check reply is shown as the not-registered message, and only an error
            // reply goes on to send the code.
            Query.queryDataFromServer(vo, new DataCallback<Object>() {
                @Override
                public void processData(Object vo) {
                    showToast(getResources().getString(R.string.error_reset_not_register));
                }

                @Override
                public void processError(String code, String mes) {
                    Intrinsics.checkNotNullParameter(code, "code");
                    Intrinsics.checkNotNullParameter(mes, "message");
                    sendPhoneCodeImp();
                }
            });
        } else {
            final RequestVo vo = new RequestVo();
            vo.setRequestUrl("/email/check-email");
            vo.requestDataMap = new HashMap<>();
            Intrinsics.checkNotNullExpressionValue(vo.requestDataMap, "requestDataMap");
            vo.requestDataMap.put("email", phone);
            vo.type = "get";
            vo.obj = Object.class;
            // Same handling as the phone branch: success shows the not-registered message, and an
            // error reply triggers the email send.
            Query.queryDataFromServer(vo, new DataCallback<Object>() {
                @Override
                public void processData(Object vo) {
                    showToast(getResources().getString(R.string.error_reset_not_register));
                }

                @Override
                public void processError(String code, String mes) {
                    Intrinsics.checkNotNullParameter(code, "code");
                    Intrinsics.checkNotNullParameter(mes, "message");
                    sendEmailCodeImp();
                }
            });
        }
    }

    /**
     * Posts the email send using mobile as last read by sendCode, without reading the inputs
     * again. On success it swaps the resend button for the countdown and starts the timer; on
     * failure it keeps the button visible so the user can retry.
     */
    private final void sendEmailCodeImp() {
        final RequestVo vo = new RequestVo();
        vo.setRequestUrl("/email/send-code");
        vo.requestDataMap = new HashMap<>();
        Intrinsics.checkNotNullExpressionValue(vo.requestDataMap, "requestDataMap");
        vo.requestDataMap.put("email", mobile);
        vo.type = "post";
        vo.obj = Object.class;
        Query.queryDataFromServer(vo, new DataCallback<Object>() {
            @Override
            public void processData(Object vo) {
                Intrinsics.checkNotNull(mRegisterItemLayout);
                mRegisterItemLayout.setVisibility(View.VISIBLE);
                Intrinsics.checkNotNull(mResendCode);
                mResendCode.setVisibility(View.GONE);
                // time is non-null here because onCreateView creates it before any button can be
                // pressed.
                Intrinsics.checkNotNull(time);
                time.start();
            }

            @Override
            public void processError(String code, String mes) {
                Intrinsics.checkNotNullParameter(code, "code");
                Intrinsics.checkNotNullParameter(mes, "message");
                Intrinsics.checkNotNull(mRegisterItemLayout);
                mRegisterItemLayout.setVisibility(View.GONE);
                Intrinsics.checkNotNull(mResendCode);
                mResendCode.setVisibility(View.VISIBLE);
                System.out.println((Object) ("error code===" + code));
                showToast(mes);
            }
        });
    }

    /**
     * Reads the inputs again before posting, so the phone sent is whatever the field holds when
     * the check reply arrives. The visibility and timer handling match the email version.
     */
    private final void sendPhoneCodeImp() {
        getuserinfo();
        final RequestVo vo = new RequestVo();
        vo.setRequestUrl("/mobile/sendCodeV2");
        vo.requestDataMap = new HashMap<>();
        Intrinsics.checkNotNullExpressionValue(vo.requestDataMap, "requestDataMap");
        vo.requestDataMap.put("phone", phone);
        vo.type = "post";
        vo.obj = Object.class;
        Query.queryDataFromServer(vo, new DataCallback<Object>() {
            @Override
            public void processData(Object vo) {
                Intrinsics.checkNotNull(mRegisterItemLayout);
                mRegisterItemLayout.setVisibility(View.VISIBLE);
                Intrinsics.checkNotNull(mResendCode);
                mResendCode.setVisibility(View.GONE);
                Intrinsics.checkNotNull(time);
                time.start();
            }

            @Override
            public void processError(String code, String mes) {
                Intrinsics.checkNotNullParameter(code, "code");
                Intrinsics.checkNotNullParameter(mes, "message");
                Intrinsics.checkNotNull(mRegisterItemLayout);
                mRegisterItemLayout.setVisibility(View.GONE);
                Intrinsics.checkNotNull(mResendCode);
                mResendCode.setVisibility(View.VISIBLE);
                System.out.println((Object) ("error code===" + code));
                showToast(mes);
            }
        });
    }

    /**
     * Starts true, so the first renderOversea shows the oversea label and hint; each tap on the
     * toggle flips it.
     */
    private boolean isOverSea = true;

    /**
     * Defaults to "+86" until a CountryCodeEvent replaces it with the chosen country's code.
     */
    @NotNull
    private String countryCode = "+86";

	/**
	 * Its public constructor takes a DefaultConstructorMarker that it ignores, and the static
	 * field above passes null to it.
	 */
	public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @JvmStatic
        @NotNull
        public final ChangePwdFragment newInstance() {
            return new ChangePwdFragment();
        }

        private Companion() {}
    }
}
