/*
 * Binds a layout whose children are added straight into a caller's parent, which then serves as
 * the root. The children are a close container, a picture, a title text and two more TextViews.
 * inflate attaches the layout to the parent and binds the parent. bind looks up the five children
 * by ID in order and either builds the binding or throws, naming the first missing ID.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutHomePromptCompletionBinding implements ViewBinding {
  /**
   * Whatever view was given to bind, kept as a plain View because no cast is made; after inflate
   * it is the parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flHomeGuideClose;

  @NonNull
  public final AppCompatImageView ivCompleteGuidePic;

  @NonNull
  public final TextView tvHomeGuideTitle;

  @NonNull
  public final TextView tvStudent;

  @NonNull
  public final TextView tvWorkman;

  private LayoutHomePromptCompletionBinding(@NonNull View rootView,
      @NonNull FrameLayout flHomeGuideClose, @NonNull AppCompatImageView ivCompleteGuidePic,
      @NonNull TextView tvHomeGuideTitle, @NonNull TextView tvStudent,
      @NonNull TextView tvWorkman) {
    this.rootView = rootView;
    this.flHomeGuideClose = flHomeGuideClose;
    this.ivCompleteGuidePic = ivCompleteGuidePic;
    this.tvHomeGuideTitle = tvHomeGuideTitle;
    this.tvStudent = tvStudent;
    this.tvWorkman = tvWorkman;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomePromptCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Needed because the layout's views are placed directly into parent, and parent is what gets
    // bound. A null parent ends in a NullPointerException with message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches because parent is non-null. The returned view is ignored, since bind works on
    // parent.
    inflater.inflate(R.layout.layout_home_prompt_completion, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutHomePromptCompletionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.tv_home_guide_title;
      TextView tvHomeGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeGuideTitle == null) {
        break missingId;
      }

      id = R.id.tv_student;
      TextView tvStudent = ViewBindings.findChildViewById(rootView, id);
      if (tvStudent == null) {
        break missingId;
      }

      id = R.id.tv_workman;
      TextView tvWorkman = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkman == null) {
        break missingId;
      }

      // No cast is made on rootView, so any View is accepted as long as all five children are
      // found under it.
      return new LayoutHomePromptCompletionBinding(rootView, flHomeGuideClose, ivCompleteGuidePic,
          tvHomeGuideTitle, tvStudent, tvWorkman);
    }
    // id is the failing lookup, for example R.id.tv_student when the fourth lookup comes back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
