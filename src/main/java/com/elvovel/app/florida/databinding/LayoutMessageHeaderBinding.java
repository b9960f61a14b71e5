/*
 * Wraps layout_message_header, a LinearLayout root holding one required RecyclerView. The inflate
 * overloads build the view tree and pass its root to bind. bind looks up the RecyclerView by id
 * and throws a NullPointerException naming the id when it is absent.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutMessageHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is held here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvMessageHeader;

  private LayoutMessageHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMessageHeader) {
    this.rootView = rootView;
    this.rvMessageHeader = rvMessageHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build fitting layout params without attaching. addView below
    // attaches by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_message_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageHeaderBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      id = R.id.rv_message_header;
      RecyclerView rvMessageHeader = ViewBindings.findChildViewById(rootView, id);
      if (rvMessageHeader == null) {
        break missingId;
      }

      return new LayoutMessageHeaderBinding((LinearLayout) rootView, rvMessageHeader);
    }
    // Reached only through the break. getResourceName expands the id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
