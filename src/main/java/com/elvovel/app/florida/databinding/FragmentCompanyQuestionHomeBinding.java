/*
 * Holds typed references to the company question home layout under a RelativeLayout root: a tab
 * area, a card tab indicator, a content container and a filter button. The filter button is held
 * as its own nested binding and not as a plain view. The inflate methods end in bind, which
 * resolves each child in order and throws, naming the first absent id.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.CardTabIndicator;

public final class FragmentCompanyQuestionHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LayoutCompanyFilterBtnBinding llFilter;

  @NonNull
  public final CardTabIndicator rvTabList;

  private FragmentCompanyQuestionHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clTab, @NonNull FrameLayout flContainer,
      @NonNull LayoutCompanyFilterBtnBinding llFilter, @NonNull CardTabIndicator rvTabList) {
    this.rootView = rootView;
    this.clTab = clTab;
    this.flContainer = flContainer;
    this.llFilter = llFilter;
    this.rvTabList = rvTabList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyQuestionHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyQuestionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added to it below only on request,
    // and that requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_company_question_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyQuestionHomeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order cl_tab, fl_container, ll_filter, rv_tab_list. If both ll_filter and
    // rv_tab_list are absent, only ll_filter is reported, because the block exits at the first
    // miss.
    missingId: {
      id = R.id.cl_tab;
      ConstraintLayout clTab = ViewBindings.findChildViewById(rootView, id);
      if (clTab == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      View llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }
      // The found ll_filter view is handed to the nested binding's bind, so the public llFilter
      // field exposes that binding rather than the raw view. This happens before rv_tab_list is
      // checked.
      LayoutCompanyFilterBtnBinding binding_llFilter = LayoutCompanyFilterBtnBinding.bind(llFilter);

      id = R.id.rv_tab_list;
      CardTabIndicator rvTabList = ViewBindings.findChildViewById(rootView, id);
      if (rvTabList == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new FragmentCompanyQuestionHomeBinding((RelativeLayout) rootView, clTab, flContainer,
          binding_llFilter, rvTabList);
    }
    // The full resource name of whichever id caused the break goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
