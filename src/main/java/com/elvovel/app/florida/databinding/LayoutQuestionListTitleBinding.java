/*
 * Holds typed references to the views of the layout_question_list_title layout: a title TextView,
 * a RadioGroup and three NcRadioButton options. Both inflate overloads end in bind, which looks up
 * each child by id in a fixed order. It either builds the binding or throws, naming the first id
 * that was not found. getRoot returns the ConstraintLayout that bind received, and all fields are
 * final once bind has built the binding.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.customView.NcRadioButton;

public final class LayoutQuestionListTitleBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is filled by casting the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NcRadioButton rbQuestionDefault;

  @NonNull
  public final NcRadioButton rbQuestionLatest;

  @NonNull
  public final NcRadioButton rbQuestionPopular;

  @NonNull
  public final RadioGroup rgQuestionListTitle;

  @NonNull
  public final TextView tvQuestionListTitleName;

  private LayoutQuestionListTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull NcRadioButton rbQuestionDefault, @NonNull NcRadioButton rbQuestionLatest,
      @NonNull NcRadioButton rbQuestionPopular, @NonNull RadioGroup rgQuestionListTitle,
      @NonNull TextView tvQuestionListTitleName) {
    this.rootView = rootView;
    this.rbQuestionDefault = rbQuestionDefault;
    this.rbQuestionLatest = rbQuestionLatest;
    this.rbQuestionPopular = rbQuestionPopular;
    this.rgQuestionListTitle = rgQuestionListTitle;
    this.tvQuestionListTitleName = tvQuestionListTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuestionListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuestionListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and is done by hand below, so attachToParent true with a null parent fails
    // in addView with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_question_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionListTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A null lookup leaves this block with id still set to the failing id. For example, if
    // rb_question_latest is absent, the popular, group and title lookups never run, and the
    // message names rb_question_latest.
    missingId: {
      id = R.id.rb_question_default;
      NcRadioButton rbQuestionDefault = ViewBindings.findChildViewById(rootView, id);
      if (rbQuestionDefault == null) {
        break missingId;
      }

      id = R.id.rb_question_latest;
      NcRadioButton rbQuestionLatest = ViewBindings.findChildViewById(rootView, id);
      if (rbQuestionLatest == null) {
        break missingId;
      }

      id = R.id.rb_question_popular;
      NcRadioButton rbQuestionPopular = ViewBindings.findChildViewById(rootView, id);
      if (rbQuestionPopular == null) {
        break missingId;
      }

      id = R.id.rg_question_list_title;
      RadioGroup rgQuestionListTitle = ViewBindings.findChildViewById(rootView, id);
      if (rgQuestionListTitle == null) {
        break missingId;
      }

      id = R.id.tv_question_list_title_name;
      TextView tvQuestionListTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionListTitleName == null) {
        break missingId;
      }

      // If rootView is not a ConstraintLayout, this throws ClassCastException even when every
      // child was found.
      return new LayoutQuestionListTitleBinding((ConstraintLayout) rootView, rbQuestionDefault,
          rbQuestionLatest, rbQuestionPopular, rgQuestionListTitle, tvQuestionListTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
