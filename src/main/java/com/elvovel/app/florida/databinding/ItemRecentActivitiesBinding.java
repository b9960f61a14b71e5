/*
 * Binds a recent-activity list item: a ConstraintLayout root with an image card, a HeaderView, an
 * image and four text views. Both inflate overloads inflate item_recent_activities and hand the
 * root to bind. bind resolves each of the seven child views by ID in a fixed order and builds the
 * binding only when every one is found. The public fields give callers direct access to those
 * views, and each stays fixed for the binding's lifetime.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.views.widgets.HeaderView;

public final class ItemRecentActivitiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvItemActivityImage;

  @NonNull
  public final HeaderView hvItemActivity;

  @NonNull
  public final ImageView ivItemActivityImage;

  /**
   * Resolved from R.id.tv_home_ad_name, whose ID prefix differs from the other item views in this
   * layout. Renaming either the layout ID or this lookup breaks bind.
   */
  @NonNull
  public final TextView tvHomeAdName;

  @NonNull
  public final TextView tvItemActivityContent;

  @NonNull
  public final TextView tvItemActivityTitle;

  @NonNull
  public final TextView tvItemActivityViewTimes;

  private ItemRecentActivitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvItemActivityImage, @NonNull HeaderView hvItemActivity,
      @NonNull ImageView ivItemActivityImage, @NonNull TextView tvHomeAdName,
      @NonNull TextView tvItemActivityContent, @NonNull TextView tvItemActivityTitle,
      @NonNull TextView tvItemActivityViewTimes) {
    this.rootView = rootView;
    this.cvItemActivityImage = cvItemActivityImage;
    this.hvItemActivity = hvItemActivity;
    this.ivItemActivityImage = ivItemActivityImage;
    this.tvHomeAdName = tvHomeAdName;
    this.tvItemActivityContent = tvItemActivityContent;
    this.tvItemActivityTitle = tvItemActivityTitle;
    this.tvItemActivityViewTimes = tvItemActivityViewTimes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout params come from the parent, then attaches
    // explicitly when asked. A true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recent_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentActivitiesBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each lookup writes its ID into id before the null check, so after a break id still names the
    // view that was missing. For example, if the card and header are found but
    // iv_item_activity_image is not, the block exits with id equal to R.id.iv_item_activity_image.
    // The four later IDs are never checked, and the exception message carries that resource name.
    missingId: {
      id = R.id.cv_item_activity_image;
      CardView cvItemActivityImage = ViewBindings.findChildViewById(rootView, id);
      if (cvItemActivityImage == null) {
        break missingId;
      }

      id = R.id.hv_item_activity;
      HeaderView hvItemActivity = ViewBindings.findChildViewById(rootView, id);
      if (hvItemActivity == null) {
        break missingId;
      }

      id = R.id.iv_item_activity_image;
      ImageView ivItemActivityImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemActivityImage == null) {
        break missingId;
      }

      id = R.id.tv_home_ad_name;
      TextView tvHomeAdName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAdName == null) {
        break missingId;
      }

      id = R.id.tv_item_activity_content;
      TextView tvItemActivityContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemActivityContent == null) {
        break missingId;
      }

      id = R.id.tv_item_activity_title;
      TextView tvItemActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemActivityTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_activity_view_times;
      TextView tvItemActivityViewTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvItemActivityViewTimes == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all seven child lookups have already succeeded.
      return new ItemRecentActivitiesBinding((ConstraintLayout) rootView, cvItemActivityImage,
          hvItemActivity, ivItemActivityImage, tvHomeAdName, tvItemActivityContent,
          tvItemActivityTitle, tvItemActivityViewTimes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
