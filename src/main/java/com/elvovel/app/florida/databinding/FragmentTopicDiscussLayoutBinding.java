/*
 * Binds the fragment_topic_discuss_layout layout, whose ConstraintLayout root is exposed both as
 * the root and as nsvScrollView, together with a NestedScrollWebView child. Both inflate overloads
 * end in bind. bind looks up the web view by ID and throws a NullPointerException with its
 * resource name if it is absent.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nc_core.common.web.view.NestedScrollWebView;

public final class FragmentTopicDiscussLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout nsvScrollView;

  @NonNull
  public final NestedScrollWebView nswvWebView;

  private FragmentTopicDiscussLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout nsvScrollView, @NonNull NestedScrollWebView nswvWebView) {
    this.rootView = rootView;
    this.nsvScrollView = nsvScrollView;
    this.nswvWebView = nswvWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicDiscussLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicDiscussLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens after inflation through addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_topic_discuss_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicDiscussLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any ID is set, but only the web view lookup can break out, so id
      // is always assigned on the error path.
      ConstraintLayout nsvScrollView = (ConstraintLayout) rootView;

      id = R.id.nswvWebView;
      NestedScrollWebView nswvWebView = ViewBindings.findChildViewById(rootView, id);
      if (nswvWebView == null) {
        break missingId;
      }

      return new FragmentTopicDiscussLayoutBinding((ConstraintLayout) rootView, nsvScrollView,
          nswvWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
