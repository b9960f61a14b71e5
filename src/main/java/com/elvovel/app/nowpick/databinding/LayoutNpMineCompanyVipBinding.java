/*
 * Binds one VIP card layout under a ConstraintLayout root, exposing an image, a deadline TextView
 * and a pay Button. inflate creates the tree and bind checks the three children in order. It
 * throws with the first missing id's name, so a returned binding always has all three views.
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

public final class LayoutNpMineCompanyVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under iv_vip_font, so the field name differs from the resource id.
   */
  @NonNull
  public final ImageView vipFontImage;

  @NonNull
  public final TextView vipDeadlineText;

  /**
   * Looked up under tv_vip_pay but typed as Button, so the layout must declare a Button or a
   * subclass of it, or the assignment throws ClassCastException.
   */
  @NonNull
  public final Button vipPayButton;

  private LayoutNpMineCompanyVipBinding(@NonNull ConstraintLayout rootView,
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
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static LayoutNpMineCompanyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNpMineCompanyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated card and the parent is used only for
    // layout params; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.layout_np_mine_company_vip, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNpMineCompanyVipBinding bind(@NonNull View rootView) {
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

      // The root cast throws ClassCastException unless the view passed to bind is a
      // ConstraintLayout.
      return new LayoutNpMineCompanyVipBinding((ConstraintLayout) rootView, vipFontImage,
          vipDeadlineText, vipPayButton);
    }
    // Reached only through a break, when id holds the first id with no matching descendant.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
