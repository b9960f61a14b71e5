/*
 * Wraps the inflated activity_qa_test_layout view tree in one object that exposes seven child
 * views as public final fields, plus the LinearLayoutCompat root through getRoot. Callers either
 * use inflate, which builds the tree, attaches it to a parent only when asked and then hands the
 * root to bind, or call bind directly on a view that is already inflated. bind looks up each child
 * by ID in a fixed order and stops at the first one it cannot find. That failure becomes a
 * NullPointerException naming the missing resource. Fields never change after construction.
 */
package com.elvovel.app.hybrid.update.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.elvovel.app.hybrid.update.R;
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar;

public final class ActivityQaTestLayoutBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot, which returns it with its concrete
   * LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView rvBizList;

  @NonNull
  public final AppCompatSpinner spinnerExchangeEnv;

  @NonNull
  public final TabLayout tabIndicator;

  @NonNull
  public final NCCommonSimpleToolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, which has already checked that every child view was
   * found.
   */
  private ActivityQaTestLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarLayout appBar, @NonNull RecyclerView rvBizList,
      @NonNull AppCompatSpinner spinnerExchangeEnv, @NonNull TabLayout tabIndicator,
      @NonNull NCCommonSimpleToolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.rvBizList = rvBizList;
    this.spinnerExchangeEnv = spinnerExchangeEnv;
    this.tabIndicator = tabIndicator;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  /**
   * Narrows the ViewBinding return type, so callers get LinearLayoutCompat without casting.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQaTestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build LayoutParams from, so the root's
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQaTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is used only to produce matching
    // LayoutParams, and attaching is done separately below so that bind always receives the layout
    // root.
    View root = inflater.inflate(R.layout.activity_qa_test_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQaTestLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id holding exactly the
    // failing ID. For example, if app_bar is found but rv_biz_list is not, id equals
    // R.id.rv_biz_list at the break and the later five lookups are skipped.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.rv_biz_list;
      RecyclerView rvBizList = ViewBindings.findChildViewById(rootView, id);
      if (rvBizList == null) {
        break missingId;
      }

      id = R.id.spinner_exchange_env;
      AppCompatSpinner spinnerExchangeEnv = ViewBindings.findChildViewById(rootView, id);
      if (spinnerExchangeEnv == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
      TabLayout tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      NCCommonSimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityQaTestLayoutBinding((LinearLayoutCompat) rootView, appBar, rvBizList,
          spinnerExchangeEnv, tabIndicator, toolbar, toolbarLayout, viewPager);
    }
    // This line is reached only through a break. getResourceName turns the int ID into its
    // readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
