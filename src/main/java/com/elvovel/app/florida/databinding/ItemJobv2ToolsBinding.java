/*
 * Binds the item_jobv2_tools layout, whose LinearLayout root holds an image, a label image, a
 * PAGView and an NCTextView. inflate builds the tree without attaching it through the inflater,
 * optionally adds it to parent, then delegates to bind. bind resolves the four children in a fixed
 * order and builds the binding only when all are present. Otherwise it throws with the first
 * missing id.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;

import org.libpag.PAGView;

public final class ItemJobv2ToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemJobv2Tools;

  @NonNull
  public final AppCompatImageView ivItemLabel;

  @NonNull
  public final PAGView pagViewItemJobv2Tools;

  @NonNull
  public final NCTextView tvItemJobv2Tools;

  private ItemJobv2ToolsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemJobv2Tools,
      @NonNull AppCompatImageView ivItemLabel, @NonNull PAGView pagViewItemJobv2Tools,
      @NonNull NCTextView tvItemJobv2Tools) {
    this.rootView = rootView;
    this.ivItemJobv2Tools = ivItemJobv2Tools;
    this.ivItemLabel = ivItemLabel;
    this.pagViewItemJobv2Tools = pagViewItemJobv2Tools;
    this.tvItemJobv2Tools = tvItemJobv2Tools;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobv2ToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobv2ToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_jobv2_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobv2ToolsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it below.
    int id;
    missingId: {
      id = R.id.iv_item_jobv2_tools;
      ImageView ivItemJobv2Tools = ViewBindings.findChildViewById(rootView, id);
      if (ivItemJobv2Tools == null) {
        break missingId;
      }

      // findChildViewById is generic, so the cast to AppCompatImageView happens at this
      // assignment. The view under iv_item_label must be that class or a subclass, or
      // ClassCastException is thrown here.
      id = R.id.iv_item_label;
      AppCompatImageView ivItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLabel == null) {
        break missingId;
      }

      id = R.id.pag_view_item_jobv2_tools;
      PAGView pagViewItemJobv2Tools = ViewBindings.findChildViewById(rootView, id);
      if (pagViewItemJobv2Tools == null) {
        break missingId;
      }

      id = R.id.tv_item_jobv2_tools;
      NCTextView tvItemJobv2Tools = ViewBindings.findChildViewById(rootView, id);
      if (tvItemJobv2Tools == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ItemJobv2ToolsBinding((LinearLayout) rootView, ivItemJobv2Tools, ivItemLabel,
          pagViewItemJobv2Tools, tvItemJobv2Tools);
    }
    // Reached only through a break, with id set to the last lookup tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
