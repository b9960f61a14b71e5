/*
 * Binds the settings screen layout, a ScrollView root holding 43 identified child views, to typed
 * final fields, so callers reach each row, arrow, switch and label without doing their own
 * lookups. Control runs from inflate into bind. inflate builds the view tree from
 * R.layout.fragment_settings, optionally adds it to a parent, then hands the root to bind. bind
 * looks up every ID beneath that root in a fixed order and calls the private constructor only when
 * all of them are found. If any lookup returns null, no binding is created and a
 * NullPointerException names the first missing ID instead.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

/**
 * The getRoot contract of ViewBinding is met here with the narrower ScrollView return type. The
 * class is final and its only constructor is private, so bind, reached directly or through
 * inflate, is the sole way to obtain an instance.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * The top-level view of the layout. It is kept private and exposed through getRoot, unlike the
   * child views, which are public fields.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is the child view found by the ID whose snake_case form matches the field
   * name, e.g. aboutNkArrow by R.id.about_nk_arrow and download3gSwitch by
   * R.id.download_3g_switch. None can be null, because bind returns an instance only after every
   * lookup succeeded.
   */
  @NonNull
  public final LinearLayout aboutNkArrow;

  @NonNull
  public final RelativeLayout aboutNkLayout;

  @NonNull
  public final LinearLayout blacklistArrow;

  @NonNull
  public final RelativeLayout blacklistLayout;

  @NonNull
  public final LinearLayout deleteCacheDirectoryArrow;

  @NonNull
  public final TextView deleteCacheDirectorySize;

  /**
   * Declared as plain View, so any view class placed at delete_divider satisfies the lookup. The
   * same holds for wartermarkDivideView.
   */
  @NonNull
  public final View deleteDivider;

  @NonNull
  public final RelativeLayout deleteLayout;

  /**
   * The five SwitchCompat fields are the only toggle widgets bound here. This class never reads or
   * writes their checked state; it only hands out the references.
   */
  @NonNull
  public final SwitchCompat download3gSwitch;

  @NonNull
  public final RelativeLayout feedhidesettingLayout;

  @NonNull
  public final SwitchCompat feedhidesettingSwitch;

  @NonNull
  public final LinearLayout intelliShieldQuestionArrow;

  @NonNull
  public final RelativeLayout intelliShieldQuestionLayout;

  @NonNull
  public final TextView logoutTextView;

  @NonNull
  public final RelativeLayout mobileNetworkDownloadLayout;

  @NonNull
  public final RelativeLayout mobileNetworkPlayLayout;

  @NonNull
  public final LinearLayout permissionsSettingArrow;

  @NonNull
  public final SwitchCompat play3gSwitch;

  @NonNull
  public final RelativeLayout privacySetting;

  @NonNull
  public final RelativeLayout pushLayout;

  @NonNull
  public final LinearLayout pushNightArrow;

  @NonNull
  public final RelativeLayout pushNightLayout;

  @NonNull
  public final SwitchCompat pushNightSwitch;

  @NonNull
  public final RelativeLayout rlPermissionsSetting;

  @NonNull
  public final LinearLayout shieldArrow;

  @NonNull
  public final RelativeLayout shieldLayout;

  @NonNull
  public final RelativeLayout snsAccountLayout;

  @NonNull
  public final LinearLayout subscribeArrow;

  @NonNull
  public final RelativeLayout subscribeLayout;

  @NonNull
  public final LinearLayout updateEmailArrow;

  @NonNull
  public final RelativeLayout updateEmailLayout;

  @NonNull
  public final LinearLayout updateIntelliQuestionNumArrow;

  @NonNull
  public final RelativeLayout updateIntelliQuestionNumLayout;

  @NonNull
  public final LinearLayout updateIntelliSourceArrow;

  @NonNull
  public final RelativeLayout updateIntelliSourceLayout;

  @NonNull
  public final RelativeLayout updatePasswordLayout;

  @NonNull
  public final LinearLayout updatePhoneArrow;

  @NonNull
  public final RelativeLayout updatePhoneLayout;

  @NonNull
  public final LinearLayout updatePwdArrow;

  @NonNull
  public final View wartermarkDivideView;

  @NonNull
  public final LinearLayout watermarkArrow;

  @NonNull
  public final RelativeLayout watermarkLayout;

  @NonNull
  public final SwitchCompat watermarkSwitch;

  /**
   * Parameters come in the same alphabetical-by-ID order in which bind looks the views up, and
   * bind passes them by position. Adding or removing a view means changing the field, this
   * parameter list, the assignments and the bind call together. Neighbouring parameters of the
   * same type, such as the many RelativeLayouts, would swap silently if misaligned.
   */
  private FragmentSettingsBinding(@NonNull ScrollView rootView, @NonNull LinearLayout aboutNkArrow,
      @NonNull RelativeLayout aboutNkLayout, @NonNull LinearLayout blacklistArrow,
      @NonNull RelativeLayout blacklistLayout, @NonNull LinearLayout deleteCacheDirectoryArrow,
      @NonNull TextView deleteCacheDirectorySize, @NonNull View deleteDivider,
      @NonNull RelativeLayout deleteLayout, @NonNull SwitchCompat download3gSwitch,
      @NonNull RelativeLayout feedhidesettingLayout, @NonNull SwitchCompat feedhidesettingSwitch,
      @NonNull LinearLayout intelliShieldQuestionArrow,
      @NonNull RelativeLayout intelliShieldQuestionLayout, @NonNull TextView logoutTextView,
      @NonNull RelativeLayout mobileNetworkDownloadLayout,
      @NonNull RelativeLayout mobileNetworkPlayLayout, @NonNull LinearLayout permissionsSettingArrow,
      @NonNull SwitchCompat play3gSwitch, @NonNull RelativeLayout privacySetting,
      @NonNull RelativeLayout pushLayout, @NonNull LinearLayout pushNightArrow,
      @NonNull RelativeLayout pushNightLayout, @NonNull SwitchCompat pushNightSwitch,
      @NonNull RelativeLayout rlPermissionsSetting, @NonNull LinearLayout shieldArrow,
      @NonNull RelativeLayout shieldLayout, @NonNull RelativeLayout snsAccountLayout,
      @NonNull LinearLayout subscribeArrow, @NonNull RelativeLayout subscribeLayout,
      @NonNull LinearLayout updateEmailArrow, @NonNull RelativeLayout updateEmailLayout,
      @NonNull LinearLayout updateIntelliQuestionNumArrow,
      @NonNull RelativeLayout updateIntelliQuestionNumLayout,
      @NonNull LinearLayout updateIntelliSourceArrow,
      @NonNull RelativeLayout updateIntelliSourceLayout,
      @NonNull RelativeLayout updatePasswordLayout, @NonNull LinearLayout updatePhoneArrow,
      @NonNull RelativeLayout updatePhoneLayout, @NonNull LinearLayout updatePwdArrow,
      @NonNull View wartermarkDivideView, @NonNull LinearLayout watermarkArrow,
      @NonNull RelativeLayout watermarkLayout, @NonNull SwitchCompat watermarkSwitch) {
    // These are plain reference assignments, so holding a binding keeps the whole view tree
    // reachable for as long as the binding lives.
    this.rootView = rootView;
    this.aboutNkArrow = aboutNkArrow;
    this.aboutNkLayout = aboutNkLayout;
    this.blacklistArrow = blacklistArrow;
    this.blacklistLayout = blacklistLayout;
    this.deleteCacheDirectoryArrow = deleteCacheDirectoryArrow;
    this.deleteCacheDirectorySize = deleteCacheDirectorySize;
    this.deleteDivider = deleteDivider;
    this.deleteLayout = deleteLayout;
    this.download3gSwitch = download3gSwitch;
    this.feedhidesettingLayout = feedhidesettingLayout;
    this.feedhidesettingSwitch = feedhidesettingSwitch;
    this.intelliShieldQuestionArrow = intelliShieldQuestionArrow;
    this.intelliShieldQuestionLayout = intelliShieldQuestionLayout;
    this.logoutTextView = logoutTextView;
    this.mobileNetworkDownloadLayout = mobileNetworkDownloadLayout;
    this.mobileNetworkPlayLayout = mobileNetworkPlayLayout;
    this.permissionsSettingArrow = permissionsSettingArrow;
    this.play3gSwitch = play3gSwitch;
    this.privacySetting = privacySetting;
    this.pushLayout = pushLayout;
    this.pushNightArrow = pushNightArrow;
    this.pushNightLayout = pushNightLayout;
    this.pushNightSwitch = pushNightSwitch;
    this.rlPermissionsSetting = rlPermissionsSetting;
    this.shieldArrow = shieldArrow;
    this.shieldLayout = shieldLayout;
    this.snsAccountLayout = snsAccountLayout;
    this.subscribeArrow = subscribeArrow;
    this.subscribeLayout = subscribeLayout;
    this.updateEmailArrow = updateEmailArrow;
    this.updateEmailLayout = updateEmailLayout;
    this.updateIntelliQuestionNumArrow = updateIntelliQuestionNumArrow;
    this.updateIntelliQuestionNumLayout = updateIntelliQuestionNumLayout;
    this.updateIntelliSourceArrow = updateIntelliSourceArrow;
    this.updateIntelliSourceLayout = updateIntelliSourceLayout;
    this.updatePasswordLayout = updatePasswordLayout;
    this.updatePhoneArrow = updatePhoneArrow;
    this.updatePhoneLayout = updatePhoneLayout;
    this.updatePwdArrow = updatePwdArrow;
    this.wartermarkDivideView = wartermarkDivideView;
    this.watermarkArrow = watermarkArrow;
    this.watermarkLayout = watermarkLayout;
    this.watermarkSwitch = watermarkSwitch;
  }

  /**
   * Returns the same ScrollView on every call: the object bind received, after its cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Creates an unparented tree. With a null parent the inflater has no container to generate
   * layout params from, so the XML root's layout attributes are not applied until the caller adds
   * the view somewhere.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the inflater returns the layout's own root
    // rather than parent. parent is still passed so that the root gets layout params suited to
    // that container. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the tree already added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one built by inflate. rootView must contain every ID looked
   * up below and must itself be a ScrollView, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // The labeled block is left by a break on the first null lookup. That skips the return and
    // falls through to the error path with id still holding the failing ID. If all 43 lookups
    // succeed, the return exits before that path is reached.
    missingId: {
      // Lookups run in alphabetical order of ID, and this order only decides which view is
      // reported when several are missing. For example, if both delete_divider and
      // watermark_switch are absent, id stops at R.id.delete_divider and only that one is named.
      id = R.id.about_nk_arrow;
      // findChildViewById searches beneath rootView and returns null when nothing there has the
      // ID. Its generic result is cast to the variable's type on assignment, so a view of another
      // class under this ID fails with ClassCastException instead of reaching the null check. If
      // an ID appears more than once, whichever match the search reaches first is bound.
      LinearLayout aboutNkArrow = ViewBindings.findChildViewById(rootView, id);
      if (aboutNkArrow == null) {
        break missingId;
      }

      id = R.id.about_nk_layout;
      RelativeLayout aboutNkLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutNkLayout == null) {
        break missingId;
      }

      id = R.id.blacklist_arrow;
      LinearLayout blacklistArrow = ViewBindings.findChildViewById(rootView, id);
      if (blacklistArrow == null) {
        break missingId;
      }

      id = R.id.blacklist_layout;
      RelativeLayout blacklistLayout = ViewBindings.findChildViewById(rootView, id);
      if (blacklistLayout == null) {
        break missingId;
      }

      id = R.id.delete_cache_directory_arrow;
      LinearLayout deleteCacheDirectoryArrow = ViewBindings.findChildViewById(rootView, id);
      if (deleteCacheDirectoryArrow == null) {
        break missingId;
      }

      id = R.id.delete_cache_directory_size;
      TextView deleteCacheDirectorySize = ViewBindings.findChildViewById(rootView, id);
      if (deleteCacheDirectorySize == null) {
        break missingId;
      }

      // Typed as View, so unlike the typed lookups around it, this one can fail only by absence,
      // never by class.
      id = R.id.delete_divider;
      View deleteDivider = ViewBindings.findChildViewById(rootView, id);
      if (deleteDivider == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      RelativeLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      // A view at download_3g_switch that is not a SwitchCompat fails on this assignment. The same
      // applies to the other four switch lookups.
      id = R.id.download_3g_switch;
      SwitchCompat download3gSwitch = ViewBindings.findChildViewById(rootView, id);
      if (download3gSwitch == null) {
        break missingId;
      }

      id = R.id.feedhidesetting_layout;
      RelativeLayout feedhidesettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedhidesettingLayout == null) {
        break missingId;
      }

      id = R.id.feedhidesetting_switch;
      SwitchCompat feedhidesettingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (feedhidesettingSwitch == null) {
        break missingId;
      }

      id = R.id.intelli_shield_question_arrow;
      LinearLayout intelliShieldQuestionArrow = ViewBindings.findChildViewById(rootView, id);
      if (intelliShieldQuestionArrow == null) {
        break missingId;
      }

      id = R.id.intelli_shield_question_layout;
      RelativeLayout intelliShieldQuestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (intelliShieldQuestionLayout == null) {
        break missingId;
      }

      id = R.id.logout_text_view;
      TextView logoutTextView = ViewBindings.findChildViewById(rootView, id);
      if (logoutTextView == null) {
        break missingId;
      }

      id = R.id.mobile_network_download_layout;
      RelativeLayout mobileNetworkDownloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileNetworkDownloadLayout == null) {
        break missingId;
      }

      id = R.id.mobile_network_play_layout;
      RelativeLayout mobileNetworkPlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileNetworkPlayLayout == null) {
        break missingId;
      }

      id = R.id.permissions_setting_arrow;
      LinearLayout permissionsSettingArrow = ViewBindings.findChildViewById(rootView, id);
      if (permissionsSettingArrow == null) {
        break missingId;
      }

      id = R.id.play_3g_switch;
      SwitchCompat play3gSwitch = ViewBindings.findChildViewById(rootView, id);
      if (play3gSwitch == null) {
        break missingId;
      }

      id = R.id.privacy_setting;
      RelativeLayout privacySetting = ViewBindings.findChildViewById(rootView, id);
      if (privacySetting == null) {
        break missingId;
      }

      id = R.id.push_layout;
      RelativeLayout pushLayout = ViewBindings.findChildViewById(rootView, id);
      if (pushLayout == null) {
        break missingId;
      }

      id = R.id.push_night_arrow;
      LinearLayout pushNightArrow = ViewBindings.findChildViewById(rootView, id);
      if (pushNightArrow == null) {
        break missingId;
      }

      id = R.id.push_night_layout;
      RelativeLayout pushNightLayout = ViewBindings.findChildViewById(rootView, id);
      if (pushNightLayout == null) {
        break missingId;
      }

      id = R.id.push_night_switch;
      SwitchCompat pushNightSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pushNightSwitch == null) {
        break missingId;
      }

      // Same presence check as the others. Each failure point differs only in the ID left in id.
      id = R.id.rl_permissions_setting;
      RelativeLayout rlPermissionsSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlPermissionsSetting == null) {
        break missingId;
      }

      id = R.id.shield_arrow;
      LinearLayout shieldArrow = ViewBindings.findChildViewById(rootView, id);
      if (shieldArrow == null) {
        break missingId;
      }

      id = R.id.shield_layout;
      RelativeLayout shieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (shieldLayout == null) {
        break missingId;
      }

      id = R.id.sns_account_layout;
      RelativeLayout snsAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (snsAccountLayout == null) {
        break missingId;
      }

      id = R.id.subscribe_arrow;
      LinearLayout subscribeArrow = ViewBindings.findChildViewById(rootView, id);
      if (subscribeArrow == null) {
        break missingId;
      }

      id = R.id.subscribe_layout;
      RelativeLayout subscribeLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscribeLayout == null) {
        break missingId;
      }

      id = R.id.update_email_arrow;
      LinearLayout updateEmailArrow = ViewBindings.findChildViewById(rootView, id);
      if (updateEmailArrow == null) {
        break missingId;
      }

      id = R.id.update_email_layout;
      RelativeLayout updateEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateEmailLayout == null) {
        break missingId;
      }

      id = R.id.update_intelli_question_num_arrow;
      LinearLayout updateIntelliQuestionNumArrow = ViewBindings.findChildViewById(rootView, id);
      if (updateIntelliQuestionNumArrow == null) {
        break missingId;
      }

      id = R.id.update_intelli_question_num_layout;
      RelativeLayout updateIntelliQuestionNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateIntelliQuestionNumLayout == null) {
        break missingId;
      }

      id = R.id.update_intelli_source_arrow;
      LinearLayout updateIntelliSourceArrow = ViewBindings.findChildViewById(rootView, id);
      if (updateIntelliSourceArrow == null) {
        break missingId;
      }

      id = R.id.update_intelli_source_layout;
      RelativeLayout updateIntelliSourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateIntelliSourceLayout == null) {
        break missingId;
      }

      id = R.id.update_password_layout;
      RelativeLayout updatePasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (updatePasswordLayout == null) {
        break missingId;
      }

      id = R.id.update_phone_arrow;
      LinearLayout updatePhoneArrow = ViewBindings.findChildViewById(rootView, id);
      if (updatePhoneArrow == null) {
        break missingId;
      }

      id = R.id.update_phone_layout;
      RelativeLayout updatePhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (updatePhoneLayout == null) {
        break missingId;
      }

      id = R.id.update_pwd_arrow;
      LinearLayout updatePwdArrow = ViewBindings.findChildViewById(rootView, id);
      if (updatePwdArrow == null) {
        break missingId;
      }

      // Like delete_divider, this is typed as View, so only absence can fail it.
      id = R.id.wartermark_divide_view;
      View wartermarkDivideView = ViewBindings.findChildViewById(rootView, id);
      if (wartermarkDivideView == null) {
        break missingId;
      }

      id = R.id.watermark_arrow;
      LinearLayout watermarkArrow = ViewBindings.findChildViewById(rootView, id);
      if (watermarkArrow == null) {
        break missingId;
      }

      id = R.id.watermark_layout;
      RelativeLayout watermarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (watermarkLayout == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means all 43 views were found.
      id = R.id.watermark_switch;
      SwitchCompat watermarkSwitch = ViewBindings.findChildViewById(rootView, id);
      if (watermarkSwitch == null) {
        break missingId;
      }

      // rootView is cast only here, after every child is found. A non-ScrollView root with all IDs
      // present therefore fails with ClassCastException rather than the missing-view error.
      return new FragmentSettingsBinding((ScrollView) rootView, aboutNkArrow, aboutNkLayout,
          blacklistArrow, blacklistLayout, deleteCacheDirectoryArrow, deleteCacheDirectorySize,
          deleteDivider, deleteLayout, download3gSwitch, feedhidesettingLayout,
          feedhidesettingSwitch, intelliShieldQuestionArrow, intelliShieldQuestionLayout,
          logoutTextView, mobileNetworkDownloadLayout, mobileNetworkPlayLayout,
          permissionsSettingArrow, play3gSwitch, privacySetting, pushLayout, pushNightArrow,
          pushNightLayout, pushNightSwitch, rlPermissionsSetting, shieldArrow, shieldLayout,
          snsAccountLayout, subscribeArrow, subscribeLayout, updateEmailArrow, updateEmailLayout,
          updateIntelliQuestionNumArrow, updateIntelliQuestionNumLayout, updateIntelliSourceArrow,
          updateIntelliSourceLayout, updatePasswordLayout, updatePhoneArrow, updatePhoneLayout,
          updatePwdArrow, wartermarkDivideView, watermarkArrow, watermarkLayout, watermarkSwitch);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, one ending in id/delete_divider in the example above, and this
    // lookup runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result. Callers that must tolerate
    // an incomplete layout have to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
