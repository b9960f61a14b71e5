/*
 * Holds the eight child views of the item_programming_question_simple_style layout under a
 * ConstraintLayout root: an NCRouterNetTagFlexView, four TextViews and three plain Views. Callers
 * reach it through inflate, which builds the tree from the layout and passes it on, or through
 * bind on an existing view. bind looks the eight ids up one after another, in the same order as
 * the fields. It builds the holder only if every id is found; otherwise it reports the first
 * missing id in a NullPointerException.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_core.common.view.NCRouterNetTagFlexView;
import com.elvovel.app.ncquestionbank.R;

public final class ItemProgrammingQuestionSimpleStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NCRouterNetTagFlexView flexTag;

  @NonNull
  public final TextView tvPassRate;

  @NonNull
  public final TextView tvSolution;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVip;

  /**
   * The three plain View fields have no narrower type, so code that needs more than View methods
   * must cast them.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View vHDivider;

  @NonNull
  public final View vTag;

  private ItemProgrammingQuestionSimpleStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull NCRouterNetTagFlexView flexTag, @NonNull TextView tvPassRate,
      @NonNull TextView tvSolution, @NonNull TextView tvTitle, @NonNull TextView tvVip,
      @NonNull View vDivider, @NonNull View vHDivider, @NonNull View vTag) {
    this.rootView = rootView;
    this.flexTag = flexTag;
    this.tvPassRate = tvPassRate;
    this.tvSolution = tvSolution;
    this.tvTitle = tvTitle;
    this.tvVip = tvVip;
    this.vDivider = vDivider;
    this.vHDivider = vHDivider;
    this.vTag = vTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgrammingQuestionSimpleStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgrammingQuestionSimpleStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the tree is built with the parent's layout params but not
    // yet added. The attachToParent branch below then adds it, and that branch needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_programming_question_simple_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgrammingQuestionSimpleStyleBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's id.
    int id;
    // Lookups are ordered from flex_tag through v_tag. If, for example, both tv_vip and v_tag were
    // absent, the exception would name tv_vip, because it is checked first.
    missingId: {
      id = R.id.flex_tag;
      NCRouterNetTagFlexView flexTag = ViewBindings.findChildViewById(rootView, id);
      if (flexTag == null) {
        break missingId;
      }

      id = R.id.tv_pass_rate;
      TextView tvPassRate = ViewBindings.findChildViewById(rootView, id);
      if (tvPassRate == null) {
        break missingId;
      }

      id = R.id.tv_solution;
      TextView tvSolution = ViewBindings.findChildViewById(rootView, id);
      if (tvSolution == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_h_divider;
      View vHDivider = ViewBindings.findChildViewById(rootView, id);
      if (vHDivider == null) {
        break missingId;
      }

      id = R.id.v_tag;
      View vTag = ViewBindings.findChildViewById(rootView, id);
      if (vTag == null) {
        break missingId;
      }

      // Four TextView arguments sit side by side, so their order here must match the constructor's
      // tvPassRate, tvSolution, tvTitle, tvVip order, which the compiler cannot check.
      return new ItemProgrammingQuestionSimpleStyleBinding((ConstraintLayout) rootView, flexTag,
          tvPassRate, tvSolution, tvTitle, tvVip, vDivider, vHDivider, vTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
