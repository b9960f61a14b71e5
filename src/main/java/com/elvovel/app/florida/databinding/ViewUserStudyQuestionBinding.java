/*
 * Binds the view_user_study_question layout to typed fields for three question rows, a title, an
 * image and a divider. inflate builds the tree from the layout and passes its root to bind. bind
 * resolves every view by id in a fixed order, and only when all twelve are found does it build the
 * immutable holder. If a view is missing, the loop over ids stops at that view and a
 * NullPointerException reports its resource name. getRoot exposes the LinearLayout that callers
 * add to their own hierarchy.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;

public final class ViewUserStudyQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The question fields form three parallel groups, indexed 0 to 2, each with an intro text, a
   * LinearLayout and a number text; after bind returns, none of them is null.
   */
  @NonNull
  public final NCTextView question0Intro;

  @NonNull
  public final LinearLayout question0Layout;

  @NonNull
  public final NCTextView question0Num;

  @NonNull
  public final NCTextView question1Intro;

  @NonNull
  public final LinearLayout question1Layout;

  @NonNull
  public final NCTextView question1Num;

  @NonNull
  public final NCTextView question2Intro;

  @NonNull
  public final LinearLayout question2Layout;

  @NonNull
  public final NCTextView question2Num;

  @NonNull
  public final ImageView questionImg;

  @NonNull
  public final NCTextView questionTitle;

  /**
   * The divider is held as a plain View, so bind accepts any view type under study_divider_v2 and
   * needs no cast.
   */
  @NonNull
  public final View studyDividerV2;

  private ViewUserStudyQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull NCTextView question0Intro, @NonNull LinearLayout question0Layout,
      @NonNull NCTextView question0Num, @NonNull NCTextView question1Intro,
      @NonNull LinearLayout question1Layout, @NonNull NCTextView question1Num,
      @NonNull NCTextView question2Intro, @NonNull LinearLayout question2Layout,
      @NonNull NCTextView question2Num, @NonNull ImageView questionImg,
      @NonNull NCTextView questionTitle, @NonNull View studyDividerV2) {
    this.rootView = rootView;
    this.question0Intro = question0Intro;
    this.question0Layout = question0Layout;
    this.question0Num = question0Num;
    this.question1Intro = question1Intro;
    this.question1Layout = question1Layout;
    this.question1Num = question1Num;
    this.question2Intro = question2Intro;
    this.question2Layout = question2Layout;
    this.question2Num = question2Num;
    this.questionImg = questionImg;
    this.questionTitle = questionTitle;
    this.studyDividerV2 = studyDividerV2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserStudyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so the root's layout_
    // attributes are not applied until the view is placed in a container that supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserStudyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; when attachToParent is true, the view is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.view_user_study_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserStudyQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The twelve lookups run from question0_intro to study_divider_v2; a break at any step skips
    // every later lookup, so only the first missing id is ever reported.
    missingId: {
      id = R.id.question0_intro;
      NCTextView question0Intro = ViewBindings.findChildViewById(rootView, id);
      if (question0Intro == null) {
        break missingId;
      }

      id = R.id.question0_layout;
      LinearLayout question0Layout = ViewBindings.findChildViewById(rootView, id);
      if (question0Layout == null) {
        break missingId;
      }

      id = R.id.question0_num;
      NCTextView question0Num = ViewBindings.findChildViewById(rootView, id);
      if (question0Num == null) {
        break missingId;
      }

      id = R.id.question1_intro;
      NCTextView question1Intro = ViewBindings.findChildViewById(rootView, id);
      if (question1Intro == null) {
        break missingId;
      }

      id = R.id.question1_layout;
      LinearLayout question1Layout = ViewBindings.findChildViewById(rootView, id);
      if (question1Layout == null) {
        break missingId;
      }

      id = R.id.question1_num;
      NCTextView question1Num = ViewBindings.findChildViewById(rootView, id);
      if (question1Num == null) {
        break missingId;
      }

      id = R.id.question2_intro;
      NCTextView question2Intro = ViewBindings.findChildViewById(rootView, id);
      if (question2Intro == null) {
        break missingId;
      }

      id = R.id.question2_layout;
      LinearLayout question2Layout = ViewBindings.findChildViewById(rootView, id);
      if (question2Layout == null) {
        break missingId;
      }

      id = R.id.question2_num;
      NCTextView question2Num = ViewBindings.findChildViewById(rootView, id);
      if (question2Num == null) {
        break missingId;
      }

      id = R.id.question_img;
      ImageView questionImg = ViewBindings.findChildViewById(rootView, id);
      if (questionImg == null) {
        break missingId;
      }

      id = R.id.question_title;
      NCTextView questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      id = R.id.study_divider_v2;
      // findChildViewById is generic, so the declared type of each local decides the cast; a view
      // under one of the typed ids whose class does not match fails with a ClassCastException.
      View studyDividerV2 = ViewBindings.findChildViewById(rootView, id);
      if (studyDividerV2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check; a layout whose root is another type
      // fails here.
      return new ViewUserStudyQuestionBinding((LinearLayout) rootView, question0Intro,
          question0Layout, question0Num, question1Intro, question1Layout, question1Num,
          question2Intro, question2Layout, question2Num, questionImg, questionTitle,
          studyDividerV2);
    }
    // id holds whichever lookup broke the block; for example, if only question_img is absent, the
    // first nine lookups succeed and the message names question_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
