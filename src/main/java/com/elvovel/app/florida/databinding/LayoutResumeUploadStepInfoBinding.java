package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.elvovel.app.florida.R;

/**
 * Holds the views of layout_resume_upload_step_info that carry an ID; every field is set once in the constructor and
 * is never null afterwards.
 */
public final class LayoutResumeUploadStepInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dotView;

  @NonNull
  public final ImageView ivThinkStatusDone;

  @NonNull
  public final LottieAnimationView ivThinkStatusLoading;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private LayoutResumeUploadStepInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View dotView, @NonNull ImageView ivThinkStatusDone, @NonNull LottieAnimationView ivThinkStatusLoading, @NonNull View lineView, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dotView = dotView;
    this.ivThinkStatusDone = ivThinkStatusDone;
    this.ivThinkStatusLoading = ivThinkStatusLoading;
    this.lineView = lineView;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResumeUploadStepInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResumeUploadStepInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is this layout's ConstraintLayout; parent, when given, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.layout_resume_upload_step_info, parent, false);
    // parent must not be null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResumeUploadStepInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed, and the first missing ID is the only one named in the
    // exception.
    missingId: {
      id = R.id.dot_view;
      // dotView and lineView are typed as plain View, so a view of any class with these IDs is
      // accepted.
      View dotView = ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.iv_think_status_done;
      ImageView ivThinkStatusDone = ViewBindings.findChildViewById(rootView, id);
      if (ivThinkStatusDone == null) {
        break missingId;
      }

      id = R.id.iv_think_status_loading;
      // The view with this ID must be a LottieAnimationView or a subclass of it, or this
      // assignment throws ClassCastException.
      LottieAnimationView ivThinkStatusLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivThinkStatusLoading == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be the ConstraintLayout at the top of this layout; any other root view type
      // fails this cast.
      return new LayoutResumeUploadStepInfoBinding((ConstraintLayout) rootView, dotView, ivThinkStatusDone, ivThinkStatusLoading, lineView, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
