/*
 * Lets the user type a coin amount, rounds it up to a multiple of 10, and shows the price at 10
 * coins per yuan. The text watcher writes the rounded amount into totalCoin. The submit click
 * reads totalCoin and either asks for an amount or starts the order flow through
 * CourseUtil.gotoOrder with the coin item type. There is no child fragment; loadViewLayout sets
 * the layout directly, so it must run before setListener uses the views.
 */
package com.elvovel.app.florida.activity.discuss;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.growingio.android.sdk.autotrack.inject.UtilsInjector;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.CommonToolbarActivity;
import com.elvovel.app.florida.utils.CourseUtil;
import com.elvovel.app.router.app.biz.order.ItemType;

public class OrderCoinActivity extends CommonToolbarActivity {

    private EditText mEditTextView;
    private TextView mTipTextView, mSubmitTextView;

    public static void main(String[] args) {
        double d = (double) 35 / 10;
        int value = (int) Math.ceil(d) * 10;
        System.out.print(value);
    }

    @Override
    protected String getToolbarTitle() {
        return "牛币充值";
    }

    @Override
    protected Fragment getChildFragment() {
        return null;
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_order_coin);
        mEditTextView = (EditText) findViewById(R.id.coin_edit_text_view);
        mTipTextView = (TextView) findViewById(R.id.coin_tip_text_view);
        mSubmitTextView = (TextView) findViewById(R.id.submit_text_view);
    }

    /**
     * The rounded amount shared between the text watcher and the submit click; 0 means no usable
     * amount has been entered.
     */
    private int totalCoin = 0;

    @Override
    protected void setListener() {
        super.setListener();

        mEditTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty, non-numeric or out-of-int-range text makes parseInt throw, so c stays 0
                // and the tip is hidden.
                int c = 0;
                try {
                    c = Integer.parseInt(s.toString());
                } catch (Exception e) {

                }

                if (c == 0) {
                    totalCoin = 0;
                    mTipTextView.setVisibility(View.GONE);
                } else {
                    // round up to a multiple of 10 coins
                    double d = (double) c / 10;
                    // For example, 23 gives 2.3, which ceils to 3 and becomes 30; 30 gives exactly
                    // 3.0 and stays 30.
                    totalCoin = (int) Math.ceil(d) * 10;
                    mTipTextView.setVisibility(View.VISIBLE);
                    // The integer division is exact because totalCoin is always a multiple of 10
                    // here, so 30 coins shows as 3 yuan.
                    mTipTextView.setText("应该充值 " + totalCoin + "牛币 = " + totalCoin / 10 + "人民币");
                }
            }
        });

        mSubmitTextView.setOnClickListener(view -> {
            ViewClickInjector.viewOnClick(null, view);
            // A zero total covers both an empty field and unparseable input, so the order is never
            // started with 0 coins.
            if (totalCoin == 0) {
                showToast("请输入需要充值的数目");
            } else {
                //牛币
                CourseUtil.gotoOrder(getAc(), totalCoin, ItemType.NOWCODER_COIN.getValue());
                // Finishing after launching the order removes this screen, so going back from the
                // order does not return to it.
                finish();
            }
            UtilsInjector.log("[GenerateDynamicMethod]", "lambda$setListener$0$GIO0");
        });


    }
}
