/*
 * Binds the item_interview_question_bank_list_layout layout to eight typed child views under a
 * ConstraintLayout root. These are an action frame, a bottom info row, five NCTextView labels and
 * a one-line tag layout. The inflate overloads create the tree and pass its root to bind. bind
 * resolves each child by its camel-case id in a fixed order. It constructs the binding only when
 * every one is found, and otherwise throws naming the first missing id.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;
import com.elvovel.app.nc_nowpick_c.widget.OneLineTagLayout;

/**
 * 刷题列表项
 */
public final class ItemInterviewQuestionBankListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flActionMore;

  @NonNull
  public final LinearLayoutCompat llBottomInfos;

  @NonNull
  public final NCTextView nctvFollowNum;

  @NonNull
  public final NCTextView nctvName;

  @NonNull
  public final NCTextView nctvReplyNum;

  @NonNull
  public final NCTextView nctvSeq;

  @NonNull
  public final NCTextView nctvViewNum;

  @NonNull
  public final OneLineTagLayout oltlTags;

  /**
   * Takes the eight views in the same order bind resolves them; it is private, so only bind can
   * supply them.
   */
  private ItemInterviewQuestionBankListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flActionMore, @NonNull LinearLayoutCompat llBottomInfos,
      @NonNull NCTextView nctvFollowNum, @NonNull NCTextView nctvName,
      @NonNull NCTextView nctvReplyNum, @NonNull NCTextView nctvSeq, @NonNull NCTextView nctvViewNum,
      @NonNull OneLineTagLayout oltlTags) {
    this.rootView = rootView;
    this.flActionMore = flActionMore;
    this.llBottomInfos = llBottomInfos;
    this.nctvFollowNum = nctvFollowNum;
    this.nctvName = nctvName;
    this.nctvReplyNum = nctvReplyNum;
    this.nctvSeq = nctvSeq;
    this.nctvViewNum = nctvViewNum;
    this.oltlTags = oltlTags;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterviewQuestionBankListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterviewQuestionBankListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true the root is added by the
    // following addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_interview_question_bank_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterviewQuestionBankListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id is overwritten before each lookup and read only after a break. The exception therefore
    // names the first missing view in this order: flActionMore, llBottomInfos, nctvFollowNum,
    // nctvName, nctvReplyNum, nctvSeq, nctvViewNum, oltlTags. For example, a layout missing only
    // nctvSeq gets through five lookups and reports nctvSeq.
    missingId: {
      id = R.id.flActionMore;
      FrameLayout flActionMore = ViewBindings.findChildViewById(rootView, id);
      if (flActionMore == null) {
        break missingId;
      }

      id = R.id.llBottomInfos;
      LinearLayoutCompat llBottomInfos = ViewBindings.findChildViewById(rootView, id);
      if (llBottomInfos == null) {
        break missingId;
      }

      id = R.id.nctvFollowNum;
      NCTextView nctvFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (nctvFollowNum == null) {
        break missingId;
      }

      id = R.id.nctvName;
      NCTextView nctvName = ViewBindings.findChildViewById(rootView, id);
      if (nctvName == null) {
        break missingId;
      }

      id = R.id.nctvReplyNum;
      NCTextView nctvReplyNum = ViewBindings.findChildViewById(rootView, id);
      if (nctvReplyNum == null) {
        break missingId;
      }

      id = R.id.nctvSeq;
      NCTextView nctvSeq = ViewBindings.findChildViewById(rootView, id);
      if (nctvSeq == null) {
        break missingId;
      }

      id = R.id.nctvViewNum;
      NCTextView nctvViewNum = ViewBindings.findChildViewById(rootView, id);
      if (nctvViewNum == null) {
        break missingId;
      }

      id = R.id.oltlTags;
      OneLineTagLayout oltlTags = ViewBindings.findChildViewById(rootView, id);
      if (oltlTags == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new ItemInterviewQuestionBankListLayoutBinding((ConstraintLayout) rootView, flActionMore,
          llBottomInfos, nctvFollowNum, nctvName, nctvReplyNum, nctvSeq, nctvViewNum, oltlTags);
    }
    // getResourceName converts the numeric id left by the failed lookup into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
