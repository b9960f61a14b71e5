/*
 * Wraps layout_liveroom_live_finish, a FrameLayout root holding one required TextView for an error
 * message. inflate builds the view tree and defers to bind, which looks up that child and throws a
 * NullPointerException naming it when it is absent.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutLiveroomLiveFinishBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvLiveroomErrorMessage;

  private LayoutLiveroomLiveFinishBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvLiveroomErrorMessage) {
    this.rootView = rootView;
    this.tvLiveroomErrorMessage = tvLiveroomErrorMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveroomLiveFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveroomLiveFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attachToRoot false lets it derive layout params from the
    // parent. addView then attaches by hand, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_liveroom_live_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveroomLiveFinishBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      id = R.id.tv_liveroom_error_message;
      TextView tvLiveroomErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveroomErrorMessage == null) {
        break missingId;
      }

      return new LayoutLiveroomLiveFinishBinding((FrameLayout) rootView, tvLiveroomErrorMessage);
    }
    // Reached only through the break. getResourceName turns the missing id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
