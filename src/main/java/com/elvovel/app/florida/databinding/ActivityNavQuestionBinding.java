/*
 * Binds the activity_nav_question layout: an input field, a submit text, seven question index
 * texts numbered 0 to 6, two split texts and an included title bar. inflate builds the tree from
 * the layout resource and hands the root to bind, or bind is called directly on an existing tree.
 * bind looks up all twelve children in a fixed order and fails on the first one missing. A built
 * instance therefore never holds a null field. The title bar is exposed as its own nested binding
 * rather than as a bare view.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

/**
 * Every field is final and is filled only through bind, so an instance never outlives a partial
 * lookup.
 */
public final class ActivityNavQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText idxInputEditText;

  @NonNull
  public final TextView navSubmit;

  @NonNull
  public final TextView questionIdx0;

  @NonNull
  public final TextView questionIdx1;

  @NonNull
  public final TextView questionIdx2;

  @NonNull
  public final TextView questionIdx3;

  @NonNull
  public final TextView questionIdx4;

  @NonNull
  public final TextView questionIdx5;

  @NonNull
  public final TextView questionIdx6;

  @NonNull
  public final TextView questionSplit1;

  @NonNull
  public final TextView questionSplit2;

  /**
   * Held as a TitleBarMainBinding, not a View, so the title bar's children are reached through
   * that binding's fields.
   */
  @NonNull
  public final TitleBarMainBinding titleBar;

  private ActivityNavQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText idxInputEditText, @NonNull TextView navSubmit,
      @NonNull TextView questionIdx0, @NonNull TextView questionIdx1,
      @NonNull TextView questionIdx2, @NonNull TextView questionIdx3,
      @NonNull TextView questionIdx4, @NonNull TextView questionIdx5,
      @NonNull TextView questionIdx6, @NonNull TextView questionSplit1,
      @NonNull TextView questionSplit2, @NonNull TitleBarMainBinding titleBar) {
    this.rootView = rootView;
    this.idxInputEditText = idxInputEditText;
    this.navSubmit = navSubmit;
    this.questionIdx0 = questionIdx0;
    this.questionIdx1 = questionIdx1;
    this.questionIdx2 = questionIdx2;
    this.questionIdx3 = questionIdx3;
    this.questionIdx4 = questionIdx4;
    this.questionIdx5 = questionIdx5;
    this.questionIdx6 = questionIdx6;
    this.questionSplit1 = questionSplit1;
    this.questionSplit2 = questionSplit2;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params. Attach is false here
    // because inflate would otherwise return the parent instead of this layout's root. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_nav_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups run top to bottom, and the first null breaks out with id naming that view. If
    // question_idx_3 were absent, the three views before it would be found and then discarded, and
    // the message would name question_idx_3.
    missingId: {
      id = R.id.idx_input_editText;
      EditText idxInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (idxInputEditText == null) {
        break missingId;
      }

      id = R.id.nav_submit;
      TextView navSubmit = ViewBindings.findChildViewById(rootView, id);
      if (navSubmit == null) {
        break missingId;
      }

      id = R.id.question_idx_0;
      TextView questionIdx0 = ViewBindings.findChildViewById(rootView, id);
      if (questionIdx0 == null) {
        break missingId;
      }

      id = R.id.question_idx_1;
      TextView questionIdx1 = ViewBindings.findChildViewById(rootView, id);
      if (questionIdx1 == null) {
        break missingId;
      }

      id = R.id.question_idx_2;
      TextView questionIdx2 = ViewBindings.findChildViewById(rootView, id);
      if (questionIdx2 == null) {
        break missingId;
      }

      id = R.id.question_idx_3;
      TextView questionIdx3 = ViewBindings.findChildViewById(rootView, id);
      if (questionIdx3 == null) {
        break missingId;
      }

      id = R.id.question_idx_4;
      TextView questionIdx4 = ViewBindings.findChildViewById(rootView, id);
      if (questionIdx4 == null) {
        break missingId;
      }

      id = R.id.question_idx_5;
      TextView questionIdx5 = ViewBindings.findChildViewById(rootView, id);
      if (questionIdx5 == null) {
        break missingId;
      }

      id = R.id.question_idx_6;
      TextView questionIdx6 = ViewBindings.findChildViewById(rootView, id);
      if (questionIdx6 == null) {
        break missingId;
      }

      id = R.id.question_split_1;
      TextView questionSplit1 = ViewBindings.findChildViewById(rootView, id);
      if (questionSplit1 == null) {
        break missingId;
      }

      id = R.id.question_split_2;
      TextView questionSplit2 = ViewBindings.findChildViewById(rootView, id);
      if (questionSplit2 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The included layout's root is found as a plain View, because its typed access comes from
      // the nested binding below.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it never receives a missing title bar.
      TitleBarMainBinding binding_titleBar = TitleBarMainBinding.bind(titleBar);

      // Requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityNavQuestionBinding((RelativeLayout) rootView, idxInputEditText, navSubmit,
          questionIdx0, questionIdx1, questionIdx2, questionIdx3, questionIdx4, questionIdx5,
          questionIdx6, questionSplit1, questionSplit2, binding_titleBar);
    }
    // Only a break reaches this point, so id is the ID of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
