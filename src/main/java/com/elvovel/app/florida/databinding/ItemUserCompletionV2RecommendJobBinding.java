/*
 * Binds the item_user_completion_v2_recommend_job layout, rooted at a QMUIConstraintLayout, to
 * typed fields for a job-tag frame and four NCTextView texts. inflate builds the tree and hands it
 * to bind, which looks up five child ids in a fixed order and throws on the first one absent. The
 * root is stored twice, as rootView and as container, so both refer to one view.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

public final class ItemUserCompletionV2RecommendJobBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * Same object as getRoot(): it is set from the root cast in bind, not from a child lookup.
   */
  @NonNull
  public final QMUIConstraintLayout container;

  @NonNull
  public final FrameLayout flJobTagContainer;

  @NonNull
  public final NCTextView tvJobContent;

  @NonNull
  public final NCTextView tvJobSalary;

  @NonNull
  public final NCTextView tvJobTag;

  @NonNull
  public final NCTextView tvJobTitle;

  private ItemUserCompletionV2RecommendJobBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull QMUIConstraintLayout container, @NonNull FrameLayout flJobTagContainer,
      @NonNull NCTextView tvJobContent, @NonNull NCTextView tvJobSalary,
      @NonNull NCTextView tvJobTag, @NonNull NCTextView tvJobTitle) {
    this.rootView = rootView;
    this.container = container;
    this.flJobTagContainer = flJobTagContainer;
    this.tvJobContent = tvJobContent;
    this.tvJobSalary = tvJobSalary;
    this.tvJobTag = tvJobTag;
    this.tvJobTitle = tvJobTitle;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCompletionV2RecommendJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCompletionV2RecommendJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params; attachToParent true with a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.item_user_completion_v2_recommend_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCompletionV2RecommendJobBinding bind(@NonNull View rootView) {
    // Any lookup that fails jumps to the shared error below, naming the last id tried.
    int id;
    missingId: {
      // The root view itself doubles as the container.
      QMUIConstraintLayout container = (QMUIConstraintLayout) rootView;

      // The order is fl_job_tag_container, tv_job_content, tv_job_salary, tv_job_tag,
      // tv_job_title; for example, with tv_job_tag and tv_job_title both missing, the checks stop
      // at tv_job_tag and the error names it.
      id = R.id.fl_job_tag_container;
      FrameLayout flJobTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (flJobTagContainer == null) {
        break missingId;
      }

      id = R.id.tv_job_content;
      NCTextView tvJobContent = ViewBindings.findChildViewById(rootView, id);
      if (tvJobContent == null) {
        break missingId;
      }

      id = R.id.tv_job_salary;
      NCTextView tvJobSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvJobSalary == null) {
        break missingId;
      }

      id = R.id.tv_job_tag;
      NCTextView tvJobTag = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTag == null) {
        break missingId;
      }

      id = R.id.tv_job_title;
      NCTextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      return new ItemUserCompletionV2RecommendJobBinding((QMUIConstraintLayout) rootView, container,
          flJobTagContainer, tvJobContent, tvJobSalary, tvJobTag, tvJobTitle);
    }
    // id still holds the value of the failed lookup here, and getResourceName maps it to the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
