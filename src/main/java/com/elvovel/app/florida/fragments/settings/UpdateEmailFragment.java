/*
 * Lets the user change the account email in two server steps: first a verification code is
 * requested for a new address, then the address and code are submitted together. Pressing the
 * resend button validates the address and asks the server whether it can be used. Only then does
 * it show the countdown row, start a 120-second TimeCount and post the send-code request. Pressing
 * the submit button reads both inputs again, validates them and posts the change request. The
 * email and verifyCode fields are shared state that getUserInfo refreshes before each step.
 */
package com.elvovel.app.florida.fragments.settings;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.commonlib.utils.FormatChecker;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.utils.CommonUtil;

import java.util.HashMap;

import unnamed.DialogUtil;

@SuppressWarnings({"PrivateMemberAccessBetweenOuterAndInnerClass", "CheckStyle"})
public class UpdateEmailFragment extends BaseFragment {

    private View    mRootView;

    private EditText mNewEmailNumber;

    private EditText mUpdateEmailVerifyCode;

    private Button mGoUpdateEmail;

    private Button mUpdatePhoneResendCode;

    // Countdown created in onCreateView and started by sendCodeImp, so the view must exist before
    // any code is sent; onDestroyView cancels it so its callbacks stop changing views.
    private TimeCount time;

    // Row holding the countdown text; it is shown while a code is pending and alternates with
    // mUpdatePhoneResendCode, which is hidden meanwhile.
    private LinearLayout mUpdateEmailItemLayout;

    private TextView mUpdatePhoneItem;

    // Last values read from the inputs; updateEmail sends these as they stand, so they must be
    // refreshed through formLegal right before it runs.
    private String email;

    private String verifyCode;

    // Rereads both inputs, then checks in order: blank email, email format, blank code. The first
    // failure shows its toast and returns false, so an entirely empty form reports only the blank
    // email.
    private boolean formLegal() {
        getUserInfo();

        if (StringUtil.isEmpty(email)) {
            showToast(getResources().getString(R.string.error_email_blank));
            return false;
        }
        if (!FormatChecker.isEmail(email)) {
            showToast(getResources().getString(R.string.error_email_format));
            return false;
        }
        if (StringUtil.isEmpty(verifyCode)) {
            showToast(getResources().getString(R.string.error_email_code_empty));
            return false;
        }
        return true;
    }

    private void getUserInfo() {
        // Raw text is taken untrimmed, so surrounding spaces stay in the value and reach the
        // format check and the server.
        email = mNewEmailNumber.getText().toString();
        verifyCode = mUpdateEmailVerifyCode.getText().toString();
    }

    public static UpdateEmailFragment newInstance() {
        return new UpdateEmailFragment();
    }

    // Applies the same two email checks as formLegal but not the code check, because no code has
    // been requested yet.
    private void sendCode() {
        getUserInfo();

        if (StringUtil.isEmpty(email)) {
            showToast(getResources().getString(R.string.error_email_blank));
            return;
        }
        if (!FormatChecker.isEmail(email)) {
            showToast(getResources().getString(R.string.error_email_format));
            return;
        }

        RequestVo vo = new RequestVo();
        vo.setRequestUrl("/email/check-email");
        vo.requestDataMap = new HashMap<>();
        vo.requestDataMap.put("email", email);
        vo.type = "get";
        vo.obj = Object.class;
        // The send step runs only after the check request succeeds; error code 1 from the check is
        // shown as "email registered", any other error with its own message.
        Query.queryDataFromServer(vo, new DataCallback<Object>() {
            @Override
            public void processData(Object paramObject) {
                try {
                    sendCodeImp();
                } catch (Exception e) {
                    PalLog.printE(e.getMessage());
                }
            }

            @Override
            public void processError(String errorCode, String msg) {
                // getResources needs an attached fragment, so a reply arriving after the user left
                // is dropped.
                if (!isAdded()) {
                    return;
                }
                showToast("1".equals(errorCode) ? getResources().getString(R.string.error_email_registered) : msg);
            }
        });

    }

