/*
 * Binds the views of the layout_msg_summay_box layout, which has no root of its own and is
 * inflated straight into a caller-supplied parent, so that parent becomes the binding's root.
 * inflate adds the layout's children to the parent and passes the parent to bind. bind looks up
 * each required child by id in a fixed order. It then either builds the binding or throws with the
 * first id it could not find.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.layout.classes.TailFrameLayout;

public final class LayoutMsgSummayBoxBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View dotView;

  @NonNull
  public final FrameLayout flContainer1;

  @NonNull
  public final FrameLayout flContainer2;

  @NonNull
  public final FrameLayout flContainer3;

  @NonNull
  public final FrameLayout flContainer4;

  @NonNull
  public final TailFrameLayout flContentBanner;

  @NonNull
  public final LinearLayout llMoreMsg;

  @NonNull
  public final TextView tvMoreMsg;

  @NonNull
  public final ViewFlipper vfContentBanner;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after all nine
   * lookups returned non-null views.
   */
  private LayoutMsgSummayBoxBinding(@NonNull View rootView, @NonNull View dotView,
      @NonNull FrameLayout flContainer1, @NonNull FrameLayout flContainer2,
      @NonNull FrameLayout flContainer3, @NonNull FrameLayout flContainer4,
      @NonNull TailFrameLayout flContentBanner, @NonNull LinearLayout llMoreMsg,
      @NonNull TextView tvMoreMsg, @NonNull ViewFlipper vfContentBanner) {
    this.rootView = rootView;
    this.dotView = dotView;
    this.flContainer1 = flContainer1;
    this.flContainer2 = flContainer2;
    this.flContainer3 = flContainer3;
    this.flContainer4 = flContainer4;
    this.flContentBanner = flContentBanner;
    this.llMoreMsg = llMoreMsg;
    this.tvMoreMsg = tvMoreMsg;
    this.vfContentBanner = vfContentBanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgSummayBoxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout contributes only children, so without a parent there is nothing to attach them to
    // and nothing for bind to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent the two-argument inflate attaches the inflated children to parent at
    // once, so no separate addView follows.
    inflater.inflate(R.layout.layout_msg_summay_box, parent);
    // bind searches all of parent's descendants, so a view already in parent with one of these ids
    // may be found instead of the newly inflated one.
    return bind(parent);
  }

  @NonNull
  public static LayoutMsgSummayBoxBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw below, and the return inside is
    // reached only when every view was found.
    missingId: {
      id = R.id.dot_view;
      View dotView = ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.fl_container_1;
      FrameLayout flContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (flContainer1 == null) {
        break missingId;
      }

      id = R.id.fl_container_2;
      FrameLayout flContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (flContainer2 == null) {
        break missingId;
      }

      id = R.id.fl_container_3;
      FrameLayout flContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (flContainer3 == null) {
        break missingId;
      }

      id = R.id.fl_container_4;
      FrameLayout flContainer4 = ViewBindings.findChildViewById(rootView, id);
      if (flContainer4 == null) {
        break missingId;
      }

      id = R.id.fl_content_banner;
      TailFrameLayout flContentBanner = ViewBindings.findChildViewById(rootView, id);
      if (flContentBanner == null) {
        break missingId;
      }

      id = R.id.ll_more_msg;
      LinearLayout llMoreMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMoreMsg == null) {
        break missingId;
      }

      id = R.id.tv_more_msg;
      TextView tvMoreMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreMsg == null) {
        break missingId;
      }

      id = R.id.vf_content_banner;
      ViewFlipper vfContentBanner = ViewBindings.findChildViewById(rootView, id);
      if (vfContentBanner == null) {
        break missingId;
      }

      return new LayoutMsgSummayBoxBinding(rootView, dotView, flContainer1, flContainer2,
          flContainer3, flContainer4, flContentBanner, llMoreMsg, tvMoreMsg, vfContentBanner);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a
    // package:type/entry name such as one ending in id/tv_more_msg; when several views are absent
    // only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
