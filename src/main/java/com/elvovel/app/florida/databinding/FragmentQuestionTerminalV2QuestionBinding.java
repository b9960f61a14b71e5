/*
 * Binds the fragment_question_terminal_v2_question layout. Its FrameLayout root contains a
 * CardView, another FrameLayout, a NestedScrollingDetailContainer, a NestedScrollingWebView and a
 * RecyclerView. inflate produces the tree, and bind resolves each child by ID in order, throwing
 * on the first one absent. The root is both the private getRoot value and the public
 * flRootQuestionTerminalV2Question field.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.ncquestionbank.intelligent.solve.widget.nested.NestedScrollingDetailContainer;
import com.elvovel.app.ncquestionbank.intelligent.solve.widget.nested.NestedScrollingWebView;

public final class FragmentQuestionTerminalV2QuestionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvQuestionTerminalV2Commnet;

  @NonNull
  public final FrameLayout flMask;

  /**
   * Refers to the same FrameLayout as rootView; bind casts the root into this slot instead of
   * searching for it.
   */
  @NonNull
  public final FrameLayout flRootQuestionTerminalV2Question;

  @NonNull
  public final NestedScrollingDetailContainer nsdcQuestionTerminalV2Comment;

  @NonNull
  public final NestedScrollingWebView nswvQuestionTerminalV2Commnet;

  @NonNull
  public final RecyclerView rvQuestionTerminalV2Question;

  /**
   * Private and unchecked: bind validates every child before calling it, so instances only exist
   * with a complete set of views.
   */
  private FragmentQuestionTerminalV2QuestionBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvQuestionTerminalV2Commnet, @NonNull FrameLayout flMask,
      @NonNull FrameLayout flRootQuestionTerminalV2Question,
      @NonNull NestedScrollingDetailContainer nsdcQuestionTerminalV2Comment,
      @NonNull NestedScrollingWebView nswvQuestionTerminalV2Commnet,
      @NonNull RecyclerView rvQuestionTerminalV2Question) {
    this.rootView = rootView;
    this.cvQuestionTerminalV2Commnet = cvQuestionTerminalV2Commnet;
    this.flMask = flMask;
    this.flRootQuestionTerminalV2Question = flRootQuestionTerminalV2Question;
    this.nsdcQuestionTerminalV2Comment = nsdcQuestionTerminalV2Comment;
    this.nswvQuestionTerminalV2Commnet = nswvQuestionTerminalV2Commnet;
    this.rvQuestionTerminalV2Question = rvQuestionTerminalV2Question;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionTerminalV2QuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the layout root. Attaching is then done with
   * addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentQuestionTerminalV2QuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_question_terminal_v2_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionTerminalV2QuestionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, and a null result breaks to the throw below. On success
    // the block returns and the throw is never reached.
    missingId: {
      id = R.id.cv_question_terminal_v2_commnet;
      CardView cvQuestionTerminalV2Commnet = ViewBindings.findChildViewById(rootView, id);
      if (cvQuestionTerminalV2Commnet == null) {
        break missingId;
      }

      id = R.id.fl_mask;
      FrameLayout flMask = ViewBindings.findChildViewById(rootView, id);
      if (flMask == null) {
        break missingId;
      }

      // This cast sits between lookups, so it runs only after the CardView and flMask lookups
      // succeed. A root that is not a FrameLayout then fails with ClassCastException, not a
      // missing-ID message.
      FrameLayout flRootQuestionTerminalV2Question = (FrameLayout) rootView;

      id = R.id.nsdc_question_terminal_v2_comment;
      NestedScrollingDetailContainer nsdcQuestionTerminalV2Comment = ViewBindings.findChildViewById(rootView, id);
      if (nsdcQuestionTerminalV2Comment == null) {
        break missingId;
      }

      id = R.id.nswv_question_terminal_v2_commnet;
      NestedScrollingWebView nswvQuestionTerminalV2Commnet = ViewBindings.findChildViewById(rootView, id);
      if (nswvQuestionTerminalV2Commnet == null) {
        break missingId;
      }

      id = R.id.rv_question_terminal_v2_question;
      RecyclerView rvQuestionTerminalV2Question = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionTerminalV2Question == null) {
        break missingId;
      }

      // The root appears twice among the arguments, once as rootView and once as
      // flRootQuestionTerminalV2Question.
      return new FragmentQuestionTerminalV2QuestionBinding((FrameLayout) rootView,
          cvQuestionTerminalV2Commnet, flMask, flRootQuestionTerminalV2Question,
          nsdcQuestionTerminalV2Comment, nswvQuestionTerminalV2Commnet, rvQuestionTerminalV2Question);
    }
    // Converts the recorded numeric ID to its resource name, so a missing NestedScrollingWebView
    // yields a message naming nswv_question_terminal_v2_commnet. An ID these resources do not know
    // would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
