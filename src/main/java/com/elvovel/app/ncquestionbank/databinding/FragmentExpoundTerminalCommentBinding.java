/*
 * Binds the fragment_expound_terminal_comment layout, whose top view is itself the only bound
 * view, a NestedScrollWebView. The inflate overloads inflate that layout and pass the result to
 * bind, which needs no id lookups and just casts the view, so rootView and wvComment always refer
 * to the same object.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.ncquestionbank.R;
import com.elvovel.app.nc_core.common.web.view.NestedScrollWebView;

public final class FragmentExpoundTerminalCommentBinding implements ViewBinding {
  @NonNull
  private final com.elvovel.app.nc_core.common.web.view.NestedScrollWebView rootView;

  @NonNull
  public final com.elvovel.app.nc_core.common.web.view.NestedScrollWebView wvComment;

  private FragmentExpoundTerminalCommentBinding(
      @NonNull com.elvovel.app.nc_core.common.web.view.NestedScrollWebView rootView,
      @NonNull com.elvovel.app.nc_core.common.web.view.NestedScrollWebView wvComment) {
    this.rootView = rootView;
    this.wvComment = wvComment;
  }

  @Override
  @NonNull
  public com.elvovel.app.nc_core.common.web.view.NestedScrollWebView getRoot(
      ) {
    return rootView;
  }

  @NonNull
  public static FragmentExpoundTerminalCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpoundTerminalCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the web view that bind casts, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_expound_terminal_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpoundTerminalCommentBinding bind(@NonNull View rootView) {
    // Rejects a null argument up front, with the parameter name as the message, since no lookup
    // below would report it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the web view itself, so a cast replaces any search; a view of another type
    // throws ClassCastException here.
    com.elvovel.app.nc_core.common.web.view.NestedScrollWebView wvComment = (com.elvovel.app.nc_core.common.web.view.NestedScrollWebView) rootView;

    return new FragmentExpoundTerminalCommentBinding((com.elvovel.app.nc_core.common.web.view.NestedScrollWebView) rootView, wvComment);
  }
}
