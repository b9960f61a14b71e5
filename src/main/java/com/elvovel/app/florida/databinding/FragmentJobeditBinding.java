/*
 * Binds the fragment_jobedit layout, whose root is an NCRefreshLayout that also serves as the
 * swipeContainer field. Most of the children come in pairs numbered 1 and 2: boxes, add icons,
 * delete icons, TagFlowLayouts and parent text views. An add button and a count text complete the
 * set. bind finds each child by id and stops at the first absent one with an exception naming it.
 * Otherwise it hands every view to the private constructor. inflate only inflates the layout and
 * delegates to bind.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class FragmentJobeditBinding implements ViewBinding {
  /**
   * Same object as swipeContainer; both are set from the view passed to bind.
   */
  @NonNull
  private final NCRefreshLayout rootView;

  @NonNull
  public final Button addJobBtn;

  @NonNull
  public final ImageView jobAddIm1;

  @NonNull
  public final ImageView jobAddIm2;

  @NonNull
  public final LinearLayout jobBox1;

  @NonNull
  public final LinearLayout jobBox2;

  @NonNull
  public final ImageView jobDelete1;

  @NonNull
  public final ImageView jobDelete2;

  /**
   * Typed as TagFlowLayout, so the element with this id must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TagFlowLayout jobFlow1;

  @NonNull
  public final TagFlowLayout jobFlow2;

  @NonNull
  public final TextView jobParent1;

  @NonNull
  public final TextView jobParent2;

  @NonNull
  public final TextView jobParentCountTv;

  /**
   * Refers to the root view itself rather than a child, so this field and getRoot return the same
   * instance.
   */
  @NonNull
  public final NCRefreshLayout swipeContainer;

  /**
   * Receives the root twice, once as rootView and once as swipeContainer, both the same
   * NCRefreshLayout.
   */
  private FragmentJobeditBinding(@NonNull NCRefreshLayout rootView, @NonNull Button addJobBtn,
      @NonNull ImageView jobAddIm1, @NonNull ImageView jobAddIm2, @NonNull LinearLayout jobBox1,
      @NonNull LinearLayout jobBox2, @NonNull ImageView jobDelete1, @NonNull ImageView jobDelete2,
      @NonNull TagFlowLayout jobFlow1, @NonNull TagFlowLayout jobFlow2, @NonNull TextView jobParent1,
      @NonNull TextView jobParent2, @NonNull TextView jobParentCountTv,
      @NonNull NCRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.addJobBtn = addJobBtn;
    this.jobAddIm1 = jobAddIm1;
    this.jobAddIm2 = jobAddIm2;
    this.jobBox1 = jobBox1;
    this.jobBox2 = jobBox2;
    this.jobDelete1 = jobDelete1;
    this.jobDelete2 = jobDelete2;
    this.jobFlow1 = jobFlow1;
    this.jobFlow2 = jobFlow2;
    this.jobParent1 = jobParent1;
    this.jobParent2 = jobParent2;
    this.jobParentCountTv = jobParentCountTv;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public NCRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobeditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given: the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobeditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false and attached by hand, so bind receives the NCRefreshLayout root; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_jobedit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobeditBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and id tracks the current one. So if both job_box_1 and
    // job_flow_2 were missing, only job_box_1 would be named.
    missingId: {
      id = R.id.add_job_btn;
      Button addJobBtn = ViewBindings.findChildViewById(rootView, id);
      if (addJobBtn == null) {
        break missingId;
      }

      id = R.id.job_add_im1;
      ImageView jobAddIm1 = ViewBindings.findChildViewById(rootView, id);
      if (jobAddIm1 == null) {
        break missingId;
      }

      id = R.id.job_add_im2;
      ImageView jobAddIm2 = ViewBindings.findChildViewById(rootView, id);
      if (jobAddIm2 == null) {
        break missingId;
      }

      id = R.id.job_box_1;
      LinearLayout jobBox1 = ViewBindings.findChildViewById(rootView, id);
      if (jobBox1 == null) {
        break missingId;
      }

      id = R.id.job_box_2;
      LinearLayout jobBox2 = ViewBindings.findChildViewById(rootView, id);
      if (jobBox2 == null) {
        break missingId;
      }

      id = R.id.job_delete_1;
      ImageView jobDelete1 = ViewBindings.findChildViewById(rootView, id);
      if (jobDelete1 == null) {
        break missingId;
      }

      id = R.id.job_delete_2;
      ImageView jobDelete2 = ViewBindings.findChildViewById(rootView, id);
      if (jobDelete2 == null) {
        break missingId;
      }

      id = R.id.job_flow_1;
      TagFlowLayout jobFlow1 = ViewBindings.findChildViewById(rootView, id);
      if (jobFlow1 == null) {
        break missingId;
      }

      id = R.id.job_flow_2;
      TagFlowLayout jobFlow2 = ViewBindings.findChildViewById(rootView, id);
      if (jobFlow2 == null) {
        break missingId;
      }

      id = R.id.job_parent_1;
      TextView jobParent1 = ViewBindings.findChildViewById(rootView, id);
      if (jobParent1 == null) {
        break missingId;
      }

      id = R.id.job_parent_2;
      TextView jobParent2 = ViewBindings.findChildViewById(rootView, id);
      if (jobParent2 == null) {
        break missingId;
      }

      id = R.id.job_parent_count_tv;
      TextView jobParentCountTv = ViewBindings.findChildViewById(rootView, id);
      if (jobParentCountTv == null) {
        break missingId;
      }

      // The swipe container is the root itself, so it is cast rather than searched for;
      // findChildViewById looks only below the root and would not match the root's own id.
      NCRefreshLayout swipeContainer = (NCRefreshLayout) rootView;

      // Both casts of rootView need it to be an NCRefreshLayout; otherwise a ClassCastException is
      // thrown instead of the missing-view error.
      return new FragmentJobeditBinding((NCRefreshLayout) rootView, addJobBtn, jobAddIm1, jobAddIm2,
          jobBox1, jobBox2, jobDelete1, jobDelete2, jobFlow1, jobFlow2, jobParent1, jobParent2,
          jobParentCountTv, swipeContainer);
    }
    // Only reached by a break, with id holding the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
