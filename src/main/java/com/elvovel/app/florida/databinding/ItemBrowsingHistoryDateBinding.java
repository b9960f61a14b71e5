/*
 * Binds the item_browsing_history_date layout. It looks up a TextView and a View by id under a
 * ConstraintLayout root and keeps both in final fields. bind throws a NullPointerException that
 * names the first id it cannot find.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ItemBrowsingHistoryDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDate;

  /**
   * Typed as a plain View, so bind accepts any view class under v_dot; only its presence is
   * checked.
   */
  @NonNull
  public final View vDot;

  private ItemBrowsingHistoryDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDate, @NonNull View vDot) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.vDot = vDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrowsingHistoryDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrowsingHistoryDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the return value is this item's root; when asked, addView
    // attaches it just after.
    View root = inflater.inflate(R.layout.item_browsing_history_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrowsingHistoryDateBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so a break from either check reports tv_date or v_dot
    // correctly.
    int id;
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.v_dot;
      View vDot = ViewBindings.findChildViewById(rootView, id);
      if (vDot == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed; a non-ConstraintLayout root throws
      // ClassCastException here.
      return new ItemBrowsingHistoryDateBinding((ConstraintLayout) rootView, tvDate, vDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
