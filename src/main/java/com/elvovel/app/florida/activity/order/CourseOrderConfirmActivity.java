/*
 * Shows the order confirmation for one item, works out the amount to pay and submits the order.
 * processLogic reads the item id, item type, group-buying flag, team id and an optional coupon id
 * from the intent. It then starts the coupon lookup and the confirm-info request, whose callbacks
 * may arrive in either order. mCoupon can be set by the coupon lookup, by a UseCouponEvent from
 * CouponChoseActivity, or from the per-item cache inside render. handleCouponUI recomputes
 * mFinalPrice only once both the coupon and the info exist. submit posts mFinalPrice as the
 * client-side total, then opens either the success page or the order terminal page, depending on
 * whether the returned order is finished.
 */
package com.elvovel.app.florida.activity.order;

import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.florida.databinding.ActivityCourseOrderGenerateBinding;
import com.elvovel.app.florida.event.order.UseCouponEvent;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.models.beans.order.Coupon;
import com.elvovel.app.florida.models.beans.order.OrderConfirmVo;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.utils.CacheUtil;
import com.elvovel.app.florida.utils.CourseUtil;
import com.elvovel.app.router.app.biz.order.ItemType;
import com.elvovel.app.router.app.biz.order.Order;

import java.math.BigDecimal;
import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

import unnamed.DialogUtil;
import unnamed.ImageLoader2;
import unnamed.TokenManager;
import org.greenrobot.eventbus.Subscribe;

/**
 * 生成订单界面
 */
public class CourseOrderConfirmActivity extends BaseActivity {

    /**
     * Created in loadViewLayout. findViewById reads from it, so the layout must be loaded before
     * views are looked up.
     */
    private ActivityCourseOrderGenerateBinding binding;
    // 商品id
    private long mItemId;
    // 商品类型
    private int mItemType;

    // 课程信息vo
    private OrderConfirmVo mOrderConfirmInfo;

    // 优惠券信息
    private Coupon mCoupon;
    // 实际需要支付的钱
    private BigDecimal mFinalPrice;
    /**
     * When true, the coupon row is hidden, the group price is charged, and no coupon id is sent on
     * submit.
     */
    private boolean isGroupBuying;
    /**
     * Sent unchanged on submit, or as an empty string when null or empty.
     */
    private String teamId;

    @Override
    protected void findViewById() {
        mMessageLayout = binding.titleBarLayout.navMessage;
        mMessageView = binding.titleBarLayout.messageView;
    }

