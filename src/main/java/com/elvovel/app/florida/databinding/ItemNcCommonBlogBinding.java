/*
 * Wraps an inflated item_nc_common_blog layout and holds its identity view, two frame containers,
 * content text and title text in final fields. Both inflate overloads build the root and end in
 * bind; an already inflated root can also go straight to bind. bind looks the children up one by
 * one and throws on the first one it cannot find. As a result, a returned binding never has an
 * empty field.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;
import com.elvovel.app.florida.common.widget.subunit.CommonIdentityView;

public final class ItemNcCommonBlogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonIdentityView civNcCommonBlog;

  @NonNull
  public final FrameLayout flHomeBlogMore;

  @NonNull
  public final FrameLayout flNcCommonBlogBottomDatas;

  @NonNull
  public final ConstraintLayout rootItemCommonBlog;

  @NonNull
  public final TextView tvCommonBlogContent;

  @NonNull
  public final NCTextView tvCommonBlogTitle;

  private ItemNcCommonBlogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonIdentityView civNcCommonBlog, @NonNull FrameLayout flHomeBlogMore,
      @NonNull FrameLayout flNcCommonBlogBottomDatas, @NonNull ConstraintLayout rootItemCommonBlog,
      @NonNull TextView tvCommonBlogContent, @NonNull NCTextView tvCommonBlogTitle) {
    this.rootView = rootView;
    this.civNcCommonBlog = civNcCommonBlog;
    this.flHomeBlogMore = flHomeBlogMore;
    this.flNcCommonBlogBottomDatas = flNcCommonBlogBottomDatas;
    this.rootItemCommonBlog = rootItemCommonBlog;
    this.tvCommonBlogContent = tvCommonBlogContent;
    this.tvCommonBlogTitle = tvCommonBlogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ItemNcCommonBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNcCommonBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only supplies layout params; attaching
    // is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_nc_common_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNcCommonBlogBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the resource that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw after it; only a run in
    // which every lookup succeeds reaches the return.
    missingId: {
      id = R.id.civ_nc_common_blog;
      CommonIdentityView civNcCommonBlog = ViewBindings.findChildViewById(rootView, id);
      if (civNcCommonBlog == null) {
        break missingId;
      }

      id = R.id.fl_home_blog_more;
      FrameLayout flHomeBlogMore = ViewBindings.findChildViewById(rootView, id);
      if (flHomeBlogMore == null) {
        break missingId;
      }

      id = R.id.fl_nc_common_blog_bottom_datas;
      FrameLayout flNcCommonBlogBottomDatas = ViewBindings.findChildViewById(rootView, id);
      if (flNcCommonBlogBottomDatas == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, but only after the three lookups above have succeeded.
      ConstraintLayout rootItemCommonBlog = (ConstraintLayout) rootView;

      id = R.id.tv_common_blog_content;
      TextView tvCommonBlogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonBlogContent == null) {
        break missingId;
      }

      id = R.id.tv_common_blog_title;
      NCTextView tvCommonBlogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonBlogTitle == null) {
        break missingId;
      }

      return new ItemNcCommonBlogBinding((ConstraintLayout) rootView, civNcCommonBlog,
          flHomeBlogMore, flNcCommonBlogBottomDatas, rootItemCommonBlog, tvCommonBlogContent,
          tvCommonBlogTitle);
    }
    // Example: if the identity view is absent, id still equals R.id.civ_nc_common_blog, and its
    // full resource name, in package:type/entry form, ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
