/*
 * Binds a layout with a ConstraintLayout root holding a nested ConstraintLayout, a RecyclerView,
 * three TextViews and a divider View. The inflate overloads inflate the layout without attaching
 * it, add it to the parent when attachToParent is true, then call bind. bind resolves the six
 * children by id in a fixed order, builds the binding only when all six are found, and otherwise
 * throws an exception naming the first id it could not find.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutHeaderBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a ConstraintLayout nested below the root, found by id. It is a different object from
   * rootView even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout clSelected;

  @NonNull
  public final RecyclerView rvHeaders;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvSelectHeader;

  @NonNull
  public final TextView tvSelectedFromPhotos;

  /**
   * Typed as a plain View, so any widget type under this id is accepted.
   */
  @NonNull
  public final View vDivider;

  private LayoutHeaderBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelected, @NonNull RecyclerView rvHeaders,
      @NonNull TextView tvCamera, @NonNull TextView tvSelectHeader,
      @NonNull TextView tvSelectedFromPhotos, @NonNull View vDivider) {
    this.rootView = rootView;
    this.clSelected = clSelected;
    this.rvHeaders = rvHeaders;
    this.tvCamera = tvCamera;
    this.tvSelectHeader = tvSelectHeader;
    this.tvSelectedFromPhotos = tvSelectedFromPhotos;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind receives its own root. If attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.layout_header_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderBottomSheetBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by its resource name.
    int id;
    // A failed lookup jumps out of the block with id unchanged. For example, if tv_select_header
    // is missing, the first three lookups succeed, and the exception then names
    // R.id.tv_select_header.
    missingId: {
      id = R.id.cl_selected;
      ConstraintLayout clSelected = ViewBindings.findChildViewById(rootView, id);
      if (clSelected == null) {
        break missingId;
      }

      id = R.id.rv_headers;
      RecyclerView rvHeaders = ViewBindings.findChildViewById(rootView, id);
      if (rvHeaders == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_select_header;
      TextView tvSelectHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectHeader == null) {
        break missingId;
      }

      id = R.id.tv_selected_from_photos;
      TextView tvSelectedFromPhotos = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedFromPhotos == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new LayoutHeaderBottomSheetBinding((ConstraintLayout) rootView, clSelected, rvHeaders,
          tvCamera, tvSelectHeader, tvSelectedFromPhotos, vDivider);
    }
    // Only the first missing id reaches the message, because the lookups stop at the first
    // failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
