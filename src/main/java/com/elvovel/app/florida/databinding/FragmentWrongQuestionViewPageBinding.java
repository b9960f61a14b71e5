/*
 * Binds the fragment_wrong_question_view_page layout, whose LinearLayout root holds a TabLayout
 * and a ViewPager. The inflate overloads create the view tree and hand its root to bind. bind
 * finds the two children and throws an exception naming the first one that is absent. The root is
 * exposed twice, through getRoot and through the swipeContainer field.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.elvovel.app.florida.R;

public final class FragmentWrongQuestionViewPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final LinearLayout swipeContainer;

  @NonNull
  public final ViewPager viewPager;

  private FragmentWrongQuestionViewPageBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout slidingTabs, @NonNull LinearLayout swipeContainer,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.slidingTabs = slidingTabs;
    this.swipeContainer = swipeContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWrongQuestionViewPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWrongQuestionViewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, so bind always receives the inflated root. Adding to
    // parent happens separately and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wrong_question_view_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWrongQuestionViewPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // A null lookup exits the block with id set to that view; if sliding_tabs is found but
    // view_pager is not, the message names view_pager.
    missingId: {
      id = R.id.sliding_tabs;
      TabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      // swipeContainer is the root itself, so it needs no lookup, no id update and no null check.
      // A root of another type throws ClassCastException here.
      LinearLayout swipeContainer = (LinearLayout) rootView;

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentWrongQuestionViewPageBinding((LinearLayout) rootView, slidingTabs,
          swipeContainer, viewPager);
    }
    // Only reached after a break, where id holds the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
