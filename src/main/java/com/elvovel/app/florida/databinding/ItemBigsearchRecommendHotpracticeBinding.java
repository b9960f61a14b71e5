/*
 * Binds the item_bigsearch_recommend_hotpractice layout, whose root is a LinearLayout, to four
 * typed child references: one ImageView and three TextViews. inflate builds the tree and passes
 * its root to bind. bind looks up each child by id in a set order and constructs the binding only
 * when all four exist; the first absent id stops the search and is reported in a
 * NullPointerException. The private constructor sets each final reference once.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ItemBigsearchRecommendHotpracticeBinding implements ViewBinding {
  /**
   * Top of the inflated tree, handed out by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemBigsearchRecommendHotpracticeNumber;

  @NonNull
  public final TextView tvItemBigsearchRecommendHotpracticeContent;

  @NonNull
  public final TextView tvItemBigsearchRecommendHotpracticeNumber;

  @NonNull
  public final TextView tvItemBigsearchRecommendHotpracticeViews;

  private ItemBigsearchRecommendHotpracticeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemBigsearchRecommendHotpracticeNumber,
      @NonNull TextView tvItemBigsearchRecommendHotpracticeContent,
      @NonNull TextView tvItemBigsearchRecommendHotpracticeNumber,
      @NonNull TextView tvItemBigsearchRecommendHotpracticeViews) {
    // The constructor does no null checks; bind calls it only after every lookup has returned a
    // view.
    this.rootView = rootView;
    this.ivItemBigsearchRecommendHotpracticeNumber = ivItemBigsearchRecommendHotpracticeNumber;
    this.tvItemBigsearchRecommendHotpracticeContent = tvItemBigsearchRecommendHotpracticeContent;
    this.tvItemBigsearchRecommendHotpracticeNumber = tvItemBigsearchRecommendHotpracticeNumber;
    this.tvItemBigsearchRecommendHotpracticeViews = tvItemBigsearchRecommendHotpracticeViews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBigsearchRecommendHotpracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's XML layout params are not applied against any container
    // and nothing is attached; the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBigsearchRecommendHotpracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns this layout's root, not the parent; the
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_bigsearch_recommend_hotpractice, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, so a parent is required whenever
      // attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBigsearchRecommendHotpracticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and falls through to the error path, so the
    // constructor runs only when none of the four lookups came back null.
    missingId: {
      id = R.id.iv_item_bigsearch_recommend_hotpractice_number;
      ImageView ivItemBigsearchRecommendHotpracticeNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivItemBigsearchRecommendHotpracticeNumber == null) {
        break missingId;
      }

      // Example: if only the content TextView is missing, the ImageView lookup passes, id becomes
      // the content id, and bind throws naming it; the number and views TextViews are never
      // searched.
      id = R.id.tv_item_bigsearch_recommend_hotpractice_content;
      TextView tvItemBigsearchRecommendHotpracticeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBigsearchRecommendHotpracticeContent == null) {
        break missingId;
      }

      id = R.id.tv_item_bigsearch_recommend_hotpractice_number;
      TextView tvItemBigsearchRecommendHotpracticeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBigsearchRecommendHotpracticeNumber == null) {
        break missingId;
      }

      id = R.id.tv_item_bigsearch_recommend_hotpractice_views;
      TextView tvItemBigsearchRecommendHotpracticeViews = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBigsearchRecommendHotpracticeViews == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout; the three
      // TextViews share a type, so their argument order must match the constructor by hand.
      return new ItemBigsearchRecommendHotpracticeBinding((LinearLayout) rootView,
          ivItemBigsearchRecommendHotpracticeNumber, tvItemBigsearchRecommendHotpracticeContent,
          tvItemBigsearchRecommendHotpracticeNumber, tvItemBigsearchRecommendHotpracticeViews);
    }
    // id holds the first failed lookup, which getResourceName turns into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
