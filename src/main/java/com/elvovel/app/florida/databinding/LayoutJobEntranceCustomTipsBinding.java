/*
 * Binds layout_job_entrance_custom_tips, a LinearLayoutCompat root holding the NCTextView
 * nctvKnow. The inflate overloads build the view, add it to parent only on request, and pass it to
 * bind, which looks up nctvKnow once and either builds the binding or throws.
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

public final class LayoutJobEntranceCustomTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final NCTextView nctvKnow;

  private LayoutJobEntranceCustomTipsBinding(@NonNull LinearLayoutCompat rootView,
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
  public static LayoutJobEntranceCustomTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJobEntranceCustomTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not into it gives the root layout params generated by parent;
    // attachToParent true then adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_job_entrance_custom_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJobEntranceCustomTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nctvKnow;
      NCTextView nctvKnow = ViewBindings.findChildViewById(rootView, id);
      if (nctvKnow == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other type throws ClassCastException here.
      return new LayoutJobEntranceCustomTipsBinding((LinearLayoutCompat) rootView, nctvKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
