/*
 * Holds typed references to the views of the item_bigsearch_recommend_examed layout, so callers
 * can fill the row without repeating id lookups. Both inflate overloads build the view tree from
 * the layout and pass its root to bind. bind finds eight required children by id in a fixed order
 * and hands them, with the root cast to ConstraintLayout, to the private constructor. A binding
 * exists only when every child was found; otherwise bind throws before any object is built. All
 * references are final, so a binding points at the same views for its whole life.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.HardLevelTextView;

/**
 * The constructor is private, so instances come only from bind, either directly or through
 * inflate.
 */
public final class ItemBigsearchRecommendExamedBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed only through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flItemBigsearchRecommendExamedNumber;

  @NonNull
  public final ImageView ivItemBigsearchRecommendExamedNumber;

  @NonNull
  public final TextView tvItemBigsearchRecommendExamedCompanies;

  @NonNull
  public final TextView tvItemBigsearchRecommendExamedJobs;

  /**
   * bind assigns whatever view carries this id to this type, so the layout must declare a
   * HardLevelTextView (or subclass) here or the assignment fails with ClassCastException.
   */
  @NonNull
  public final HardLevelTextView tvItemBigsearchRecommendExamedLevel;

  @NonNull
  public final TextView tvItemBigsearchRecommendExamedNumber;

  @NonNull
  public final TextView tvItemBigsearchRecommendExamedTimesAndPassrate;

  @NonNull
  public final TextView tvItemBigsearchRecommendExamedTitle;

  private ItemBigsearchRecommendExamedBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flItemBigsearchRecommendExamedNumber,
      @NonNull ImageView ivItemBigsearchRecommendExamedNumber,
      @NonNull TextView tvItemBigsearchRecommendExamedCompanies,
      @NonNull TextView tvItemBigsearchRecommendExamedJobs,
      @NonNull HardLevelTextView tvItemBigsearchRecommendExamedLevel,
      @NonNull TextView tvItemBigsearchRecommendExamedNumber,
      @NonNull TextView tvItemBigsearchRecommendExamedTimesAndPassrate,
      @NonNull TextView tvItemBigsearchRecommendExamedTitle) {
    // No null checks are made here because bind calls the constructor only after all eight lookups
    // have returned non-null views.
    this.rootView = rootView;
    this.flItemBigsearchRecommendExamedNumber = flItemBigsearchRecommendExamedNumber;
    this.ivItemBigsearchRecommendExamedNumber = ivItemBigsearchRecommendExamedNumber;
    this.tvItemBigsearchRecommendExamedCompanies = tvItemBigsearchRecommendExamedCompanies;
    this.tvItemBigsearchRecommendExamedJobs = tvItemBigsearchRecommendExamedJobs;
    this.tvItemBigsearchRecommendExamedLevel = tvItemBigsearchRecommendExamedLevel;
    this.tvItemBigsearchRecommendExamedNumber = tvItemBigsearchRecommendExamedNumber;
    this.tvItemBigsearchRecommendExamedTimesAndPassrate = tvItemBigsearchRecommendExamedTimesAndPassrate;
    this.tvItemBigsearchRecommendExamedTitle = tvItemBigsearchRecommendExamedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call; this is the view callers attach or display.
    return rootView;
  }

  @NonNull
  public static ItemBigsearchRecommendExamedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from XML are not resolved against any
    // container and nothing is attached, so the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBigsearchRecommendExamedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params and inflate returns
    // the layout's own root rather than the parent; attaching, if wanted, happens explicitly
    // below.
    View root = inflater.inflate(R.layout.item_bigsearch_recommend_examed, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBigsearchRecommendExamedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor call and
    // landing on the error path below; only a run where all eight lookups succeed reaches the
    // return.
    missingId: {
      id = R.id.fl_item_bigsearch_recommend_examed_number;
      // findChildViewById returns null when no child view has this id, and that null triggers the
      // break.
      FrameLayout flItemBigsearchRecommendExamedNumber = ViewBindings.findChildViewById(rootView, id);
      if (flItemBigsearchRecommendExamedNumber == null) {
        break missingId;
      }

      id = R.id.iv_item_bigsearch_recommend_examed_number;
      ImageView ivItemBigsearchRecommendExamedNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivItemBigsearchRecommendExamedNumber == null) {
        break missingId;
      }

      id = R.id.tv_item_bigsearch_recommend_examed_companies;
      TextView tvItemBigsearchRecommendExamedCompanies = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBigsearchRecommendExamedCompanies == null) {
        break missingId;
      }

      // If the layout lacks the jobs view, the three earlier lookups succeed, id now holds
      // R.id.tv_item_bigsearch_recommend_examed_jobs, the break fires, and the error names that
      // id; the level, number, passrate and title views are never searched.
      id = R.id.tv_item_bigsearch_recommend_examed_jobs;
      TextView tvItemBigsearchRecommendExamedJobs = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBigsearchRecommendExamedJobs == null) {
        break missingId;
      }

      id = R.id.tv_item_bigsearch_recommend_examed_level;
      HardLevelTextView tvItemBigsearchRecommendExamedLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBigsearchRecommendExamedLevel == null) {
        break missingId;
      }

      id = R.id.tv_item_bigsearch_recommend_examed_number;
      TextView tvItemBigsearchRecommendExamedNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBigsearchRecommendExamedNumber == null) {
        break missingId;
      }

      id = R.id.tv_item_bigsearch_recommend_examed_times_and_passrate;
      TextView tvItemBigsearchRecommendExamedTimesAndPassrate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBigsearchRecommendExamedTimesAndPassrate == null) {
        break missingId;
      }

      id = R.id.tv_item_bigsearch_recommend_examed_title;
      TextView tvItemBigsearchRecommendExamedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBigsearchRecommendExamedTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      // Arguments must follow the constructor's parameter order, because five of them are plain
      // TextViews and swapping two would still compile.
      return new ItemBigsearchRecommendExamedBinding((ConstraintLayout) rootView,
          flItemBigsearchRecommendExamedNumber, ivItemBigsearchRecommendExamedNumber,
          tvItemBigsearchRecommendExamedCompanies, tvItemBigsearchRecommendExamedJobs,
          tvItemBigsearchRecommendExamedLevel, tvItemBigsearchRecommendExamedNumber,
          tvItemBigsearchRecommendExamedTimesAndPassrate, tvItemBigsearchRecommendExamedTitle);
    }
    // id still holds the first lookup that failed, and getResourceName turns it into a readable
    // "package:id/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind signals failure with an exception instead of a null return, so a caller never receives
    // a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
