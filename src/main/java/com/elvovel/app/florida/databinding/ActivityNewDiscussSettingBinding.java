/*
 * Binds the activity_new_discuss_setting layout, a LinearLayout holding three parallel rows, coin,
 * tag and type. Each row has a RelativeLayout, a LinearLayout arrow holder and a TextView. inflate
 * builds the tree and passes the root to bind, or bind is called directly on an existing tree.
 * bind resolves the nine children row by row and throws on the first absent one. A returned
 * binding therefore has every field set.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

/**
 * All nine view fields plus the root are final and are assigned only by the private constructor
 * called from bind.
 */
public final class ActivityNewDiscussSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout coinArrowLayout;

  @NonNull
  public final RelativeLayout coinLayout;

  @NonNull
  public final TextView coinTextview;

  @NonNull
  public final LinearLayout tagArrowLayout;

  @NonNull
  public final RelativeLayout tagLayout;

  @NonNull
  public final TextView tagTextview;

  @NonNull
  public final LinearLayout typeArrowLayout;

  @NonNull
  public final RelativeLayout typeLayout;

  @NonNull
  public final TextView typeTextview;

  private ActivityNewDiscussSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout coinArrowLayout, @NonNull RelativeLayout coinLayout,
      @NonNull TextView coinTextview, @NonNull LinearLayout tagArrowLayout,
      @NonNull RelativeLayout tagLayout, @NonNull TextView tagTextview,
      @NonNull LinearLayout typeArrowLayout, @NonNull RelativeLayout typeLayout,
      @NonNull TextView typeTextview) {
    this.rootView = rootView;
    this.coinArrowLayout = coinArrowLayout;
    this.coinLayout = coinLayout;
    this.coinTextview = coinTextview;
    this.tagArrowLayout = tagArrowLayout;
    this.tagLayout = tagLayout;
    this.tagTextview = tagTextview;
    this.typeArrowLayout = typeArrowLayout;
    this.typeLayout = typeLayout;
    this.typeTextview = typeTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewDiscussSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is returned without layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewDiscussSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching is done afterwards by addView so the
    // inflater returns the layout root, and that call needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_new_discuss_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewDiscussSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups follow the order coin, tag, type, and within each row the arrow holder, the row
    // layout, then the text. A null breaks out with id naming that view. If tag_layout were
    // absent, the three coin views and tag_arrow_layout would already be found, and the message
    // would name tag_layout.
    missingId: {
      id = R.id.coin_arrow_layout;
      LinearLayout coinArrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (coinArrowLayout == null) {
        break missingId;
      }

      id = R.id.coin_layout;
      RelativeLayout coinLayout = ViewBindings.findChildViewById(rootView, id);
      if (coinLayout == null) {
        break missingId;
      }

      id = R.id.coin_textview;
      TextView coinTextview = ViewBindings.findChildViewById(rootView, id);
      if (coinTextview == null) {
        break missingId;
      }

      id = R.id.tag_arrow_layout;
      LinearLayout tagArrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagArrowLayout == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      RelativeLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tag_textview;
      TextView tagTextview = ViewBindings.findChildViewById(rootView, id);
      if (tagTextview == null) {
        break missingId;
      }

      id = R.id.type_arrow_layout;
      LinearLayout typeArrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeArrowLayout == null) {
        break missingId;
      }

      id = R.id.type_layout;
      RelativeLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.type_textview;
      TextView typeTextview = ViewBindings.findChildViewById(rootView, id);
      if (typeTextview == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityNewDiscussSettingBinding((LinearLayout) rootView, coinArrowLayout,
          coinLayout, coinTextview, tagArrowLayout, tagLayout, tagTextview, typeArrowLayout,
          typeLayout, typeTextview);
    }
    // Reached only through a break, so id is the ID of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
