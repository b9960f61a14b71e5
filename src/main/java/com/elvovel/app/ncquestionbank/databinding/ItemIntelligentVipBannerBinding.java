/*
 * Holds the views of R.layout.item_intelligent_vip_banner: a ConstraintLayout root with one
 * ImageView, one QuestionBankVipUnderLineTextView and three TextViews. inflate creates the tree
 * and passes it to bind. bind looks up the five children in a fixed order and throws with the
 * resource name of the first one not found. The instance is immutable once built.
 */
package com.elvovel.app.ncquestionbank.databinding;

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

import com.elvovel.app.ncquestionbank.R;
import com.elvovel.app.ncquestionbank.intelligent.bankpage.main.widget.QuestionBankVipUnderLineTextView;

public final class ItemIntelligentVipBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Typed as the custom class so its own methods are available to callers without a cast.
   */
  @NonNull
  public final QuestionBankVipUnderLineTextView analysisText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView goText;

  @NonNull
  public final TextView titleText;

  private ItemIntelligentVipBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIcon, @NonNull QuestionBankVipUnderLineTextView analysisText,
      @NonNull TextView contentText, @NonNull TextView goText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.analysisText = analysisText;
    this.contentText = contentText;
    this.goText = goText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntelligentVipBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntelligentVipBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation, with the parent used only for layout params; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_intelligent_vip_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child leaves the root already in the parent.
    return bind(root);
  }

  @NonNull
  public static ItemIntelligentVipBannerBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    // The order is iv_close, tv_analysis, tv_content, tv_go, tv_title, and a break leaves id at
    // the failed lookup. Example: if tv_go is missing, the first three succeed, tv_title is never
    // searched, and the message names tv_go.
    missingId: {
      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tv_analysis;
      // The assignment casts the found view implicitly, so a plain TextView at tv_analysis throws
      // ClassCastException here rather than breaking out.
      QuestionBankVipUnderLineTextView analysisText = ViewBindings.findChildViewById(rootView, id);
      if (analysisText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView goText = ViewBindings.findChildViewById(rootView, id);
      if (goText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemIntelligentVipBannerBinding((ConstraintLayout) rootView, closeIcon,
          analysisText, contentText, goText, titleText);
    }
    // getResourceName converts the failed ID to its full name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
