/*
 * Binds the time cell layout, whose only typed child is tvTime. inflate adds the layout's views
 * into a non-null parent and binds that parent, so getRoot returns the caller's container.
 */
package com.elvovel.app.messageKit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.messageKit.R;

public final class LayoutChatTimeCellBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvTime;

  private LayoutChatTimeCellBinding(@NonNull View rootView, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatTimeCellBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, which is why bind is given parent and not a separate
    // root.
    inflater.inflate(R.layout.layout_chat_time_cell, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutChatTimeCellBinding bind(@NonNull View rootView) {
    int id;
    // If tv_time is not found under rootView, the break skips construction and the exception names
    // R.id.tv_time.
    missingId: {
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new LayoutChatTimeCellBinding(rootView, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
