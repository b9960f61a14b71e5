/*
 * Binds the fragment_question_bank_v3_sub layout, whose root is a NestedChildCoordinatorLayout
 * holding an app bar, a FilterIndicator and a CantHScrollVP pager. inflate passes the inflated
 * root to bind. bind checks the three ids in order, throws a NullPointerException naming the first
 * missing one, and otherwise builds the binding.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.elvovel.app.nc_core.common.view.NestedChildCoordinatorLayout;
import com.elvovel.app.ncquestionbank.R;
import com.elvovel.app.ncquestionbank.programmingquestionbank.fragment.CantHScrollVP;
import com.elvovel.app.nowcoderuilibrary.filterIndicator.FilterIndicator;

public final class FragmentQuestionBankV3SubBinding implements ViewBinding {
  @NonNull
  private final NestedChildCoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FilterIndicator filterIndicator;

  @NonNull
  public final CantHScrollVP viewPager;

  private FragmentQuestionBankV3SubBinding(@NonNull NestedChildCoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FilterIndicator filterIndicator,
      @NonNull CantHScrollVP viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.filterIndicator = filterIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public NestedChildCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionBankV3SubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionBankV3SubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's top view rather than the parent;
    // attaching, if requested, is done by hand below.
    View root = inflater.inflate(R.layout.fragment_question_bank_v3_sub, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionBankV3SubBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so a break reports exactly the missing view; the return
    // inside the block skips the throw.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.fi_filter;
      FilterIndicator filterIndicator = ViewBindings.findChildViewById(rootView, id);
      if (filterIndicator == null) {
        break missingId;
      }

      id = R.id.vp_question_bank_v3;
      CantHScrollVP viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast last, so a root of another type throws ClassCastException only after all
      // three children were found.
      return new FragmentQuestionBankV3SubBinding((NestedChildCoordinatorLayout) rootView, appBar,
          filterIndicator, viewPager);
    }
    // For example, an absent fi_filter yields "Missing required view with ID:
    // <package>:id/fi_filter".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
