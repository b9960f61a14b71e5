/*
 * Gives the newbie-task screen's views to callers as typed fields. inflate builds the tree from
 * R.layout.activity_newbie_task and passes its root to bind. bind looks up eighteen children by id
 * in a fixed order and throws, naming the first absent one, before any binding object exists.
 * Unlike the message-code binding, the root gets no public field of its own; callers reach it only
 * through getRoot. All fields are final, so a binding always refers to the single tree it was
 * created from.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.modules.newbie.customView.NewbieAnswerResultLayout;
import com.elvovel.app.florida.modules.newbie.customView.NewbieTaskBadgeLayout;
import com.elvovel.app.florida.modules.newbie.customView.NewbieTaskRadioButton;

/**
 * Once bind returns, no public field is null, because bind throws before it builds the object if
 * any lookup fails.
 */
public final class ActivityNewbieTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNewbieTaskQuestionHint;

  /**
   * This view and the three state layouts below are separate objects with distinct ids. bind only
   * finds them; nothing here shows or hides them, so showing one state over another is up to the
   * caller.
   */
  @NonNull
  public final LinearLayout llNewbieStartAndDoing;

  @NonNull
  public final LinearLayout llNewbieStateDoing;

  @NonNull
  public final LinearLayout llNewbieStateFinish;

  @NonNull
  public final LinearLayout llNewbieStateStart;

  @NonNull
  public final NewbieAnswerResultLayout newbieAnswerResultView;

  @NonNull
  public final NewbieTaskBadgeLayout newbieTaskBadgeLayout;

  /**
   * Same class as newbieTaskBadgeLayout but found under a different id, so the two fields always
   * refer to different views.
   */
  @NonNull
  public final NewbieTaskBadgeLayout newbieTaskBadgeLayoutFinish;

  /**
   * bind finds the four answer buttons by id directly from the root, not through rgNewbieQuestion,
   * so their nesting inside the group is set by the layout alone.
   */
  @NonNull
  public final NewbieTaskRadioButton rbNewbieAnswerA;

  @NonNull
  public final NewbieTaskRadioButton rbNewbieAnswerB;

  @NonNull
  public final NewbieTaskRadioButton rbNewbieAnswerC;

  @NonNull
  public final NewbieTaskRadioButton rbNewbieAnswerD;

  @NonNull
  public final RadioGroup rgNewbieQuestion;

  /**
   * The field is the androidx Toolbar, so the lookup in bind only works if the layout places that
   * class under this id.
   */
  @NonNull
  public final Toolbar toolbarNewbie;

  @NonNull
  public final TextView tvNewbieQuestion;

  @NonNull
  public final TextView tvNewbieShowoff;

  @NonNull
  public final TextView tvNewbieStateStartStart;

  @NonNull
  public final TextView tvNewbieTaskScore;

  /**
   * Only bind calls this, after all eighteen lookups have succeeded, so every argument is a view
   * from the same tree.
   */
  private ActivityNewbieTaskBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNewbieTaskQuestionHint,
      @NonNull LinearLayout llNewbieStartAndDoing, @NonNull LinearLayout llNewbieStateDoing,
      @NonNull LinearLayout llNewbieStateFinish, @NonNull LinearLayout llNewbieStateStart,
      @NonNull NewbieAnswerResultLayout newbieAnswerResultView,
      @NonNull NewbieTaskBadgeLayout newbieTaskBadgeLayout,
      @NonNull NewbieTaskBadgeLayout newbieTaskBadgeLayoutFinish,
      @NonNull NewbieTaskRadioButton rbNewbieAnswerA,
      @NonNull NewbieTaskRadioButton rbNewbieAnswerB,
      @NonNull NewbieTaskRadioButton rbNewbieAnswerC,
      @NonNull NewbieTaskRadioButton rbNewbieAnswerD, @NonNull RadioGroup rgNewbieQuestion,
      @NonNull Toolbar toolbarNewbie, @NonNull TextView tvNewbieQuestion,
      @NonNull TextView tvNewbieShowoff, @NonNull TextView tvNewbieStateStartStart,
      @NonNull TextView tvNewbieTaskScore) {
    this.rootView = rootView;
    this.ivNewbieTaskQuestionHint = ivNewbieTaskQuestionHint;
    this.llNewbieStartAndDoing = llNewbieStartAndDoing;
    this.llNewbieStateDoing = llNewbieStateDoing;
    this.llNewbieStateFinish = llNewbieStateFinish;
    this.llNewbieStateStart = llNewbieStateStart;
    this.newbieAnswerResultView = newbieAnswerResultView;
    this.newbieTaskBadgeLayout = newbieTaskBadgeLayout;
    this.newbieTaskBadgeLayoutFinish = newbieTaskBadgeLayoutFinish;
    this.rbNewbieAnswerA = rbNewbieAnswerA;
    this.rbNewbieAnswerB = rbNewbieAnswerB;
    this.rbNewbieAnswerC = rbNewbieAnswerC;
    this.rbNewbieAnswerD = rbNewbieAnswerD;
    this.rgNewbieQuestion = rgNewbieQuestion;
    this.toolbarNewbie = toolbarNewbie;
    this.tvNewbieQuestion = tvNewbieQuestion;
    this.tvNewbieShowoff = tvNewbieShowoff;
    this.tvNewbieStateStartStart = tvNewbieStateStartStart;
    this.tvNewbieTaskScore = tvNewbieTaskScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout, so callers can use it as that layout without casting.
    return rootView;
  }

  @NonNull
  public static ActivityNewbieTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere; the
    // caller must add getRoot() to the screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewbieTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater uses parent only to build the root's layout params
    // and returns the layout root, which bind needs, instead of parent.
    View root = inflater.inflate(R.layout.activity_newbie_task, parent, false);
    // When attachToParent is true, parent must be non-null; adding the view after inflation keeps
    // bind working on the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewbieTaskBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // rootView is not cast until the constructor call below, so a root of the wrong class is
      // detected only after every child lookup has succeeded.
      id = R.id.iv_newbie_task_question_hint;
      // findChildViewById searches the root's descendants and returns null when no view has this
      // id. The result is assigned to the declared type, so a view of another class under this id
      // fails with ClassCastException.
      ImageView ivNewbieTaskQuestionHint = ViewBindings.findChildViewById(rootView, id);
      if (ivNewbieTaskQuestionHint == null) {
        break missingId;
      }

      id = R.id.ll_newbie_start_and_doing;
      LinearLayout llNewbieStartAndDoing = ViewBindings.findChildViewById(rootView, id);
      if (llNewbieStartAndDoing == null) {
        break missingId;
      }

      id = R.id.ll_newbie_state_doing;
      LinearLayout llNewbieStateDoing = ViewBindings.findChildViewById(rootView, id);
      if (llNewbieStateDoing == null) {
        break missingId;
      }

      id = R.id.ll_newbie_state_finish;
      LinearLayout llNewbieStateFinish = ViewBindings.findChildViewById(rootView, id);
      if (llNewbieStateFinish == null) {
        break missingId;
      }

      id = R.id.ll_newbie_state_start;
      LinearLayout llNewbieStateStart = ViewBindings.findChildViewById(rootView, id);
      if (llNewbieStateStart == null) {
        break missingId;
      }

      id = R.id.newbie_answer_result_view;
      NewbieAnswerResultLayout newbieAnswerResultView = ViewBindings.findChildViewById(rootView, id);
      if (newbieAnswerResultView == null) {
        break missingId;
      }

      id = R.id.newbie_task_badge_layout;
      NewbieTaskBadgeLayout newbieTaskBadgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (newbieTaskBadgeLayout == null) {
        break missingId;
      }

      id = R.id.newbie_task_badge_layout_finish;
      NewbieTaskBadgeLayout newbieTaskBadgeLayoutFinish = ViewBindings.findChildViewById(rootView, id);
      if (newbieTaskBadgeLayoutFinish == null) {
        break missingId;
      }

      id = R.id.rb_newbie_answer_a;
      NewbieTaskRadioButton rbNewbieAnswerA = ViewBindings.findChildViewById(rootView, id);
      if (rbNewbieAnswerA == null) {
        break missingId;
      }

      id = R.id.rb_newbie_answer_b;
      NewbieTaskRadioButton rbNewbieAnswerB = ViewBindings.findChildViewById(rootView, id);
      if (rbNewbieAnswerB == null) {
        break missingId;
      }

      id = R.id.rb_newbie_answer_c;
      NewbieTaskRadioButton rbNewbieAnswerC = ViewBindings.findChildViewById(rootView, id);
      if (rbNewbieAnswerC == null) {
        break missingId;
      }

      id = R.id.rb_newbie_answer_d;
      NewbieTaskRadioButton rbNewbieAnswerD = ViewBindings.findChildViewById(rootView, id);
      if (rbNewbieAnswerD == null) {
        break missingId;
      }

      // The group is found on its own by id; checking it and its buttons are separate fields, so
      // both are available to callers.
      id = R.id.rg_newbie_question;
      RadioGroup rgNewbieQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rgNewbieQuestion == null) {
        break missingId;
      }

      id = R.id.toolbar_newbie;
      Toolbar toolbarNewbie = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNewbie == null) {
        break missingId;
      }

      id = R.id.tv_newbie_question;
      TextView tvNewbieQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvNewbieQuestion == null) {
        break missingId;
      }

      id = R.id.tv_newbie_showoff;
      TextView tvNewbieShowoff = ViewBindings.findChildViewById(rootView, id);
      if (tvNewbieShowoff == null) {
        break missingId;
      }

      id = R.id.tv_newbie_state_start_start;
      TextView tvNewbieStateStartStart = ViewBindings.findChildViewById(rootView, id);
      if (tvNewbieStateStartStart == null) {
        break missingId;
      }

      id = R.id.tv_newbie_task_score;
      TextView tvNewbieTaskScore = ViewBindings.findChildViewById(rootView, id);
      if (tvNewbieTaskScore == null) {
        break missingId;
      }

      // The LinearLayout cast here fails with ClassCastException if the layout root is of another
      // class, even though all children were found.
      return new ActivityNewbieTaskBinding((LinearLayout) rootView, ivNewbieTaskQuestionHint,
          llNewbieStartAndDoing, llNewbieStateDoing, llNewbieStateFinish, llNewbieStateStart,
          newbieAnswerResultView, newbieTaskBadgeLayout, newbieTaskBadgeLayoutFinish,
          rbNewbieAnswerA, rbNewbieAnswerB, rbNewbieAnswerC, rbNewbieAnswerD, rgNewbieQuestion,
          toolbarNewbie, tvNewbieQuestion, tvNewbieShowoff, tvNewbieStateStartStart,
          tvNewbieTaskScore);
    }
    // id holds the lookup that broke out of the block, so only the first gap in lookup order is
    // named. For example, with rb_newbie_answer_b and tv_newbie_question both absent, the message
    // reports only rb_newbie_answer_b.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
