/*
 * Gives typed access to the views of the fragment_bottom_publish_dialog layout. These are a title
 * and a salary description text, plus an ImageView, an NCTextView title and a plain View for each
 * of feed, post and salary. inflate builds the tree and hands its LinearLayout root to bind. bind
 * resolves every ID in a fixed order and creates the binding only when all are present; otherwise
 * it throws with the missing ID's name.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;

@SuppressWarnings("all")
public final class FragmentBottomPublishDialogBinding implements ViewBinding {
  /**
   * Typed LinearLayout to match the cast in bind; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomePublishFeed;

  @NonNull
  public final ImageView ivHomePublishPost;

  @NonNull
  public final ImageView ivHomePublishSalary;

  @NonNull
  public final NCTextView tvHomePublishFeedTitle;

  @NonNull
  public final NCTextView tvHomePublishPostTitle;

  @NonNull
  public final NCTextView tvHomePublishSalaryDesc;

  @NonNull
  public final NCTextView tvHomePublishSalaryTitle;

  @NonNull
  public final NCTextView tvHomePublishTitle;

  /**
   * These three are typed as plain View, so any view type under these IDs satisfies the lookup
   * without a cast failure.
   */
  @NonNull
  public final View viewHomePublishFeed;

  @NonNull
  public final View viewHomePublishPost;

  @NonNull
  public final View viewHomePublishSalary;

  /**
   * Private; every argument comes from bind after its null check. Because most parameters share a
   * type, an order mismatch with the call in bind would compile yet bind the wrong view.
   */
  private FragmentBottomPublishDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHomePublishFeed, @NonNull ImageView ivHomePublishPost,
      @NonNull ImageView ivHomePublishSalary, @NonNull NCTextView tvHomePublishFeedTitle,
      @NonNull NCTextView tvHomePublishPostTitle, @NonNull NCTextView tvHomePublishSalaryDesc,
      @NonNull NCTextView tvHomePublishSalaryTitle, @NonNull NCTextView tvHomePublishTitle,
      @NonNull View viewHomePublishFeed, @NonNull View viewHomePublishPost,
      @NonNull View viewHomePublishSalary) {
    this.rootView = rootView;
    this.ivHomePublishFeed = ivHomePublishFeed;
    this.ivHomePublishPost = ivHomePublishPost;
    this.ivHomePublishSalary = ivHomePublishSalary;
    this.tvHomePublishFeedTitle = tvHomePublishFeedTitle;
    this.tvHomePublishPostTitle = tvHomePublishPostTitle;
    this.tvHomePublishSalaryDesc = tvHomePublishSalaryDesc;
    this.tvHomePublishSalaryTitle = tvHomePublishSalaryTitle;
    this.tvHomePublishTitle = tvHomePublishTitle;
    this.viewHomePublishFeed = viewHomePublishFeed;
    this.viewHomePublishPost = viewHomePublishPost;
    this.viewHomePublishSalary = viewHomePublishSalary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing no parent and no attach, so the root is returned detached and without
   * parent-derived layout params.
   */
  @NonNull
  public static FragmentBottomPublishDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomPublishDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the layout root rather than parent. Attaching is
    // then done by hand, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bottom_publish_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup in the labeled block either succeeds or breaks out with id left at the ID that
   * failed; the binding is built only after all 11 succeed.
   */
  @NonNull
  public static FragmentBottomPublishDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_home_publish_feed;
      ImageView ivHomePublishFeed = ViewBindings.findChildViewById(rootView, id);
      if (ivHomePublishFeed == null) {
        break missingId;
      }

      id = R.id.iv_home_publish_post;
      ImageView ivHomePublishPost = ViewBindings.findChildViewById(rootView, id);
      if (ivHomePublishPost == null) {
        break missingId;
      }

      id = R.id.iv_home_publish_salary;
      ImageView ivHomePublishSalary = ViewBindings.findChildViewById(rootView, id);
      if (ivHomePublishSalary == null) {
        break missingId;
      }

      id = R.id.tv_home_publish_feed_title;
      NCTextView tvHomePublishFeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePublishFeedTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_publish_post_title;
      NCTextView tvHomePublishPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePublishPostTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_publish_salary_desc;
      NCTextView tvHomePublishSalaryDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePublishSalaryDesc == null) {
        break missingId;
      }

      id = R.id.tv_home_publish_salary_title;
      NCTextView tvHomePublishSalaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePublishSalaryTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_publish_title;
      NCTextView tvHomePublishTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePublishTitle == null) {
        break missingId;
      }

      id = R.id.view_home_publish_feed;
      View viewHomePublishFeed = ViewBindings.findChildViewById(rootView, id);
      if (viewHomePublishFeed == null) {
        break missingId;
      }

      id = R.id.view_home_publish_post;
      View viewHomePublishPost = ViewBindings.findChildViewById(rootView, id);
      if (viewHomePublishPost == null) {
        break missingId;
      }

      id = R.id.view_home_publish_salary;
      View viewHomePublishSalary = ViewBindings.findChildViewById(rootView, id);
      if (viewHomePublishSalary == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all children were
      // found.
      return new FragmentBottomPublishDialogBinding((LinearLayout) rootView, ivHomePublishFeed,
          ivHomePublishPost, ivHomePublishSalary, tvHomePublishFeedTitle, tvHomePublishPostTitle,
          tvHomePublishSalaryDesc, tvHomePublishSalaryTitle, tvHomePublishTitle,
          viewHomePublishFeed, viewHomePublishPost, viewHomePublishSalary);
    }
    // For example, if tv_home_publish_salary_desc were absent, the lookups before it succeed, id
    // holds R.id.tv_home_publish_salary_desc, and the message ends with
    // :id/tv_home_publish_salary_desc; the IDs after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
