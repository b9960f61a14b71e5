/*
 * Binds a blog list item whose root is a ConstraintLayout. The item holds an identity view, a
 * title, content text, a time label, a "more" frame, a bottom-data frame and a data bottom view.
 * inflate creates the layout, optionally adds it to a parent, and hands the root to bind. bind
 * resolves each child by id in a fixed order and throws on the first one it cannot find. The root
 * is exposed twice, through getRoot and through the rootItemCommonBlog field, and both refer to
 * the same object.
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
import com.elvovel.app.florida.common.widget.subunit.CommonNormalDataBottomView;

public final class ItemNcCommonBlogWithTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonIdentityView civNcCommonBlog;

  @NonNull
  public final CommonNormalDataBottomView dbvView;

  @NonNull
  public final FrameLayout flHomeBlogMore;

  @NonNull
  public final FrameLayout flNcCommonBlogBottomDatas;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is always identical to
   * rootView.
   */
  @NonNull
  public final ConstraintLayout rootItemCommonBlog;

  @NonNull
  public final TextView tvCommonBlogContent;

  @NonNull
  public final NCTextView tvCommonBlogTitle;

  @NonNull
  public final TextView tvTime;

  private ItemNcCommonBlogWithTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonIdentityView civNcCommonBlog, @NonNull CommonNormalDataBottomView dbvView,
      @NonNull FrameLayout flHomeBlogMore, @NonNull FrameLayout flNcCommonBlogBottomDatas,
      @NonNull ConstraintLayout rootItemCommonBlog, @NonNull TextView tvCommonBlogContent,
      @NonNull NCTextView tvCommonBlogTitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.civNcCommonBlog = civNcCommonBlog;
    this.dbvView = dbvView;
    this.flHomeBlogMore = flHomeBlogMore;
    this.flNcCommonBlogBottomDatas = flNcCommonBlogBottomDatas;
    this.rootItemCommonBlog = rootItemCommonBlog;
    this.tvCommonBlogContent = tvCommonBlogContent;
    this.tvCommonBlogTitle = tvCommonBlogTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNcCommonBlogWithTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent without attaching, so the root's layout params are not resolved against
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNcCommonBlogWithTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point; attachment is deferred to the
    // explicit addView so that bind always receives the item's own root, not the parent.
    View root = inflater.inflate(R.layout.item_nc_common_blog_with_time, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, otherwise this call throws before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNcCommonBlogWithTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in field order, so when several ids are missing the error names the earliest one,
    // for example civ_nc_common_blog before tv_time.
    missingId: {
      id = R.id.civ_nc_common_blog;
      CommonIdentityView civNcCommonBlog = ViewBindings.findChildViewById(rootView, id);
      if (civNcCommonBlog == null) {
        break missingId;
      }

      id = R.id.dbv_view;
      CommonNormalDataBottomView dbvView = ViewBindings.findChildViewById(rootView, id);
      if (dbvView == null) {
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

      // The cast runs before the remaining lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here even if a later child view is also missing.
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so the root is stored in both rootView and
      // rootItemCommonBlog.
      return new ItemNcCommonBlogWithTimeBinding((ConstraintLayout) rootView, civNcCommonBlog,
          dbvView, flHomeBlogMore, flNcCommonBlogBottomDatas, rootItemCommonBlog, tvCommonBlogContent,
          tvCommonBlogTitle, tvTime);
    }
    // id still holds the last value assigned before the break, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
