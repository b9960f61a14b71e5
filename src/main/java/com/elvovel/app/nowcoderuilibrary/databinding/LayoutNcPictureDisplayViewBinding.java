/*
 * Gives typed access to the RecyclerView with ID rvNCPictureDisplayView in
 * layout_nc_picture_display_view. inflate adds the layout to the supplied parent and binds that
 * parent. bind throws a NullPointerException carrying the resource name if the RecyclerView cannot
 * be found.
 */
package com.elvovel.app.nowcoderuilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowcoderuilibrary.R;

public final class LayoutNcPictureDisplayViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Found by ID only; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rvNCPictureDisplayView;

  private LayoutNcPictureDisplayViewBinding(@NonNull View rootView,
      @NonNull RecyclerView rvNCPictureDisplayView) {
    this.rootView = rootView;
    this.rvNCPictureDisplayView = rvNCPictureDisplayView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNcPictureDisplayViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here, because the annotation alone does not stop one at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is added to parent, which then serves as the root for bind.
    inflater.inflate(R.layout.layout_nc_picture_display_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNcPictureDisplayViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required view, so this is the single place the labeled block can break out.
      id = R.id.rvNCPictureDisplayView;
      RecyclerView rvNCPictureDisplayView = ViewBindings.findChildViewById(rootView, id);
      if (rvNCPictureDisplayView == null) {
        break missingId;
      }

      return new LayoutNcPictureDisplayViewBinding(rootView, rvNCPictureDisplayView);
    }
    // Turns the int ID into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
