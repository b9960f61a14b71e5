/*
 * Holds typed references to five views inside the layout_publish_reward_banner resource, whose
 * root is a CardView. These are two images, a plain divider-like view and two text views. The
 * inflate overloads produce the view tree and pass its root to bind. bind checks the children one
 * by one and constructs the holder only when all five are present, otherwise it throws for the
 * first gap.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutPublishRewardBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed as plain View, so the resource may declare any view class under lineView and the
   * assignment still holds.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private LayoutPublishRewardBannerBinding(@NonNull CardView rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivIcon, @NonNull View lineView, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.lineView = lineView;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublishRewardBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublishRewardBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here is used only for layout params; when attachToParent is true it must be non-null,
    // or addView fails.
    View root = inflater.inflate(R.layout.layout_publish_reward_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublishRewardBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The five lookups run in the order ivArrow, ivIcon, lineView, tvSubtitle, tvTitle. Suppose
    // the first three succeed and tvSubtitle is absent. The break leaves id on tvSubtitle, tvTitle
    // is never searched, and the exception names tvSubtitle.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.lineView;
      // lineView needs no narrowing, so it is assigned as returned; the other lookups rely on the
      // declared variable type to fix the generic return.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a CardView. Any other root type throws ClassCastException even though
      // every child was found.
      return new LayoutPublishRewardBannerBinding((CardView) rootView, ivArrow, ivIcon, lineView,
          tvSubtitle, tvTitle);
    }
    // This line runs only after a break, and id names whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
