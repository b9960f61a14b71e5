/*
 * Binds the layout_user_archive_footer layout, a LinearLayout root with one NCTextView child.
 * inflate creates the root without attaching it, adds it to the parent when attachToParent is
 * true, and binds it; bind finds the single child by ID and casts the root.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;

public final class LayoutUserArchiveFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NCTextView goCompletion;

  private LayoutUserArchiveFooterBinding(@NonNull LinearLayout rootView,
      @NonNull NCTextView goCompletion) {
    this.rootView = rootView;
    this.goCompletion = goCompletion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserArchiveFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the returned root has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserArchiveFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_user_archive_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserArchiveFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.go_completion;
      NCTextView goCompletion = ViewBindings.findChildViewById(rootView, id);
      if (goCompletion == null) {
        break missingId;
      }

      // The root cast happens only after the child is found, so a missing child is reported before
      // a wrong root type would be.
      return new LayoutUserArchiveFooterBinding((LinearLayout) rootView, goCompletion);
    }
    // With only one lookup, id can hold nothing but the go_completion ID when this runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
