/*
 * Binds the fragment_user_graduation_time layout, rooted in a FrameLayout, into an object with
 * three child views: one UserCompletionV2CommonView and two UserCompletionInputView instances for
 * month and year. inflate creates the tree and passes it to bind. bind looks up each id in turn
 * and builds the object only when all three are found; otherwise it throws a NullPointerException
 * naming the first missing id.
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

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.modules.userInfo.customView.UserCompletionInputView;
import com.elvovel.app.florida.modules.userInfo.customView.UserCompletionV2CommonView;

public final class FragmentUserGraduationTimeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final UserCompletionV2CommonView bgView;

  /**
   * The month and year fields have the same type and differ only by the id they were found under,
   * ll_month_container versus ll_year_container.
   */
  @NonNull
  public final UserCompletionInputView llMonthContainer;

  @NonNull
  public final UserCompletionInputView llYearContainer;

  /**
   * Because llMonthContainer and llYearContainer share a type, swapping them in the call from bind
   * would compile. The argument order must match this list.
   */
  private FragmentUserGraduationTimeBinding(@NonNull FrameLayout rootView,
      @NonNull UserCompletionV2CommonView bgView,
      @NonNull UserCompletionInputView llMonthContainer,
      @NonNull UserCompletionInputView llYearContainer) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.llMonthContainer = llMonthContainer;
    this.llYearContainer = llYearContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserGraduationTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserGraduationTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent without attaching gives the root layout parameters from that parent. A true
    // attachToParent then relies on parent being non-null for addView.
    View root = inflater.inflate(R.layout.fragment_user_graduation_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserGraduationTimeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.bg_view;
      UserCompletionV2CommonView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.ll_month_container;
      UserCompletionInputView llMonthContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMonthContainer == null) {
        break missingId;
      }

      id = R.id.ll_year_container;
      UserCompletionInputView llYearContainer = ViewBindings.findChildViewById(rootView, id);
      if (llYearContainer == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The layout root must be a FrameLayout for
      // the cast.
      return new FragmentUserGraduationTimeBinding((FrameLayout) rootView, bgView, llMonthContainer,
          llYearContainer);
    }
    // id holds whichever of bg_view, ll_month_container or ll_year_container failed first, and it
    // is expanded to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
