/*
 * Binds dialog_question_bankl_vip_guide, a ConstraintLayout with a CardView, an ImageView, a
 * ScrollView, a TextView and two included sub-layouts. The views at cl_title and v_btns are found
 * as bare Views and passed to the bind methods of LayoutDialogTitleBinding and
 * LayoutDialogButtonsBinding. So the fields clTitle and vBtns hold nested bindings instead of
 * views, while the other four fields hold the views themselves. inflate builds the tree and defers
 * to bind, as in the other binding holders.
 */
package com.elvovel.app.ncquestionbank.databinding;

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

import com.elvovel.app.ncquestionbank.R;
import com.elvovel.app.nowcoderuilibrary.databinding.LayoutDialogButtonsBinding;
import com.elvovel.app.nowcoderuilibrary.databinding.LayoutDialogTitleBinding;

public final class DialogQuestionBanklVipGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a View. Reach the views it holds through its own fields, and its top
   * view through getRoot.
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

  /**
   * Like the other inflate methods, this never lets the inflater attach. It adds root to parent
   * itself, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static DialogQuestionBanklVipGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_question_bankl_vip_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionBanklVipGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_title;
      // Typed only as View because the next step hands it to LayoutDialogTitleBinding.bind. The
      // null check must come first so that call never receives null.
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind leaves this method at once, before cv_guide and
      // the later ids are checked.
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.v_btns;
      // Same pattern as cl_title: the included layout is bound only after confirming the view
      // exists.
      View vBtns = ViewBindings.findChildViewById(rootView, id);
      if (vBtns == null) {
        break missingId;
      }
      LayoutDialogButtonsBinding binding_vBtns = LayoutDialogButtonsBinding.bind(vBtns);

      // Passes the nested bindings, not the found Views, for clTitle and vBtns, matching the
      // constructor's parameter types.
      return new DialogQuestionBanklVipGuideBinding((ConstraintLayout) rootView, binding_clTitle,
          cvGuide, ivGuide, svContent, tvContent, binding_vBtns);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
