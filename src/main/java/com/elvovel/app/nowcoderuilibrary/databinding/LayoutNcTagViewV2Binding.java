/*
 * Binds layout_nc_tag_view_v2 to a start image, a content text view, an extra text view and a
 * center divider. inflate adds the layout's views to the given parent and binds that parent. bind
 * looks up the four views in a fixed order and throws for the first one absent, naming it by its
 * resource name.
 */
package com.elvovel.app.nowcoderuilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowcoderuilibrary.R;

public final class LayoutNcTagViewV2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExtra;

  /**
   * Typed as a plain View, so a view of any type with this ID satisfies bind.
   */
  @NonNull
  public final View viewCenterDivider;

  private LayoutNcTagViewV2Binding(@NonNull View rootView, @NonNull ImageView ivStart,
      @NonNull TextView tvContent, @NonNull TextView tvExtra, @NonNull View viewCenterDivider) {
    this.rootView = rootView;
    this.ivStart = ivStart;
    this.tvContent = tvContent;
    this.tvExtra = tvExtra;
    this.viewCenterDivider = viewCenterDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNcTagViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit null check, because the @NonNull annotation is not enforced at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is added to parent, and parent then acts as the root for bind.
    inflater.inflate(R.layout.layout_nc_tag_view_v2, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNcTagViewV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for error reporting. If iv_start is present but tv_content and tv_extra are
      // missing, the block breaks at tv_content and only that ID is reported.
      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_extra;
      TextView tvExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvExtra == null) {
        break missingId;
      }

      id = R.id.view_center_divider;
      View viewCenterDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterDivider == null) {
        break missingId;
      }

      // Reached only when all four views were found, which is what allows the fields to be
      // @NonNull.
      return new LayoutNcTagViewV2Binding(rootView, ivStart, tvContent, tvExtra, viewCenterDivider);
    }
    // id holds the ID of the lookup that failed, and getResourceName turns it into a
    // package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
