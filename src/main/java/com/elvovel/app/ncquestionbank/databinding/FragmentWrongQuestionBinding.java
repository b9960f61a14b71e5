/*
 * Binds the wrong-question fragment layout. It inflates R.layout.fragment_wrong_question, and bind
 * then looks up a header view, a refresh layout, a tab indicator and a view pager beneath the root
 * and keeps them in final fields. Both inflate overloads end in bind, so every path yields a fully
 * populated binding or an exception naming the first absent view. The header is wrapped in its own
 * LayoutWrongQuestionInfoBinding rather than kept as a bare view.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elvovel.app.ncquestionbank.R;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.CardTabIndicator;

public final class FragmentWrongQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the view found under R.id.cl_header; that header's child views are reached through this
   * nested binding.
   */
  @NonNull
  public final LayoutWrongQuestionInfoBinding wrongQuestionInfo;

  @NonNull
  public final NCRefreshLayout refreshLayout;

  @NonNull
  public final CardTabIndicator tabIndicator;

  @NonNull
  public final ViewPager questionPager;

  private FragmentWrongQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutWrongQuestionInfoBinding wrongQuestionInfo,
      @NonNull NCRefreshLayout refreshLayout, @NonNull CardTabIndicator tabIndicator,
      @NonNull ViewPager questionPager) {
    this.rootView = rootView;
    this.wrongQuestionInfo = wrongQuestionInfo;
    this.refreshLayout = refreshLayout;
    this.tabIndicator = tabIndicator;
    this.questionPager = questionPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWrongQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given LayoutParams from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWrongQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the returned root is the layout's
    // own root and not the parent, which bind needs. A given parent still supplies layout params.
    // A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wrong_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWrongQuestionBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it holds the first view not found, in the
    // order cl_header, refresh_container, rv_indicator, vp_question. For example, a layout lacking
    // both rv_indicator and vp_question reports rv_indicator.
    missingId: {
      id = R.id.cl_header;
      View wrongQuestionInfo = ViewBindings.findChildViewById(rootView, id);
      if (wrongQuestionInfo == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so an exception it throws surfaces
      // before refresh_container is checked.
      LayoutWrongQuestionInfoBinding binding_wrongQuestionInfo = LayoutWrongQuestionInfoBinding.bind(wrongQuestionInfo);

      id = R.id.refresh_container;
      NCRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_indicator;
      CardTabIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.vp_question;
      ViewPager questionPager = ViewBindings.findChildViewById(rootView, id);
      if (questionPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // after all four lookups have succeeded.
      return new FragmentWrongQuestionBinding((ConstraintLayout) rootView,
          binding_wrongQuestionInfo, refreshLayout, tabIndicator, questionPager);
    }
    // Reached only through a break; the resource name of the missing id is put into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
