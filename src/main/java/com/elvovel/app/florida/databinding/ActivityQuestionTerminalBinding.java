/*
 * Gives typed access to the views of the activity_question_terminal layout. inflate builds the
 * view tree and passes its root to bind. bind finds four required children by id and stores them
 * in final fields of one object, so a binding never holds a null view. If a child is absent,
 * construction stops with a NullPointerException that names the missing id.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elvovel.app.florida.R;

public final class ActivityQuestionTerminalBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final FloatingActionButton floatingActionBtn;

  /**
   * Holds a nested binding for the title bar rather than the raw View, so callers reach the title
   * bar's own children through that binding's fields.
   */
  @NonNull
  public final TitleBarMainBinding questionTitleLayout;

  @NonNull
  public final ViewPager questionViewPager;

  private ActivityQuestionTerminalBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView cover, @NonNull FloatingActionButton floatingActionBtn,
      @NonNull TitleBarMainBinding questionTitleLayout,
      @NonNull ViewPager questionViewPager) {
    this.rootView = rootView;
    this.cover = cover;
    this.floatingActionBtn = floatingActionBtn;
    this.questionTitleLayout = questionTitleLayout;
    this.questionViewPager = questionViewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree. With no parent, the root tag's layout_* attributes have no container
    // to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the root by hand afterwards, so bind
    // receives the layout's own root and not the parent. When attachToParent is true, parent must
    // be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_question_terminal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionTerminalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view it was seeking.
    // Lookups run in a fixed order, so the first missing view in that order is the one reported.
    missingId: {
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.floating_action_btn;
      FloatingActionButton floatingActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionBtn == null) {
        break missingId;
      }

      id = R.id.question_title_layout;
      View questionTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionTitleLayout == null) {
        break missingId;
      }
      // The title bar is wrapped here, before the pager is looked up.
      TitleBarMainBinding binding_questionTitleLayout = TitleBarMainBinding.bind(questionTitleLayout);

      id = R.id.question_viewPager;
      ViewPager questionViewPager = ViewBindings.findChildViewById(rootView, id);
      if (questionViewPager == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a CoordinatorLayout. Any other root type
      // throws ClassCastException here, after all four lookups have succeeded.
      return new ActivityQuestionTerminalBinding((CoordinatorLayout) rootView, cover,
          floatingActionBtn, binding_questionTitleLayout, questionViewPager);
    }
    // Reached only through a break. For example, if cover and the button are found but
    // question_title_layout is not, id holds R.id.question_title_layout and its full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
