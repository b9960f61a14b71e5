package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvovel.app.florida.R;

/**
 * Holds the views of layout_question_vip_only that carry an ID; every field is set once in the constructor and
 * is never null afterwards.
 */
public final class LayoutQuestionVipOnlyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvVipButton;

  private LayoutQuestionVipOnlyBinding(@NonNull View rootView, @NonNull TextView tvTip, @NonNull TextView tvVipButton) {
    this.rootView = rootView;
    this.tvTip = tvTip;
    this.tvVipButton = tvVipButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is a merge: its views are added straight into parent, which becomes the root.
   */
  @NonNull
  public static LayoutQuestionVipOnlyBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A merge layout has no root of its own, so it cannot be inflated without a parent to add its
    // views to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_question_vip_only, parent);
    // parent is bound after the views are added. If parent already holds a view with one of these
    // IDs, the lookup may return that view instead of the new one.
    return bind(parent);
  }

  @NonNull
  public static LayoutQuestionVipOnlyBinding bind(@NonNull View rootView) {
    int id;
    // The first missing ID ends the search and is the only one named in the exception.
    missingId: {
      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_vip_button;
      TextView tvVipButton = ViewBindings.findChildViewById(rootView, id);
      if (tvVipButton == null) {
        break missingId;
      }

      return new LayoutQuestionVipOnlyBinding(rootView, tvTip, tvVipButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