    @Override
    protected void loadViewLayout() {
        binding = ActivityCourseOrderGenerateBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void processLogic() {
        Intent intent = getIntent();
        if (intent != null) {
            mItemId = intent.getLongExtra("itemId", 0);
            mItemType = intent.getIntExtra("itemType", 0);
            isGroupBuying = intent.getBooleanExtra("isGroupBuying", false);
            teamId = intent.getStringExtra("teamId");
            String couponId = intent.getStringExtra("couponId");
            // The lookup starts here, before the item check below, and runs alongside getItem.
            if (!StringUtil.isEmpty(couponId)) {
                getCouponInfo(couponId);
            }
        }
        // Zero is the intent default, so a missing item id or type closes the page. finish() does
        // not stop the method, so getItem is still called.
        if (mItemId == 0 || mItemType == 0) {
            showToast(getResources().getString(R.string.error_message_data));
            finish();
        }

        // Coin purchases hide the coupon entry.
        if (mItemType == ItemType.NOWCODER_COIN.getValue()) {
            binding.couponLayout.setVisibility(View.GONE);
        }

        getItem();
    }

    @Override
    protected void setListener() {
        binding.titleBarLayout.navLeftimgLayout.setOnClickListener(this);
        binding.couponLayout.setOnClickListener(this);
        binding.submitOrder.setOnClickListener(this);

    }

    @Override
    protected void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.nav_leftimg_layout:
                processBackEvent();
                break;
            case R.id.submit_order:
                submit();
                break;
            case R.id.coupon_layout:
                Intent intent = new Intent(this, CouponChoseActivity.class);
                // Passes the current coupon id so the chooser can pre-fill its input.
                if (mCoupon != null && StringUtils.isNotBlank(mCoupon.getId())) {
                    intent.putExtra("coupon", mCoupon.getId());
                }
                intent.putExtra("itemId", mItemId);
                intent.putExtra("itemType", mItemType);
                startActivity(intent);
                break;
        }
    }

    @Subscribe
    public void onEvent(UseCouponEvent e) {
        // A null coupon is ignored, which keeps any coupon already held.
        if (e.getCoupon() == null) {
            return;
        }
        mCoupon = e.getCoupon();
        // The coupon is kept even while the order info is still loading. render() applies it once
        // the info arrives.
        if (mOrderConfirmInfo == null) {
            // Nothing more is needed once the info arrives, because render's non-group branch
            // computes the discounted price from mCoupon.
            showToast(getResources().getString(R.string.wait_data_loaded));
            return;
        }
        handleCouponUI();
    }

    @Override
    protected boolean registerEventbus() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // 根据优惠券id获取优惠券信息
    private void getCouponInfo(String couponId) {
        RequestVo requestVo = new RequestVo();
        requestVo.requestDataMap = new HashMap<String, String>();
        requestVo.setRequestUrl("/order/coupon/{couponId}".replace("{couponId}", couponId));
        requestVo.type = "get";
        requestVo.obj = Coupon.class;
        requestVo.requestDataMap.put("t", TokenManager.INSTANCE.getToken());
        requestVo.requestDataMap.put("itemType", mItemType + "");
        requestVo.requestDataMap.put("itemId", mItemId + "");

        Query.queryDataFromServer(requestVo, new DataCallback<Coupon>() {

            @Override
            public void processError(String errorCode, String errorMessage) {
                // Errors are only logged, so the page stays at the undiscounted price.
                PalLog.printE("error code===" + errorCode);
            }

            @Override
            public void processData(Coupon data) {
                // If this arrives before render, handleCouponUI does nothing and render applies
                // the coupon. If it arrives after, handleCouponUI updates the price immediately.
                mCoupon = data;
                handleCouponUI();
                CacheUtil.saveCourseCoupon(mItemId, mItemType, data);
            }
        });
    }

    // 获取当前订单的基本信息
    private void getItem() {
        // 显示loading等待
        DialogUtil.startProgressDialog(getAc());
        RequestVo requestVo = new RequestVo();
        requestVo.requestDataMap = new HashMap<String, String>();
        requestVo.setRequestUrl("/order/show-confirm");
        requestVo.type = "get";
        requestVo.obj = OrderConfirmVo.class;
        requestVo.requestDataMap.put("t", TokenManager.INSTANCE.getToken());
        requestVo.requestDataMap.put("itemId", String.valueOf(mItemId));
        requestVo.requestDataMap.put("itemType", String.valueOf(mItemType));
        // Sent as the literal "true" or "false", so the response carries the group price this page
        // needs.
        requestVo.requestDataMap.put("isGroupBuying", isGroupBuying ? "true" : "false");

        Query.queryDataFromServer(requestVo, new DataCallback<OrderConfirmVo>() {

            @Override
            public void processError(String errorCode, String errorMessage) {
                // 关闭等待
                DialogUtil.closeProgressDialog();
                PalLog.printE("error code===" + errorCode);
                showToast(errorMessage);
            }

            @Override
            public void processData(OrderConfirmVo data) {
                // 关闭等待
                DialogUtil.closeProgressDialog();
                // A null body leaves mOrderConfirmInfo unset. Price views stay empty and coupon
                // events only show the wait toast.
                if (data == null) {
                    showToast(getResources().getString(R.string.error_message_data));
                    return;
                }
                mOrderConfirmInfo = data;
                render();
            }
        });

    }

    /**
     * 图片、标题、数量/课时、价格等显示
     */
    private void render() {
        if (mOrderConfirmInfo == null) {
            return;
        }
        if (StringUtils.isNotBlank(mOrderConfirmInfo.getItemInfo().getCoverImg())) {
            ImageLoader2.INSTANCE.displayImage(mOrderConfirmInfo.getItemInfo().getCoverImg(), binding.courseImage);
        }
        // 设置标题
        binding.titleBarLayout.navTitleText.setText(mOrderConfirmInfo.getItemName());
        binding.courseTitle.setText(mOrderConfirmInfo.getItemName());

        // 设置数量/课时
        if (ItemType.NOWCODER_COIN.getValue() == mItemType) {
            // For coin purchases the item id is shown as the quantity. For example, itemId 50
            // gives "数量： 50个".
            binding.videoNumberTextView.setText("数量： " + mItemId + "个");
            binding.videoNumberTextView.setVisibility(View.VISIBLE);
        } else if (mItemType == ItemType.COURSE.getValue() || mItemType == ItemType.LIVE_COURSE.getValue()) {
            binding.videoNumberTextView.setText("课时： " + mOrderConfirmInfo.getItemInfo().getChapterCount() + "章");
            binding.videoNumberTextView.setVisibility(View.VISIBLE);
        } else {
            binding.videoNumberTextView.setVisibility(View.GONE);
        }
        // 显示特别说明
        if (StringUtils.isNotBlank(mOrderConfirmInfo.getItemInfo().getNote())) {
            binding.noteTextView.setVisibility(View.VISIBLE);
            binding.noteTextView.setText(Html.fromHtml(mOrderConfirmInfo.getItemInfo().getNote()));
        } else {
            binding.noteTextView.setVisibility(View.GONE);
        }
        // 显示教师姓名
        if (StringUtils.isNotBlank(mOrderConfirmInfo.getItemInfo().getTeacherName())) {
            binding.teacherName.setText(mOrderConfirmInfo.getItemInfo().getTeacherName());
            binding.teacherLayout.setVisibility(View.VISIBLE);
        } else {
            binding.teacherLayout.setVisibility(View.GONE);
        }

        // The list price is shown in every mode. The amount actually charged is set separately
        // below.
        binding.priceTextView.setText("￥" + mOrderConfirmInfo.getPrice());
        if (isGroupBuying) {
            //是拼团状态，将优惠券隐藏
            binding.couponLayout.setVisibility(View.GONE);
            binding.groupLayout.setVisibility(View.VISIBLE);
            binding.groupPriceTv.setText("￥" + mOrderConfirmInfo.getGroupBuyingPrice());
            // In group mode the group price is the final amount, and any held coupon is not
            // subtracted.
            mFinalPrice = mOrderConfirmInfo.getGroupBuyingPrice();
            binding.finalMoneyTpPay.setText("￥" + mOrderConfirmInfo.getGroupBuyingPrice());

        } else {
            binding.couponLayout.setVisibility(View.VISIBLE);
            if (mCoupon == null) {
                binding.finalMoneyTpPay.setText("￥" + mOrderConfirmInfo.getPrice());
                mFinalPrice = mOrderConfirmInfo.getPrice();
            } else {
                binding.couponTextView.setText("-￥" + mCoupon.getDiscount().floatValue());
                // BigDecimal subtraction keeps the exact amount. For example, a price of 99.00
                // with a discount of 20.00 gives 79.00. The discount label uses floatValue, so it
                // reads "-￥20.0".
                mFinalPrice = mOrderConfirmInfo.getPrice().subtract(mCoupon.getDiscount());
                binding.finalMoneyTpPay.setText("￥" + mFinalPrice);
            }
        }

        // A cached coupon is used only when no coupon was set before render, and the price is
        // then updated to match it.
        if (mCoupon == null) {
            // The cache holds the last coupon saved for this item id and type, either by the
            // chooser or by getCouponInfo. If nothing is cached, mCoupon stays null and
            // handleCouponUI leaves the list price.
            mCoupon = CacheUtil.getCourseCoupon(mItemId, mItemType);
            if (!isGroupBuying) {
                handleCouponUI();
            }
        }
    }

    private void handleCouponUI() {
        // Both values are required because the coupon and the info may arrive in either order.
        // Whichever arrives second triggers the price update.
        if (mCoupon != null && mOrderConfirmInfo != null) {
            binding.couponTextView.setText("-￥" + mCoupon.getDiscount().floatValue());
            mFinalPrice = mOrderConfirmInfo.getPrice().subtract(mCoupon.getDiscount());
            binding.finalMoneyTpPay.setText("￥" + mFinalPrice);
        }
    }

    private void submit() {
        // 显示loading等待
        DialogUtil.startProgressDialog(getAc(), getResources().getString(R.string.submiting));
        RequestVo requestVo = new RequestVo();
        requestVo.requestDataMap = new HashMap<String, String>();
        requestVo.setRequestUrl("/order");
        requestVo.type = "post";
        requestVo.obj = Order.class;
        requestVo.requestDataMap.put("t", TokenManager.INSTANCE.getToken());
        requestVo.requestDataMap.put("itemId", String.valueOf(mItemId));
        requestVo.requestDataMap.put("itemType", String.valueOf(mItemType));
        // In group mode the coupon id is left out even if a coupon is held, which matches the
        // hidden coupon row.
        if (mCoupon != null && !isGroupBuying) {
            requestVo.requestDataMap.put("couponId", mCoupon.getId());
        }
        // The client-computed total sent for comparison: the group price, the list price, or the
        // list price minus the discount, whichever render or handleCouponUI last set.
        requestVo.requestDataMap.put("frontTotal", mFinalPrice + "");
        requestVo.requestDataMap.put("isGroupBuying", isGroupBuying ? "true" : "false");
        requestVo.requestDataMap.put("teamId", StringUtils.isNoneEmpty(this.teamId) ? this.teamId : "");


        Query.queryDataFromServer(requestVo, new DataCallback<Order>() {

            @Override
            public void processError(String errorCode, String errorMessage) {
                PalLog.printE("error code===" + errorCode);
                // 关闭等待
                DialogUtil.closeProgressDialog();
                showToast(errorMessage);
            }

            @Override
            public void processData(Order data) {
                // 关闭等待
                DialogUtil.closeProgressDialog();
                // A finished order goes to the success page. Any other order is handed to
                // CourseOrderTerminalActivity as an extra, so processing can continue there.
                if (data.isFinished()) {
                    // 订单已完成
                    String channel = getIntent().getStringExtra("pageSource");
                    String pageSource = getIntent().getStringExtra("pageName");
                    CourseUtil.gotoOderSuccess(getAc(), data, channel, pageSource);
                } else {
                    // 订单未完成，跳转到订单终端页继续处理
                    Intent intent = new Intent(CourseOrderConfirmActivity.this, CourseOrderTerminalActivity.class);
                    intent.putExtra("order", data);
                    getAc().startActivity(intent);
                }
                // The page closes in both branches, so going back does not reopen a confirmation
                // whose order has already been created.
                finish();
            }
        });
    }
}
