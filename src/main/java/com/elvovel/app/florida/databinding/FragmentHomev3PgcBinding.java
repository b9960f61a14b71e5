/*
 * Holds the fragment_homev3_pgc layout: a FrameLayout root with a plain View and a
 * NestedScrollWebView among its descendants. bind resolves the plain View first and the web view
 * second. It returns a holder only when both exist; otherwise it throws a NullPointerException
 * naming the first one missing.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nc_core.common.web.view.NestedScrollWebView;

public final class FragmentHomev3PgcBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is typed as View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View vFakeHeader;

  @NonNull
  public final NestedScrollWebView wvContent;

  private FragmentHomev3PgcBinding(@NonNull FrameLayout rootView, @NonNull View vFakeHeader,
      @NonNull NestedScrollWebView wvContent) {
    this.rootView = rootView;
    this.vFakeHeader = vFakeHeader;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomev3PgcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomev3PgcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind receives the inflated view, not parent, whether or not the view is then attached.
    View root = inflater.inflate(R.layout.fragment_homev3_pgc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomev3PgcBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is checked before wv_content, so if both are missing only v_fake_header is reported.
      id = R.id.v_fake_header;
      View vFakeHeader = ViewBindings.findChildViewById(rootView, id);
      if (vFakeHeader == null) {
        break missingId;
      }

      id = R.id.wv_content;
      // There is no explicit cast: the generic lookup infers NestedScrollWebView, so a view of
      // another type under this ID fails with ClassCastException at this assignment rather than
      // taking the missing-ID path.
      NestedScrollWebView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      return new FragmentHomev3PgcBinding((FrameLayout) rootView, vFakeHeader, wvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
