/*
 * Binds the second search title bar, a LinearLayout holding an NCSearchLayout and a cancel label.
 * inflate builds the root detached, adds it to parent only on request, and passes it to bind,
 * which checks search_layout first and tv_cancel second.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.searchLayout.NCSearchLayout;

public final class LayoutSearchV2TitlebarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NCSearchLayout searchLayout;

  @NonNull
  public final TextView tvCancel;

  private LayoutSearchV2TitlebarBinding(@NonNull LinearLayout rootView,
      @NonNull NCSearchLayout searchLayout, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.searchLayout = searchLayout;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchV2TitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchV2TitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_v2_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchV2TitlebarBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. If search_layout resolves but tv_cancel does not, the
    // thrown message names tv_cancel.
    missingId: {
      id = R.id.search_layout;
      NCSearchLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Any root element other than a LinearLayout fails here with ClassCastException.
      return new LayoutSearchV2TitlebarBinding((LinearLayout) rootView, searchLayout, tvCancel);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
