/*
 * Binds the seven child views of the activity_expound_question_terminal layout under a
 * ConstraintLayout root. These are back, follow and menu image buttons, a LinearLayout toolbar, a
 * QuestionProgressBar, a title text and a ViewPager. inflate creates the tree and passes its root
 * to bind. bind looks up each id in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find. Every public field of a returned
 * binding is therefore non-null.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elvovel.app.ncquestionbank.R;
import com.elvovel.app.ncquestionbank.expoundquestion.terminal.widget.QuestionProgressBar;

public final class ActivityExpoundQuestionTerminalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView followButton;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final QuestionProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager pager;

  /**
   * Only bind calls this, once all seven lookups have produced views.
   */
  private ActivityExpoundQuestionTerminalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull ImageView followButton,
      @NonNull ImageView menuButton, @NonNull LinearLayout toolbarLayout,
      @NonNull QuestionProgressBar progressBar, @NonNull TextView titleText,
      @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.followButton = followButton;
    this.menuButton = menuButton;
    this.toolbarLayout = toolbarLayout;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpoundQuestionTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpoundQuestionTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself, which bind then casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_expound_question_terminal, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpoundQuestionTerminalBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // The search is limited to views beneath rootView. A view found under this id but not an
      // ImageView throws ClassCastException here instead of reaching the missing-view message.
      id = R.id.iv_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The view under this id must be a QuestionProgressBar, so replacing it with another widget
      // type breaks binding.
      id = R.id.qpb_expound_terminal;
      QuestionProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vp_expound_terminal;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ActivityExpoundQuestionTerminalBinding((ConstraintLayout) rootView, backButton,
          followButton, menuButton, toolbarLayout, progressBar, titleText, pager);
    }
    // Example: with iv_back, iv_follow and iv_menu found but ll_toolbar absent, id holds
    // R.id.ll_toolbar here and the message names only that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
