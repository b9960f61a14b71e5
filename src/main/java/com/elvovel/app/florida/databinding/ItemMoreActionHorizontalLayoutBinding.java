/*
 * Gives typed access to a horizontal item layout whose root is a LinearLayout holding an icon
 * image and an action-name label. Both inflate overloads inflate the layout, attach it to a parent
 * only on request, and pass the root to bind. bind looks up the two children by id and throws if
 * either is absent. Callers then use the public fields for the children and getRoot for the
 * container.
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

public final class ItemMoreActionHorizontalLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvActionName;

  private ItemMoreActionHorizontalLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvActionName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvActionName = tvActionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreActionHorizontalLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent; callers that need
    // the XML layout params should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreActionHorizontalLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params here; attaching is done by the addView below. Passing attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_more_action_horizontal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreActionHorizontalLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_action_name;
      TextView tvActionName = ViewBindings.findChildViewById(rootView, id);
      if (tvActionName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException rather than the missing-view exception.
      return new ItemMoreActionHorizontalLayoutBinding((LinearLayout) rootView, ivIcon,
          tvActionName);
    }
    // Reached only through a break, so id holds the id that failed; for example, if iv_icon is
    // found but tv_action_name is not, the message names tv_action_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
