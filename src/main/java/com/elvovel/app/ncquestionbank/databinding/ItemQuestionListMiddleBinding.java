/*
 * Wraps the item_question_list_middle layout in a holder that exposes a LinearLayoutCompat, a
 * RecyclerView and two TextViews beneath a ConstraintLayout root. Either inflate overload builds
 * the tree from that layout and calls bind, and bind can also attach to an existing view. It
 * checks ll_title, rv_inner, tv_more and tv_title in that order. It returns a holder only when
 * every lookup succeeds; otherwise it throws a NullPointerException with the first missing id's
 * resource name.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.ncquestionbank.R;

public final class ItemQuestionListMiddleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llTitle;

  /**
   * Only exposes the RecyclerView. This holder sets no adapter or layout manager, so the caller
   * must supply them.
   */
  @NonNull
  public final RecyclerView rvInner;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private ItemQuestionListMiddleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llTitle, @NonNull RecyclerView rvInner, @NonNull TextView tvMore,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rvInner = rvInner;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionListMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionListMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach false, so the root is created with the parent's layout params but
    // left unattached. addView below then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_question_list_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionListMiddleBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.ll_title;
      LinearLayoutCompat llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv_inner;
      RecyclerView rvInner = ViewBindings.findChildViewById(rootView, id);
      if (rvInner == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemQuestionListMiddleBinding((ConstraintLayout) rootView, llTitle, rvInner,
          tvMore, tvTitle);
    }
    // Reached only through a break, so id holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
