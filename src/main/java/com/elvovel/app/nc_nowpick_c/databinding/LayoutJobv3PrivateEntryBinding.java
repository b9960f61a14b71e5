/*
 * Wraps layout_jobv3_private_entry, exposing two ImageViews, a LinearLayout and two TextViews
 * along with the ConstraintLayout root. inflate builds the layout, adds it to the parent only when
 * asked, and passes the root to bind. bind resolves the five children in order and returns a fully
 * populated holder or throws naming the first missing id.
 */
package com.elvovel.app.nc_nowpick_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_nowpick_c.R;

public final class LayoutJobv3PrivateEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView subIcon;

  @NonNull
  public final TextView tvButtonText;

  @NonNull
  public final TextView tvName;

  private LayoutJobv3PrivateEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHeader, @NonNull LinearLayout linearLayout, @NonNull ImageView subIcon,
      @NonNull TextView tvButtonText, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.linearLayout = linearLayout;
    this.subIcon = subIcon;
    this.tvButtonText = tvButtonText;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJobv3PrivateEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so there is no container for layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJobv3PrivateEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached. A true attachToParent then calls addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_jobv3_private_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJobv3PrivateEntryBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written before its search, so a break carries the failing id to the message after
    // the block.
    missingId: {
      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.sub_icon;
      ImageView subIcon = ViewBindings.findChildViewById(rootView, id);
      if (subIcon == null) {
        break missingId;
      }

      id = R.id.tv_button_text;
      TextView tvButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This is reached only after all five children are found, and the cast requires a
      // ConstraintLayout root.
      return new LayoutJobv3PrivateEntryBinding((ConstraintLayout) rootView, ivHeader,
          linearLayout, subIcon, tvButtonText, tvName);
    }
    // The exception text gets the resource name, not the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
