/*
 * Wraps a header layout whose root is a ConstraintLayout and exposes seventeen required views.
 * These are five FrameLayout, ImageView and NCTextView fields each, one per shared suffix, plus
 * two Group fields. Both inflate methods end in bind, which resolves every ID in the same order as
 * the fields and constructor parameters. A binding exists only when all seventeen lookups succeed.
 * Otherwise bind throws and names the first ID that failed.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;

public final class LayoutQuestionbankv2HeaderBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the supplied view to ConstraintLayout, so a root of
   * another type throws a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The FrameLayout, ImageView and NCTextView fields each come in a set of five. Every suffix
   * appears once per view type, so one suffix names a matching frame, image and text.
   */
  @NonNull
  public final FrameLayout flQuestionbankv2Bianchengtiku;

  @NonNull
  public final FrameLayout flQuestionbankv2Gongsizhenti;

  @NonNull
  public final FrameLayout flQuestionbankv2Interviewquebank;

  @NonNull
  public final FrameLayout flQuestionbankv2Meiriyilian;

  @NonNull
  public final FrameLayout flQuestionbankv2Xingcemokao;

  /**
   * These are ConstraintLayout Group helpers. Setting visibility on a Group applies it to the
   * views it references, and that list is defined by the layout rather than by this class.
   */
  @NonNull
  public final Group groupInterviewquebank;

  @NonNull
  public final Group groupXingcemokao;

  @NonNull
  public final ImageView ivQuestionbankv2Bianchengtiku;

  @NonNull
  public final ImageView ivQuestionbankv2Gongsizhenti;

  @NonNull
  public final ImageView ivQuestionbankv2Interviewquebank;

  @NonNull
  public final ImageView ivQuestionbankv2Meiriyilian;

  @NonNull
  public final ImageView ivQuestionbankv2Xingcemokao;

  @NonNull
  public final NCTextView tvQuestionbankv2Bianchengtiku;

  @NonNull
  public final NCTextView tvQuestionbankv2Gongsizhenti;

  @NonNull
  public final NCTextView tvQuestionbankv2Interviewquebank;

  @NonNull
  public final NCTextView tvQuestionbankv2Meiriyilian;

  @NonNull
  public final NCTextView tvQuestionbankv2Xingcemokao;

  /**
   * Private, so instances come only from bind. Parameter order mirrors the field order, and
   * swapping two parameters of the same type would compile but bind the wrong views.
   */
  private LayoutQuestionbankv2HeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flQuestionbankv2Bianchengtiku,
      @NonNull FrameLayout flQuestionbankv2Gongsizhenti,
      @NonNull FrameLayout flQuestionbankv2Interviewquebank,
      @NonNull FrameLayout flQuestionbankv2Meiriyilian,
      @NonNull FrameLayout flQuestionbankv2Xingcemokao, @NonNull Group groupInterviewquebank,
      @NonNull Group groupXingcemokao, @NonNull ImageView ivQuestionbankv2Bianchengtiku,
      @NonNull ImageView ivQuestionbankv2Gongsizhenti,
      @NonNull ImageView ivQuestionbankv2Interviewquebank,
      @NonNull ImageView ivQuestionbankv2Meiriyilian,
      @NonNull ImageView ivQuestionbankv2Xingcemokao,
      @NonNull NCTextView tvQuestionbankv2Bianchengtiku,
      @NonNull NCTextView tvQuestionbankv2Gongsizhenti,
      @NonNull NCTextView tvQuestionbankv2Interviewquebank,
      @NonNull NCTextView tvQuestionbankv2Meiriyilian,
      @NonNull NCTextView tvQuestionbankv2Xingcemokao) {
    this.rootView = rootView;
    this.flQuestionbankv2Bianchengtiku = flQuestionbankv2Bianchengtiku;
    this.flQuestionbankv2Gongsizhenti = flQuestionbankv2Gongsizhenti;
    this.flQuestionbankv2Interviewquebank = flQuestionbankv2Interviewquebank;
    this.flQuestionbankv2Meiriyilian = flQuestionbankv2Meiriyilian;
    this.flQuestionbankv2Xingcemokao = flQuestionbankv2Xingcemokao;
    this.groupInterviewquebank = groupInterviewquebank;
    this.groupXingcemokao = groupXingcemokao;
    this.ivQuestionbankv2Bianchengtiku = ivQuestionbankv2Bianchengtiku;
    this.ivQuestionbankv2Gongsizhenti = ivQuestionbankv2Gongsizhenti;
    this.ivQuestionbankv2Interviewquebank = ivQuestionbankv2Interviewquebank;
    this.ivQuestionbankv2Meiriyilian = ivQuestionbankv2Meiriyilian;
    this.ivQuestionbankv2Xingcemokao = ivQuestionbankv2Xingcemokao;
    this.tvQuestionbankv2Bianchengtiku = tvQuestionbankv2Bianchengtiku;
    this.tvQuestionbankv2Gongsizhenti = tvQuestionbankv2Gongsizhenti;
    this.tvQuestionbankv2Interviewquebank = tvQuestionbankv2Interviewquebank;
    this.tvQuestionbankv2Meiriyilian = tvQuestionbankv2Meiriyilian;
    this.tvQuestionbankv2Xingcemokao = tvQuestionbankv2Xingcemokao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuestionbankv2HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuestionbankv2HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only to produce LayoutParams, and attachment is left to the addView below.
    // A true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.layout_questionbankv2_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionbankv2HeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run frame, group, image, then text, and each one sets id first. A break at any
      // step leaves id naming that step's view.
      id = R.id.fl_questionbankv2_bianchengtiku;
      FrameLayout flQuestionbankv2Bianchengtiku = ViewBindings.findChildViewById(rootView, id);
      if (flQuestionbankv2Bianchengtiku == null) {
        break missingId;
      }

      id = R.id.fl_questionbankv2_gongsizhenti;
      FrameLayout flQuestionbankv2Gongsizhenti = ViewBindings.findChildViewById(rootView, id);
      if (flQuestionbankv2Gongsizhenti == null) {
        break missingId;
      }

      id = R.id.fl_questionbankv2_interviewquebank;
      FrameLayout flQuestionbankv2Interviewquebank = ViewBindings.findChildViewById(rootView, id);
      if (flQuestionbankv2Interviewquebank == null) {
        break missingId;
      }

      id = R.id.fl_questionbankv2_meiriyilian;
      FrameLayout flQuestionbankv2Meiriyilian = ViewBindings.findChildViewById(rootView, id);
      if (flQuestionbankv2Meiriyilian == null) {
        break missingId;
      }

      id = R.id.fl_questionbankv2_xingcemokao;
      FrameLayout flQuestionbankv2Xingcemokao = ViewBindings.findChildViewById(rootView, id);
      if (flQuestionbankv2Xingcemokao == null) {
        break missingId;
      }

      id = R.id.group_interviewquebank;
      // findChildViewById returns the Group because Group is itself a View placed inside the
      // ConstraintLayout.
      Group groupInterviewquebank = ViewBindings.findChildViewById(rootView, id);
      if (groupInterviewquebank == null) {
        break missingId;
      }

      id = R.id.group_xingcemokao;
      Group groupXingcemokao = ViewBindings.findChildViewById(rootView, id);
      if (groupXingcemokao == null) {
        break missingId;
      }

      id = R.id.iv_questionbankv2_bianchengtiku;
      ImageView ivQuestionbankv2Bianchengtiku = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionbankv2Bianchengtiku == null) {
        break missingId;
      }

      id = R.id.iv_questionbankv2_gongsizhenti;
      ImageView ivQuestionbankv2Gongsizhenti = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionbankv2Gongsizhenti == null) {
        break missingId;
      }

      id = R.id.iv_questionbankv2_interviewquebank;
      ImageView ivQuestionbankv2Interviewquebank = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionbankv2Interviewquebank == null) {
        break missingId;
      }

      id = R.id.iv_questionbankv2_meiriyilian;
      ImageView ivQuestionbankv2Meiriyilian = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionbankv2Meiriyilian == null) {
        break missingId;
      }

      id = R.id.iv_questionbankv2_xingcemokao;
      ImageView ivQuestionbankv2Xingcemokao = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionbankv2Xingcemokao == null) {
        break missingId;
      }

      id = R.id.tv_questionbankv2_bianchengtiku;
      NCTextView tvQuestionbankv2Bianchengtiku = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionbankv2Bianchengtiku == null) {
        break missingId;
      }

      id = R.id.tv_questionbankv2_gongsizhenti;
      NCTextView tvQuestionbankv2Gongsizhenti = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionbankv2Gongsizhenti == null) {
        break missingId;
      }

      id = R.id.tv_questionbankv2_interviewquebank;
      NCTextView tvQuestionbankv2Interviewquebank = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionbankv2Interviewquebank == null) {
        break missingId;
      }

      id = R.id.tv_questionbankv2_meiriyilian;
      NCTextView tvQuestionbankv2Meiriyilian = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionbankv2Meiriyilian == null) {
        break missingId;
      }

      id = R.id.tv_questionbankv2_xingcemokao;
      NCTextView tvQuestionbankv2Xingcemokao = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionbankv2Xingcemokao == null) {
        break missingId;
      }

      // By this point all seventeen lookups have returned non-null views. The argument order must
      // match the constructor's parameter list exactly.
      return new LayoutQuestionbankv2HeaderBinding((ConstraintLayout) rootView,
          flQuestionbankv2Bianchengtiku, flQuestionbankv2Gongsizhenti,
          flQuestionbankv2Interviewquebank, flQuestionbankv2Meiriyilian,
          flQuestionbankv2Xingcemokao, groupInterviewquebank, groupXingcemokao,
          ivQuestionbankv2Bianchengtiku, ivQuestionbankv2Gongsizhenti,
          ivQuestionbankv2Interviewquebank, ivQuestionbankv2Meiriyilian,
          ivQuestionbankv2Xingcemokao, tvQuestionbankv2Bianchengtiku, tvQuestionbankv2Gongsizhenti,
          tvQuestionbankv2Interviewquebank, tvQuestionbankv2Meiriyilian,
          tvQuestionbankv2Xingcemokao);
    }
    // For example, if every frame and group is found but iv_questionbankv2_meiriyilian is not, id
    // still holds that ID. The exception message then names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
