package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvovel.app.florida.R;

/**
 * Holds the views of item_nc_vip_video_list_layout that carry an ID; every field is set once in the constructor and
 * is never null afterwards.
 */
public final class ItemNcVipVideoListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVideoPlaceholder;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final TextView tvVideoView;

  private ItemNcVipVideoListLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivVideoPlaceholder, @NonNull TextView tvVideoTitle, @NonNull TextView tvVideoView) {
    this.rootView = rootView;
    this.ivVideoPlaceholder = ivVideoPlaceholder;
    this.tvVideoTitle = tvVideoTitle;
    this.tvVideoView = tvVideoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNcVipVideoListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNcVipVideoListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the value handed to bind is the layout root. parent only
    // supplies the LayoutParams type.
    View root = inflater.inflate(R.layout.item_nc_vip_video_list_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNcVipVideoListLayoutBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the exception names the first absent view in the order
    // iv_video_placeholder, tv_video_title, tv_video_view.
    int id;
    missingId: {
      id = R.id.iv_video_placeholder;
      // findChildViewById looks only below rootView, so none of these IDs may sit on the root
      // itself.
      ImageView ivVideoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlaceholder == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_view;
      TextView tvVideoView = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Binding a view with any other root type throws
      // ClassCastException here.
      return new ItemNcVipVideoListLayoutBinding((ConstraintLayout) rootView, ivVideoPlaceholder, tvVideoTitle, tvVideoView);
    }
    // The message uses the full resource name, ending in ":id/" and the entry, e.g. tv_video_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
