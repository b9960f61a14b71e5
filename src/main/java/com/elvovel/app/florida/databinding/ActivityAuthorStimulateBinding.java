/*
 * Binds the activity_author_stimulate layout. Its FrameLayout root holds a refresh layout, nested
 * scroll containers, income text views, a withdraw button, tab indicators, a ViewPager and a
 * WebView chart. inflate creates the tree, and bind resolves twenty children by id, one after
 * another, before it builds the holder. The root itself is stored twice, as rootView and as main.
 * The first id that cannot be found ends binding with a NullPointerException naming that resource,
 * so a partly filled binding is never returned.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elvovel.app.florida.R;
import com.elvovel.app.nc_core.common.view.CustomNestedScrollView;
import com.elvovel.app.nc_core.common.view.CustomRootNestedScrollView;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.CardTabIndicator;
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityAuthorStimulateBinding implements ViewBinding {
  /**
   * The same FrameLayout is also exposed as the public field main.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnWithdraw;

  @NonNull
  public final CardTabIndicator ctiTag;

  @NonNull
  public final FrameLayout flMiContainer;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivQuestion2;

  @NonNull
  public final LinearLayout llIncomeDetail;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llTabBg1;

  @NonNull
  public final LinearLayout llTabBg2;

  /**
   * Not looked up by id: bind assigns the root view here, so this is the same object that getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final MagicIndicator mi;

  @NonNull
  public final CustomNestedScrollView nsvMain;

  @NonNull
  public final CustomRootNestedScrollView nsvRoot;

  @NonNull
  public final NCRefreshLayout refreshLayout;

  @NonNull
  public final NCCommonSimpleToolbar toolbarLayout;

  @NonNull
  public final TextView tvAccumulatedIncome;

  @NonNull
  public final TextView tvYesterdayIncome;

  @NonNull
  public final View vPvTop;

  @NonNull
  public final ViewPager vp;

  @NonNull
  public final WebView wvChart;

  /**
   * The parameter order must match the argument list in bind exactly. Many parameters share a type
   * (four LinearLayouts, three ImageViews, two TextViews and two FrameLayouts), so a swap would
   * still compile and bind the wrong view.
   */
  private ActivityAuthorStimulateBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnWithdraw, @NonNull CardTabIndicator ctiTag,
      @NonNull FrameLayout flMiContainer, @NonNull ImageView ivBg, @NonNull ImageView ivQuestion,
      @NonNull ImageView ivQuestion2, @NonNull LinearLayout llIncomeDetail,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llTabBg1, @NonNull LinearLayout llTabBg2,
      @NonNull FrameLayout main, @NonNull MagicIndicator mi, @NonNull CustomNestedScrollView nsvMain,
      @NonNull CustomRootNestedScrollView nsvRoot, @NonNull NCRefreshLayout refreshLayout,
      @NonNull NCCommonSimpleToolbar toolbarLayout, @NonNull TextView tvAccumulatedIncome,
      @NonNull TextView tvYesterdayIncome, @NonNull View vPvTop, @NonNull ViewPager vp,
      @NonNull WebView wvChart) {
    this.rootView = rootView;
    this.btnWithdraw = btnWithdraw;
    this.ctiTag = ctiTag;
    this.flMiContainer = flMiContainer;
    this.ivBg = ivBg;
    this.ivQuestion = ivQuestion;
    this.ivQuestion2 = ivQuestion2;
    this.llIncomeDetail = llIncomeDetail;
    this.llMain = llMain;
    this.llTabBg1 = llTabBg1;
    this.llTabBg2 = llTabBg2;
    this.main = main;
    this.mi = mi;
    this.nsvMain = nsvMain;
    this.nsvRoot = nsvRoot;
    this.refreshLayout = refreshLayout;
    this.toolbarLayout = toolbarLayout;
    this.tvAccumulatedIncome = tvAccumulatedIncome;
    this.tvYesterdayIncome = tvYesterdayIncome;
    this.vPvTop = vPvTop;
    this.vp = vp;
    this.wvChart = wvChart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthorStimulateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorStimulateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches below if requested; a null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_author_stimulate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a FrameLayout containing all twenty ids, including one that was
   * inflated elsewhere, such as by setContentView.
   */
  @NonNull
  public static ActivityAuthorStimulateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each sets id first so that a break reports the view that
    // failed. For example, if iv_question2 is absent, btn_withdraw through iv_question have
    // already been found, the block exits there and the message names iv_question2.
    missingId: {
      id = R.id.btn_withdraw;
      Button btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.cti_tag;
      CardTabIndicator ctiTag = ViewBindings.findChildViewById(rootView, id);
      if (ctiTag == null) {
        break missingId;
      }

      id = R.id.fl_mi_container;
      FrameLayout flMiContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMiContainer == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.iv_question2;
      ImageView ivQuestion2 = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion2 == null) {
        break missingId;
      }

      id = R.id.ll_income_detail;
      LinearLayout llIncomeDetail = ViewBindings.findChildViewById(rootView, id);
      if (llIncomeDetail == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_tab_bg1;
      LinearLayout llTabBg1 = ViewBindings.findChildViewById(rootView, id);
      if (llTabBg1 == null) {
        break missingId;
      }

      id = R.id.ll_tab_bg2;
      LinearLayout llTabBg2 = ViewBindings.findChildViewById(rootView, id);
      if (llTabBg2 == null) {
        break missingId;
      }

      // The root view itself is the "main" view.
      FrameLayout main = (FrameLayout) rootView;

      // main needed no lookup, so id still holds ll_tab_bg2 until it is reassigned here; the chain
      // of checks resumes with the indicator.
      id = R.id.mi;
      MagicIndicator mi = ViewBindings.findChildViewById(rootView, id);
      if (mi == null) {
        break missingId;
      }

      id = R.id.nsv_main;
      CustomNestedScrollView nsvMain = ViewBindings.findChildViewById(rootView, id);
      if (nsvMain == null) {
        break missingId;
      }

      id = R.id.nsv_root;
      CustomRootNestedScrollView nsvRoot = ViewBindings.findChildViewById(rootView, id);
      if (nsvRoot == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      NCRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      NCCommonSimpleToolbar toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_accumulated_income;
      TextView tvAccumulatedIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvAccumulatedIncome == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_income;
      TextView tvYesterdayIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayIncome == null) {
        break missingId;
      }

      id = R.id.v_pv_top;
      View vPvTop = ViewBindings.findChildViewById(rootView, id);
      if (vPvTop == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // This is the last required child; once it is found, every @NonNull field has a value.
      id = R.id.wv_chart;
      WebView wvChart = ViewBindings.findChildViewById(rootView, id);
      if (wvChart == null) {
        break missingId;
      }

      // The same cast already produced main, so both fields hold one FrameLayout, and a root of
      // another type throws ClassCastException at the earlier cast.
      return new ActivityAuthorStimulateBinding((FrameLayout) rootView, btnWithdraw, ctiTag,
          flMiContainer, ivBg, ivQuestion, ivQuestion2, llIncomeDetail, llMain, llTabBg1, llTabBg2,
          main, mi, nsvMain, nsvRoot, refreshLayout, toolbarLayout, tvAccumulatedIncome,
          tvYesterdayIncome, vPvTop, vp, wvChart);
    }
    // Reached only by a break. getResourceName turns the numeric id into a name of the form
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
