/*
 * Binds the item_questionbankv2_list layout and holds nine child views of its ConstraintLayout
 * root as final fields. These are a FrameLayout, an expand ImageView, a
 * QuestionBankExpandRecyclerView, three NCTextViews, two TextView tags and a plain View. Both
 * inflate overloads inflate the layout and delegate to bind. bind checks all nine ids in a fixed
 * order before it casts the root and builds the binding. If any id is missing, it throws a
 * NullPointerException that names that id, so a returned binding has every field non-null.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;
import com.elvovel.app.ncquestionbank.intelligent.bankpage.main.widget.QuestionBankExpandRecyclerView;

/**
 * Unlike the other bindings, this one does not expose the root under a second field; it is
 * reachable only through getRoot.
 */
public final class ItemQuestionbankv2ListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flList;

  @NonNull
  public final ImageView ivItemQuestionbankv2ListExpand;

  @NonNull
  public final QuestionBankExpandRecyclerView rvItemQuestionbankv2List;

  @NonNull
  public final NCTextView tvItemQuestionbankv2ListCounts;

  @NonNull
  public final NCTextView tvItemQuestionbankv2ListSubs;

  @NonNull
  public final NCTextView tvItemQuestionbankv2ListTitle;

  @NonNull
  public final TextView tvItemQuestionbankv2ListTitleTag1;

  @NonNull
  public final TextView tvItemQuestionbankv2ListTitleTag2;

  /**
   * Typed as a plain View, so any view class that has the view_stub id passes the lookup.
   */
  @NonNull
  public final View viewStub;

  private ItemQuestionbankv2ListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flList, @NonNull ImageView ivItemQuestionbankv2ListExpand,
      @NonNull QuestionBankExpandRecyclerView rvItemQuestionbankv2List,
      @NonNull NCTextView tvItemQuestionbankv2ListCounts,
      @NonNull NCTextView tvItemQuestionbankv2ListSubs,
      @NonNull NCTextView tvItemQuestionbankv2ListTitle,
      @NonNull TextView tvItemQuestionbankv2ListTitleTag1,
      @NonNull TextView tvItemQuestionbankv2ListTitleTag2, @NonNull View viewStub) {
    this.rootView = rootView;
    this.flList = flList;
    this.ivItemQuestionbankv2ListExpand = ivItemQuestionbankv2ListExpand;
    this.rvItemQuestionbankv2List = rvItemQuestionbankv2List;
    this.tvItemQuestionbankv2ListCounts = tvItemQuestionbankv2ListCounts;
    this.tvItemQuestionbankv2ListSubs = tvItemQuestionbankv2ListSubs;
    this.tvItemQuestionbankv2ListTitle = tvItemQuestionbankv2ListTitle;
    this.tvItemQuestionbankv2ListTitleTag1 = tvItemQuestionbankv2ListTitleTag1;
    this.tvItemQuestionbankv2ListTitleTag2 = tvItemQuestionbankv2ListTitleTag2;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionbankv2ListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionbankv2ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, and attachment is done by the addView below; parent,
    // when present, only supplies layout params. With attachToParent true, a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_questionbankv2_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionbankv2ListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The root is not cast inside the lookups, so every missing child is reported through this
    // block before the root type is checked.
    missingId: {
      // The order of checks is fl_list, expand, recycler, counts, subs, title, tag 1, tag 2,
      // view_stub. Only the first absent id in that order is reported.
      id = R.id.fl_list;
      FrameLayout flList = ViewBindings.findChildViewById(rootView, id);
      if (flList == null) {
        break missingId;
      }

      id = R.id.iv_item_questionbankv2_list_expand;
      ImageView ivItemQuestionbankv2ListExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivItemQuestionbankv2ListExpand == null) {
        break missingId;
      }

      id = R.id.rv_item_questionbankv2_list;
      QuestionBankExpandRecyclerView rvItemQuestionbankv2List = ViewBindings.findChildViewById(rootView, id);
      if (rvItemQuestionbankv2List == null) {
        break missingId;
      }

      id = R.id.tv_item_questionbankv2_list_counts;
      NCTextView tvItemQuestionbankv2ListCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvItemQuestionbankv2ListCounts == null) {
        break missingId;
      }

      id = R.id.tv_item_questionbankv2_list_subs;
      NCTextView tvItemQuestionbankv2ListSubs = ViewBindings.findChildViewById(rootView, id);
      if (tvItemQuestionbankv2ListSubs == null) {
        break missingId;
      }

      id = R.id.tv_item_questionbankv2_list_title;
      NCTextView tvItemQuestionbankv2ListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemQuestionbankv2ListTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_questionbankv2_list_title_tag_1;
      TextView tvItemQuestionbankv2ListTitleTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemQuestionbankv2ListTitleTag1 == null) {
        break missingId;
      }

      id = R.id.tv_item_questionbankv2_list_title_tag_2;
      TextView tvItemQuestionbankv2ListTitleTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemQuestionbankv2ListTitleTag2 == null) {
        break missingId;
      }

      id = R.id.view_stub;
      View viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only once all nine children are found, so a root of the
      // wrong type throws a ClassCastException only at this point.
      return new ItemQuestionbankv2ListBinding((ConstraintLayout) rootView, flList,
          ivItemQuestionbankv2ListExpand, rvItemQuestionbankv2List, tvItemQuestionbankv2ListCounts,
          tvItemQuestionbankv2ListSubs, tvItemQuestionbankv2ListTitle,
          tvItemQuestionbankv2ListTitleTag1, tvItemQuestionbankv2ListTitleTag2, viewStub);
    }
    // id keeps the value of the lookup that failed. For example, if the first six views resolve
    // but tag 1 is missing, the message names the resource of
    // tv_item_questionbankv2_list_title_tag_1, and tag 2 and view_stub are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
