/*
 * Binds a layout with a ConstraintLayout root and four children found by id, all held in plain
 * View fields. Because the fields are typed View, bind puts no widget type on these children; only
 * the root cast can fail on type. The inflate overloads inflate the layout unattached, add it to
 * the parent if asked, then call bind.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutGujiaTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and the three after it are typed View, so callers must cast them before using
   * methods of a specific widget.
   */
  @NonNull
  public final View imgNews;

  @NonNull
  public final View tvContent;

  @NonNull
  public final View tvTime;

  @NonNull
  public final View tvTitle;

  private LayoutGujiaTestBinding(@NonNull ConstraintLayout rootView, @NonNull View imgNews,
      @NonNull View tvContent, @NonNull View tvTime, @NonNull View tvTitle) {
    this.rootView = rootView;
    this.imgNews = imgNews;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGujiaTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGujiaTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind gets the layout's own root. If attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_gujia_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGujiaTestBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by its resource name.
    int id;
    // The lookups stop at the first missing id. If tv_time is absent, img_news and tv_content are
    // found, then the break leaves id set to R.id.tv_time for the message.
    missingId: {
      id = R.id.img_news;
      View imgNews = ViewBindings.findChildViewById(rootView, id);
      if (imgNews == null) {
        break missingId;
      }

      id = R.id.tv_content;
      View tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      View tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      View tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; no cast is applied to the four
      // children.
      return new LayoutGujiaTestBinding((ConstraintLayout) rootView, imgNews, tvContent, tvTime,
          tvTitle);
    }
    // The numeric id is converted to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
