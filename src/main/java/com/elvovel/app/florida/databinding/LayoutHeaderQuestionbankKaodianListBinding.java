/*
 * Binds the header layout of the kaodian list, exposing its two TextViews under a LinearLayout
 * root. inflate builds the view tree and hands it to bind, which checks both children in a fixed
 * order. bind either returns a binding holding all three views or throws, naming the first id it
 * could not find.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutHeaderQuestionbankKaodianListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvQuestionbankKaodianLastRemain;

  @NonNull
  public final TextView tvQuestionbankKaodianLastType;

  private LayoutHeaderQuestionbankKaodianListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvQuestionbankKaodianLastRemain,
      @NonNull TextView tvQuestionbankKaodianLastType) {
    this.rootView = rootView;
    this.tvQuestionbankKaodianLastRemain = tvQuestionbankKaodianLastRemain;
    this.tvQuestionbankKaodianLastType = tvQuestionbankKaodianLastType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderQuestionbankKaodianListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderQuestionbankKaodianListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params because attach is false. The optional
    // addView below does the attaching, so a true attachToParent with a null parent is not
    // allowed.
    View root = inflater.inflate(R.layout.layout_header_questionbank_kaodian_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderQuestionbankKaodianListBinding bind(@NonNull View rootView) {
    int id;
    // The remain view is looked up before the type view. If both are absent, the exception names
    // only tv_questionbank_kaodian_last_remain, because the break leaves id at the first failing
    // value.
    missingId: {
      id = R.id.tv_questionbank_kaodian_last_remain;
      TextView tvQuestionbankKaodianLastRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionbankKaodianLastRemain == null) {
        break missingId;
      }

      id = R.id.tv_questionbank_kaodian_last_type;
      TextView tvQuestionbankKaodianLastType = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionbankKaodianLastType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here rather than the missing-view exception.
      return new LayoutHeaderQuestionbankKaodianListBinding((LinearLayout) rootView,
          tvQuestionbankKaodianLastRemain, tvQuestionbankKaodianLastType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
