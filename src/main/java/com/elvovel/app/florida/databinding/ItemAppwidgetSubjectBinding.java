/*
 * Wraps the item_appwidget_subject layout, whose LinearLayout root holds a rank area (frame, image
 * and text), a title label and a trailing image. inflate produces the root, and bind collects the
 * children by id into final fields, throwing if any is absent. The root itself is exposed twice,
 * through getRoot and as llContainer.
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

public final class ItemAppwidgetSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flRank;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivTail;

  /**
   * Same object as rootView; bind takes it from the root cast rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTitle;

  private ItemAppwidgetSubjectBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flRank, @NonNull ImageView ivRank, @NonNull ImageView ivTail,
      @NonNull LinearLayout llContainer, @NonNull TextView tvRank, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flRank = flRank;
    this.ivRank = ivRank;
    this.ivTail = ivTail;
    this.llContainer = llContainer;
    this.tvRank = tvRank;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppwidgetSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppwidgetSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's root for bind; addView does the attaching, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_appwidget_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppwidgetSubjectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.fl_rank;
      FrameLayout flRank = ViewBindings.findChildViewById(rootView, id);
      if (flRank == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_tail;
      ImageView ivTail = ViewBindings.findChildViewById(rootView, id);
      if (ivTail == null) {
        break missingId;
      }

      // No id is assigned here because this step cannot find a view missing. A root that is not a
      // LinearLayout throws ClassCastException at this cast, before tv_rank and tv_title are
      // checked.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemAppwidgetSubjectBinding((LinearLayout) rootView, flRank, ivRank, ivTail,
          llContainer, tvRank, tvTitle);
    }
    // Reached only by a break. getResourceName turns the failing id into a name of the form
    // package:id/iv_tail for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
