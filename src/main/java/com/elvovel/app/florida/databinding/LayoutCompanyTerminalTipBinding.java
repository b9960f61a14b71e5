/*
 * Binds the company terminal tip layout's views to typed fields, for a layout whose views are
 * inflated straight into a parent the caller supplies. inflate adds the layout's views to that
 * parent and then runs bind on the parent, so the parent becomes the binding's root. bind looks up
 * seven required child ids in a fixed order. It builds the binding only if every one is found, and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutCompanyTerminalTipBinding implements ViewBinding {
  /**
   * This is the view handed to bind; after inflate it is the parent group itself, not a view the
   * inflater created.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clTips;

  @NonNull
  public final ImageView ivFake;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final Space spaceTips;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTip;

  private LayoutCompanyTerminalTipBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clTips, @NonNull ImageView ivFake, @NonNull ImageView ivTitle,
      @NonNull Space spaceTips, @NonNull TextView tvNext, @NonNull TextView tvSkip,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.clTips = clTips;
    this.ivFake = ivFake;
    this.ivTitle = ivTitle;
    this.spaceTips = spaceTips;
    this.tvNext = tvNext;
    this.tvSkip = tvSkip;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompanyTerminalTipBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that was not
    // found, so the code after the block can name it. Reaching the return means all seven lookups
    // succeeded.
    missingId: {
      id = R.id.clTips;
      ConstraintLayout clTips = ViewBindings.findChildViewById(rootView, id);
      if (clTips == null) {
        break missingId;
      }

      id = R.id.ivFake;
      ImageView ivFake = ViewBindings.findChildViewById(rootView, id);
      if (ivFake == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.spaceTips;
      Space spaceTips = ViewBindings.findChildViewById(rootView, id);
      if (spaceTips == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new LayoutCompanyTerminalTipBinding(rootView, clTips, ivFake, ivTitle, spaceTips,
          tvNext, tvSkip, tvTip);
    }
    // Turns the numeric id into its resource name for the message. When several views are missing,
    // only the first in lookup order is reported: with both ivFake and tvTip absent, the message
    // names ivFake.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutCompanyTerminalTipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails with the message "parent" before any inflation happens.
    if (parent == null) { throw new NullPointerException("parent"); }
    // The two-argument inflate with a non-null root attaches the inflated views to parent, which
    // is why bind then searches parent itself.
    inflater.inflate(R.layout.layout_company_terminal_tip, parent);
    return bind(parent);
  }
}
