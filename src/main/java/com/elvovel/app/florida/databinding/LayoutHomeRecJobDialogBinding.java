package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvovel.app.florida.R;

/**
 * Holds the views of layout_home_rec_job_dialog that carry an ID; every field is set once in the constructor and
 * is never null afterwards.
 */
public final class LayoutHomeRecJobDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRecJobDialogCancel;

  @NonNull
  public final RecyclerView rvRecJob;

  @NonNull
  public final TextView tvGetMore;

  @NonNull
  public final TextView tvSubtitleText;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTipText;

  @NonNull
  public final TextView tvTitleText;

  private LayoutHomeRecJobDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRecJobDialogCancel, @NonNull RecyclerView rvRecJob, @NonNull TextView tvGetMore, @NonNull TextView tvSubtitleText, @NonNull TextView tvTimer, @NonNull TextView tvTipText, @NonNull TextView tvTitleText) {
    this.rootView = rootView;
    this.ivRecJobDialogCancel = ivRecJobDialogCancel;
    this.rvRecJob = rvRecJob;
    this.tvGetMore = tvGetMore;
    this.tvSubtitleText = tvSubtitleText;
    this.tvTimer = tvTimer;
    this.tvTipText = tvTipText;
    this.tvTitleText = tvTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeRecJobDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeRecJobDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, not parent, so bind receives this
    // layout's view. addView attaches it only when asked.
    View root = inflater.inflate(R.layout.layout_home_rec_job_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeRecJobDialogBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in field order. tvTimer uses a camel-case ID while the others use
    // snake_case, so renaming it in XML changes R.id.tvTimer and this lookup must follow.
    missingId: {
      id = R.id.iv_rec_job_dialog_cancel;
      ImageView ivRecJobDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivRecJobDialogCancel == null) {
        break missingId;
      }

      id = R.id.rv_rec_job;
      // rvRecJob is bound only as a view, and this class sets no adapter or layout manager on it.
      RecyclerView rvRecJob = ViewBindings.findChildViewById(rootView, id);
      if (rvRecJob == null) {
        break missingId;
      }

      id = R.id.tv_get_more;
      TextView tvGetMore = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMore == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_text;
      TextView tvSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleText == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_tip_text;
      TextView tvTipText = ViewBindings.findChildViewById(rootView, id);
      if (tvTipText == null) {
        break missingId;
      }

      id = R.id.tv_title_text;
      TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      // Argument order matches the constructor. Five TextViews share a type, so swapping two would
      // still compile and bind the wrong text.
      return new LayoutHomeRecJobDialogBinding((LinearLayout) rootView, ivRecJobDialogCancel, rvRecJob, tvGetMore, tvSubtitleText, tvTimer, tvTipText, tvTitleText);
    }
    // Only the first missing view appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
