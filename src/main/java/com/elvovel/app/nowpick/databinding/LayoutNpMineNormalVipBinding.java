/*
 * Binds the layout_np_mine_normal_vip layout under a ConstraintLayout root, exposing the same
 * image, deadline text and pay button fields as the company VIP binding. Only the inflated layout
 * resource differs. inflate creates the tree and passes it to bind, which requires all three
 * children and throws naming the first one missing.
 */
package com.elvovel.app.nowpick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowpick.R;

public final class LayoutNpMineNormalVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under iv_vip_font; the same id is looked up by the company VIP binding, each within its
   * own root.
   */
  @NonNull
  public final ImageView vipFontImage;

  @NonNull
  public final TextView vipDeadlineText;

  /**
   * Typed as Button although the id is tv_vip_pay; a view of any other class with that id fails
   * the cast on assignment.
   */
  @NonNull
  public final Button vipPayButton;

  private LayoutNpMineNormalVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView vipFontImage, @NonNull TextView vipDeadlineText,
      @NonNull Button vipPayButton) {
    this.rootView = rootView;
    this.vipFontImage = vipFontImage;
    this.vipDeadlineText = vipDeadlineText;
    this.vipPayButton = vipPayButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout params are not computed from any container and it stays
   * detached.
   */
  @NonNull
  public static LayoutNpMineNormalVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNpMineNormalVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding the view by hand keeps root pointing at the card and not
    // at parent.
    View root = inflater.inflate(R.layout.layout_np_mine_normal_vip, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNpMineNormalVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_vip_font;
      ImageView vipFontImage = ViewBindings.findChildViewById(rootView, id);
      if (vipFontImage == null) {
        break missingId;
      }

      id = R.id.tv_vip_deadline;
      TextView vipDeadlineText = ViewBindings.findChildViewById(rootView, id);
      if (vipDeadlineText == null) {
        break missingId;
      }

      id = R.id.tv_vip_pay;
      Button vipPayButton = ViewBindings.findChildViewById(rootView, id);
      if (vipPayButton == null) {
        break missingId;
      }

      // Built only after all three lookups succeed; the cast requires that the root be a
      // ConstraintLayout.
      return new LayoutNpMineNormalVipBinding((ConstraintLayout) rootView, vipFontImage,
          vipDeadlineText, vipPayButton);
    }
    // Finds the resource name of the id that failed, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
