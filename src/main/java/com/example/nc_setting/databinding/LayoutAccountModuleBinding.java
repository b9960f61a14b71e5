/*
 * Holds typed references to the rows, text views and dividers of R.layout.layout_account_module
 * under a ConstraintLayout root. It can be used on its own through inflate, or by a parent binding
 * that finds the included section's root view and passes it to bind. bind resolves ten required
 * children in a fixed order and builds the instance only after all of them are found, so every
 * public field is non-null. A layout missing any of these ids fails with a NullPointerException
 * that names the first one absent.
 */
package com.example.nc_setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.nc_setting.R;

public final class LayoutAccountModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llBindSocialAccount;

  @NonNull
  public final LinearLayoutCompat llMailbox;

  @NonNull
  public final LinearLayoutCompat llPassword;

  @NonNull
  public final LinearLayoutCompat llPhoneNumber;

  @NonNull
  public final TextView tvBindSocialAccount;

  @NonNull
  public final TextView tvModifyMailbox;

  @NonNull
  public final TextView tvModifyPhoneNumber;

  /**
   * Divider ids such as v_divider_1 are searched only under this section's own root, so other
   * sections that reuse the same id do not clash when each binds its own root.
   */
  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDivider3;

  private LayoutAccountModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llBindSocialAccount, @NonNull LinearLayoutCompat llMailbox,
      @NonNull LinearLayoutCompat llPassword, @NonNull LinearLayoutCompat llPhoneNumber,
      @NonNull TextView tvBindSocialAccount, @NonNull TextView tvModifyMailbox,
      @NonNull TextView tvModifyPhoneNumber, @NonNull View vDivider1, @NonNull View vDivider2,
      @NonNull View vDivider3) {
    this.rootView = rootView;
    this.llBindSocialAccount = llBindSocialAccount;
    this.llMailbox = llMailbox;
    this.llPassword = llPassword;
    this.llPhoneNumber = llPhoneNumber;
    this.tvBindSocialAccount = tvBindSocialAccount;
    this.tvModifyMailbox = tvModifyMailbox;
    this.tvModifyPhoneNumber = tvModifyPhoneNumber;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.vDivider3 = vDivider3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root's layout params are built for it, and
   * addView attaches the root afterwards, so a null parent with attachToParent true fails there.
   * The one-argument overload passes a null parent and attaches nothing.
   */
  @NonNull
  public static LayoutAccountModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_account_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountModuleBinding bind(@NonNull View rootView) {
    // On a missing child, id holds its resource id for the error below.
    int id;
    // Lookups go in field order and stop at the first missing view: if ll_mailbox is absent, id
    // stays at R.id.ll_mailbox, ll_password and all later ids are never searched, and the
    // exception names ll_mailbox.
    missingId: {
      id = R.id.ll_bind_social_account;
      LinearLayoutCompat llBindSocialAccount = ViewBindings.findChildViewById(rootView, id);
      if (llBindSocialAccount == null) {
        break missingId;
      }

      id = R.id.ll_mailbox;
      LinearLayoutCompat llMailbox = ViewBindings.findChildViewById(rootView, id);
      if (llMailbox == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayoutCompat llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.ll_phone_number;
      LinearLayoutCompat llPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_bind_social_account;
      TextView tvBindSocialAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBindSocialAccount == null) {
        break missingId;
      }

      id = R.id.tv_modify_mailbox;
      TextView tvModifyMailbox = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyMailbox == null) {
        break missingId;
      }

      id = R.id.tv_modify_phone_number;
      TextView tvModifyPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyPhoneNumber == null) {
        break missingId;
      }

      id = R.id.v_divider_1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.v_divider_2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      id = R.id.v_divider_3;
      View vDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider3 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a section whose root is another view type throws
      // ClassCastException here even after all children were found.
      return new LayoutAccountModuleBinding((ConstraintLayout) rootView, llBindSocialAccount,
          llMailbox, llPassword, llPhoneNumber, tvBindSocialAccount, tvModifyMailbox,
          tvModifyPhoneNumber, vDivider1, vDivider2, vDivider3);
    }
    // The failing id is turned into its package:type/entry resource name so the message shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
