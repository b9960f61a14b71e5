/*
 * Binds a TailFrameLayout-rooted view holding a job name text, a job count text and a close image.
 * inflate creates it from its layout and hands the root to bind. bind looks up the three children
 * by ID and builds the binding, or throws naming the first ID it could not find.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.layout.classes.TailFrameLayout;

public final class LayoutHomeJobDrawAttentionBinding implements ViewBinding {
  @NonNull
  private final TailFrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvJobCount;

  @NonNull
  public final TextView tvJobName;

  private LayoutHomeJobDrawAttentionBinding(@NonNull TailFrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvJobCount, @NonNull TextView tvJobName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvJobCount = tvJobCount;
    this.tvJobName = tvJobName;
  }

  @Override
  @NonNull
  public TailFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeJobDrawAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeJobDrawAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; parent only supplies layout params. The root is added
    // by hand when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_job_draw_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeJobDrawAttentionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_job_count;
      TextView tvJobCount = ViewBindings.findChildViewById(rootView, id);
      if (tvJobCount == null) {
        break missingId;
      }

      id = R.id.tv_job_name;
      TextView tvJobName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobName == null) {
        break missingId;
      }

      // Casts the root, so bind must receive a TailFrameLayout or it throws ClassCastException
      // after the lookups.
      return new LayoutHomeJobDrawAttentionBinding((TailFrameLayout) rootView, ivClose, tvJobCount,
          tvJobName);
    }
    // Reached only through a break, with id naming the lookup that came back null, for example
    // R.id.tv_job_count when the second lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
