/*
 * Shows one existing course order and lets the user pay it by Alipay or WeChat Pay, open the
 * fenqile redirect page, or close it and start again from the confirm screen. processLogic reads
 * the order from the intent, finishes early when it is absent, and render fills the name, price
 * and fenqile row. Alipay runs payV2 on a worker thread and passes the result map to MyHandler as
 * a message. WeChat Pay gets signed parameters from the server and hands a PayReq to the WeChat
 * SDK, while PayEvent codes arrive separately through onEvent. Each success path opens the order
 * success page with the page source and name, then finishes.
 */
package com.elvovel.app.florida.activity.order;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.event.course.RefreshCourseSummaryEvent;
import com.elvovel.app.florida.models.beans.common.PayResult;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.utils.CourseUtil;
import com.elvovel.app.router.app.biz.order.ItemType;
import com.elvovel.app.router.app.biz.order.Order;
import com.elvovel.app.router.app.service.UrlDispatcherService;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import unnamed.AppConfig;
import org.greenrobot.eventbus.EventBus;
import unnamed.PayEvent;
import unnamed.ServiceRouter;
import org.greenrobot.eventbus.Subscribe;

public class CourseOrderTerminalActivity extends BaseActivity {
    private LinearLayout mNavLeftImgLayout;
    private LinearLayout mAlipayLayout;

    /**
     * Shown only when the order supports fenqile; render toggles it between VISIBLE and GONE.
     */
    private LinearLayout mFenqileLayout;

    private LinearLayout mWxPayLayout;
    private TextView mTitleTextView;
    private TextView mCourseNameTextView;
    private TextView mPriceTextView;
    /**
     * The view with id submit, which closes this order and reorders; render hides it for member
     * orders.
     */
    private TextView mReplaceTextView;

    /**
     * Set once in processLogic from the "order" extra; every payment and reorder action reads it.
     */
    private Order mOrder;
    /**
     * Created in findViewById with the configured WeChat app id; gotoWxPay sends its PayReq
     * through it.
     */
    private IWXAPI api;
    /**
     * Both page values come from intent extras and are passed on to the order success page after
     * an Alipay payment.
     */
    private String mPageSource;
    private String mPageName;

    /**
     * Built while the activity is constructed, so it is bound to the main looper and handleMessage
     * runs on the UI thread. It holds the activity only through a weak reference.
     */
    private final Handler mHandler = new MyHandler(this);

    @Override
    protected boolean registerEventbus() {
        return true;
    }

