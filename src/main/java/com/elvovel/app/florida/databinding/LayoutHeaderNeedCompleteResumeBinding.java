/*
 * Binds the layout_header_need_complete_resume layout: a ConstraintLayout root with a title, a
 * description and two action texts. The title and description are NCTextView while the cancel and
 * go texts are plain TextView, and bind casts each found view to its declared type. bind checks
 * cancel, desc, go and title in that order, so if desc and title are both missing the error names
 * tv_header_need_complete_resume_desc.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;

public final class LayoutHeaderNeedCompleteResumeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHeaderNeedCompleteResumeCancel;

  /**
   * Declared as NCTextView; a plain TextView with this id would fail the cast in bind.
   */
  @NonNull
  public final NCTextView tvHeaderNeedCompleteResumeDesc;

  @NonNull
  public final TextView tvHeaderNeedCompleteResumeGo;

  @NonNull
  public final NCTextView tvHeaderNeedCompleteResumeTitle;

  private LayoutHeaderNeedCompleteResumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHeaderNeedCompleteResumeCancel,
      @NonNull NCTextView tvHeaderNeedCompleteResumeDesc,
      @NonNull TextView tvHeaderNeedCompleteResumeGo,
      @NonNull NCTextView tvHeaderNeedCompleteResumeTitle) {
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
    // Without a parent the root gets no layout params from a container; the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderNeedCompleteResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added below only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_header_need_complete_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderNeedCompleteResumeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its resource name.
    int id;
    missingId: {
      id = R.id.tv_header_need_complete_resume_cancel;
      // Only descendants of the root are searched; a view carrying this id on the root itself is
      // not found.
      TextView tvHeaderNeedCompleteResumeCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderNeedCompleteResumeCancel == null) {
        break missingId;
      }

      id = R.id.tv_header_need_complete_resume_desc;
      NCTextView tvHeaderNeedCompleteResumeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderNeedCompleteResumeDesc == null) {
        break missingId;
      }

      id = R.id.tv_header_need_complete_resume_go;
      TextView tvHeaderNeedCompleteResumeGo = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderNeedCompleteResumeGo == null) {
        break missingId;
      }

      id = R.id.tv_header_need_complete_resume_title;
      // Last lookup; on success id holds the title id but is not used, since the method returns
      // just below.
      NCTextView tvHeaderNeedCompleteResumeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderNeedCompleteResumeTitle == null) {
        break missingId;
      }

      return new LayoutHeaderNeedCompleteResumeBinding((ConstraintLayout) rootView,
          tvHeaderNeedCompleteResumeCancel, tvHeaderNeedCompleteResumeDesc,
          tvHeaderNeedCompleteResumeGo, tvHeaderNeedCompleteResumeTitle);
    }
    // Reached only through a break; id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
