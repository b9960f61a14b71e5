/*
 * Binds the item_questionbank_intelligent_item_vip layout. Its LinearLayout root holds a
 * ConstraintLayout block, a FrameLayout, an expand icon, a QuestionBankExpandRecyclerView and a
 * title. bind checks the five ids one after another and constructs the holder only when every one
 * is present. The fields are final, so the same view references stay for the binding's life.
 */
package com.elvovel.app.ncquestionbank.databinding;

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

import com.elvovel.app.ncquestionbank.R;
import com.elvovel.app.ncquestionbank.intelligent.bankpage.main.widget.QuestionBankExpandRecyclerView;

public final class ItemQuestionbankIntelligentItemVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final FrameLayout flList;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final QuestionBankExpandRecyclerView rvQuestionVip;

  @NonNull
  public final TextView title;

  /**
   * Private, and reachable only through bind, which supplies all five children already checked for
   * null.
   */
  private ItemQuestionbankIntelligentItemVipBinding(@NonNull LinearLayout root,
      @NonNull ConstraintLayout clVip, @NonNull FrameLayout flList, @NonNull ImageView ivExpand,
      @NonNull QuestionBankExpandRecyclerView rvQuestionVip, @NonNull TextView title) {
    this.root = root;
    this.clVip = clVip;
    this.flList = flList;
    this.ivExpand = ivExpand;
    this.rvQuestionVip = rvQuestionVip;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemQuestionbankIntelligentItemVipBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root are not turned into layout parameters, and
    // the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionbankIntelligentItemVipBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so the view is bound the
    // same way in both cases. A true flag with a null parent throws.
    View root = inflater.inflate(R.layout.item_questionbank_intelligent_item_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionbankIntelligentItemVipBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error can name the missing one.
    int id;
    missingId: {
      // The fixed order is cl_vip, fl_list, iv_expand, rv_question_vip, tv_title. If fl_list is
      // absent, id still holds it when the block breaks, and iv_expand and the ids after it are
      // never looked up.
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
      // The found view is assigned with no check of its class, so a view of another type under
      // this id fails here with a ClassCastException.
      QuestionBankExpandRecyclerView rvQuestionVip = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionVip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemQuestionbankIntelligentItemVipBinding((LinearLayout) rootView, clVip, flList,
          ivExpand, rvQuestionVip, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
