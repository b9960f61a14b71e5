/*
 * Holds the four TextViews of layout_header_need_complete_resume plus its ConstraintLayout root.
 * Callers get an instance through inflate, which creates the layout, optionally adds it to a
 * parent and delegates to bind. They can also call bind directly on an existing view. bind checks
 * the four ids in turn and either builds the holder with all fields set or throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.elvovel.app.nc_nowpick_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_nowpick_c.R;

public final class LayoutHeaderNeedCompleteResumeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHeaderNeedCompleteResumeCancel;

  @NonNull
  public final TextView tvHeaderNeedCompleteResumeDesc;

  @NonNull
  public final TextView tvHeaderNeedCompleteResumeGo;

  @NonNull
  public final TextView tvHeaderNeedCompleteResumeTitle;

  private LayoutHeaderNeedCompleteResumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHeaderNeedCompleteResumeCancel,
      @NonNull TextView tvHeaderNeedCompleteResumeDesc,
      @NonNull TextView tvHeaderNeedCompleteResumeGo,
      @NonNull TextView tvHeaderNeedCompleteResumeTitle) {
    this.rootView = rootView;
    this.tvHeaderNeedCompleteResumeCancel = tvHeaderNeedCompleteResumeCancel;
    this.tvHeaderNeedCompleteResumeDesc = tvHeaderNeedCompleteResumeDesc;
    this.tvHeaderNeedCompleteResumeGo = tvHeaderNeedCompleteResumeGo;
    this.tvHeaderNeedCompleteResumeTitle = tvHeaderNeedCompleteResumeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderNeedCompleteResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderNeedCompleteResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching sizes the root's layout params for that parent.
    // attachToParent then decides whether addView runs, and a true flag with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.layout_header_need_complete_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderNeedCompleteResumeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for every failed lookup. A break skips the constructor
    // and lands on the error path, with id still holding the id that was just searched.
    missingId: {
      id = R.id.tv_header_need_complete_resume_cancel;
      TextView tvHeaderNeedCompleteResumeCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderNeedCompleteResumeCancel == null) {
        break missingId;
      }

      id = R.id.tv_header_need_complete_resume_desc;
      TextView tvHeaderNeedCompleteResumeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderNeedCompleteResumeDesc == null) {
        break missingId;
      }

      id = R.id.tv_header_need_complete_resume_go;
      TextView tvHeaderNeedCompleteResumeGo = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderNeedCompleteResumeGo == null) {
        break missingId;
      }

      id = R.id.tv_header_need_complete_resume_title;
      TextView tvHeaderNeedCompleteResumeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderNeedCompleteResumeTitle == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a missing child is reported before a wrong root type
      // can raise ClassCastException.
      return new LayoutHeaderNeedCompleteResumeBinding((ConstraintLayout) rootView,
          tvHeaderNeedCompleteResumeCancel, tvHeaderNeedCompleteResumeDesc,
          tvHeaderNeedCompleteResumeGo, tvHeaderNeedCompleteResumeTitle);
    }
    // The message joins the fixed prefix with the resource name, so the log shows which entry is
    // missing rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
