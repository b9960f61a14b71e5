/*
 * Holds typed references to the views of the fragment_questionbank_v2 layout, so callers can use
 * them without repeated id lookups. Either inflate overload builds the view tree from that layout
 * and passes its root to bind. bind looks up each required child by id, wraps the header child in
 * its own binding, and hands everything to the private constructor. bind stops at the first id it
 * cannot find and throws, so a binding object exists only when all of its views were found. After
 * construction the object just hands out the views it was given and holds no other state.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;
import com.elvovel.app.florida.modules.bigSearch.customview.CustomNestedScrollView;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Every field is final and set once in the constructor, so the references stay fixed for the life
 * of the binding even if views are later removed from the tree.
 */
public final class FragmentQuestionbankV2Binding implements ViewBinding {
  /**
   * The root view of the inflated layout; getRoot returns it, and it is the same object as
   * flQuestionbankv2Root because bind reuses the root for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clQuestionbankv2Lasttime;

  @NonNull
  public final FrameLayout flQuestionBankCustomTips;

  @NonNull
  public final FrameLayout flQuestionbankv2LasttimeClose;

  @NonNull
  public final LinearLayoutCompat flQuestionbankv2Mi;

  @NonNull
  public final FrameLayout flQuestionbankv2Options;

  /**
   * Refers to the root itself rather than a child: bind casts the root to FrameLayout instead of
   * searching for it by id.
   */
  @NonNull
  public final FrameLayout flQuestionbankv2Root;

  @NonNull
  public final FrameLayout flQuestionbankv2Vp;

  @NonNull
  public final FrameLayout flTypeAll;

  @NonNull
  public final ImageView ivQuestionBankActivity;

  @NonNull
  public final ImageView ivQuestionbankv2MiShadow;

  @NonNull
  public final ImageView ivQuestionbankv2Options;

  @NonNull
  public final ImageView ivQuestionbankv2Setting;

  /**
   * A nested binding over the header sub-layout rather than a plain view; the header's views are
   * reached through this object's own fields.
   */
  @NonNull
  public final LayoutQuestionbankv2HeaderBinding layoutHeader;

  @NonNull
  public final LinearLayout llQuestionbankv2Root;

  @NonNull
  public final MagicIndicator miQuestionbankv2;

  @NonNull
  public final NCTextView nctvAddType;

  @NonNull
  public final CustomNestedScrollView nsvQuestionbankv2;

  @NonNull
  public final NCRefreshLayout refreshQuestionbankv2;

  @NonNull
  public final NCTextView tvQuestionbankv2LasttimeProgress;

  @NonNull
  public final NCTextView tvQuestionbankv2LasttimeTitle;

  @NonNull
  public final TextView tvQuestionbankv2Search;

  @NonNull
  public final View viewQuestionbakv2HeaderShadow;

  @NonNull
  public final ViewPager vpQuestionbankv2;

