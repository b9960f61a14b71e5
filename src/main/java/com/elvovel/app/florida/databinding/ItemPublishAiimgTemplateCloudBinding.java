/*
 * Binds the item_publish_aiimg_template_cloud layout to typed view references. inflate builds the
 * view tree and passes its root to bind. bind can also wrap a view inflated elsewhere. It looks up
 * three required children by id and stores them with the root in one holder whose public final
 * fields are set once by the private constructor.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ItemPublishAiimgTemplateCloudBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final View vBorder;

  private ItemPublishAiimgTemplateCloudBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivSelected, @NonNull ImageView ivThumb, @NonNull View vBorder) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.ivThumb = ivThumb;
    this.vBorder = vBorder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishAiimgTemplateCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false, so the parent only supplies layout
   * parameters. When attachToParent is true the root is added afterwards, which needs a non-null
   * parent.
   */
  @NonNull
  public static ItemPublishAiimgTemplateCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_publish_aiimg_template_cloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when several views are absent the exception names only the
   * first: iv_selected ahead of iv_thumb, and iv_thumb ahead of v_border.
   */
  @NonNull
  public static ItemPublishAiimgTemplateCloudBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.v_border;
      View vBorder = ViewBindings.findChildViewById(rootView, id);
      if (vBorder == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ItemPublishAiimgTemplateCloudBinding((FrameLayout) rootView, ivSelected, ivThumb,
          vBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
