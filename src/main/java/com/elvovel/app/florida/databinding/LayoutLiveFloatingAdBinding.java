/*
 * Binds layout_live_floating_ad, a ConstraintLayout root with seven required children: an inner
 * ConstraintLayout, three FrameLayouts, an ImageView, a LinearLayout and a TextView. Inflation
 * always goes through bind, which looks the children up one by one in field order. It either
 * returns a binding holding all seven or throws, naming the first absent id. Once built, the
 * binding exposes only final references.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutLiveFloatingAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLiveAd;

  @NonNull
  public final FrameLayout flAdContent;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final FrameLayout flSeekbar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llLiving;

  @NonNull
  public final TextView tvAdTitle;

  private LayoutLiveFloatingAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLiveAd, @NonNull FrameLayout flAdContent,
      @NonNull FrameLayout flClose, @NonNull FrameLayout flSeekbar, @NonNull ImageView ivClose,
      @NonNull LinearLayout llLiving, @NonNull TextView tvAdTitle) {
    this.rootView = rootView;
    this.clLiveAd = clLiveAd;
    this.flAdContent = flAdContent;
    this.flClose = flClose;
    this.flSeekbar = flSeekbar;
    this.ivClose = ivClose;
    this.llLiving = llLiving;
    this.tvAdTitle = tvAdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveFloatingAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveFloatingAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params, and addView below does the attaching. A
    // null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.layout_live_floating_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveFloatingAdBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
      // Lookups run in field order. For example, if fl_close and tv_ad_title are both absent, the
      // block stops at fl_close (the third lookup) and the later lookups are never tried.
      id = R.id.cl_live_ad;
      // Each lookup's type comes from the variable, so an id bound to a view of another class
      // raises ClassCastException instead of the missing-view error.
      ConstraintLayout clLiveAd = ViewBindings.findChildViewById(rootView, id);
      if (clLiveAd == null) {
        break missingId;
      }

      id = R.id.fl_ad_content;
      FrameLayout flAdContent = ViewBindings.findChildViewById(rootView, id);
      if (flAdContent == null) {
        break missingId;
      }

      id = R.id.fl_close;
      FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.fl_seekbar;
      FrameLayout flSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (flSeekbar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_living;
      LinearLayout llLiving = ViewBindings.findChildViewById(rootView, id);
      if (llLiving == null) {
        break missingId;
      }

      id = R.id.tv_ad_title;
      TextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups returned non-null. The root cast comes
      // last, so an absent child is reported before a wrong root class.
      return new LayoutLiveFloatingAdBinding((ConstraintLayout) rootView, clLiveAd, flAdContent,
          flClose, flSeekbar, ivClose, llLiving, tvAdTitle);
    }
    // getResourceName turns the saved id into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
