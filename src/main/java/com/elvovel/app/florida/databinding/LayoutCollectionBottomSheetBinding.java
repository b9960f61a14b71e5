/*
 * Binds the layout_collection_bottom_sheet tree, a ConstraintLayout root with six children: an
 * ImageView, a LinearLayout, a RecyclerView and three TextViews. inflate builds that layout and
 * passes it to bind. bind finds each child by its camelCase ID and only then constructs the
 * binding, so every field is non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutCollectionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llBtn;

  /**
   * Holds the RecyclerView as found, with nothing configured on it here. A caller must set its
   * adapter and layout manager before it shows any items.
   */
  @NonNull
  public final RecyclerView rvTagSift;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvMyTags;

  private LayoutCollectionBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull LinearLayout llBtn, @NonNull RecyclerView rvTagSift,
      @NonNull TextView tvCancel, @NonNull TextView tvEdit, @NonNull TextView tvMyTags) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.llBtn = llBtn;
    this.rvTagSift = rvTagSift;
    this.tvCancel = tvCancel;
    this.tvEdit = tvEdit;
    this.tvMyTags = tvMyTags;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to place getRoot in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_collection_bottom_sheet, parent, false);
    // Attaching is done here rather than by the inflater, which was told false. A null parent with
    // true throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollectionBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it names the view that was missing. If
    // tvEdit is absent, the four lookups before it succeed, the error reports tvEdit, and tvMyTags
    // is never checked.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.rvTagSift;
      RecyclerView rvTagSift = ViewBindings.findChildViewById(rootView, id);
      if (rvTagSift == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvMyTags;
      TextView tvMyTags = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTags == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new LayoutCollectionBottomSheetBinding((ConstraintLayout) rootView, imgClose, llBtn,
          rvTagSift, tvCancel, tvEdit, tvMyTags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
