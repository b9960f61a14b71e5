/*
 * Binds layout_job_type_guide_tips, with a LinearLayoutCompat root and one NCTextView, nctvKnow.
 * The inflate overloads create the root, add it to parent only when attachToParent is true, and
 * pass it to bind, which returns the binding or throws when nctvKnow is absent.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;

public final class LayoutJobTypeGuideTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final NCTextView nctvKnow;

  private LayoutJobTypeGuideTipsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull NCTextView nctvKnow) {
    this.rootView = rootView;
    this.nctvKnow = nctvKnow;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJobTypeGuideTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJobTypeGuideTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params generated by parent without
    // making it a child; the later addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_job_type_guide_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJobTypeGuideTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nctvKnow;
      NCTextView nctvKnow = ViewBindings.findChildViewById(rootView, id);
      if (nctvKnow == null) {
        break missingId;
      }

      return new LayoutJobTypeGuideTipsBinding((LinearLayoutCompat) rootView, nctvKnow);
    }
    // Reached only when the single lookup fails, so the message always names nctvKnow by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
