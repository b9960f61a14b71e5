/*
 * Binds the three text views of item_questionbankv2_list_level4 to a ConstraintLayout root, either
 * after inflating that layout or from a tree the caller already has. bind checks count, title and
 * tv_vip in that order and throws a NullPointerException naming the first one missing.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ItemQuestionbankv2ListLevel4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvQuestionbankv2ListLevel4Count;

  @NonNull
  public final TextView tvQuestionbankv2ListLevel4Title;

  @NonNull
  public final TextView tvVip;

  private ItemQuestionbankv2ListLevel4Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvQuestionbankv2ListLevel4Count,
      @NonNull TextView tvQuestionbankv2ListLevel4Title, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.tvQuestionbankv2ListLevel4Count = tvQuestionbankv2ListLevel4Count;
    this.tvQuestionbankv2ListLevel4Title = tvQuestionbankv2ListLevel4Title;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionbankv2ListLevel4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout root's layout_ attributes yield no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionbankv2ListLevel4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not parent, is returned and bound.
    View root = inflater.inflate(R.layout.item_questionbankv2_list_level4, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionbankv2ListLevel4Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // If both count and tv_vip are absent, the message names tv_questionbankv2_list_level4_count
      // because it is checked first.
      id = R.id.tv_questionbankv2_list_level4_count;
      TextView tvQuestionbankv2ListLevel4Count = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionbankv2ListLevel4Count == null) {
        break missingId;
      }

      id = R.id.tv_questionbankv2_list_level4_title;
      TextView tvQuestionbankv2ListLevel4Title = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionbankv2ListLevel4Title == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new ItemQuestionbankv2ListLevel4Binding((ConstraintLayout) rootView,
          tvQuestionbankv2ListLevel4Count, tvQuestionbankv2ListLevel4Title, tvVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
