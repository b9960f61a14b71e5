/*
 * Binds the activity_question_terminal_v2 layout, whose top element is a ConstraintLayout. It
 * exposes the root plus eleven required descendants: a ConstraintLayout, an ElasticPullLayout, a
 * DragFrameLayout, five FrameLayouts, an ImageView, an NCTextView and a ViewPager. inflate creates
 * the tree and delegates to bind. bind checks each id in turn and either returns a fully populated
 * instance or throws a NullPointerException naming the first id it could not find. The root also
 * appears as a public field, so two references point to the same view.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;
import com.elvovel.app.florida.modules.question.doquestion.customView.DragFrameLayout;
import com.elvovel.app.nowcoderuilibrary.widgets.ElasticPullLayout;

public final class ActivityQuestionTerminalV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView. It comes from a cast of the root itself, not from an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clQuesitonTerminalV2Root;

  @NonNull
  public final ConstraintLayout clQuestionTerminalV2Toolbar;

  @NonNull
  public final ElasticPullLayout eplQuestionTerminalV2;

  @NonNull
  public final DragFrameLayout flQuestionTerminalV2Above;

  @NonNull
  public final FrameLayout flQuestionTerminalV2AboveMain;

  @NonNull
  public final FrameLayout flQuestionTerminalV2AddComment;

  @NonNull
  public final FrameLayout flQuestionTerminalV2AnswerSheet;

  @NonNull
  public final FrameLayout flQuestionTerminalV2More;

  @NonNull
  public final FrameLayout flQuestionTerminalV2Navigation;

  @NonNull
  public final ImageView ivQuestionTerminalV2Navigation;

  @NonNull
  public final NCTextView tvQuestionTerminalV2Title;

  @NonNull
  public final ViewPager vpQuestionTerminalV2;

  /**
   * Private, so instances come only from bind, which passes non-null views for every argument.
   */
  private ActivityQuestionTerminalV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clQuesitonTerminalV2Root,
      @NonNull ConstraintLayout clQuestionTerminalV2Toolbar,
      @NonNull ElasticPullLayout eplQuestionTerminalV2,
      @NonNull DragFrameLayout flQuestionTerminalV2Above,
      @NonNull FrameLayout flQuestionTerminalV2AboveMain,
      @NonNull FrameLayout flQuestionTerminalV2AddComment,
      @NonNull FrameLayout flQuestionTerminalV2AnswerSheet,
      @NonNull FrameLayout flQuestionTerminalV2More,
      @NonNull FrameLayout flQuestionTerminalV2Navigation,
      @NonNull ImageView ivQuestionTerminalV2Navigation,
      @NonNull NCTextView tvQuestionTerminalV2Title, @NonNull ViewPager vpQuestionTerminalV2) {
    this.rootView = rootView;
    this.clQuesitonTerminalV2Root = clQuesitonTerminalV2Root;
    this.clQuestionTerminalV2Toolbar = clQuestionTerminalV2Toolbar;
    this.eplQuestionTerminalV2 = eplQuestionTerminalV2;
    this.flQuestionTerminalV2Above = flQuestionTerminalV2Above;
    this.flQuestionTerminalV2AboveMain = flQuestionTerminalV2AboveMain;
    this.flQuestionTerminalV2AddComment = flQuestionTerminalV2AddComment;
    this.flQuestionTerminalV2AnswerSheet = flQuestionTerminalV2AnswerSheet;
    this.flQuestionTerminalV2More = flQuestionTerminalV2More;
    this.flQuestionTerminalV2Navigation = flQuestionTerminalV2Navigation;
    this.ivQuestionTerminalV2Navigation = ivQuestionTerminalV2Navigation;
    this.tvQuestionTerminalV2Title = tvQuestionTerminalV2Title;
    this.vpQuestionTerminalV2 = vpQuestionTerminalV2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that clQuesitonTerminalV2Root exposes.
    return rootView;
  }

  @NonNull
  public static ActivityQuestionTerminalV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a tree with no parent and no attachment. Layout attributes on the root tag are
    // not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionTerminalV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root to parent only when asked. This way bind
    // always sees the layout root, never the parent. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_question_terminal_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionTerminalV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break from any failed lookup jumps past the return to the shared throw below, with id
    // holding the id that was just searched.
    missingId: {
      // No id is assigned for this step because the root needs no lookup. A root that is not a
      // ConstraintLayout fails here with ClassCastException before any child is searched.
      ConstraintLayout clQuesitonTerminalV2Root = (ConstraintLayout) rootView;

      // Lookups follow field order. If, say, the toolbar and the pull layout exist but the drag
      // frame does not, the break leaves id at R.id.fl_question_terminal_v2_above and the later
      // views are never searched.
      id = R.id.cl_question_terminal_v2_toolbar;
      ConstraintLayout clQuestionTerminalV2Toolbar = ViewBindings.findChildViewById(rootView, id);
      if (clQuestionTerminalV2Toolbar == null) {
        break missingId;
      }

      id = R.id.epl_question_terminal_v2;
      ElasticPullLayout eplQuestionTerminalV2 = ViewBindings.findChildViewById(rootView, id);
      if (eplQuestionTerminalV2 == null) {
        break missingId;
      }

      id = R.id.fl_question_terminal_v2_above;
      // The lookup is generic, so its result is cast to the variable's type. A view with this id
      // but a different class fails with ClassCastException rather than the missing-view
      // exception.
      DragFrameLayout flQuestionTerminalV2Above = ViewBindings.findChildViewById(rootView, id);
      if (flQuestionTerminalV2Above == null) {
        break missingId;
      }

      id = R.id.fl_question_terminal_v2_above_main;
      FrameLayout flQuestionTerminalV2AboveMain = ViewBindings.findChildViewById(rootView, id);
      if (flQuestionTerminalV2AboveMain == null) {
        break missingId;
      }

      id = R.id.fl_question_terminal_v2_add_comment;
      FrameLayout flQuestionTerminalV2AddComment = ViewBindings.findChildViewById(rootView, id);
      if (flQuestionTerminalV2AddComment == null) {
        break missingId;
      }

      id = R.id.fl_question_terminal_v2_answer_sheet;
      FrameLayout flQuestionTerminalV2AnswerSheet = ViewBindings.findChildViewById(rootView, id);
      if (flQuestionTerminalV2AnswerSheet == null) {
        break missingId;
      }

      id = R.id.fl_question_terminal_v2_more;
      FrameLayout flQuestionTerminalV2More = ViewBindings.findChildViewById(rootView, id);
      if (flQuestionTerminalV2More == null) {
        break missingId;
      }

      id = R.id.fl_question_terminal_v2_navigation;
      FrameLayout flQuestionTerminalV2Navigation = ViewBindings.findChildViewById(rootView, id);
      if (flQuestionTerminalV2Navigation == null) {
        break missingId;
      }

      id = R.id.iv_question_terminal_v2_navigation;
      ImageView ivQuestionTerminalV2Navigation = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionTerminalV2Navigation == null) {
        break missingId;
      }

      id = R.id.tv_question_terminal_v2_title;
      NCTextView tvQuestionTerminalV2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTerminalV2Title == null) {
        break missingId;
      }

      id = R.id.vp_question_terminal_v2;
      ViewPager vpQuestionTerminalV2 = ViewBindings.findChildViewById(rootView, id);
      if (vpQuestionTerminalV2 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clQuesitonTerminalV2Root. This cast
      // repeats the earlier one and cannot fail once that one passed.
      return new ActivityQuestionTerminalV2Binding((ConstraintLayout) rootView,
          clQuesitonTerminalV2Root, clQuestionTerminalV2Toolbar, eplQuestionTerminalV2,
          flQuestionTerminalV2Above, flQuestionTerminalV2AboveMain, flQuestionTerminalV2AddComment,
          flQuestionTerminalV2AnswerSheet, flQuestionTerminalV2More, flQuestionTerminalV2Navigation,
          ivQuestionTerminalV2Navigation, tvQuestionTerminalV2Title, vpQuestionTerminalV2);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message names the
    // view as the layout file does.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