    // Switches the UI to the waiting state and starts the countdown before the request goes out,
    // so the resend button stays hidden while the request is pending; success needs no further
    // action.
    private void sendCodeImp() {
        mUpdateEmailItemLayout.setVisibility(View.VISIBLE);
        mUpdatePhoneResendCode.setVisibility(View.GONE);
        time.start();

        RequestVo vo = new RequestVo();
        vo.setRequestUrl("/email/send-code");
        vo.requestDataMap = new HashMap<>();
        vo.requestDataMap.put("email", email);
        vo.type = "post";
        vo.obj = Object.class;
        Query.queryDataFromServer(vo, new DataCallback<Object>() {
            @Override
            public void processData(Object paramObject) {
            }

            @Override
            public void processError(String errorCode, String msg) {
                // On failure the waiting state is undone and the resend button returns, so the
                // user can try again at once.
                mUpdateEmailItemLayout.setVisibility(View.GONE);
                mUpdatePhoneResendCode.setVisibility(View.VISIBLE);
                System.out.println("error code===" + errorCode);
                showToast(msg);
            }
        });

    }

    // The progress dialog is closed on both outcomes; on success the hosting activity finishes,
    // leaving this screen, unless the user has left it already.
    private void updateEmail() {
        DialogUtil.startProgressDialog(getAc());
        RequestVo vo = new RequestVo();
        vo.setRequestUrl("/profile/change-email");
        vo.requestDataMap = new HashMap<>();
        vo.requestDataMap.put("newEmail", email);
        vo.requestDataMap.put("code", verifyCode);
        vo.type = "post";
        vo.obj = Object.class;
        Query.queryDataFromServer(vo, new DataCallback<Object>() {
            @Override
            public void processData(Object paramObject) {
                DialogUtil.closeProgressDialog();
                if (!isAdded()) {
                    return;
                }
                showToast(getResources().getString(R.string.sucess_email_submit));
                getAc().finish();
            }

            @Override
            public void processError(String errorCode, String msg) {
                DialogUtil.closeProgressDialog();
                showToast(msg);
            }
        });

    }

    // Looks up every view in mRootView, so it needs onCreateView to have inflated the layout
    // first.
    @Override
    protected void buildView() {
        mNewEmailNumber = (EditText) mRootView.findViewById(R.id.new_email_number);

        mUpdateEmailVerifyCode = (EditText) mRootView.findViewById(R.id.update_phone_verify_code);
        mGoUpdateEmail = (Button) mRootView.findViewById(R.id.go_update_email);
        mUpdatePhoneResendCode = (Button) mRootView.findViewById(R.id.update_email_resend_code);

        mUpdateEmailItemLayout = (LinearLayout) mRootView.findViewById(R.id.update_phone_tiem_ll);
        mUpdatePhoneItem = (TextView) mRootView.findViewById(R.id.update_email_item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mRootView = inflater.inflate(R.layout.fragment_settings_update_email, container, false);

        // 120000 ms in total with a tick every 1000 ms gives a two-minute wait before resending,
        // with the label updated once a second.
        time = new TimeCount(120000, 1000);
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // time is null only if no view was ever created; cancelling keeps onFinish from later
        // touching views that are gone.
        if (time != null) {
            time.cancel();
        }
    }

    @Override
    protected void setListener() {
        // Rapid repeat taps are dropped by isFastDoubleClick. formLegal must run before
        // updateEmail because it refreshes the fields that updateEmail sends.
        mGoUpdateEmail.setOnClickListener(v -> {
            if (CommonUtil.isFastDoubleClick()) {
                return;
            }
            if (formLegal()) {
                updateEmail();
            }
        });
        mUpdatePhoneResendCode.setOnClickListener(v -> {
            if (CommonUtil.isFastDoubleClick()) {
                return;
            }
            sendCode();
        });
    }

    // Inner class so its callbacks can reach the fragment's views directly.
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            mUpdateEmailItemLayout.setVisibility(View.GONE);
            mUpdatePhoneResendCode.setVisibility(View.VISIBLE);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The cast binds before the division, so the long becomes an int and is then divided;
            // 119500 ms left gives 119, and the label shows (119s).
            mUpdatePhoneItem.setText("(" + (int) millisUntilFinished / 1000 + "s)");
        }
    }

}
