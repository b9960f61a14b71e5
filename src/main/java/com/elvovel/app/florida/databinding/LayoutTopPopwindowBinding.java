/*
 * Binds the layout_top_popwindow layout, a RelativeLayout root holding a LinearLayout and a
 * FrameLayout. inflate builds the root, adds it to the parent only when asked, then passes it to
 * bind, which looks up both children by ID and casts the root.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutTopPopwindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout chooseBackContainer;

  @NonNull
  public final FrameLayout flTopPopwindowContent;

  private LayoutTopPopwindowBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout chooseBackContainer, @NonNull FrameLayout flTopPopwindowContent) {
    this.rootView = rootView;
    this.chooseBackContainer = chooseBackContainer;
    this.flTopPopwindowContent = flTopPopwindowContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a detached view: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_top_popwindow, parent, false);
    // Adding after inflation, rather than letting the inflater attach, keeps root pointing at the
    // layout's own RelativeLayout so bind can cast it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopPopwindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.choose_back_container;
      LinearLayout chooseBackContainer = ViewBindings.findChildViewById(rootView, id);
      if (chooseBackContainer == null) {
        break missingId;
      }

      id = R.id.fl_top_popwindow_content;
      FrameLayout flTopPopwindowContent = ViewBindings.findChildViewById(rootView, id);
      if (flTopPopwindowContent == null) {
        break missingId;
      }

      // The cast assumes the bound root is a RelativeLayout; any other view type fails here with a
      // ClassCastException, after both child lookups have succeeded.
      return new LayoutTopPopwindowBinding((RelativeLayout) rootView, chooseBackContainer,
          flTopPopwindowContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
