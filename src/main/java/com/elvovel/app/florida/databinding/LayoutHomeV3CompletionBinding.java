/*
 * Gives typed access to the close container, picture and two text views of the home v3 completion
 * layout. inflate puts the layout's views directly into a required parent, and that parent serves
 * as the binding's root. bind resolves four child ids in a fixed order and builds the binding only
 * when all four are present; otherwise it throws, naming the first missing id.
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

public final class LayoutHomeV3CompletionBinding implements ViewBinding {
  /**
   * This holds whatever view was passed to bind, which after inflate is the caller's parent, so no
   * layout class is assumed.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flHomeGuideClose;

  @NonNull
  public final AppCompatImageView ivCompleteGuidePic;

  @NonNull
  public final TextView tvHomeGuideContent;

  @NonNull
  public final TextView tvHomeGuideTitle;

  private LayoutHomeV3CompletionBinding(@NonNull View rootView,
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
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeV3CompletionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check runs at run time because the @NonNull annotation alone does not stop a null
    // argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to that parent,
    // so no addView call follows.
    inflater.inflate(R.layout.layout_home_v3_completion, parent);
    // Binding against parent works because the four children were just added inside it.
    return bind(parent);
  }

  @NonNull
  public static LayoutHomeV3CompletionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // Each failed lookup breaks out to the throw after this block. For example, a missing
    // iv_complete_guide_pic leaves id set to that value, and the two text views are not searched.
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

      // This line runs only when all four lookups found a view.
      return new LayoutHomeV3CompletionBinding(rootView, flHomeGuideClose, ivCompleteGuidePic,
          tvHomeGuideContent, tvHomeGuideTitle);
    }
    // getResourceName converts the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