    @Override
    protected void findViewById() {
        mNavLeftImgLayout = (LinearLayout) findViewById(R.id.nav_leftimg_layout);
        mTitleTextView = (TextView) findViewById(R.id.nav_title_text);
        mTitleTextView.setText(getResources().getString(R.string.title_order_payment));
        mAlipayLayout = (LinearLayout) findViewById(R.id.alipay_layout);
        mFenqileLayout = (LinearLayout) findViewById(R.id.fenqile_layout);
        mWxPayLayout = (LinearLayout) findViewById(R.id.wxpay_layout);
        mCourseNameTextView = (TextView) findViewById(R.id.course_name);
        mPriceTextView = (TextView) findViewById(R.id.price_text_view);
        mReplaceTextView = (TextView) findViewById(R.id.submit);

        api = WXAPIFactory.createWXAPI(this, AppConfig.INSTANCE.getWeixinID());
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_course_order_terminal);
    }

    @Subscribe
    public void onEvent(PayEvent payEvent) {
        // Code 0 is success, 1 is failure, and any other code is treated as a cancel. Only success
        // navigates away and finishes.
        if (payEvent.getCode() == 0) {
            showToast("支付成功");
            // These are the same extras that processLogic stored in mPageSource and mPageName, so
            // both success paths pass equal values.
            String pageSource = getIntent().getStringExtra("pageSource");
            String pageName = getIntent().getStringExtra("pageName");
            CourseUtil.gotoOderSuccess(getAc(), mOrder, pageSource, pageName);
            finish();
        } else if (payEvent.getCode() == 1) {
            showToast("支付失败");
        } else {
            showToast("支付取消");
        }
    }

    @Override
    protected void onClickEvent(View view) {
        // Clicks from any other view fall through and are ignored.
        switch (view.getId()) {
            case R.id.nav_leftimg_layout:
                processBackEvent();
                break;
            case R.id.alipay_layout:
                gotoPay();
                break;
            case R.id.submit:
                replaceOrder();
                break;
            case R.id.fenqile_layout:
                gotoFenqile();
                break;
            case R.id.wxpay_layout:
                gotoWxPay();
                break;
        }
    }


    @Override
    protected void setListener() {
        mNavLeftImgLayout.setOnClickListener(this);
        mAlipayLayout.setOnClickListener(this);
        mReplaceTextView.setOnClickListener(this);
        mFenqileLayout.setOnClickListener(this);
        mWxPayLayout.setOnClickListener(this);
    }

    private void gotoFenqile() {
        UrlDispatcherService dispatcherService = ServiceRouter.holder.getServiceProvider(UrlDispatcherService.class);
        // When no UrlDispatcherService provider is registered, the click does nothing.
        if (dispatcherService != null) {
            dispatcherService.openUrl(getAc(), "https://m.pay.example/payment/fenqile/redirect?orderId=" + mOrder.getOrderId());
        }

    }

    private void gotoWxPay() {
        // Posts the orderId and tradeType "APP" to the server and expects a JSONObject that holds
        // the signed WeChat Pay parameters.
        RequestVo requestVo = new RequestVo();
        requestVo.requestDataMap = new HashMap<>();
        requestVo.setRequestUrl("/payment/wxpay/pay");
        requestVo.type = "post";
        requestVo.obj = JSONObject.class;
        requestVo.requestDataMap.put("orderId", String.valueOf(mOrder.getOrderId()));
        requestVo.requestDataMap.put("tradeType", "APP");

        Query.queryDataFromServer(requestVo, new DataCallback<JSONObject>() {
            @Override
            public void processData(JSONObject data) {
                // Copies the server's lowercase keys into the PayReq fields. A missing key leaves
                // that field null, because fastjson getString returns null.
                PayReq payReq = new PayReq();
                payReq.appId = data.getString("appid");
                payReq.partnerId = data.getString("partnerid");
                payReq.prepayId = data.getString("prepayid");
                payReq.nonceStr = data.getString("noncestr");
                payReq.timeStamp = data.getString("timestamp");
                payReq.packageValue = data.getString("package");
                payReq.sign = data.getString("sign");
                payReq.extData = "app data";
                // sendReq only hands the request to WeChat, and no payment result comes back to
                // this callback.
                api.sendReq(payReq);
            }

            @Override
            public void processError(String code, String msg) {
                showToast(msg);
            }
        });
    }

    private void gotoPay() {
        String orderInfo = mOrder.getAliOrderInfoAppReqString();
        // A null, empty or whitespace-only order string stops here with an error toast, before any
        // thread is started.
        if (StringUtils.isBlank(orderInfo)) {
            showToast(getResources().getString(R.string.error_message_data));
            return;
        }

        // payV2 blocks until the Alipay flow ends, so it runs on a new thread rather than the UI
        // thread.
        Runnable payRunnable = () -> {
            // The looper is asked to quit before Looper.loop(), so the loop only drains pending
            // messages and the thread ends.
            Looper.prepare();
            PayTask alipay = new PayTask(getAc());
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            // MyHandler acts only on what 1001 and reads obj as the Alipay result map.
            msg.what = 1001;
            msg.obj = result;
            mHandler.sendMessage(msg);
            Looper.myLooper().quitSafely();
            Looper.loop();
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    protected void processLogic() {
        Intent intent = getIntent();
        if (intent != null) {
            mOrder = (Order) intent.getSerializableExtra("order");
        }
        mPageSource = getIntent().getStringExtra("pageSource");
        mPageName = getIntent().getStringExtra("pageName");

        // Returning before render means render and the click handlers never see a null order from
        // this path.
        if (mOrder == null) {
            showToast(getResources().getString(R.string.error_message_data));
            finish();
            return;
        } else if (ItemType.USER_MEMBER.getValue() == mOrder.getItemType()) {
            mReplaceTextView.setText("设置");
            mReplaceTextView.setVisibility(View.INVISIBLE);
        } else {
            mReplaceTextView.setVisibility(View.VISIBLE);
            mReplaceTextView.setText(getResources().getString(R.string.menu_order_replace));
        }

        render();
    }


    private void render() {
        mCourseNameTextView.setText(mOrder.getItemName());
        // The total is shown through floatValue, so a total of 99.50 appears as "￥99.5" because
        // float-to-string drops the trailing zero.
        mPriceTextView.setText("￥" + mOrder.getPaymentTotal().floatValue());

        if (mOrder.isSupportFenqile()) {
            mFenqileLayout.setVisibility(View.VISIBLE);
        } else {
            mFenqileLayout.setVisibility(View.GONE);
        }
    }

    private void replaceOrder() {
        // The guard checks getId, but the close request below sends getOrderId.
        if (mOrder == null || mOrder.getId() == 0) {
            showToast(getResources().getString(R.string.error_message_data));
            return;
        }
        RequestVo requestVo = new RequestVo();
        requestVo.requestDataMap = new HashMap<>();
        // Closes the current order on the server. On success it reopens CourseOrderConfirmActivity
        // with the same itemId and itemType, so the user builds a new order, then finishes this
        // screen.
        requestVo.setRequestUrl("/order/close");
        requestVo.type = "post";
        requestVo.obj = Order.class;
        requestVo.requestDataMap.put("oldOrderId", String.valueOf(mOrder.getOrderId()));

        Query.queryDataFromServer(requestVo, new DataCallback<Order>() {
            @Override
            public void processData(Order data) {
                Intent intent = new Intent(getAc(), CourseOrderConfirmActivity.class);
                intent.putExtra("itemId", mOrder.getItemId());
                intent.putExtra("itemType", mOrder.getItemType());
                getAc().startActivity(intent);
                finish();
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Drops any Alipay result still queued on mHandler before the activity is torn down.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    /**
     * Static nested class with a weak reference, so queued messages do not hold the activity
     * strongly.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<CourseOrderTerminalActivity> weakAct;

        public MyHandler(CourseOrderTerminalActivity act) {
            weakAct = new WeakReference<>(act);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            final CourseOrderTerminalActivity activity = weakAct.get();
            // If the activity has already been collected, the payment result is discarded with no
            // toast.
            if (activity == null) {
                return;
            }
            if (msg.what == 1001) {
                // The unchecked cast holds because gotoPay is the only sender of what 1001 and
                // always puts the payV2 map in obj.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // Lets other EventBus subscribers refresh course summaries once the payment
                    // has gone through.
                    EventBus.getDefault().post(new RefreshCourseSummaryEvent());

                    activity.showToast("支付成功，跳转中...");
                    // This new Handler is bound to the current (main) looper. Navigation waits
                    // 1000 ms so the success toast is seen first.
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        CourseUtil.gotoOderSuccess(activity, activity.mOrder, activity.mPageSource, activity.mPageName);
                        activity.finish();
                    }, 1000);
                } else {
                    // "8000"代表支付结果还在等待确认
                    if (TextUtils.equals(resultStatus, "8000")) {
                        activity.showToast("支付结果确认中");
                    } else {
                        activity.showToast("支付取消或失败");
                    }
                }
            }
        }

    }
}