  private FragmentQuestionbankV2Binding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clQuestionbankv2Lasttime,
      @NonNull FrameLayout flQuestionBankCustomTips,
      @NonNull FrameLayout flQuestionbankv2LasttimeClose,
      @NonNull LinearLayoutCompat flQuestionbankv2Mi,
      @NonNull FrameLayout flQuestionbankv2Options, @NonNull FrameLayout flQuestionbankv2Root,
      @NonNull FrameLayout flQuestionbankv2Vp, @NonNull FrameLayout flTypeAll,
      @NonNull ImageView ivQuestionBankActivity, @NonNull ImageView ivQuestionbankv2MiShadow,
      @NonNull ImageView ivQuestionbankv2Options, @NonNull ImageView ivQuestionbankv2Setting,
      @NonNull LayoutQuestionbankv2HeaderBinding layoutHeader,
      @NonNull LinearLayout llQuestionbankv2Root, @NonNull MagicIndicator miQuestionbankv2,
      @NonNull NCTextView nctvAddType, @NonNull CustomNestedScrollView nsvQuestionbankv2,
      @NonNull NCRefreshLayout refreshQuestionbankv2,
      @NonNull NCTextView tvQuestionbankv2LasttimeProgress,
      @NonNull NCTextView tvQuestionbankv2LasttimeTitle, @NonNull TextView tvQuestionbankv2Search,
      @NonNull View viewQuestionbakv2HeaderShadow, @NonNull ViewPager vpQuestionbankv2) {
    this.rootView = rootView;
    this.clQuestionbankv2Lasttime = clQuestionbankv2Lasttime;
    this.flQuestionBankCustomTips = flQuestionBankCustomTips;
    this.flQuestionbankv2LasttimeClose = flQuestionbankv2LasttimeClose;
    this.flQuestionbankv2Mi = flQuestionbankv2Mi;
    this.flQuestionbankv2Options = flQuestionbankv2Options;
    this.flQuestionbankv2Root = flQuestionbankv2Root;
    this.flQuestionbankv2Vp = flQuestionbankv2Vp;
    this.flTypeAll = flTypeAll;
    this.ivQuestionBankActivity = ivQuestionBankActivity;
    this.ivQuestionbankv2MiShadow = ivQuestionbankv2MiShadow;
    this.ivQuestionbankv2Options = ivQuestionbankv2Options;
    this.ivQuestionbankv2Setting = ivQuestionbankv2Setting;
    this.layoutHeader = layoutHeader;
    this.llQuestionbankv2Root = llQuestionbankv2Root;
    this.miQuestionbankv2 = miQuestionbankv2;
    this.nctvAddType = nctvAddType;
    this.nsvQuestionbankv2 = nsvQuestionbankv2;
    this.refreshQuestionbankv2 = refreshQuestionbankv2;
    this.tvQuestionbankv2LasttimeProgress = tvQuestionbankv2LasttimeProgress;
    this.tvQuestionbankv2LasttimeTitle = tvQuestionbankv2LasttimeTitle;
    this.tvQuestionbankv2Search = tvQuestionbankv2Search;
    this.viewQuestionbakv2HeaderShadow = viewQuestionbakv2HeaderShadow;
    this.vpQuestionbankv2 = vpQuestionbankv2;
  }

  /**
   * Returns the top-level FrameLayout; the same object is also exposed as flQuestionbankv2Root.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; this is the same as inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentQuestionbankV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionbankV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build layout params
    // suited to that parent for the root. Attaching is done separately below, so bind always
    // receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_questionbank_v2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required view under rootView, which must be the root of this layout. The root
   * itself must be a FrameLayout, or the casts throw ClassCastException.
   */
  @NonNull
  public static FragmentQuestionbankV2Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    // The labeled block gives every failed lookup one shared exit: a break skips the return and
    // falls through to the throw with id still holding the id that failed. For example, if both
    // fl_question_bank_custom_tips and nctvAddType were absent, the message would name
    // fl_question_bank_custom_tips, because it is checked earlier.
    missingId: {
      id = R.id.cl_questionbankv2_lasttime;
      // findChildViewById searches the views below rootView and skips rootView itself, which is
      // why the root is obtained by a cast further down rather than by a lookup.
      ConstraintLayout clQuestionbankv2Lasttime = ViewBindings.findChildViewById(rootView, id);
      if (clQuestionbankv2Lasttime == null) {
        break missingId;
      }

      id = R.id.fl_question_bank_custom_tips;
      FrameLayout flQuestionBankCustomTips = ViewBindings.findChildViewById(rootView, id);
      if (flQuestionBankCustomTips == null) {
        break missingId;
      }

      id = R.id.fl_questionbankv2_lasttime_close;
      FrameLayout flQuestionbankv2LasttimeClose = ViewBindings.findChildViewById(rootView, id);
      if (flQuestionbankv2LasttimeClose == null) {
        break missingId;
      }

      id = R.id.fl_questionbankv2_mi;
      LinearLayoutCompat flQuestionbankv2Mi = ViewBindings.findChildViewById(rootView, id);
      if (flQuestionbankv2Mi == null) {
        break missingId;
      }

      id = R.id.fl_questionbankv2_options;
      FrameLayout flQuestionbankv2Options = ViewBindings.findChildViewById(rootView, id);
      if (flQuestionbankv2Options == null) {
        break missingId;
      }

      // No lookup or null check here: the root is this view, so the cast replaces a search that
      // would skip it.
      FrameLayout flQuestionbankv2Root = (FrameLayout) rootView;

      id = R.id.fl_questionbankv2_vp;
      FrameLayout flQuestionbankv2Vp = ViewBindings.findChildViewById(rootView, id);
      if (flQuestionbankv2Vp == null) {
        break missingId;
      }

      id = R.id.flTypeAll;
      FrameLayout flTypeAll = ViewBindings.findChildViewById(rootView, id);
      if (flTypeAll == null) {
        break missingId;
      }

      id = R.id.iv_question_bank_activity;
      ImageView ivQuestionBankActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionBankActivity == null) {
        break missingId;
      }

      id = R.id.iv_questionbankv2_mi_shadow;
      ImageView ivQuestionbankv2MiShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionbankv2MiShadow == null) {
        break missingId;
      }

      id = R.id.iv_questionbankv2_options;
      ImageView ivQuestionbankv2Options = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionbankv2Options == null) {
        break missingId;
      }

      id = R.id.iv_questionbankv2_setting;
      ImageView ivQuestionbankv2Setting = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionbankv2Setting == null) {
        break missingId;
      }

      id = R.id.layout_header;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // The header view is bound through its own binding class, so the header's child views are
      // resolved at this point, as part of building this binding.
      LayoutQuestionbankv2HeaderBinding binding_layoutHeader = LayoutQuestionbankv2HeaderBinding.bind(layoutHeader);

      id = R.id.ll_questionbankv2_root;
      LinearLayout llQuestionbankv2Root = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionbankv2Root == null) {
        break missingId;
      }

      id = R.id.mi_questionbankv2;
      MagicIndicator miQuestionbankv2 = ViewBindings.findChildViewById(rootView, id);
      if (miQuestionbankv2 == null) {
        break missingId;
      }

      id = R.id.nctvAddType;
      NCTextView nctvAddType = ViewBindings.findChildViewById(rootView, id);
      if (nctvAddType == null) {
        break missingId;
      }

      id = R.id.nsv_questionbankv2;
      CustomNestedScrollView nsvQuestionbankv2 = ViewBindings.findChildViewById(rootView, id);
      if (nsvQuestionbankv2 == null) {
        break missingId;
      }

      id = R.id.refresh_questionbankv2;
      NCRefreshLayout refreshQuestionbankv2 = ViewBindings.findChildViewById(rootView, id);
      if (refreshQuestionbankv2 == null) {
        break missingId;
      }

      id = R.id.tv_questionbankv2_lasttime_progress;
      NCTextView tvQuestionbankv2LasttimeProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionbankv2LasttimeProgress == null) {
        break missingId;
      }

      id = R.id.tv_questionbankv2_lasttime_title;
      NCTextView tvQuestionbankv2LasttimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionbankv2LasttimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_questionbankv2_search;
      TextView tvQuestionbankv2Search = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionbankv2Search == null) {
        break missingId;
      }

      id = R.id.view_questionbakv2_header_shadow;
      View viewQuestionbakv2HeaderShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewQuestionbakv2HeaderShadow == null) {
        break missingId;
      }

      id = R.id.vp_questionbankv2;
      ViewPager vpQuestionbankv2 = ViewBindings.findChildViewById(rootView, id);
      if (vpQuestionbankv2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast a second time for the rootView
      // field, so it and flQuestionbankv2Root end up as the same object.
      return new FragmentQuestionbankV2Binding((FrameLayout) rootView, clQuestionbankv2Lasttime,
          flQuestionBankCustomTips, flQuestionbankv2LasttimeClose, flQuestionbankv2Mi,
          flQuestionbankv2Options, flQuestionbankv2Root, flQuestionbankv2Vp, flTypeAll,
          ivQuestionBankActivity, ivQuestionbankv2MiShadow, ivQuestionbankv2Options,
          ivQuestionbankv2Setting, binding_layoutHeader, llQuestionbankv2Root, miQuestionbankv2,
          nctvAddType, nsvQuestionbankv2, refreshQuestionbankv2, tvQuestionbankv2LasttimeProgress,
          tvQuestionbankv2LasttimeTitle, tvQuestionbankv2Search, viewQuestionbakv2HeaderShadow,
          vpQuestionbankv2);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is how a missing view reaches the caller; nothing is returned in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
