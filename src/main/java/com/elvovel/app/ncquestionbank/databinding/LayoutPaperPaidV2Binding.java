/*
 * Wraps the layout_paper_paid_v2 layout, which needs the same two child ids, iv_avatar and
 * tv_title, and the same FrameLayout root as the v1 binding. Every creation path runs through
 * bind. bind either returns a binding whose image and title fields are both non-null, or throws a
 * NullPointerException that names the first id it could not find.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.ncquestionbank.R;

public final class LayoutPaperPaidV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final TextView titleText;

  private LayoutPaperPaidV2Binding(@NonNull FrameLayout root,
      @NonNull AppCompatImageView avatarImage, @NonNull TextView titleText) {
    this.root = root;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutPaperPaidV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaperPaidV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The view is added to it separately, and
    // only when attachToParent is true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.layout_paper_paid_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaperPaidV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // The avatar is looked up before the title. If both are missing, the error names only
      // iv_avatar.
      AppCompatImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast without a check. A layout whose root is not a FrameLayout throws
      // ClassCastException instead of the missing-view error.
      return new LayoutPaperPaidV2Binding((FrameLayout) rootView, avatarImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
