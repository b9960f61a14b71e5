/*
 * Gathers the views of R.layout.item_intelligent_banks_list under a ConstraintLayout root. These
 * include a custom tag flex view, a custom RecyclerView subclass and an included layout wrapped in
 * its own binding. inflate builds the tree and passes it to bind, which looks up nine children in
 * a fixed order and throws with the resource name of the first missing one. The child at
 * R.id.v_paid_tag is not kept as a raw view; it is handed to LayoutPaperPaidV1Binding.bind, so its
 * inner views are reached through paidTagBinding. Every reference is final and set once in the
 * constructor.
 */
package com.elvovel.app.ncquestionbank.databinding;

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

import com.elvovel.app.nc_core.common.view.NCRouterNetTagFlexView;
import com.elvovel.app.ncquestionbank.R;
import com.elvovel.app.ncquestionbank.intelligent.bankpage.main.widget.QuestionBankExpandRecyclerView;

public final class ItemIntelligentBanksListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout listFrame;

  @NonNull
  public final NCRouterNetTagFlexView flexTag;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final QuestionBankExpandRecyclerView recyclerList;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView subsText;

  @NonNull
  public final TextView titleText;

  /**
   * Nested binding built from the view at R.id.v_paid_tag; callers reach that included layout's
   * children through it.
   */
  @NonNull
  public final LayoutPaperPaidV1Binding paidTagBinding;

  /**
   * Held as a plain View found by R.id.view_stub, so using it as anything more specific requires a
   * cast.
   */
  @NonNull
  public final View viewStub;

  private ItemIntelligentBanksListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout listFrame, @NonNull NCRouterNetTagFlexView flexTag,
      @NonNull ImageView expandIcon, @NonNull QuestionBankExpandRecyclerView recyclerList,
      @NonNull TextView countText, @NonNull TextView subsText, @NonNull TextView titleText,
      @NonNull LayoutPaperPaidV1Binding paidTagBinding, @NonNull View viewStub) {
    this.rootView = rootView;
    this.listFrame = listFrame;
    this.flexTag = flexTag;
    this.expandIcon = expandIcon;
    this.recyclerList = recyclerList;
    this.countText = countText;
    this.subsText = subsText;
    this.titleText = titleText;
    this.paidTagBinding = paidTagBinding;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntelligentBanksListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntelligentBanksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation, so the parent only supplies layout params; attaching below requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_intelligent_banks_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child leaves the root already in the parent.
    return bind(root);
  }

  @NonNull
  public static ItemIntelligentBanksListBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    // The nine lookups run in this order: fl_list, flex_tag, iv_expand, rv_list, tv_count,
    // tv_subs, tv_title, v_paid_tag, view_stub. Example: if only view_stub is missing, the first
    // eight succeed and the nested paid-tag binding is already built before the exception names
    // view_stub.
    missingId: {
      id = R.id.fl_list;
      FrameLayout listFrame = ViewBindings.findChildViewById(rootView, id);
      if (listFrame == null) {
        break missingId;
      }

      id = R.id.flex_tag;
      NCRouterNetTagFlexView flexTag = ViewBindings.findChildViewById(rootView, id);
      if (flexTag == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // findChildViewById's generic result is cast implicitly on assignment, so a view of another
      // class at rv_list throws ClassCastException here instead of breaking out.
      QuestionBankExpandRecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tv_subs;
      TextView subsText = ViewBindings.findChildViewById(rootView, id);
      if (subsText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v_paid_tag;
      View viewPaidTag = ViewBindings.findChildViewById(rootView, id);
      if (viewPaidTag == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a found view. If that
      // nested bind throws, its exception propagates instead of this block's message.
      LayoutPaperPaidV1Binding paidTagBinding = LayoutPaperPaidV1Binding.bind(viewPaidTag);

      id = R.id.view_stub;
      View viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemIntelligentBanksListBinding((ConstraintLayout) rootView, listFrame, flexTag,
          expandIcon, recyclerList, countText, subsText, titleText, paidTagBinding, viewStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
