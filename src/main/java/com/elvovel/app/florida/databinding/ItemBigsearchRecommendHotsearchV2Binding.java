/*
 * Binds the item_bigsearch_recommend_hotsearch_v2 layout, rooted at a ConstraintLayout, to seven
 * typed children: a FrameLayout, three ImageViews, a Space and two TextViews. inflate creates the
 * tree and hands its root to bind. bind looks up each child by id in a fixed order and calls the
 * private constructor only if every one exists; the first missing id aborts with a
 * NullPointerException that names it. Each reference is final and set once.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ItemBigsearchRecommendHotsearchV2Binding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flNumber;

  @NonNull
  public final ImageView ivNumber;

  @NonNull
  public final ImageView ivPrize;

  @NonNull
  public final ImageView ivTail;

  /**
   * Even a Space child is required: bind throws if the layout drops s_number_arch.
   */
  @NonNull
  public final Space sNumberArch;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTail;

  private ItemBigsearchRecommendHotsearchV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flNumber, @NonNull ImageView ivNumber, @NonNull ImageView ivPrize,
      @NonNull ImageView ivTail, @NonNull Space sNumberArch, @NonNull TextView tvContent,
      @NonNull TextView tvTail) {
    // The constructor does no null checks, relying on bind to have found all seven views.
    this.rootView = rootView;
    this.flNumber = flNumber;
    this.ivNumber = ivNumber;
    this.ivPrize = ivPrize;
    this.ivTail = ivTail;
    this.sNumberArch = sNumberArch;
    this.tvContent = tvContent;
    this.tvTail = tvTail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBigsearchRecommendHotsearchV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params are not applied against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBigsearchRecommendHotsearchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root, not the parent, comes back; the parent
    // only shapes layout params.
    View root = inflater.inflate(R.layout.item_bigsearch_recommend_hotsearch_v2, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBigsearchRecommendHotsearchV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A null from any lookup breaks out of this labeled block past the return, so the error path
    // below runs instead of the constructor.
    missingId: {
      id = R.id.fl_number;
      FrameLayout flNumber = ViewBindings.findChildViewById(rootView, id);
      if (flNumber == null) {
        break missingId;
      }

      id = R.id.iv_number;
      ImageView ivNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivNumber == null) {
        break missingId;
      }

      // Example: with fl_number and iv_number present but iv_prize absent, id holds R.id.iv_prize
      // at the break and the error names it; iv_tail, s_number_arch and both TextViews are never
      // searched.
      id = R.id.iv_prize;
      ImageView ivPrize = ViewBindings.findChildViewById(rootView, id);
      if (ivPrize == null) {
        break missingId;
      }

      id = R.id.iv_tail;
      ImageView ivTail = ViewBindings.findChildViewById(rootView, id);
      if (ivTail == null) {
        break missingId;
      }

      id = R.id.s_number_arch;
      Space sNumberArch = ViewBindings.findChildViewById(rootView, id);
      if (sNumberArch == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_tail;
      TextView tvTail = ViewBindings.findChildViewById(rootView, id);
      if (tvTail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; the three
      // ImageViews and two TextViews must be passed in constructor order, since swapping
      // same-typed arguments would still compile.
      return new ItemBigsearchRecommendHotsearchV2Binding((ConstraintLayout) rootView, flNumber,
          ivNumber, ivPrize, ivTail, sNumberArch, tvContent, tvTail);
    }
    // id holds the first failed lookup, which getResourceName converts into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
