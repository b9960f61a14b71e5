/*
 * Wraps the fragment_user_company layout in one object whose final fields give direct access to
 * five child views, with a FrameLayout as the root. Both inflate overloads build the view tree and
 * then pass it to bind. bind looks up each id in a fixed order and only constructs the object once
 * every child is found. A missing child ends the lookup with a NullPointerException that names the
 * resource, so a caller gets either a fully populated binding or an exception.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;
import com.elvovel.app.florida.modules.userInfo.customView.UserCompletionInputView;
import com.elvovel.app.florida.modules.userInfo.customView.UserCompletionV2CommonView;

public final class FragmentUserCompanyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final UserCompletionV2CommonView bgView;

  @NonNull
  public final FlexboxLayout flexBoxRecommend;

  @NonNull
  public final FlexboxLayout flexBoxSelected;

  @NonNull
  public final UserCompletionInputView llCompanyContainer;

  @NonNull
  public final NCTextView tvSkip;

  /**
   * Private, so bind is the only way to get an instance, and each field is set exactly once here.
   */
  private FragmentUserCompanyBinding(@NonNull FrameLayout rootView,
      @NonNull UserCompletionV2CommonView bgView, @NonNull FlexboxLayout flexBoxRecommend,
      @NonNull FlexboxLayout flexBoxSelected, @NonNull UserCompletionInputView llCompanyContainer,
      @NonNull NCTextView tvSkip) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.flexBoxRecommend = flexBoxRecommend;
    this.flexBoxSelected = flexBoxSelected;
    this.llCompanyContainer = llCompanyContainer;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout parameters
    // from parent while leaving the attach to the branch below. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_user_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCompanyBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.bg_view;
      UserCompletionV2CommonView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.flex_box_recommend;
      FlexboxLayout flexBoxRecommend = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxRecommend == null) {
        break missingId;
      }

      id = R.id.flex_box_selected;
      FlexboxLayout flexBoxSelected = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxSelected == null) {
        break missingId;
      }

      id = R.id.ll_company_container;
      UserCompletionInputView llCompanyContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyContainer == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      NCTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. rootView must really be a FrameLayout,
      // otherwise this cast throws ClassCastException.
      return new FragmentUserCompanyBinding((FrameLayout) rootView, bgView, flexBoxRecommend,
          flexBoxSelected, llCompanyContainer, tvSkip);
    }
    // getResourceName expands the int id to its package:id/name form, so a missing tv_skip gives a
    // message ending in ":id/tv_skip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
