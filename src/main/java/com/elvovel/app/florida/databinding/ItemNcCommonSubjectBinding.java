/*
 * Gives typed access to the views of item_nc_common_subject, either by inflating that layout or by
 * binding an existing tree. bind requires five children found by ID. It also exposes the root a
 * second time as rootItemCommonSubject, so getRoot() and that field return the same LinearLayout.
 * A missing child stops the build with a NullPointerException naming its resource.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;

public final class ItemNcCommonSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flNcCommonSubjectBottomDatas;

  @NonNull
  public final LinearLayout llItemNcCommonSubjectPostview;

  /**
   * Not a child lookup: it aliases the root, so it can never be reported missing.
   */
  @NonNull
  public final LinearLayout rootItemCommonSubject;

  @NonNull
  public final NCTextView tvItemNcCommonSubjectName;

  @NonNull
  public final NCTextView tvItemNcCommonSubjectPostviewContent;

  @NonNull
  public final NCTextView tvItemNcCommonSubjectPostviewTitle;

  private ItemNcCommonSubjectBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flNcCommonSubjectBottomDatas,
      @NonNull LinearLayout llItemNcCommonSubjectPostview,
      @NonNull LinearLayout rootItemCommonSubject, @NonNull NCTextView tvItemNcCommonSubjectName,
      @NonNull NCTextView tvItemNcCommonSubjectPostviewContent,
      @NonNull NCTextView tvItemNcCommonSubjectPostviewTitle) {
    this.rootView = rootView;
    this.flNcCommonSubjectBottomDatas = flNcCommonSubjectBottomDatas;
    this.llItemNcCommonSubjectPostview = llItemNcCommonSubjectPostview;
    this.rootItemCommonSubject = rootItemCommonSubject;
    this.tvItemNcCommonSubjectName = tvItemNcCommonSubjectName;
    this.tvItemNcCommonSubjectPostviewContent = tvItemNcCommonSubjectPostviewContent;
    this.tvItemNcCommonSubjectPostviewTitle = tvItemNcCommonSubjectPostviewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNcCommonSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_ attributes of the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNcCommonSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root; parent only shapes its
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_nc_common_subject, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNcCommonSubjectBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.fl_nc_common_subject_bottom_datas;
      FrameLayout flNcCommonSubjectBottomDatas = ViewBindings.findChildViewById(rootView, id);
      if (flNcCommonSubjectBottomDatas == null) {
        break missingId;
      }

      id = R.id.ll_item_nc_common_subject_postview;
      LinearLayout llItemNcCommonSubjectPostview = ViewBindings.findChildViewById(rootView, id);
      if (llItemNcCommonSubjectPostview == null) {
        break missingId;
      }

      // Done between lookups with no ID check. If rootView is not a LinearLayout, the cast throws
      // ClassCastException here, after the first two children were already found.
      LinearLayout rootItemCommonSubject = (LinearLayout) rootView;

      // id is reassigned before each lookup, so after a break it names the view that failed. For
      // example, a missing postview_title yields that view's resource name.
      id = R.id.tv_item_nc_common_subject_name;
      NCTextView tvItemNcCommonSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNcCommonSubjectName == null) {
        break missingId;
      }

      id = R.id.tv_item_nc_common_subject_postview_content;
      NCTextView tvItemNcCommonSubjectPostviewContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNcCommonSubjectPostviewContent == null) {
        break missingId;
      }

      id = R.id.tv_item_nc_common_subject_postview_title;
      NCTextView tvItemNcCommonSubjectPostviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNcCommonSubjectPostviewTitle == null) {
        break missingId;
      }

      // The root is cast again here and passed both as rootView and as rootItemCommonSubject.
      return new ItemNcCommonSubjectBinding((LinearLayout) rootView, flNcCommonSubjectBottomDatas,
          llItemNcCommonSubjectPostview, rootItemCommonSubject, tvItemNcCommonSubjectName,
          tvItemNcCommonSubjectPostviewContent, tvItemNcCommonSubjectPostviewTitle);
    }
    // Builds the message from the id left by the break, in "package:type/entry" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
