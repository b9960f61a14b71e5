/*
 * Holds typed references to the four image views of the layout_nc_header_view layout, so callers
 * do not have to look them up by ID. inflate adds the layout to a caller-supplied parent and then
 * runs bind on that same parent, so the parent becomes the root. bind can also be called on its
 * own, on a view that already contains those children. It fails fast with a NullPointerException
 * naming the first required ID it cannot find.
 */
package com.elvovel.app.nowcoderuilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowcoderuilibrary.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutNcHeaderViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView decorateIv;

  @NonNull
  public final CircleImageView headerIv;

  @NonNull
  public final CircleImageView headerIv2;

  @NonNull
  public final ImageView ivHeaderRightBottom;

  private LayoutNcHeaderViewBinding(@NonNull View rootView, @NonNull ImageView decorateIv,
      @NonNull CircleImageView headerIv, @NonNull CircleImageView headerIv2,
      @NonNull ImageView ivHeaderRightBottom) {
    this.rootView = rootView;
    this.decorateIv = decorateIv;
    this.headerIv = headerIv;
    this.headerIv2 = headerIv2;
    this.ivHeaderRightBottom = ivHeaderRightBottom;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNcHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at runtime, so this explicit check gives a clear
    // message instead of a failure deeper inside inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, LayoutInflater adds the inflated views to parent. The returned view is
    // ignored because bind then searches parent itself.
    inflater.inflate(R.layout.layout_nc_header_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNcHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so id names the missing view when a break
    // leaves the block. For example, if decorate_iv is found but header_iv is not, id holds
    // R.id.header_iv when the break runs.
    missingId: {
      id = R.id.decorate_iv;
      ImageView decorateIv = ViewBindings.findChildViewById(rootView, id);
      if (decorateIv == null) {
        break missingId;
      }

      id = R.id.header_iv;
      CircleImageView headerIv = ViewBindings.findChildViewById(rootView, id);
      if (headerIv == null) {
        break missingId;
      }

      id = R.id.header_iv2;
      CircleImageView headerIv2 = ViewBindings.findChildViewById(rootView, id);
      if (headerIv2 == null) {
        break missingId;
      }

      id = R.id.ivHeaderRightBottom;
      ImageView ivHeaderRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderRightBottom == null) {
        break missingId;
      }

      // This line is reached only when all four lookups returned non-null views, which is what
      // lets the fields be marked @NonNull.
      return new LayoutNcHeaderViewBinding(rootView, decorateIv, headerIv, headerIv2,
          ivHeaderRightBottom);
    }
    // getResourceName turns the int ID into a readable package:type/name string for the message.
    // The local variable shares its name with the label, which Java allows because labels and
    // variables are in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
