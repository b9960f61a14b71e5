/*
 * Binds the item_practice_history_date layout into a holder that exposes its root
 * ConstraintLayout, a TextView found under tv_date and a plain View found under v_dot. Both
 * inflate overloads create the tree and pass it to bind. bind looks the two ids up in that order
 * and either builds the holder or throws a NullPointerException naming the first id not found.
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

import com.elvovel.app.ncquestionbank.R;

public final class ItemPracticeHistoryDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed as date although it is found by the id tv_date, so search the layout for tv_date when
   * renaming either side.
   */
  @NonNull
  public final TextView date;

  @NonNull
  public final View vDot;

  private ItemPracticeHistoryDateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull View vDot) {
    this.rootView = rootView;
    this.date = date;
    this.vDot = vDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPracticeHistoryDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPracticeHistoryDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_practice_history_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPracticeHistoryDateBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.tv_date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.v_dot;
      View vDot = ViewBindings.findChildViewById(rootView, id);
      if (vDot == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast requires the passed root to be a
      // ConstraintLayout.
      return new ItemPracticeHistoryDateBinding((ConstraintLayout) rootView, date, vDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
