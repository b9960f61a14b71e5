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

/**
 * Holds the views of layout_resume_upload_step_sum_view that carry an ID; every field is set once in the constructor and
 * is never null afterwards.
 */
public final class LayoutResumeUploadStepSumViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  private LayoutResumeUploadStepSumViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResumeUploadStepSumViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResumeUploadStepSumViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is this layout's LinearLayout and not parent.
    View root = inflater.inflate(R.layout.layout_resume_upload_step_sum_view, parent, false);
    // parent must not be null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResumeUploadStepSumViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ll_container is the only ID this binding needs; if it is missing, the exception names it.
      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // rootView must be the LinearLayout at the top of this layout, or this cast throws
      // ClassCastException.
      return new LayoutResumeUploadStepSumViewBinding((LinearLayout) rootView, llContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
