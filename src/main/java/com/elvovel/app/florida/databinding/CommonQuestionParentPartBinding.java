/*
 * Binds the common_question_parent_part layout, a LinearLayout that holds fold controls (an icon,
 * a RelativeLayout and a label), a divider, and the parent content shown as both a TextView and a
 * NowcoderWebView. inflate builds the tree and hands it to bind. bind searches for six children by
 * id, in a fixed order. If one is absent, it throws an exception naming the first absent id;
 * otherwise it builds the binding, putting the root into two fields.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nc_core.common.web.view.NowcoderWebView;

/**
 * 父节点部分 Binding
 */
public final class CommonQuestionParentPartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView foldIcon;

  @NonNull
  public final RelativeLayout foldLayout;

  @NonNull
  public final TextView foldTextview;

  /**
   * This field is the same object as rootView. bind takes it by casting the root, not by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout normalCommentArea;

  @NonNull
  public final View parentContentDivide;

  @NonNull
  public final TextView parentContentTextview;

  @NonNull
  public final NowcoderWebView parentContentWebview;

  private CommonQuestionParentPartBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView foldIcon, @NonNull RelativeLayout foldLayout,
      @NonNull TextView foldTextview, @NonNull LinearLayout normalCommentArea,
      @NonNull View parentContentDivide, @NonNull TextView parentContentTextview,
      @NonNull NowcoderWebView parentContentWebview) {
    this.rootView = rootView;
    this.foldIcon = foldIcon;
    this.foldLayout = foldLayout;
    this.foldTextview = foldTextview;
    this.normalCommentArea = normalCommentArea;
    this.parentContentDivide = parentContentDivide;
    this.parentContentTextview = parentContentTextview;
    this.parentContentWebview = parentContentWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonQuestionParentPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonQuestionParentPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout attributes resolve against its LayoutParams.
    // false keeps the inflated root as the return value, and attaching is left to the check that
    // follows.
    View root = inflater.inflate(R.layout.common_question_parent_part, parent, false);
    // parent must not be null on this branch, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonQuestionParentPartBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Example: if fold_textview is missing, fold_icon and fold_layout are found first. id is then
    // set to R.id.fold_textview and the break leaves the block. The three parent_content lookups
    // never run, and the exception names fold_textview.
    missingId: {
      id = R.id.fold_icon;
      ImageView foldIcon = ViewBindings.findChildViewById(rootView, id);
      if (foldIcon == null) {
        break missingId;
      }

      id = R.id.fold_layout;
      RelativeLayout foldLayout = ViewBindings.findChildViewById(rootView, id);
      if (foldLayout == null) {
        break missingId;
      }

      id = R.id.fold_textview;
      TextView foldTextview = ViewBindings.findChildViewById(rootView, id);
      if (foldTextview == null) {
        break missingId;
      }

      // A cast, not a lookup: a root that is not a LinearLayout throws ClassCastException here
      // rather than reporting a missing id.
      LinearLayout normalCommentArea = (LinearLayout) rootView;

      id = R.id.parent_content_divide;
      // The divider is typed as a plain View, so any view class carrying this id is accepted
      // without a cast failure.
      View parentContentDivide = ViewBindings.findChildViewById(rootView, id);
      if (parentContentDivide == null) {
        break missingId;
      }

      id = R.id.parent_content_textview;
      TextView parentContentTextview = ViewBindings.findChildViewById(rootView, id);
      if (parentContentTextview == null) {
        break missingId;
      }

      id = R.id.parent_content_webview;
      NowcoderWebView parentContentWebview = ViewBindings.findChildViewById(rootView, id);
      if (parentContentWebview == null) {
        break missingId;
      }

      return new CommonQuestionParentPartBinding((LinearLayout) rootView, foldIcon, foldLayout,
          foldTextview, normalCommentArea, parentContentDivide, parentContentTextview,
          parentContentWebview);
    }
    // This line is reached only after a break, so id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
