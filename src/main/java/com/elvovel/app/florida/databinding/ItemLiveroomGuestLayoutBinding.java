package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;

/**
 * Holds the views of item_liveroom_guest_layout that carry an ID; every field is set once in the constructor and
 * is never null afterwards.
 */
public final class ItemLiveroomGuestLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPicTopCenter;

  @NonNull
  public final ImageView ivPicTopRight;

  @NonNull
  public final NCTextView nctvGuestIntroduce;

  @NonNull
  public final NCTextView nctvGuestName;

  private ItemLiveroomGuestLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPicTopCenter, @NonNull ImageView ivPicTopRight, @NonNull NCTextView nctvGuestIntroduce, @NonNull NCTextView nctvGuestName) {
    this.rootView = rootView;
    this.ivPicTopCenter = ivPicTopCenter;
    this.ivPicTopRight = ivPicTopRight;
    this.nctvGuestIntroduce = nctvGuestIntroduce;
    this.nctvGuestName = nctvGuestName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveroomGuestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveroomGuestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the returned view is the layout root whether or not it is
    // then attached.
    View root = inflater.inflate(R.layout.item_liveroom_guest_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All four IDs must exist below an inflated item_liveroom_guest_layout root. If several are
   * absent, the exception names the first in this order: ivPicTopCenter, ivPicTopRight,
   * nctvGuestIntroduce, nctvGuestName.
   */
  @NonNull
  public static ItemLiveroomGuestLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivPicTopCenter;
      ImageView ivPicTopCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivPicTopCenter == null) {
        break missingId;
      }

      id = R.id.ivPicTopRight;
      ImageView ivPicTopRight = ViewBindings.findChildViewById(rootView, id);
      if (ivPicTopRight == null) {
        break missingId;
      }

      id = R.id.nctvGuestIntroduce;
      // An NCTextView is required. A plain TextView under this ID throws ClassCastException on
      // assignment, not the missing-view error.
      NCTextView nctvGuestIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (nctvGuestIntroduce == null) {
        break missingId;
      }

      id = R.id.nctvGuestName;
      NCTextView nctvGuestName = ViewBindings.findChildViewById(rootView, id);
      if (nctvGuestName == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout. Its own ID is never matched by the lookups above.
      return new ItemLiveroomGuestLayoutBinding((LinearLayout) rootView, ivPicTopCenter, ivPicTopRight, nctvGuestIntroduce, nctvGuestName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
