package com.elvovel.app.pay.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.nowcoderuilibrary.button.classes.normal.NCMainButton;
import com.elvovel.app.nowcoderuilibrary.input.classes.widget.NCInputLayout;

/**
 * Binding of the payment debug page: order id and payment info fields, the pay / query / check
 * buttons, the result line and the check result row (hidden until a check answers). The page has
 * no layout file; its views are built here in order, top to bottom.
 */
public final class ActivityDebugPayBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NCInputLayout etPayOrderId;

  @NonNull
  public final NCInputLayout etPayInfo;

  @NonNull
  public final NCMainButton btnWx;

  @NonNull
  public final NCMainButton btnAlipay;

  @NonNull
  public final NCMainButton btnOrderStatus;

  @NonNull
  public final NCMainButton btnValidPayinfo;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final LinearLayout llPayinfoCheck;

  @NonNull
  public final TextView tvCheckResultStatus;

  @NonNull
  public final TextView tvCheckResult;

  /**
   * The views are made in code. The order of the rows array below is their order on the page.
   */
  private ActivityDebugPayBinding(@NonNull Context context) {
    rootView = new ScrollView(context);
    LinearLayout content = new LinearLayout(context);
    content.setOrientation(LinearLayout.VERTICAL);
    // The content matches the width and wraps its height, so the ScrollView can scroll it when it
    // is taller than the screen.
    rootView.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    etPayOrderId = new NCInputLayout(context);
    etPayOrderId.setHint("支付单号");
    etPayInfo = new NCInputLayout(context);
    etPayInfo.setHint("支付物料");
    btnWx = button(context, "微信支付");
    btnAlipay = button(context, "支付宝支付");
    btnOrderStatus = button(context, "查询订单");
    btnValidPayinfo = button(context, "校验物料");
    tvResult = new TextView(context);
    llPayinfoCheck = new LinearLayout(context);
    llPayinfoCheck.setOrientation(LinearLayout.VERTICAL);
    // The check row is added while GONE, so it takes no space until the page shows it.
    llPayinfoCheck.setVisibility(View.GONE);
    tvCheckResultStatus = new TextView(context);
    tvCheckResult = new TextView(context);
    llPayinfoCheck.addView(tvCheckResultStatus);
    llPayinfoCheck.addView(tvCheckResult);
    // This order is the on-screen order, from top to bottom. Reordering it moves the fields and
    // buttons.
    View[] rows = {etPayOrderId, etPayInfo, btnWx, btnAlipay, btnOrderStatus, btnValidPayinfo,
        tvResult, llPayinfoCheck};
    for (View row : rows) {
      content.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT));
    }
  }

  private static NCMainButton button(Context context, String text) {
    NCMainButton button = new NCMainButton(context);
    button.setData(text, null, null);
    return button;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugPayBinding inflate(@NonNull LayoutInflater inflater) {
    // BaseBindingActivity finds this static inflate(LayoutInflater) by reflection, so the
    // signature must stay. Only the inflater's context is used, and no parent is involved.
    return new ActivityDebugPayBinding(inflater.getContext());
  }
}
