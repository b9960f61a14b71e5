/*
 * Holds typed references to three views of the layout_publish_guide_tip resource, whose root is a
 * LinearLayout. A custom framed container, an icon and a text view are exposed as final fields.
 * Either inflate overload produces the view tree and calls bind. bind looks up the children in a
 * fixed order and builds the holder only when all three exist, otherwise it throws naming the
 * first absent id.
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
import com.elvovel.app.nowcoderuilibrary.layout.classes.TailFrameLayout;

public final class LayoutPublishGuideTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TailFrameLayout flContent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  private LayoutPublishGuideTipBinding(@NonNull LinearLayout rootView,
      @NonNull TailFrameLayout flContent, @NonNull ImageView ivIcon, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublishGuideTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublishGuideTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_publish_guide_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublishGuideTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup overwrites id before testing it, so a break leaves id on the failing view. For
    // example, if fl_content and iv_icon are found but tv_content is not, the exception names
    // tv_content, and no later ids are checked.
    missingId: {
      id = R.id.fl_content;
      TailFrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast means the root must be a LinearLayout, otherwise ClassCastException is thrown
      // after all three lookups succeed.
      return new LayoutPublishGuideTipBinding((LinearLayout) rootView, flContent, ivIcon,
          tvContent);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
