/*
 * Binds the home ad card layout, whose ConstraintLayout root holds a card, an image, a HeaderView
 * and several text views, some of them NCTextView. bind runs eight lookups in a fixed order, and
 * the first that returns null ends the block and raises an exception naming that id. The root
 * itself is also exposed as rootItemHomeAd, so no lookup is needed for it. inflate always finishes
 * through bind, so a returned binding has every field non-null.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;
import com.elvovel.app.florida.views.widgets.HeaderView;

public final class LayoutHomeAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvHomeAdContent;

  @NonNull
  public final ImageView ivHomeAdContent;

  @NonNull
  public final HeaderView ivHomeAdHeader;

  @NonNull
  public final ConstraintLayout rootItemHomeAd;

  @NonNull
  public final NCTextView tvHomeAdContent;

  @NonNull
  public final TextView tvHomeAdMore;

  @NonNull
  public final NCTextView tvHomeAdName;

  @NonNull
  public final NCTextView tvHomeAdTitle;

  @NonNull
  public final NCTextView tvHomeAdViewTimes;

  private LayoutHomeAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvHomeAdContent, @NonNull ImageView ivHomeAdContent,
      @NonNull HeaderView ivHomeAdHeader, @NonNull ConstraintLayout rootItemHomeAd,
      @NonNull NCTextView tvHomeAdContent, @NonNull TextView tvHomeAdMore,
      @NonNull NCTextView tvHomeAdName, @NonNull NCTextView tvHomeAdTitle,
      @NonNull NCTextView tvHomeAdViewTimes) {
    this.rootView = rootView;
    this.cvHomeAdContent = cvHomeAdContent;
    this.ivHomeAdContent = ivHomeAdContent;
    this.ivHomeAdHeader = ivHomeAdHeader;
    this.rootItemHomeAd = rootItemHomeAd;
    this.tvHomeAdContent = tvHomeAdContent;
    this.tvHomeAdMore = tvHomeAdMore;
    this.tvHomeAdName = tvHomeAdName;
    this.tvHomeAdTitle = tvHomeAdTitle;
    this.tvHomeAdViewTimes = tvHomeAdViewTimes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens before bind. If a required child is missing, the view is already in the
    // parent when the exception is thrown.
    View root = inflater.inflate(R.layout.layout_home_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checks run card, image, header, then (after the root alias) content, more, name, title
      // and view times. id is updated before each lookup, so the exception names the first missing
      // view. For example, with only tv_home_ad_more and tv_home_ad_title absent, it names
      // tv_home_ad_more.
      id = R.id.cv_home_ad_content;
      CardView cvHomeAdContent = ViewBindings.findChildViewById(rootView, id);
      if (cvHomeAdContent == null) {
        break missingId;
      }

      id = R.id.iv_home_ad_content;
      ImageView ivHomeAdContent = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeAdContent == null) {
        break missingId;
      }

      id = R.id.iv_home_ad_header;
      HeaderView ivHomeAdHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeAdHeader == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so rootItemHomeAd and getRoot return the same
      // object. This cast throws ClassCastException if the inflated root is not a
      // ConstraintLayout.
      ConstraintLayout rootItemHomeAd = (ConstraintLayout) rootView;

      id = R.id.tv_home_ad_content;
      NCTextView tvHomeAdContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAdContent == null) {
        break missingId;
      }

      id = R.id.tv_home_ad_more;
      TextView tvHomeAdMore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAdMore == null) {
        break missingId;
      }

      id = R.id.tv_home_ad_name;
      NCTextView tvHomeAdName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAdName == null) {
        break missingId;
      }

      id = R.id.tv_home_ad_title;
      NCTextView tvHomeAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAdTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_ad_view_times;
      NCTextView tvHomeAdViewTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAdViewTimes == null) {
        break missingId;
      }

      // The root is cast a second time for the private root field. Argument order must match the
      // constructor parameters: several share the NCTextView type, so a swap would still compile.
      return new LayoutHomeAdBinding((ConstraintLayout) rootView, cvHomeAdContent, ivHomeAdContent,
          ivHomeAdHeader, rootItemHomeAd, tvHomeAdContent, tvHomeAdMore, tvHomeAdName, tvHomeAdTitle,
          tvHomeAdViewTimes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
