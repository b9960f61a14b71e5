/*
 * Binds a LinearLayout root holding a FrameLayout, an ImageView, a nested LinearLayout, two
 * TextViews and an NCIdentityView. inflate creates the tree, and bind resolves the children by id,
 * returning a binding only when all six lookups succeed. The root is exposed twice, through
 * getRoot() and through llRoot, which refer to the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCIdentityView;

public final class ItemContentCreativityAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAdIv;

  @NonNull
  public final ImageView ivMoreOptions;

  @NonNull
  public final LinearLayout llBottomContainer;

  /**
   * The same object as rootView, filled from the root itself rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as NCIdentityView, so the view at this id must be that class or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final NCIdentityView viewUserBrief;

  private ItemContentCreativityAdBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAdIv, @NonNull ImageView ivMoreOptions,
      @NonNull LinearLayout llBottomContainer, @NonNull LinearLayout llRoot,
      @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull NCIdentityView viewUserBrief) {
    this.rootView = rootView;
    this.flAdIv = flAdIv;
    this.ivMoreOptions = ivMoreOptions;
    this.llBottomContainer = llBottomContainer;
    this.llRoot = llRoot;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewUserBrief = viewUserBrief;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentCreativityAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentCreativityAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, and only when requested.
    View root = inflater.inflate(R.layout.item_content_creativity_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentCreativityAdBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fl_ad_iv;
      FrameLayout flAdIv = ViewBindings.findChildViewById(rootView, id);
      if (flAdIv == null) {
        break missingId;
      }

      id = R.id.iv_more_options;
      ImageView ivMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreOptions == null) {
        break missingId;
      }

      id = R.id.ll_bottom_container;
      LinearLayout llBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContainer == null) {
        break missingId;
      }

      // No lookup is done for llRoot: it is the root cast to LinearLayout, so it cannot be
      // missing, and a root of another type throws ClassCastException here.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last lookup. If only this view is absent, the five earlier ones were found but
      // are discarded when the exception is thrown.
      id = R.id.view_user_brief;
      NCIdentityView viewUserBrief = ViewBindings.findChildViewById(rootView, id);
      if (viewUserBrief == null) {
        break missingId;
      }

      // The root is passed both as rootView and again through llRoot, so changes made through
      // either field affect the same view.
      return new ItemContentCreativityAdBinding((LinearLayout) rootView, flAdIv, ivMoreOptions,
          llBottomContainer, llRoot, tvContent, tvTitle, viewUserBrief);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
