/*
 * Binds the views of the layout_enterprise_account_founder tree: a ConstraintLayout root, a
 * TailFrameLayout, a circular header image, four TextViews and a plain View. The inflate overloads
 * build the tree and hand the root to bind. bind resolves the seven children in a fixed order and
 * builds the instance only when all are found; otherwise it reports the first missing id as an
 * exception. Fields are final and set once, so a binding always refers to the same views for its
 * lifetime.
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
import com.elvovel.app.nowcoderuilibrary.layout.classes.TailFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("all")
public final class LayoutEnterpriseAccountFounderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TailFrameLayout flFounderSay;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final TextView tvFounderJob;

  @NonNull
  public final TextView tvFounderName;

  @NonNull
  public final TextView tvFounderSay;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class carrying view_founder satisfies the lookup.
   */
  @NonNull
  public final View viewFounder;

  private LayoutEnterpriseAccountFounderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TailFrameLayout flFounderSay, @NonNull CircleImageView ivHeader,
      @NonNull TextView tvFounderJob, @NonNull TextView tvFounderName,
      @NonNull TextView tvFounderSay, @NonNull TextView tvTitle, @NonNull View viewFounder) {
    this.rootView = rootView;
    this.flFounderSay = flFounderSay;
    this.ivHeader = ivHeader;
    this.tvFounderJob = tvFounderJob;
    this.tvFounderName = tvFounderName;
    this.tvFounderSay = tvFounderSay;
    this.tvTitle = tvTitle;
    this.viewFounder = viewFounder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnterpriseAccountFounderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the full overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnterpriseAccountFounderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root matching layout
    // params without adding it. The manual addView below then needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_enterprise_account_founder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnterpriseAccountFounderBinding bind(@NonNull View rootView) {
    // Leaving the block means the view whose id is in "id" was not found.
    int id;
    // Lookups run in order from fl_founder_say to view_founder. The first one that returns null
    // breaks out with id still set to that view's id, so later views are never searched.
    missingId: {
      id = R.id.fl_founder_say;
      // findChildViewById is generic, so the cast to TailFrameLayout happens at this assignment,
      // and a view of a different class with this id throws ClassCastException rather than
      // breaking out.
      TailFrameLayout flFounderSay = ViewBindings.findChildViewById(rootView, id);
      if (flFounderSay == null) {
        break missingId;
      }

      id = R.id.iv_header;
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_founder_job;
      TextView tvFounderJob = ViewBindings.findChildViewById(rootView, id);
      if (tvFounderJob == null) {
        break missingId;
      }

      id = R.id.tv_founder_name;
      TextView tvFounderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFounderName == null) {
        break missingId;
      }

      id = R.id.tv_founder_say;
      TextView tvFounderSay = ViewBindings.findChildViewById(rootView, id);
      if (tvFounderSay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_founder;
      View viewFounder = ViewBindings.findChildViewById(rootView, id);
      if (viewFounder == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The cast requires the inflated root
      // to be a ConstraintLayout.
      return new LayoutEnterpriseAccountFounderBinding((ConstraintLayout) rootView, flFounderSay,
          ivHeader, tvFounderJob, tvFounderName, tvFounderSay, tvTitle, viewFounder);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example a name
    // ending in id/tv_founder_job when that view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
