/*
 * Binds the fragment_common_flutter_container_layout layout: a FrameLayout root that holds one
 * FragmentContainerView. Both inflate overloads inflate the layout and pass the root to bind. bind
 * requires the fcvDialog child to exist and otherwise throws a NullPointerException naming it.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class FragmentCommonFlutterContainerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView fcvDialog;

  private FragmentCommonFlutterContainerLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView fcvDialog) {
    this.rootView = rootView;
    this.fcvDialog = fcvDialog;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonFlutterContainerLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonFlutterContainerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the FrameLayout root rather than the parent, and the root gets
    // layout params from a non-null parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_common_flutter_container_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonFlutterContainerLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The only lookup. A miss breaks out with id still holding fcvDialog.
    missingId: {
      id = R.id.fcvDialog;
      FragmentContainerView fcvDialog = ViewBindings.findChildViewById(rootView, id);
      if (fcvDialog == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after fcvDialog has been found, so a missing child is
      // reported before a wrong root type.
      return new FragmentCommonFlutterContainerLayoutBinding((FrameLayout) rootView, fcvDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
