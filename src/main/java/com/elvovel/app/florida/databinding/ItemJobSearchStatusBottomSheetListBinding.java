/*
 * Binds the item_job_search_status_bottom_sheet_list layout, whose only view is a TextView that is
 * also its root. Both inflate overloads funnel into bind. bind does no id lookup and simply treats
 * the root as contentTv, so getRoot() and contentTv return the same TextView.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.florida.R;

public final class ItemJobSearchStatusBottomSheetListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView contentTv;

  private ItemJobSearchStatusBottomSheetListBinding(@NonNull TextView rootView,
      @NonNull TextView contentTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobSearchStatusBottomSheetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobSearchStatusBottomSheetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the TextView itself comes back for bind. The later addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_job_search_status_bottom_sheet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobSearchStatusBottomSheetListBinding bind(@NonNull View rootView) {
    // With no child lookup to report, the only failure checked is a null root, which throws with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Since the root is the content view, a root that is not a TextView fails here with a
    // ClassCastException rather than a missing-view error.
    TextView contentTv = (TextView) rootView;

    return new ItemJobSearchStatusBottomSheetListBinding((TextView) rootView, contentTv);
  }
}
