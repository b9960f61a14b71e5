/*
 * Binds the non-VIP card layout under a ConstraintLayout root, exposing deadline and name
 * TextViews and a pay Button. Unlike the two VIP bindings it has no image field and adds a name
 * text. inflate creates the tree and passes it to bind, which checks all three children and throws
 * on the first one missing.
 */
package com.elvovel.app.nowpick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowpick.R;

public final class LayoutNpMineNotVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares the tv_vip_deadline id with the VIP bindings but belongs to this layout's own tree.
   */
  @NonNull
  public final TextView vipDeadlineText;

  @NonNull
  public final TextView vipNameText;

  /**
   * Bound from tv_vip_pay as a Button, so the layout must declare a Button-compatible view under
   * that id.
   */
  @NonNull
  public final Button vipPayButton;

  private LayoutNpMineNotVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView vipDeadlineText, @NonNull TextView vipNameText,
      @NonNull Button vipPayButton) {
    this.rootView = rootView;
    this.vipDeadlineText = vipDeadlineText;
    this.vipNameText = vipNameText;
    this.vipPayButton = vipPayButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false.
   */
  @NonNull
  public static LayoutNpMineNotVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNpMineNotVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the inflated view; the parent, when given, only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.layout_np_mine_not_vip, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNpMineNotVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_vip_deadline;
      TextView vipDeadlineText = ViewBindings.findChildViewById(rootView, id);
      if (vipDeadlineText == null) {
        break missingId;
      }

      id = R.id.tv_vip_name;
      TextView vipNameText = ViewBindings.findChildViewById(rootView, id);
      if (vipNameText == null) {
        break missingId;
      }

      id = R.id.tv_vip_pay;
      Button vipPayButton = ViewBindings.findChildViewById(rootView, id);
      if (vipPayButton == null) {
        break missingId;
      }

      // Runs only when all three views were found; the cast fails with ClassCastException for a
      // root that is not a ConstraintLayout.
      return new LayoutNpMineNotVipBinding((ConstraintLayout) rootView, vipDeadlineText,
          vipNameText, vipPayButton);
    }
    // Checks run deadline, then name, then pay, so the first of these to be missing is the one
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
