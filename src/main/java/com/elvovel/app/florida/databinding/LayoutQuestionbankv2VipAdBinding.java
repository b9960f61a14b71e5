package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvovel.app.florida.R;
import com.elvovel.app.ncquestionbank.intelligent.bankpage.main.widget.QuestionBankVipUnderLineTextView;

/**
 * Holds the views of layout_questionbankv2_vip_ad that carry an ID; every field is set once in the constructor and
 * is never null afterwards.
 */
public final class LayoutQuestionbankv2VipAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final QuestionBankVipUnderLineTextView tvAnalysis;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvTitle;

  private LayoutQuestionbankv2VipAdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull QuestionBankVipUnderLineTextView tvAnalysis, @NonNull TextView tvContent, @NonNull TextView tvGo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvAnalysis = tvAnalysis;
    this.tvContent = tvContent;
    this.tvGo = tvGo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuestionbankv2VipAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuestionbankv2VipAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is this layout's ConstraintLayout, with params taken from
    // parent when one is given.
    View root = inflater.inflate(R.layout.layout_questionbankv2_vip_ad, parent, false);
    // parent must not be null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionbankv2VipAdBinding bind(@NonNull View rootView) {
    int id;
    // id always names the view being looked up, so after a break the exception reports the first
    // missing one.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_analysis;
      // The view with this ID must be a QuestionBankVipUnderLineTextView or a subclass of it, or
      // this assignment throws ClassCastException.
      QuestionBankVipUnderLineTextView tvAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be the ConstraintLayout at the top of this layout, or this cast throws even
      // though every child was found.
      return new LayoutQuestionbankv2VipAdBinding((ConstraintLayout) rootView, ivClose, tvAnalysis, tvContent, tvGo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
