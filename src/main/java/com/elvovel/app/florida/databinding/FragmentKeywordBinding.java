/*
 * Binds the fragment_keyword layout: a LinearLayout root containing one required FrameLayout,
 * fl_dialog. inflate builds the tree detached and attaches it to the parent only when asked. bind
 * looks up fl_dialog, throws NullPointerException naming it if it is absent, and otherwise wraps
 * both views.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class FragmentKeywordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flDialog;

  private FragmentKeywordBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flDialog) {
    this.rootView = rootView;
    this.flDialog = flDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value at this layout's root, which bind
    // needs. Attaching to the parent is done separately by addView.
    View root = inflater.inflate(R.layout.fragment_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKeywordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_dialog;
      FrameLayout flDialog = ViewBindings.findChildViewById(rootView, id);
      if (flDialog == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after fl_dialog is found, so a missing child is
      // reported before a wrong root type would be.
      return new FragmentKeywordBinding((LinearLayout) rootView, flDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
