/*
 * Binds the add-answer layout. inflate turns the layout resource into views, and bind finds the
 * answer text field, the floating action button and the toolbar divider by id, checking them in
 * that order. The binding object holds these three views plus the root, which getRoot returns for
 * use as screen content. If any id is absent, binding stops at the first one and throws instead of
 * returning a partly filled object.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elvovel.app.florida.R;

public final class ActivityAddAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText answerContent;

  @NonNull
  public final FloatingActionButton floatingActionBtn;

  @NonNull
  public final View viewToolbarDivider;

  private ActivityAddAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull EditText answerContent, @NonNull FloatingActionButton floatingActionBtn,
      @NonNull View viewToolbarDivider) {
    this.rootView = rootView;
    this.answerContent = answerContent;
    this.floatingActionBtn = floatingActionBtn;
    this.viewToolbarDivider = viewToolbarDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_answer, parent, false);
    // The view is attached here rather than by the inflater, and parent must be non-null in this
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAnswerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.answer_content;
      EditText answerContent = ViewBindings.findChildViewById(rootView, id);
      if (answerContent == null) {
        break missingId;
      }

      id = R.id.floating_action_btn;
      FloatingActionButton floatingActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionBtn == null) {
        break missingId;
      }

      id = R.id.view_toolbar_divider;
      View viewToolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarDivider == null) {
        break missingId;
      }

      return new ActivityAddAnswerBinding((LinearLayout) rootView, answerContent,
          floatingActionBtn, viewToolbarDivider);
    }
    // Reached only through a break, when id holds the first view that was not found.
    // getResourceName turns that number into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
