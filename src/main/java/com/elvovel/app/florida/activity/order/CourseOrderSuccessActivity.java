/*
 * Shows the confirmation screen after a course order is paid: the order arrives in the launching
 * Intent, its item name is shown at once, and fuller payment-success details are then fetched from
 * the server. processLogic reads the order and calls getData, whose callback stores the response
 * in mPaymentSuccessVo and calls render to fill the cash-back, coupon and extra-coupon texts. The
 * share listener and render both read mPaymentSuccessVo and mCouponLinkUrl, so sharing only has
 * content after a successful fetch. Pull-to-refresh repeats the same fetch-and-render path.
 */
package com.elvovel.app.florida.activity.order;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.models.beans.course.PaymentSuccessVo;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.utils.CacheUtil;
import com.elvovel.app.florida.utils.CourseUtil;
import com.elvovel.app.florida.utils.ShareUtil;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;
import com.elvovel.app.router.app.biz.order.ItemType;
import com.elvovel.app.router.app.biz.order.Order;

import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

import unnamed.TokenManager;

public class CourseOrderSuccessActivity extends BaseActivity {
    private Order mOrder;
    private LinearLayout mNavLeftImgLayout;     // 返回上一级layout
    private TextView mTitleTextView;            // 页面标题
    private NCRefreshLayout mSwipeLayout; // 刷新布局
    private TextView mCourseNameTextView; // 订单项名称
    private TextView mCashBackInfoTextView; // 返现额情况
    private TextView mExtraTextView; // 额外信息
    private TextView mCouponTextView; // 优惠码展示
    private TextView mShareCouponLinkTextView; // 分享优惠码链接
    /**
     * Empty until render finds a coupon code with a positive cash back; the share listener passes
     * it as the link.
     */
    private String mCouponLinkUrl = ""; // 优惠码的分享链接
    /**
     * Null until the first successful response; the share listener uses null to mean there is
     * nothing to share.
     */
    private PaymentSuccessVo mPaymentSuccessVo; // 支付成功信息

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_course_order_finished);
    }

    @Override
    protected void findViewById() {
        mNavLeftImgLayout = (LinearLayout) findViewById(R.id.nav_leftimg_layout);
        mTitleTextView = (TextView) findViewById(R.id.nav_title_text);
        mTitleTextView.setText(getResources().getString(R.string.title_order_purchase_sucess));
        mSwipeLayout = (NCRefreshLayout) findViewById(R.id.swipe_container);
        // 消息图标
        mMessageLayout = (LinearLayout) findViewById(R.id.nav_message);
        mMessageView = (ImageView) findViewById(R.id.message_view);
        // 获得控件
        mCourseNameTextView = (TextView) findViewById(R.id.course_name);
        mCashBackInfoTextView = (TextView) findViewById(R.id.cashback_info_textview);
        mExtraTextView = (TextView) findViewById(R.id.extra_text_view);
        mCouponTextView = (TextView) findViewById(R.id.coupon_text_view);
        mShareCouponLinkTextView = (TextView) findViewById(R.id.copy_link);
    }

    @Override
    protected void processLogic() {
        Intent intent = getIntent();
        if (intent != null) {
            // The order must be put under the key "order"; a different Serializable type under
            // that key would fail the cast.
            mOrder = (Order) intent.getSerializableExtra("order");
        }
        // 如果没有订单，说明有问题，直接返回
        if (mOrder == null) {
            showToast(getResources().getString(R.string.error_message_data));
            finish();
        }
        // 展示订单信息
        if (mOrder != null) {
            // Shown straight from the Intent so the name appears before the network reply; render
            // may replace it with the server's name.
            mCourseNameTextView.setText(mOrder.getItemName());
        }

        // 获得支付成功信息（优惠码等）
        getData();
    }

    @Override
    protected void setListener() {
        mNavLeftImgLayout.setOnClickListener(this);
        mShareCouponLinkTextView.setOnClickListener(view -> {
            // 分享优惠码
            if (mPaymentSuccessVo == null) {
                showToast("暂时无优惠码可以分享");
                return;
            } else {
                // Built from the coupon code, the order's item name and the discount; a null share
                // note becomes an empty string rather than the text "null".
                String rtShareMessage = "福利来了，使用我的专属优惠码“" +
                        mPaymentSuccessVo.getCouponId() + "”报名" +
                        mOrder.getItemName() + "，立减" +
                        mPaymentSuccessVo.getCouponDiscount() + "元。" +
                        (mPaymentSuccessVo.getShareNote() == null ? "" : mPaymentSuccessVo.getShareNote());
                // The same message is passed as both the title and the body, with the link set by
                // render.
                ShareUtil.shareLink(this, rtShareMessage, rtShareMessage, mCouponLinkUrl, null, null, null);
            }
        });
        // A refresh reruns getData; both of its callbacks turn the spinner off again.
        mSwipeLayout.setOnRefreshListener(refreshLayout -> {
            try {
                mSwipeLayout.setRefreshing(true);
                getData();
            } catch (Exception e) {
                PalLog.printE(e.getMessage());
            }
        });
    }

    @Override
    protected void onClickEvent(View v) {
        // Only the back button is handled; any other view registered with this listener is
        // ignored.
        switch (v.getId()) {
            case R.id.nav_leftimg_layout:
                processBackEvent();
                break;
            default:
                break;
        }
    }

    private void getData() {
        if (mOrder == null) {
            return;
        }

        RequestVo rt = new RequestVo();
        rt.requestDataMap = new HashMap<String, String>();
        rt.setRequestUrl("/payment/success");
        rt.type = "get";
        rt.obj = PaymentSuccessVo.class;
        // The server needs the current token and the order id; the id is turned into a string
        // because the parameter map holds only strings.
        rt.requestDataMap.put("t", TokenManager.INSTANCE.getToken());
        rt.requestDataMap.put("orderId", String.valueOf(mOrder.getOrderId()));

        Query.queryDataFromServer(rt, new DataCallback<PaymentSuccessVo>() {
            @Override
            public void processData(PaymentSuccessVo vo) {
                // Stops the refresh spinner in both the success and the error path, so it never
                // stays on after a reply.
                mSwipeLayout.setRefreshing(false);
                // Stored before render, which reads the field rather than taking a parameter.
                mPaymentSuccessVo = vo;
                render();
            }

            @Override
            public void processError(String errorCode, String message) {
                mSwipeLayout.setRefreshing(false);
                PalLog.printE("error code===" + errorCode);
                // The previous mPaymentSuccessVo is kept, so whatever was last rendered stays on
                // screen.
                showToast(message);
            }

        });
    }

    private void render() {
        if (mPaymentSuccessVo == null) {
            return;
        }

        // 产品名称
        if (StringUtils.isNotBlank(mPaymentSuccessVo.getItemName())) {
            mCourseNameTextView.setText(mPaymentSuccessVo.getItemName());
        }

        // 展示返现额等
        if (mPaymentSuccessVo.getCashBack() == null || mPaymentSuccessVo.getCashBack().floatValue() <= 0 ||
                mPaymentSuccessVo.getCouponDiscount() == null || mPaymentSuccessVo.getCouponDiscount().floatValue() <= 0) {
            mCashBackInfoTextView.setVisibility(View.GONE);
        } else {
            // 如果有返现和优惠信息
            mCashBackInfoTextView.setText("推荐朋友一起来听课，立马返现" + mPaymentSuccessVo.getCashBack() +
                    "元，邀请越多返现越多，不设上限！通过优惠码报名，可以立减" +
                    mPaymentSuccessVo.getCouponDiscount() + "元额");
            // setText on the first segment resets the text, so a refresh rebuilds the line instead
            // of appending to the old one; each later segment is appended with its own colour
            // span.
            SpannableString builder1 = new SpannableString("推荐朋友一起来听课，立马返现");
            builder1.setSpan(new ForegroundColorSpan(Color.GRAY), 0, builder1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mCashBackInfoTextView.setText(builder1);
            // The amount is turned into text by string concatenation and highlighted, while the
            // fixed wording around it is grey.
            SpannableString builder2 = new SpannableString(mPaymentSuccessVo.getCashBack() + "");
            builder2.setSpan(new ForegroundColorSpan(Color.rgb(8, 178, 146)), 0, builder2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mCashBackInfoTextView.append(builder2);
            SpannableString builder3 = new SpannableString("元，邀请越多返现越多，不设上限！通过优惠码报名，可以立减");
            builder3.setSpan(new ForegroundColorSpan(Color.GRAY), 0, builder3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mCashBackInfoTextView.append(builder3);
            SpannableString builder4 = new SpannableString(mPaymentSuccessVo.getCouponDiscount() + "");
            builder4.setSpan(new ForegroundColorSpan(Color.rgb(8, 178, 146)), 0, builder4.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mCashBackInfoTextView.append(builder4);
            SpannableString builder5 = new SpannableString("元额");
            builder5.setSpan(new ForegroundColorSpan(Color.GRAY), 0, builder5.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mCashBackInfoTextView.append(builder5);
            mCashBackInfoTextView.setVisibility(View.VISIBLE);
        }

        // 展示优惠码
        if (StringUtils.isNotBlank(mPaymentSuccessVo.getCouponId()) &&
                mPaymentSuccessVo.getCashBack() != null && mPaymentSuccessVo.getCashBack().floatValue() > 0) {
            mCouponTextView.setText("你的专属优惠码：" + mPaymentSuccessVo.getCouponId());
            // The link combines the order's item id with the coupon code as a query parameter; it
            // is set only on this branch.
            mCouponLinkUrl = "http://www.learnhub.example/courses/" +
                    mOrder.getItemId() + "?coupon=" + mPaymentSuccessVo.getCouponId();
            SpannableString builder1 = new SpannableString("你的专属优惠码：");
            builder1.setSpan(new ForegroundColorSpan(Color.GRAY), 0, builder1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Resets the text before the code is appended, for the same reason as the cash-back
            // line.
            mCouponTextView.setText(builder1);
            SpannableString builder2 = new SpannableString(mPaymentSuccessVo.getCouponId());
            builder2.setSpan(new ForegroundColorSpan(Color.rgb(8, 178, 146)), 0, builder2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mCouponTextView.append(builder2);
            mCouponTextView.setVisibility(View.VISIBLE);
            mShareCouponLinkTextView.setVisibility(View.VISIBLE);
        } else {
            // Hiding the share view also means its click handler cannot be reached.
            mCouponTextView.setVisibility(View.GONE);
            mShareCouponLinkTextView.setVisibility(View.GONE);
        }

        // 如果获得机器学习优惠码，缓存并展示
        if (mPaymentSuccessVo.getMlCoupon() != null) {
            // Caches the coupon under a fixed item id of 1 and the live-course type, the same pair
            // that gotoOrder uses below.
            CacheUtil.saveCourseCoupon(1L, ItemType.LIVE_COURSE.getValue(), mPaymentSuccessVo.getMlCoupon());

            SpannableString builder1 = new SpannableString("恭喜获得机器学习优惠码");
            builder1.setSpan(new ForegroundColorSpan(Color.GRAY), 0, builder1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mExtraTextView.setText(builder1);
            // The coupon id is highlighted in the same colour as the other amounts, while the
            // words around it are grey.
            SpannableString builder2 = new SpannableString(mPaymentSuccessVo.getMlCoupon().getId());
            builder2.setSpan(new ForegroundColorSpan(Color.rgb(8, 178, 146)), 0, builder2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mExtraTextView.append(builder2);
            SpannableString builder3 = new SpannableString("，购课可抵");
            builder3.setSpan(new ForegroundColorSpan(Color.GRAY), 0, builder3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mExtraTextView.append(builder3);
            // The discount is turned into text by concatenation, like the cash-back amount.
            SpannableString builder4 = new SpannableString(mPaymentSuccessVo.getMlCoupon().getDiscount() + "");
            builder4.setSpan(new ForegroundColorSpan(Color.rgb(8, 178, 146)), 0, builder4.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mExtraTextView.append(builder4);
            SpannableString builder5 = new SpannableString("元,");
            builder5.setSpan(new ForegroundColorSpan(Color.GRAY), 0, builder5.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mExtraTextView.append(builder5);
            SpannableString builder6 = new SpannableString("立即去购买。");
            builder6.setSpan(new ForegroundColorSpan(Color.rgb(8, 178, 146)), 0, builder6.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mExtraTextView.append(builder6);
            // Each render sets a new listener that replaces the old one, so refreshing does not
            // stack handlers.
            mExtraTextView.setOnClickListener(view -> CourseUtil.gotoOrder(getAc(), 1L, ItemType.LIVE_COURSE.getValue()));
            mExtraTextView.setVisibility(View.VISIBLE);
        } else {
            // Only hides the view; a listener from an earlier render stays attached but cannot be
            // clicked while hidden.
            mExtraTextView.setVisibility(View.GONE);
        }
    }
}
