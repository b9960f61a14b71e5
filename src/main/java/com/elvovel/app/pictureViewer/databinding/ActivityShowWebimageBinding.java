/*
 * View binding for the full-screen image viewer's activity layout. inflate builds the view tree
 * from the layout resource and passes it to bind, which looks up each required child by id and
 * stores them in final fields. Callers pass getRoot to setContentView and use the public fields
 * for the exit layout, toolbar, back button, index label and pager. bind throws a
 * NullPointerException naming the first id it cannot find, so a layout edit that drops or renames
 * one of these views fails at bind time instead of leaving a null field.
 */
package com.elvovel.app.pictureViewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowcoderuilibrary.widgets.customExit.CustomExitLayout;
import com.elvovel.app.nowcoderuilibrary.widgets.customExit.HackyViewPager;
import com.elvovel.app.pictureViewer.R;

/**
 * A view binding class for the layout `activity_show_webimage.xml`.
 */
public final class ActivityShowWebimageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout backButtonLayout;

  @NonNull
  public final CustomExitLayout exitLayout;

  @NonNull
  public final TextView indexText;

  /**
   * Holds the same object as rootView; the root view is exposed under this name too.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final FrameLayout toolbarLayout;

  @NonNull
  public final HackyViewPager viewPager;

  private ActivityShowWebimageBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout backButtonLayout, @NonNull CustomExitLayout exitLayout,
      @NonNull TextView indexText, @NonNull RelativeLayout rootLayout,
      @NonNull FrameLayout toolbarLayout, @NonNull HackyViewPager viewPager) {
    this.rootView = rootView;
    this.backButtonLayout = backButtonLayout;
    this.exitLayout = exitLayout;
    this.indexText = indexText;
    this.rootLayout = rootLayout;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowWebimageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowWebimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout params; adding is done
    // explicitly below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_show_webimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowWebimageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out while id still holds that view's id,
    // which is then resolved to a resource name for the error message.
    missingId: {
      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.custom_exit_layout;
      CustomExitLayout exitLayout = ViewBindings.findChildViewById(rootView, id);
      if (exitLayout == null) {
        break missingId;
      }

      id = R.id.fl_toolbar;
      FrameLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      FrameLayout backButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (backButtonLayout == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView indexText = ViewBindings.findChildViewById(rootView, id);
      if (indexText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      HackyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityShowWebimageBinding((RelativeLayout) rootView, backButtonLayout,
          exitLayout, indexText, rootLayout, toolbarLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
