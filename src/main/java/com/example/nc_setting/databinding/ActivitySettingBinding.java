/*
 * Holds typed references to the views of R.layout.activity_setting under a ConstraintLayout root.
 * A caller gets an instance through inflate, which inflates the layout and passes the root to
 * bind, or calls bind directly on a root that is already inflated. bind finds every required child
 * by id, including six included sections, and wraps each section by calling that section's own
 * binding bind on the view it found. Every field is final and non-null once construction succeeds,
 * so a layout missing any listed id fails inside bind with a NullPointerException instead of
 * returning a partly filled object.
 */
package com.example.nc_setting.databinding;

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

import com.example.nc_setting.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTopContainer;

  /**
   * Wraps the view found under in_account_module, so its rows and dividers are reached through
   * this nested binding rather than through fields of this class.
   */
  @NonNull
  public final LayoutAccountModuleBinding inAccountModule;

  @NonNull
  public final LayoutBlacklistModuleBinding inBlacklistModule;

  @NonNull
  public final LayoutNetModuleBinding inNetModule;

  @NonNull
  public final LayoutNoticeModuleBinding inNoticeModule;

  @NonNull
  public final LayoutPrivacyModuleBinding inPrivacyModule;

  @NonNull
  public final LayoutQuestionModuleBinding inQuestionModule;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvLogout;

  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopContainer, @NonNull LayoutAccountModuleBinding inAccountModule,
      @NonNull LayoutBlacklistModuleBinding inBlacklistModule,
      @NonNull LayoutNetModuleBinding inNetModule,
      @NonNull LayoutNoticeModuleBinding inNoticeModule,
      @NonNull LayoutPrivacyModuleBinding inPrivacyModule,
      @NonNull LayoutQuestionModuleBinding inQuestionModule, @NonNull ImageView ivClose,
      @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.clTopContainer = clTopContainer;
    this.inAccountModule = inAccountModule;
    this.inBlacklistModule = inBlacklistModule;
    this.inNetModule = inNetModule;
    this.inNoticeModule = inNoticeModule;
    this.inPrivacyModule = inPrivacyModule;
    this.inQuestionModule = inQuestionModule;
    this.ivClose = ivClose;
    this.tvLogout = tvLogout;
  }

  /**
   * Returns the ConstraintLayout that the whole tree was bound from; bind casts the root to this
   * type, so a root of another type fails there with ClassCastException.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only so the root receives layout params that suit it, and attaching
   * is done separately with addView, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // On a missing child, id holds its resource id for the error below.
    int id;
    // Lookups run in declaration order and the first absent view ends the block, so later ids are
    // never searched: for a root that has cl_top_container but no in_account_module, id stays at
    // R.id.in_account_module and the message names that id.
    missingId: {
      id = R.id.cl_top_container;
      ConstraintLayout clTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (clTopContainer == null) {
        break missingId;
      }

      id = R.id.in_account_module;
      View inAccountModule = ViewBindings.findChildViewById(rootView, id);
      if (inAccountModule == null) {
        break missingId;
      }
      // The nested bind runs before the next sibling is looked up, so a view missing inside the
      // account section throws from that section's bind before in_blacklist_module is checked.
      LayoutAccountModuleBinding binding_inAccountModule = LayoutAccountModuleBinding.bind(inAccountModule);

      id = R.id.in_blacklist_module;
      View inBlacklistModule = ViewBindings.findChildViewById(rootView, id);
      if (inBlacklistModule == null) {
        break missingId;
      }
      LayoutBlacklistModuleBinding binding_inBlacklistModule = LayoutBlacklistModuleBinding.bind(inBlacklistModule);

      id = R.id.in_net_module;
      View inNetModule = ViewBindings.findChildViewById(rootView, id);
      if (inNetModule == null) {
        break missingId;
      }
      LayoutNetModuleBinding binding_inNetModule = LayoutNetModuleBinding.bind(inNetModule);

      id = R.id.in_notice_module;
      View inNoticeModule = ViewBindings.findChildViewById(rootView, id);
      if (inNoticeModule == null) {
        break missingId;
      }
      LayoutNoticeModuleBinding binding_inNoticeModule = LayoutNoticeModuleBinding.bind(inNoticeModule);

      id = R.id.in_privacy_module;
      View inPrivacyModule = ViewBindings.findChildViewById(rootView, id);
      if (inPrivacyModule == null) {
        break missingId;
      }
      LayoutPrivacyModuleBinding binding_inPrivacyModule = LayoutPrivacyModuleBinding.bind(inPrivacyModule);

      id = R.id.in_question_module;
      View inQuestionModule = ViewBindings.findChildViewById(rootView, id);
      if (inQuestionModule == null) {
        break missingId;
      }
      LayoutQuestionModuleBinding binding_inQuestionModule = LayoutQuestionModuleBinding.bind(inQuestionModule);

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      return new ActivitySettingBinding((ConstraintLayout) rootView, clTopContainer,
          binding_inAccountModule, binding_inBlacklistModule, binding_inNetModule,
          binding_inNoticeModule, binding_inPrivacyModule, binding_inQuestionModule, ivClose,
          tvLogout);
    }
    // getResourceName turns the failing int id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
