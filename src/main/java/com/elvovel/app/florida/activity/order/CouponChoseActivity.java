/*
 * Lets the user enter a coupon id for one item and checks it with the server before it is applied.
 * processLogic reads the item id, item type and an optional earlier coupon id from the intent, and
 * the earlier id pre-fills the input. When the item id or type is missing, an error toast is shown
 * and the screen closes. On submit, the typed id is sent with the token and the item fields. A
 * returned Coupon is broadcast as a UseCouponEvent, cached for that item, and the screen then
 * closes.
 */
package com.elvovel.app.florida.activity.order;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.event.order.UseCouponEvent;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.models.beans.order.Coupon;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.utils.CacheUtil;

import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

import unnamed.TokenManager;
import org.greenrobot.eventbus.EventBus;

/**
 * 优惠券选择页面
 */
public class CouponChoseActivity extends BaseActivity {

    /**
     * 导航条标题
     */
    private TextView mTitleTextView;
    private LinearLayout mNavLeftImgLayout;

    /**
     * 确定按钮
     */
    private TextView mSubmitTextView;

    /**
     * 优惠券输入框
     */
    private EditText mInputEditText;

    /**
     * Zero stands for "not supplied", because it is the default used when the intent extra is
     * absent.
     */
    private long mItemId;
    private int mItemType;
    /**
     * Used only to pre-fill the input. The value sent to the server is always whatever the input
     * holds at submit time.
     */
    private String mCoupon;


    @Override
    protected void findViewById() {
        mNavLeftImgLayout = (LinearLayout) findViewById(R.id.nav_leftimg_layout);
        mTitleTextView = (TextView) findViewById(R.id.nav_title_text);
        mSubmitTextView = (TextView) findViewById(R.id.submit);
        mInputEditText = (EditText) findViewById(R.id.input);

    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_chose_coupon);
    }

    @Override
    protected void processLogic() {
        Intent intent = getIntent();
        if (intent != null) {
            mItemId = intent.getLongExtra("itemId", 0);
            mItemType = intent.getIntExtra("itemType", 0);
            mCoupon = intent.getStringExtra("coupon");
        }

        // Either id or type at zero counts as bad input. finish() does not return from this
        // method, so the title and pre-fill below still run before the activity closes.
        if (mItemId == 0 || mItemType == 0) {
            showToast(getString(R.string.error_message_data));
            finish();
        }

        mTitleTextView.setText(getResources().getString(R.string.title_order_coupon));

        if (StringUtils.isNotBlank(mCoupon)) {
            mInputEditText.setText(mCoupon);
        }
    }

    @Override
    protected void setListener() {
        mSubmitTextView.setOnClickListener(this);
        mNavLeftImgLayout.setOnClickListener(this);
    }

    @Override
    protected void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.nav_leftimg_layout:
                processBackEvent();
                break;
            case R.id.submit:
                submit();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void submit() {
        // The text is not trimmed. Whitespace-only input is still rejected by isBlank below, but
        // surrounding spaces on a real id are kept in the URL.
        String couponId = mInputEditText.getText().toString();
        if (StringUtils.isBlank(couponId)) {
            showToast(getResources().getString(R.string.error_common_data_empty));
            return;
        }

        RequestVo requestVo = new RequestVo();
        requestVo.requestDataMap = new HashMap<String, String>();
        // The typed id becomes part of the path, so "ABC" gives "/order/coupon/ABC".
        String url = "/order/coupon/{couponId}".replace("{couponId}", couponId);
        requestVo.setRequestUrl(url);
        requestVo.type = "get";
        requestVo.obj = Coupon.class;
        // The item id and type go along with the token, so the server checks the coupon against
        // this particular item.
        requestVo.requestDataMap.put("t", TokenManager.INSTANCE.getToken());
        requestVo.requestDataMap.put("itemType", mItemType + "");
        requestVo.requestDataMap.put("itemId", mItemId + "");

        Query.queryDataFromServer(requestVo, new DataCallback<Coupon>() {
            @Override
            public void processError(String errorCode, String errorMessage) {
                // On error the screen stays open, so the user can correct the id and submit again.
                PalLog.printE("error code===" + errorCode);
                showToast(errorMessage);
            }

            @Override
            public void processData(Coupon couponTemp) {
                // The event reaches any registered subscriber, such as the order confirmation
                // page, which recomputes its price. The cache lets a later render of the same item
                // pick the coupon up again.
                EventBus.getDefault().post(new UseCouponEvent(couponTemp));
                CacheUtil.saveCourseCoupon(mItemId, mItemType, couponTemp);
                finish();
            }
        });

    }

}
