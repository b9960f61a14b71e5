/*
 * Binds the activity_mianjing layout to typed references for twenty-one public view fields and its
 * root LinearLayout. Callers either inflate the layout through one of the two inflate overloads or
 * pass an existing view tree to bind. Both paths end in bind, which looks up each child by ID
 * beneath the root and passes them all to the private constructor. Every field is final and set
 * once in that constructor. A tree lacking any looked-up ID fails inside bind, not later on a
 * field access.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;
import com.elvovel.app.nc_core.common.view.CustomNestedScrollView;
import com.elvovel.app.nc_core.common.view.PointerViewPager;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMianjingBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot. bind stores the same object in
   * llMianjingRoot, so the two fields always refer to one LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAiTitle;

  @NonNull
  public final FrameLayout flMianjingBack;

  @NonNull
  public final FrameLayout flMianjingCategory;

  @NonNull
  public final FrameLayout flMianjingMiAll;

  @NonNull
  public final FrameLayout flVpMianjing;

  @NonNull
  public final LinearLayout llMiMianjing;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it is identical to getRoot().
   */
  @NonNull
  public final LinearLayout llMianjingRoot;

  @NonNull
  public final MagicIndicator miMianjing;

  @NonNull
  public final CustomNestedScrollView nsvMianjing;

  @NonNull
  public final NCRefreshLayout refreshMianjing;

  @NonNull
  public final RecyclerView rvMianjingBaodian;

  @NonNull
  public final ImageView shadowMianjingMiNormal;

  @NonNull
  public final ImageView shadowMianjingMiTop;

  @NonNull
  public final TextView tvAiShowAll;

  @NonNull
  public final NCTextView tvMianjingFilter;

  @NonNull
  public final NCTextView tvMianjingHot;

  @NonNull
  public final NCTextView tvMianjingJobtype;

  @NonNull
  public final NCTextView tvMianjingLatest;

  @NonNull
  public final TextView tvMianjingSearch;

  @NonNull
  public final View viewMianjingHeaderShadow;

  @NonNull
  public final PointerViewPager vpMianjing;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null before any field is set.
   */
  private ActivityMianjingBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flAiTitle,
      @NonNull FrameLayout flMianjingBack, @NonNull FrameLayout flMianjingCategory,
      @NonNull FrameLayout flMianjingMiAll, @NonNull FrameLayout flVpMianjing,
      @NonNull LinearLayout llMiMianjing, @NonNull LinearLayout llMianjingRoot,
      @NonNull MagicIndicator miMianjing, @NonNull CustomNestedScrollView nsvMianjing,
      @NonNull NCRefreshLayout refreshMianjing, @NonNull RecyclerView rvMianjingBaodian,
      @NonNull ImageView shadowMianjingMiNormal, @NonNull ImageView shadowMianjingMiTop,
      @NonNull TextView tvAiShowAll, @NonNull NCTextView tvMianjingFilter,
      @NonNull NCTextView tvMianjingHot, @NonNull NCTextView tvMianjingJobtype,
      @NonNull NCTextView tvMianjingLatest, @NonNull TextView tvMianjingSearch,
      @NonNull View viewMianjingHeaderShadow, @NonNull PointerViewPager vpMianjing) {
    this.rootView = rootView;
    this.flAiTitle = flAiTitle;
    this.flMianjingBack = flMianjingBack;
    this.flMianjingCategory = flMianjingCategory;
    this.flMianjingMiAll = flMianjingMiAll;
    this.flVpMianjing = flVpMianjing;
    this.llMiMianjing = llMiMianjing;
    this.llMianjingRoot = llMianjingRoot;
    this.miMianjing = miMianjing;
    this.nsvMianjing = nsvMianjing;
    this.refreshMianjing = refreshMianjing;
    this.rvMianjingBaodian = rvMianjingBaodian;
    this.shadowMianjingMiNormal = shadowMianjingMiNormal;
    this.shadowMianjingMiTop = shadowMianjingMiTop;
    this.tvAiShowAll = tvAiShowAll;
    this.tvMianjingFilter = tvMianjingFilter;
    this.tvMianjingHot = tvMianjingHot;
    this.tvMianjingJobtype = tvMianjingJobtype;
    this.tvMianjingLatest = tvMianjingLatest;
    this.tvMianjingSearch = tvMianjingSearch;
    this.viewMianjingHeaderShadow = viewMianjingHeaderShadow;
    this.vpMianjing = vpMianjing;
  }

  /**
   * Returns the top-level LinearLayout. This is the view to add to a parent, since every other
   * field except llMianjingRoot is a descendant of it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout_* attributes on the root are not applied
   * until the caller adds getRoot() to a parent.
   */
  @NonNull
  public static ActivityMianjingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or addView throws a NullPointerException.
   * When it is false, parent is only used to build the root's layout params.
   */
  @NonNull
  public static ActivityMianjingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when the caller asks for attachment, because an attaching inflate
    // returns the parent rather than the inflated root. bind needs the layout's own root, so the
    // view is added by hand below.
    View root = inflater.inflate(R.layout.activity_mianjing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view beneath rootView in a fixed order and stops at the first ID it
   * cannot find. rootView must be this layout's root and a LinearLayout; a ViewGroup of another
   * type that holds the first six children fails with ClassCastException at the cast for
   * llMianjingRoot.
   */
  @NonNull
  public static ActivityMianjingBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the exception below. Only a pass in which every lookup succeeds reaches
    // the return.
    missingId: {
      id = R.id.fl_ai_title;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when rootView is not a ViewGroup, so a non-group root fails at this first lookup.
      FrameLayout flAiTitle = ViewBindings.findChildViewById(rootView, id);
      if (flAiTitle == null) {
        break missingId;
      }

      id = R.id.fl_mianjing_back;
      FrameLayout flMianjingBack = ViewBindings.findChildViewById(rootView, id);
      if (flMianjingBack == null) {
        break missingId;
      }

      id = R.id.fl_mianjing_category;
      FrameLayout flMianjingCategory = ViewBindings.findChildViewById(rootView, id);
      if (flMianjingCategory == null) {
        break missingId;
      }

      id = R.id.fl_mianjing_mi_all;
      FrameLayout flMianjingMiAll = ViewBindings.findChildViewById(rootView, id);
      if (flMianjingMiAll == null) {
        break missingId;
      }

      id = R.id.fl_vp_mianjing;
      FrameLayout flVpMianjing = ViewBindings.findChildViewById(rootView, id);
      if (flVpMianjing == null) {
        break missingId;
      }

      id = R.id.ll_mi_mianjing;
      LinearLayout llMiMianjing = ViewBindings.findChildViewById(rootView, id);
      if (llMiMianjing == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById never matches the
      // root view. This cast throws ClassCastException, not the missing-view exception, if the
      // root is another type.
      LinearLayout llMianjingRoot = (LinearLayout) rootView;

      id = R.id.mi_mianjing;
      MagicIndicator miMianjing = ViewBindings.findChildViewById(rootView, id);
      if (miMianjing == null) {
        break missingId;
      }

      id = R.id.nsv_mianjing;
      CustomNestedScrollView nsvMianjing = ViewBindings.findChildViewById(rootView, id);
      if (nsvMianjing == null) {
        break missingId;
      }

      id = R.id.refresh_mianjing;
      NCRefreshLayout refreshMianjing = ViewBindings.findChildViewById(rootView, id);
      if (refreshMianjing == null) {
        break missingId;
      }

      id = R.id.rv_mianjing_baodian;
      RecyclerView rvMianjingBaodian = ViewBindings.findChildViewById(rootView, id);
      if (rvMianjingBaodian == null) {
        break missingId;
      }

      id = R.id.shadow_mianjing_mi_normal;
      ImageView shadowMianjingMiNormal = ViewBindings.findChildViewById(rootView, id);
      if (shadowMianjingMiNormal == null) {
        break missingId;
      }

      id = R.id.shadow_mianjing_mi_top;
      ImageView shadowMianjingMiTop = ViewBindings.findChildViewById(rootView, id);
      if (shadowMianjingMiTop == null) {
        break missingId;
      }

      id = R.id.tv_ai_showAll;
      TextView tvAiShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAiShowAll == null) {
        break missingId;
      }

      id = R.id.tv_mianjing_filter;
      NCTextView tvMianjingFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvMianjingFilter == null) {
        break missingId;
      }

      id = R.id.tv_mianjing_hot;
      NCTextView tvMianjingHot = ViewBindings.findChildViewById(rootView, id);
      if (tvMianjingHot == null) {
        break missingId;
      }

      id = R.id.tv_mianjing_jobtype;
      NCTextView tvMianjingJobtype = ViewBindings.findChildViewById(rootView, id);
      if (tvMianjingJobtype == null) {
        break missingId;
      }

      id = R.id.tv_mianjing_latest;
      NCTextView tvMianjingLatest = ViewBindings.findChildViewById(rootView, id);
      if (tvMianjingLatest == null) {
        break missingId;
      }

      id = R.id.tv_mianjing_search;
      TextView tvMianjingSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvMianjingSearch == null) {
        break missingId;
      }

      id = R.id.view_mianjing_header_shadow;
      View viewMianjingHeaderShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewMianjingHeaderShadow == null) {
        break missingId;
      }

      id = R.id.vp_mianjing;
      PointerViewPager vpMianjing = ViewBindings.findChildViewById(rootView, id);
      if (vpMianjing == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null. The root goes in twice, once as
      // rootView and once as llMianjingRoot.
      return new ActivityMianjingBinding((LinearLayout) rootView, flAiTitle, flMianjingBack,
          flMianjingCategory, flMianjingMiAll, flVpMianjing, llMiMianjing, llMianjingRoot,
          miMianjing, nsvMianjing, refreshMianjing, rvMianjingBaodian, shadowMianjingMiNormal,
          shadowMianjingMiTop, tvAiShowAll, tvMianjingFilter, tvMianjingHot, tvMianjingJobtype,
          tvMianjingLatest, tvMianjingSearch, viewMianjingHeaderShadow, vpMianjing);
    }
    // Turns the last tried ID into its resource name for the message. For example, if
    // tv_mianjing_hot is absent while everything before it exists, id still holds
    // R.id.tv_mianjing_hot and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the non-null contract of every field: the constructor is called only
    // from the return above, so a binding is never built with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
