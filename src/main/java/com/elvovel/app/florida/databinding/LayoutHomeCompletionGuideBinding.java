/*
 * Binds the home completion-guide layout: a ConstraintLayout root holding a FrameLayout, an
 * AppCompatImageView and two TextViews. inflate turns the layout resource into a view tree and
 * hands it to bind, which checks the four children in a set order. A binding is returned only if
 * all four are found. Otherwise the first absent id is reported by name in a NullPointerException.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutHomeCompletionGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flHomeGuideClose;

  @NonNull
  public final AppCompatImageView ivCompleteGuidePic;

  @NonNull
  public final TextView tvHomeGuideContent;

  @NonNull
  public final TextView tvHomeGuideTitle;

  private LayoutHomeCompletionGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flHomeGuideClose, @NonNull AppCompatImageView ivCompleteGuidePic,
      @NonNull TextView tvHomeGuideContent, @NonNull TextView tvHomeGuideTitle) {
    this.rootView = rootView;
    this.flHomeGuideClose = flHomeGuideClose;
    this.ivCompleteGuidePic = ivCompleteGuidePic;
    this.tvHomeGuideContent = tvHomeGuideContent;
    this.tvHomeGuideTitle = tvHomeGuideTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeCompletionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeCompletionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false in this call, the tree cannot be attached twice. It joins parent
    // only through the addView below, when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_completion_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeCompletionGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups go close frame, picture, content, then title. Content is checked before title,
      // so a layout missing both reports tv_home_guide_content.
      id = R.id.fl_home_guide_close;
      FrameLayout flHomeGuideClose = ViewBindings.findChildViewById(rootView, id);
      if (flHomeGuideClose == null) {
        break missingId;
      }

      id = R.id.iv_complete_guide_pic;
      AppCompatImageView ivCompleteGuidePic = ViewBindings.findChildViewById(rootView, id);
      if (ivCompleteGuidePic == null) {
        break missingId;
      }

      id = R.id.tv_home_guide_content;
      TextView tvHomeGuideContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeGuideContent == null) {
        break missingId;
      }

      id = R.id.tv_home_guide_title;
      TextView tvHomeGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeGuideTitle == null) {
        break missingId;
      }

      return new LayoutHomeCompletionGuideBinding((ConstraintLayout) rootView, flHomeGuideClose,
          ivCompleteGuidePic, tvHomeGuideContent, tvHomeGuideTitle);
    }
    // The id left by the failed lookup becomes its full resource name, so the error points at the
    // layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
