/*
 * Binds a layout whose root is a LinearLayout containing a TagFlowLayout and two NCTextViews. The
 * root is exposed twice, through getRoot and through llFollowBottomSheet, and both refer to the
 * same object. The inflate overloads inflate the layout unattached, add it to the parent if asked,
 * and then run bind's id lookups.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class LayoutFollowBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout followTagFlowView;

  /**
   * This is the same instance as rootView. It is taken from the root, not looked up by id.
   */
  @NonNull
  public final LinearLayout llFollowBottomSheet;

  @NonNull
  public final NCTextView tvFollowBottomSheetCancel;

  @NonNull
  public final NCTextView tvFollowBottomSheetSubmit;

  private LayoutFollowBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout followTagFlowView, @NonNull LinearLayout llFollowBottomSheet,
      @NonNull NCTextView tvFollowBottomSheetCancel,
      @NonNull NCTextView tvFollowBottomSheetSubmit) {
    this.rootView = rootView;
    this.followTagFlowView = followTagFlowView;
    this.llFollowBottomSheet = llFollowBottomSheet;
    this.tvFollowBottomSheetCancel = tvFollowBottomSheetCancel;
    this.tvFollowBottomSheetSubmit = tvFollowBottomSheetSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFollowBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFollowBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind always receives the layout's own root. If
    // attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_follow_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFollowBottomSheetBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by its resource name.
    int id;
    // The lookups run in order and the first failure breaks to the throw with id still set. For
    // example, a missing cancel view reports R.id.tv_follow_bottom_sheet_cancel.
    missingId: {
      id = R.id.follow_tag_flow_view;
      TagFlowLayout followTagFlowView = ViewBindings.findChildViewById(rootView, id);
      if (followTagFlowView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only below the
      // root. This reference therefore needs no missing-id check. A root that is not a
      // LinearLayout throws a ClassCastException here.
      LinearLayout llFollowBottomSheet = (LinearLayout) rootView;

      id = R.id.tv_follow_bottom_sheet_cancel;
      NCTextView tvFollowBottomSheetCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowBottomSheetCancel == null) {
        break missingId;
      }

      id = R.id.tv_follow_bottom_sheet_submit;
      NCTextView tvFollowBottomSheetSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowBottomSheetSubmit == null) {
        break missingId;
      }

      // rootView is cast a second time for the rootView field, so both fields refer to the same
      // LinearLayout.
      return new LayoutFollowBottomSheetBinding((LinearLayout) rootView, followTagFlowView,
          llFollowBottomSheet, tvFollowBottomSheetCancel, tvFollowBottomSheetSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
