/*
 * Login-required screen for choosing a coin reward. It shows the current balance, first from
 * cached user info and then refreshed through a sync in onResume and the UserInfoUpdateEvent
 * subscription. The confirm menu item parses the amount. If the amount exceeds the balance, a
 * dialog offers to top up in OrderCoinActivity. Otherwise the amount is broadcast as a
 * "discussCreateReward" hybrid message addressed to "discussCreatesetting", and the screen backs
 * out. The save-money link also opens OrderCoinActivity.
 */
package com.elvovel.app.florida.activity.discuss;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autotrack.inject.UtilsInjector;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.CommonToolbarActivity;
import com.elvovel.app.florida.models.api.HybridBroadcastApi;

import unnamed.DialogUtil;
import org.greenrobot.eventbus.Subscribe;
import unnamed.UserInfoManager2;
import unnamed.UserInfoUpdateEvent;

public class SettingNowcoderCoinActivity extends CommonToolbarActivity {

    private EditText mCoinEditTextView;
    private TextView mLeftCoinTextView, mGotoOrderTextView;

    private Dialog mDialog;

    @Override
    protected String getToolbarTitle() {
        return "设置悬赏金额";
    }

    @Override
    protected Fragment getChildFragment() {
        return null;
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_setting_coin);
        mCoinEditTextView = (EditText) findViewById(R.id.coin_edit_text_view);
        mGotoOrderTextView = (TextView) findViewById(R.id.save_money_text_view);
        mLeftCoinTextView = (TextView) findViewById(R.id.left_coin_text_view);

        // Prefills the field with the reward passed in the "coin" extra; a missing or zero value
        // leaves the field empty.
        int c = getIntent().getIntExtra("coin", 0);
        if (c > 0) {
            mCoinEditTextView.setText("" + c);
        }
    }

    @Override
    protected int getMenu() {
        return R.menu.menu_ok;
    }

    @Override
    protected boolean isLoginRequired() {
        return true;
    }

    @Override
    protected boolean registerEventbus() {
        // Returning true is what lets onEvent receive UserInfoUpdateEvent.
        return true;
    }

    @Subscribe
    public void onEvent(UserInfoUpdateEvent event) {
        // Replaces the balance text whenever updated user info arrives, so the figure stays
        // current after a top-up.
        mLeftCoinTextView.setText("当前你还剩下" + event.getUserInfo().getMoneyBalance() + "牛币");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The sync passes no callback; the refreshed balance is shown when a UserInfoUpdateEvent
        // reaches onEvent.
        UserInfoManager2.INSTANCE.syncUserInfo(null);
    }

    @Override
    protected void processLogic() {
        super.processLogic();

        // Shows the cached balance straight away, before any update event arrives.
        mLeftCoinTextView.setText("当前你还剩下" + UserInfoManager2.INSTANCE.getUserInfo().getMoneyBalance() + "牛币");
        mGotoOrderTextView.setOnClickListener(view -> {
            ViewClickInjector.viewOnClick(null, view);
            Intent intent = new Intent(getAc(), OrderCoinActivity.class);
            getAc().startActivity(intent);
            UtilsInjector.log("[GenerateDynamicMethod]", "lambda$processLogic$2$GIO1");
        });
    }

    @Override
    protected void setListener() {
        setOnMenuItemClickListener(menuItem -> {
            if (menuItem.getItemId() == R.id.action_done) {
                int coin = 0;
                try {
                    // Empty or non-numeric input leaves coin at 0; 0 passes the balance check
                    // below and is then sent as the reward.
                    coin = Integer.parseInt(mCoinEditTextView.getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // For example, with a balance of 20, entering 30 shows the dialog and nothing is
                // broadcast, while entering 20 is allowed.
                if (coin > UserInfoManager2.INSTANCE.getUserInfo().getMoneyBalance()) {
                    // The dialog is kept in a field because both callbacks must dismiss it.
                    mDialog = DialogUtil.createAlertDialogWithButtonTitle(getAc(), 0, "提示", "牛币的余额不足，请先充值", "取消", "去充值", new DialogUtil.DialogCallback() {
                        @Override
                        public void onDialogCancel(int which) {
                            mDialog.dismiss();
                        }

                        @Override
                        public void onDialogOK(int which) {
                            Intent intent = new Intent(getAc(), OrderCoinActivity.class);
                            getAc().startActivity(intent);
                            mDialog.dismiss();
                        }
                    });
                    WindowShowInjector.dialogShow(mDialog);
                    mDialog.show();
                    // Returning here consumes the click and skips the broadcast, so the screen
                    // stays open.
                    return true;
                }

                JSONObject data = new JSONObject();
                data.put("name", "discussCreateReward");
                // The amount is sent as a string, not a number.
                data.put("data", coin + "");

                JSONArray to = new JSONArray();
                to.add("discussCreatesetting");
                data.put("to", to);
                HybridBroadcastApi.send(data, this, "SettingNowcoderCoinActivity");
                // After broadcasting, the screen leaves through the same back handling as the
                // navigation button.
                processBackEvent();


            }
            // Every menu item is reported as handled, including items other than action_done.
            return true;
        });

        setNavigationOnClickListener(view -> {
            ViewClickInjector.viewOnClick(null, view);
            processBackEvent();
            UtilsInjector.log("[GenerateDynamicMethod]", "lambda$setListener$1$GIO0");
        });
    }
}
