/*
 * Binds the player preview layout, giving typed access to its root RelativeLayout, the ImageView
 * previewImage and the ImageButton startBtn. inflate creates the tree and calls bind, which looks
 * up preview_image, then start_btn, and throws a NullPointerException naming the first one
 * missing.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class PolyvPlayerPreviewViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ImageButton startBtn;

  private PolyvPlayerPreviewViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView previewImage, @NonNull ImageButton startBtn) {
    this.rootView = rootView;
    this.previewImage = previewImage;
    this.startBtn = startBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolyvPlayerPreviewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolyvPlayerPreviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.polyv_player_preview_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolyvPlayerPreviewViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still naming that view. If preview_image is missing,
    // start_btn is never checked.
    missingId: {
      id = R.id.preview_image;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.start_btn;
      ImageButton startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      // Unlike the other layouts, the root is not exposed as a public field, and it is cast only
      // here, after both lookups succeeded.
      return new PolyvPlayerPreviewViewBinding((RelativeLayout) rootView, previewImage, startBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
