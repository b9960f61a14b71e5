/*
 * Binds the item_user_archive_child layout, a LinearLayout holding two NCTextView children, to
 * typed fields so callers skip repeated view lookups. Either inflate overload builds the view tree
 * and hands its root to bind. bind finds tv_content and then tv_name, and creates the binding only
 * when both are present.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;

public final class ItemUserArchiveChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NCTextView tvContent;

  @NonNull
  public final NCTextView tvName;

  private ItemUserArchiveChildBinding(@NonNull LinearLayout rootView,
      @NonNull NCTextView tvContent, @NonNull NCTextView tvName) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserArchiveChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserArchiveChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while attaching happens
    // separately below; with attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_user_archive_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserArchiveChildBinding bind(@NonNull View rootView) {
    // Any lookup that fails jumps to the shared error below, naming the last id tried.
    int id;
    missingId: {
      // Lookups run in this order, so if both ids are missing the error names tv_content only.
      id = R.id.tv_content;
      NCTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      NCTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise a ClassCastException is thrown.
      return new ItemUserArchiveChildBinding((LinearLayout) rootView, tvContent, tvName);
    }
    // getResourceName turns the failed numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
