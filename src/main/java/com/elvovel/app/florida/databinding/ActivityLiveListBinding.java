/*
 * Gives typed access to the back image, the RecyclerView and the toolbar of the activity_live_list
 * layout, whose root is a LinearLayout. inflate builds the layout and always finishes in bind, and
 * bind can also wrap a tree inflated elsewhere. bind accepts the tree only when all three ids
 * resolve; otherwise it throws a NullPointerException naming the missing id.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ActivityLiveListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLiveListBack;

  @NonNull
  public final RecyclerView rvLiveList;

  @NonNull
  public final Toolbar toolbarLiveListCenter;

  private ActivityLiveListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLiveListBack,
      @NonNull RecyclerView rvLiveList, @NonNull Toolbar toolbarLiveListCenter) {
    this.rootView = rootView;
    this.ivLiveListBack = ivLiveListBack;
    this.rvLiveList = rvLiveList;
    this.toolbarLiveListCenter = toolbarLiveListCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params; the
    // root is then added by hand only when asked.
    View root = inflater.inflate(R.layout.activity_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run back image, list, toolbar, and the first null ends the block with id still set
    // to it; for example, a tree lacking only the toolbar reports toolbar_live_list_center.
    missingId: {
      id = R.id.iv_live_list_back;
      ImageView ivLiveListBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLiveListBack == null) {
        break missingId;
      }

      id = R.id.rv_live_list;
      RecyclerView rvLiveList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLiveList == null) {
        break missingId;
      }

      id = R.id.toolbar_live_list_center;
      Toolbar toolbarLiveListCenter = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLiveListCenter == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a root of another type fails
      // here with a ClassCastException rather than the missing-view message.
      return new ActivityLiveListBinding((LinearLayout) rootView, ivLiveListBack, rvLiveList,
          toolbarLiveListCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
