/*
 * Binds the item_publish_aiimg_template_mind layout to typed references for five required children
 * under a FrameLayout root. inflate creates the view tree and delegates to bind, which can also
 * wrap a view inflated elsewhere. bind resolves each child by id and stops at the first absent
 * one. Otherwise it builds a holder whose public final fields never change after the private
 * constructor sets them.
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

public final class ItemPublishAiimgTemplateMindBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvType;

  /**
   * Declared as plain View, so the v_bg entry passes whatever widget class the layout uses there.
   */
  @NonNull
  public final View vBg;

  private ItemPublishAiimgTemplateMindBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivSelected, @NonNull ImageView ivType, @NonNull LinearLayout llContainer,
      @NonNull TextView tvType, @NonNull View vBg) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.ivType = ivType;
    this.llContainer = llContainer;
    this.tvType = tvType;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishAiimgTemplateMindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps the new root detached while still taking layout parameters
   * from parent. attachToParent true then adds it explicitly and requires parent to be non-null.
   */
  @NonNull
  public static ItemPublishAiimgTemplateMindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_publish_aiimg_template_mind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishAiimgTemplateMindBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_container;
      // Each found view is cast to the type of its local variable. If ll_container were, for
      // example, a FrameLayout, the assignment would throw ClassCastException rather than break
      // out.
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root itself is cast to FrameLayout.
      return new ItemPublishAiimgTemplateMindBinding((FrameLayout) rootView, ivSelected, ivType,
          llContainer, tvType, vBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
