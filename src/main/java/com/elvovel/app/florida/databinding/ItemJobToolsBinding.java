/*
 * Holds the views of the item_job_tools row: a LinearLayout root with an image and a name text.
 * inflate creates the tree and hands it to bind. bind looks up the two children in order and casts
 * the root, then either returns the filled binding or throws an exception naming the missing
 * child.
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

public final class ItemJobToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView jobToolsItemImage;

  @NonNull
  public final TextView jobToolsItemName;

  private ItemJobToolsBinding(@NonNull LinearLayout rootView, @NonNull ImageView jobToolsItemImage,
      @NonNull TextView jobToolsItemName) {
    this.rootView = rootView;
    this.jobToolsItemImage = jobToolsItemImage;
    this.jobToolsItemName = jobToolsItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; with attachToParent true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_job_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobToolsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it below.
    int id;
    // If the image is found but the name is not, id still holds R.id.job_tools_item_name at the
    // break, so the exception reports that name. When both are missing, only the image is named
    // because its lookup runs first.
    missingId: {
      id = R.id.job_tools_item_image;
      ImageView jobToolsItemImage = ViewBindings.findChildViewById(rootView, id);
      if (jobToolsItemImage == null) {
        break missingId;
      }

      id = R.id.job_tools_item_name;
      TextView jobToolsItemName = ViewBindings.findChildViewById(rootView, id);
      if (jobToolsItemName == null) {
        break missingId;
      }

      return new ItemJobToolsBinding((LinearLayout) rootView, jobToolsItemImage, jobToolsItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
