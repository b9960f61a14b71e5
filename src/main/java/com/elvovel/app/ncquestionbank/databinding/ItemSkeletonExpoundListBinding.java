/*
 * Binds the item_skeleton_expound_list layout: a ShimmerLayout root holding three placeholder
 * views found by id. The root is stored twice, as the root and as skeletonLayout. v_cnt, v_img and
 * v_title are looked up in that order. The first one missing stops the search, and its resource
 * name goes into the thrown NullPointerException. inflate creates the tree without letting the
 * inflater attach it, then defers to bind.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.ncquestionbank.R;
import com.elvovel.app.nowcoderuilibrary.widgets.ShimmerLayout;

public final class ItemSkeletonExpoundListBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  @NonNull
  public final ShimmerLayout skeletonLayout;

  @NonNull
  public final View vCnt;

  @NonNull
  public final View vImg;

  @NonNull
  public final View vTitle;

  private ItemSkeletonExpoundListBinding(@NonNull ShimmerLayout rootView,
      @NonNull ShimmerLayout skeletonLayout, @NonNull View vCnt, @NonNull View vImg,
      @NonNull View vTitle) {
    this.rootView = rootView;
    this.skeletonLayout = skeletonLayout;
    this.vCnt = vCnt;
    this.vImg = vImg;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkeletonExpoundListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonExpoundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_skeleton_expound_list, parent, false);
    if (attachToParent) {
      // Attaching happens only here, so a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonExpoundListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // before any id is checked. It needs no id, even though it sits inside the labelled block.
      ShimmerLayout skeletonLayout = (ShimmerLayout) rootView;

      // Order matters for the message. If both v_cnt and v_title are absent, the error names v_cnt
      // because it is checked first.
      id = R.id.v_cnt;
      View vCnt = ViewBindings.findChildViewById(rootView, id);
      if (vCnt == null) {
        break missingId;
      }

      id = R.id.v_img;
      View vImg = ViewBindings.findChildViewById(rootView, id);
      if (vImg == null) {
        break missingId;
      }

      id = R.id.v_title;
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      return new ItemSkeletonExpoundListBinding((ShimmerLayout) rootView, skeletonLayout, vCnt,
          vImg, vTitle);
    }
    // Reached only through a break. id then holds whichever of the three ids failed, and it is
    // turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
