/*
 * Holds typed references to the views of item_questionbankv2_vip under a LinearLayout root. The
 * inflate overloads create the layout and delegate to bind. bind resolves five required children
 * by ID and fails with a NullPointerException naming the first absent one. One child is typed as
 * QuestionBankExpandRecyclerView, so the view carrying rv_question_vip must be of that class for
 * binding to succeed.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.modules.homeQuestionBankV2.cunsomView.QuestionBankExpandRecyclerView;

public final class ItemQuestionbankv2VipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final FrameLayout flList;

  @NonNull
  public final ImageView ivExpand;

  /**
   * The view found at rv_question_vip must be an instance of this class, or bind throws
   * ClassCastException when assigning it.
   */
  @NonNull
  public final QuestionBankExpandRecyclerView rvQuestionVip;

  @NonNull
  public final TextView tvTitle;

  private ItemQuestionbankv2VipBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clVip, @NonNull FrameLayout flList, @NonNull ImageView ivExpand,
      @NonNull QuestionBankExpandRecyclerView rvQuestionVip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clVip = clVip;
    this.flList = flList;
    this.ivExpand = ivExpand;
    this.rvQuestionVip = rvQuestionVip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionbankv2VipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the layout's root element are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionbankv2VipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root; attaching it to parent happens separately below.
    View root = inflater.inflate(R.layout.item_questionbankv2_vip, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionbankv2VipBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which ID is reported when several views are absent: the
      // first one checked wins.
      id = R.id.cl_vip;
      ConstraintLayout clVip = ViewBindings.findChildViewById(rootView, id);
      if (clVip == null) {
        break missingId;
      }

      id = R.id.fl_list;
      FrameLayout flList = ViewBindings.findChildViewById(rootView, id);
      if (flList == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.rv_question_vip;
      QuestionBankExpandRecyclerView rvQuestionVip = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionVip == null) {
        break missingId;
      }

      // This ID comes from the com.elvovel.app.picture R class, not this module's R, so the
      // layout must use that shared tv_title ID.
      id = com.elvovel.app.picture.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new ItemQuestionbankv2VipBinding((LinearLayout) rootView, clVip, flList, ivExpand,
          rvQuestionVip, tvTitle);
    }
    // For a missing tv_title, the name is resolved through rootView's resources and given in
    // "package:type/entry" form like the others.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
