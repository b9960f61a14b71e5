/*
 * Binds the item_bigsearch_recommend_hotsearch layout, rooted at a LinearLayout, to a FrameLayout,
 * an ImageView and two TextViews found by id. Each inflate overload creates the tree from the
 * layout and passes the root to bind. bind checks the four children in a fixed order, starting
 * with fl_frameLayoutRight, and builds the binding only if all are present; otherwise it throws a
 * NullPointerException naming the first missing id. References are final and assigned once.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ItemBigsearchRecommendHotsearchBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flFrameLayoutRight;

  @NonNull
  public final ImageView ivItemBigsearchRecommendHotsearchNumber;

  @NonNull
  public final TextView tvItemBigsearchRecommendHotsearchContent;

  @NonNull
  public final TextView tvItemBigsearchRecommendHotsearchNumber;

  private ItemBigsearchRecommendHotsearchBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flFrameLayoutRight,
      @NonNull ImageView ivItemBigsearchRecommendHotsearchNumber,
      @NonNull TextView tvItemBigsearchRecommendHotsearchContent,
      @NonNull TextView tvItemBigsearchRecommendHotsearchNumber) {
    // No checks are made here; bind has already confirmed each argument is non-null.
    this.rootView = rootView;
    this.flFrameLayoutRight = flFrameLayoutRight;
    this.ivItemBigsearchRecommendHotsearchNumber = ivItemBigsearchRecommendHotsearchNumber;
    this.tvItemBigsearchRecommendHotsearchContent = tvItemBigsearchRecommendHotsearchContent;
    this.tvItemBigsearchRecommendHotsearchNumber = tvItemBigsearchRecommendHotsearchNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBigsearchRecommendHotsearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so XML layout params on the root go unresolved and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBigsearchRecommendHotsearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root rather than the parent;
    // the parent contributes only layout params.
    View root = inflater.inflate(R.layout.item_bigsearch_recommend_hotsearch, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBigsearchRecommendHotsearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor call, so a binding is returned only
    // when all four lookups succeed.
    missingId: {
      id = R.id.fl_frameLayoutRight;
      FrameLayout flFrameLayoutRight = ViewBindings.findChildViewById(rootView, id);
      if (flFrameLayoutRight == null) {
        break missingId;
      }

      // Example: if fl_frameLayoutRight exists but this ImageView does not, id holds the
      // ImageView's id when the break fires, and the error names it; the two TextViews are not
      // looked up.
      id = R.id.iv_item_bigsearch_recommend_hotsearch_number;
      ImageView ivItemBigsearchRecommendHotsearchNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivItemBigsearchRecommendHotsearchNumber == null) {
        break missingId;
      }

      id = R.id.tv_item_bigsearch_recommend_hotsearch_content;
      TextView tvItemBigsearchRecommendHotsearchContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBigsearchRecommendHotsearchContent == null) {
        break missingId;
      }

      id = R.id.tv_item_bigsearch_recommend_hotsearch_number;
      TextView tvItemBigsearchRecommendHotsearchNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBigsearchRecommendHotsearchNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a LinearLayout; the two
      // TextViews must be passed in the constructor's order, because a swap would still compile.
      return new ItemBigsearchRecommendHotsearchBinding((LinearLayout) rootView, flFrameLayoutRight,
          ivItemBigsearchRecommendHotsearchNumber, tvItemBigsearchRecommendHotsearchContent,
          tvItemBigsearchRecommendHotsearchNumber);
    }
    // id holds the first failed lookup; getResourceName turns it into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
