/*
 * Binds the dialog_question_bankl_vip_guide layout, rooted at a ConstraintLayout, to typed fields.
 * A card, an image, a scroll view and a text view are found directly, while the title and button
 * areas are exposed as their own bindings. Callers either inflate through one of the inflate
 * overloads or pass an already inflated root to bind. Every route ends in bind, which checks six
 * ids in a fixed order and throws for the first one that is absent.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

import com.elvovel.app.nowcoderuilibrary.databinding.LayoutDialogButtonsBinding;
import com.elvovel.app.nowcoderuilibrary.databinding.LayoutDialogTitleBinding;

public final class DialogQuestionBanklVipGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is not a view but a binding over the included title layout, so its children are
   * reached through this object.
   */
  @NonNull
  public final LayoutDialogTitleBinding clTitle;

  @NonNull
  public final CardView cvGuide;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvContent;

  /**
   * This is likewise a nested binding, wrapping the root view of the included buttons layout.
   */
  @NonNull
  public final LayoutDialogButtonsBinding vBtns;

  private DialogQuestionBanklVipGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutDialogTitleBinding clTitle, @NonNull CardView cvGuide,
      @NonNull ImageView ivGuide, @NonNull ScrollView svContent, @NonNull TextView tvContent,
      @NonNull LayoutDialogButtonsBinding vBtns) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.cvGuide = cvGuide;
    this.ivGuide = ivGuide;
    this.svContent = svContent;
    this.tvContent = tvContent;
    this.vBtns = vBtns;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionBanklVipGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionBanklVipGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout params. The separate addView keeps the attach step
    // in this method and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_question_bankl_vip_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionBanklVipGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      // The found view is handed to the nested binding's bind. If that call throws, the lookups
      // that follow never run, and its error replaces this method's missing-id message.
      LayoutDialogTitleBinding binding_clTitle = LayoutDialogTitleBinding.bind(clTitle);

      id = R.id.cv_guide;
      CardView cvGuide = ViewBindings.findChildViewById(rootView, id);
      if (cvGuide == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      // This id comes from the nc_core module's R class rather than this app's R, so the text view
      // is matched by that module's id value.
      id = com.elvovel.app.nc_core.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.v_btns;
      View vBtns = ViewBindings.findChildViewById(rootView, id);
      if (vBtns == null) {
        break missingId;
      }
      LayoutDialogButtonsBinding binding_vBtns = LayoutDialogButtonsBinding.bind(vBtns);

      // Arguments follow the constructor's parameter order, and the root cast assumes the layout
      // root is a ConstraintLayout.
      return new DialogQuestionBanklVipGuideBinding((ConstraintLayout) rootView,
          binding_clTitle, cvGuide, ivGuide, svContent, tvContent, binding_vBtns);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
