/*
 * Binds the layout_select_resume_fragment_resume_list layout: a LinearLayout root containing the
 * ll_resumes container and the tv_title text view. inflate creates the root, attaches it to parent
 * when attachToParent is set and passes it to bind. bind looks up ll_resumes and then tv_title and
 * throws, naming the first id it cannot find.
 */
package com.elvovel.app.nc_nowpick_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_nowpick_c.R;

public final class LayoutSelectResumeFragmentResumeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child container found by id under the root, a separate view from rootView even though both
   * are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llResumes;

  @NonNull
  public final TextView tvTitle;

  private LayoutSelectResumeFragmentResumeListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llResumes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llResumes = llResumes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectResumeFragmentResumeListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectResumeFragmentResumeListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null for inflating; with attachToParent true it must not be, because addView
    // is then called on it.
    View root = inflater.inflate(R.layout.layout_select_resume_fragment_resume_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectResumeFragmentResumeListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // ll_resumes is checked before tv_title, so if both are absent the message names ll_resumes.
      id = R.id.ll_resumes;
      LinearLayout llResumes = ViewBindings.findChildViewById(rootView, id);
      if (llResumes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root that is not a LinearLayout fails with
      // ClassCastException only when both children exist.
      return new LayoutSelectResumeFragmentResumeListBinding((LinearLayout) rootView, llResumes,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
