/*
 * Connects Java code to the views of the layout R.layout.fragment_settings_about_nk, whose root is
 * a ScrollView. Control always flows through bind: the inflate overloads build the view tree and
 * hand its root to bind. bind looks up each required child by id in a fixed order and stops at the
 * first lookup that comes back null. Only when every lookup succeeds does it call the private
 * constructor, which copies each view into a public final field. A binding therefore either holds
 * a non-null reference for every field or is never created, because bind throws
 * NullPointerException instead.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.ncswitch.classes.NCSwitch;

/**
 * Immutable holder of view references for one inflated tree; callers reach child views through its
 * public fields and the root through getRoot, and no field can be reassigned after construction.
 */
public final class FragmentSettingsAboutNkBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as ScrollView because bind casts the root
   * view to that type before construction.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout aboutVersionLayout;

  @NonNull
  public final LinearLayout aboutWeibo;

  @NonNull
  public final LinearLayout accountLogoffLayout;

  @NonNull
  public final LinearLayout beianLayout;

  @NonNull
  public final LinearLayout checkUpdateNkLayout;

  @NonNull
  public final LinearLayout debugLayout;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final LinearLayout gotoMarketLayout;

  @NonNull
  public final ImageView imgJgTel;

  @NonNull
  public final ConstraintLayout jgTelLayout;

  @NonNull
  public final TextView jgTelTv1;

  @NonNull
  public final TextView jgTelTv2;

  @NonNull
  public final LinearLayout openSourceLayout;

  @NonNull
  public final LinearLayout privacyLayout;

  @NonNull
  public final TextView privacyTextView;

  @NonNull
  public final LinearLayout qqLayout;

  @NonNull
  public final LinearLayout qqLayout2;

  @NonNull
  public final TextView qqTextView;

  @NonNull
  public final TextView qqTextView2;

  @NonNull
  public final RelativeLayout rlOpenDevFloat;

  @NonNull
  public final LinearLayout suanfabeianLayout;

  /**
   * Typed as NCSwitch from the imported UI library; bind's lookup for switch_open_dev_float is
   * assigned to this type, so a view of another class under that id makes bind fail with
   * ClassCastException rather than return null.
   */
  @NonNull
  public final NCSwitch switchOpenDevFloat;

  @NonNull
  public final TextView tvOpenFloat;

  @NonNull
  public final TextView updateTextHintView;

  @NonNull
  public final TextView versionCodeText;

  @NonNull
  public final TextView versionCodeText2;

  @NonNull
  public final TextView weiboTextView;

  @NonNull
  public final LinearLayout weixinLayout;

  @NonNull
  public final TextView weixinTextView;

  @NonNull
  public final LinearLayout zzLayout;

  private FragmentSettingsAboutNkBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout aboutVersionLayout, @NonNull LinearLayout aboutWeibo,
      @NonNull LinearLayout accountLogoffLayout, @NonNull LinearLayout beianLayout,
      @NonNull LinearLayout checkUpdateNkLayout, @NonNull LinearLayout debugLayout,
      @NonNull LinearLayout emailLayout, @NonNull TextView emailTextView,
      @NonNull LinearLayout gotoMarketLayout, @NonNull ImageView imgJgTel,
      @NonNull ConstraintLayout jgTelLayout, @NonNull TextView jgTelTv1, @NonNull TextView jgTelTv2,
      @NonNull LinearLayout openSourceLayout, @NonNull LinearLayout privacyLayout,
      @NonNull TextView privacyTextView, @NonNull LinearLayout qqLayout,
      @NonNull LinearLayout qqLayout2, @NonNull TextView qqTextView, @NonNull TextView qqTextView2,
      @NonNull RelativeLayout rlOpenDevFloat, @NonNull LinearLayout suanfabeianLayout,
      @NonNull NCSwitch switchOpenDevFloat, @NonNull TextView tvOpenFloat,
      @NonNull TextView updateTextHintView, @NonNull TextView versionCodeText,
      @NonNull TextView versionCodeText2, @NonNull TextView weiboTextView,
      @NonNull LinearLayout weixinLayout, @NonNull TextView weixinTextView,
      @NonNull LinearLayout zzLayout) {
    this.rootView = rootView;
    this.aboutVersionLayout = aboutVersionLayout;
    this.aboutWeibo = aboutWeibo;
    this.accountLogoffLayout = accountLogoffLayout;
    this.beianLayout = beianLayout;
    this.checkUpdateNkLayout = checkUpdateNkLayout;
    this.debugLayout = debugLayout;
    this.emailLayout = emailLayout;
    this.emailTextView = emailTextView;
    this.gotoMarketLayout = gotoMarketLayout;
    this.imgJgTel = imgJgTel;
    this.jgTelLayout = jgTelLayout;
    this.jgTelTv1 = jgTelTv1;
    this.jgTelTv2 = jgTelTv2;
    this.openSourceLayout = openSourceLayout;
    this.privacyLayout = privacyLayout;
    this.privacyTextView = privacyTextView;
    this.qqLayout = qqLayout;
    this.qqLayout2 = qqLayout2;
    this.qqTextView = qqTextView;
    this.qqTextView2 = qqTextView2;
    this.rlOpenDevFloat = rlOpenDevFloat;
    this.suanfabeianLayout = suanfabeianLayout;
    this.switchOpenDevFloat = switchOpenDevFloat;
    this.tvOpenFloat = tvOpenFloat;
    this.updateTextHintView = updateTextHintView;
    this.versionCodeText = versionCodeText;
    this.versionCodeText2 = versionCodeText2;
    this.weiboTextView = weiboTextView;
    this.weixinLayout = weixinLayout;
    this.weixinTextView = weixinTextView;
    this.zzLayout = zzLayout;
  }

  /**
   * Satisfies ViewBinding; returns the same ScrollView passed into bind, not a copy, so the caller
   * uses it directly as the fragment's content view.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's XML layout parameters are not resolved
   * against any container until the caller adds the view somewhere.
   */
  @NonNull
  public static FragmentSettingsAboutNkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null it is used to build the root's LayoutParams even if attachToParent is
   * false; when attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentSettingsAboutNkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below, because
    // LayoutInflater.inflate returns the parent rather than the new view when it attaches, and
    // bind needs the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_settings_about_nk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any layout missing one of the required ids makes this throw, so inflate never returns a
    // partially filled binding.
    return bind(root);
  }

  /**
   * Wraps an already inflated view tree rooted at rootView; rootView must be a ScrollView, or the
   * cast at construction throws ClassCastException.
   */
  @NonNull
  public static FragmentSettingsAboutNkBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break; it then names the
    // id whose lookup failed.
    int id;
    // A break from this block skips the return and lands on the error path below, so the first
    // null lookup ends the search; later views are not looked up at all.
    missingId: {
      // id is set before each lookup, which keeps it equal to the view currently being searched
      // for when a break happens.
      id = R.id.about_version_layout;
      // ViewBindings.findChildViewById searches the descendants of rootView for the id and returns
      // null when none matches; its generic result is cast to the declared local type on
      // assignment.
      LinearLayout aboutVersionLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutVersionLayout == null) {
        break missingId;
      }

      id = R.id.about_weibo;
      LinearLayout aboutWeibo = ViewBindings.findChildViewById(rootView, id);
      if (aboutWeibo == null) {
        break missingId;
      }

      id = R.id.account_logoff_layout;
      LinearLayout accountLogoffLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLogoffLayout == null) {
        break missingId;
      }

      id = R.id.beian_layout;
      LinearLayout beianLayout = ViewBindings.findChildViewById(rootView, id);
      if (beianLayout == null) {
        break missingId;
      }

      id = R.id.check_update_nk_layout;
      LinearLayout checkUpdateNkLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkUpdateNkLayout == null) {
        break missingId;
      }

      id = R.id.debug_layout;
      LinearLayout debugLayout = ViewBindings.findChildViewById(rootView, id);
      if (debugLayout == null) {
        break missingId;
      }

      id = R.id.email_layout;
      LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.email_text_view;
      TextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.goto_market_layout;
      LinearLayout gotoMarketLayout = ViewBindings.findChildViewById(rootView, id);
      if (gotoMarketLayout == null) {
        break missingId;
      }

      id = R.id.imgJgTel;
      ImageView imgJgTel = ViewBindings.findChildViewById(rootView, id);
      if (imgJgTel == null) {
        break missingId;
      }

      id = R.id.jg_tel_layout;
      ConstraintLayout jgTelLayout = ViewBindings.findChildViewById(rootView, id);
      if (jgTelLayout == null) {
        break missingId;
      }

      id = R.id.jg_tel_tv1;
      TextView jgTelTv1 = ViewBindings.findChildViewById(rootView, id);
      if (jgTelTv1 == null) {
        break missingId;
      }

      id = R.id.jg_tel_tv2;
      TextView jgTelTv2 = ViewBindings.findChildViewById(rootView, id);
      if (jgTelTv2 == null) {
        break missingId;
      }

      id = R.id.open_source_layout;
      LinearLayout openSourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (openSourceLayout == null) {
        break missingId;
      }

      id = R.id.privacy_layout;
      LinearLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.privacy_text_view;
      TextView privacyTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyTextView == null) {
        break missingId;
      }

      id = R.id.qq_layout;
      LinearLayout qqLayout = ViewBindings.findChildViewById(rootView, id);
      if (qqLayout == null) {
        break missingId;
      }

      id = R.id.qq_layout2;
      LinearLayout qqLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (qqLayout2 == null) {
        break missingId;
      }

      id = R.id.qq_text_view;
      TextView qqTextView = ViewBindings.findChildViewById(rootView, id);
      if (qqTextView == null) {
        break missingId;
      }

      id = R.id.qq_text_view2;
      TextView qqTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (qqTextView2 == null) {
        break missingId;
      }

      id = R.id.rl_open_dev_float;
      RelativeLayout rlOpenDevFloat = ViewBindings.findChildViewById(rootView, id);
      if (rlOpenDevFloat == null) {
        break missingId;
      }

      id = R.id.suanfabeian_layout;
      LinearLayout suanfabeianLayout = ViewBindings.findChildViewById(rootView, id);
      if (suanfabeianLayout == null) {
        break missingId;
      }

      id = R.id.switch_open_dev_float;
      NCSwitch switchOpenDevFloat = ViewBindings.findChildViewById(rootView, id);
      if (switchOpenDevFloat == null) {
        break missingId;
      }

      id = R.id.tv_open_float;
      TextView tvOpenFloat = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenFloat == null) {
        break missingId;
      }

      id = R.id.update_text_hint_view;
      TextView updateTextHintView = ViewBindings.findChildViewById(rootView, id);
      if (updateTextHintView == null) {
        break missingId;
      }

      id = R.id.version_code_text;
      TextView versionCodeText = ViewBindings.findChildViewById(rootView, id);
      if (versionCodeText == null) {
        break missingId;
      }

      id = R.id.version_code_text2;
      TextView versionCodeText2 = ViewBindings.findChildViewById(rootView, id);
      if (versionCodeText2 == null) {
        break missingId;
      }

      id = R.id.weibo_text_view;
      TextView weiboTextView = ViewBindings.findChildViewById(rootView, id);
      if (weiboTextView == null) {
        break missingId;
      }

      id = R.id.weixin_layout;
      LinearLayout weixinLayout = ViewBindings.findChildViewById(rootView, id);
      if (weixinLayout == null) {
        break missingId;
      }

      id = R.id.weixin_text_view;
      TextView weixinTextView = ViewBindings.findChildViewById(rootView, id);
      if (weixinTextView == null) {
        break missingId;
      }

      id = R.id.zz_layout;
      LinearLayout zzLayout = ViewBindings.findChildViewById(rootView, id);
      if (zzLayout == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view, so each constructor argument is
      // non-null; the root is cast to ScrollView to match the rootView field.
      return new FragmentSettingsAboutNkBinding((ScrollView) rootView, aboutVersionLayout,
          aboutWeibo, accountLogoffLayout, beianLayout, checkUpdateNkLayout, debugLayout,
          emailLayout, emailTextView, gotoMarketLayout, imgJgTel, jgTelLayout, jgTelTv1, jgTelTv2,
          openSourceLayout, privacyLayout, privacyTextView, qqLayout, qqLayout2, qqTextView,
          qqTextView2, rlOpenDevFloat, suanfabeianLayout, switchOpenDevFloat, tvOpenFloat,
          updateTextHintView, versionCodeText, versionCodeText2, weiboTextView, weixinLayout,
          weixinTextView, zzLayout);
    }
    // Turns the numeric id into its full resource name in Android's package:type/entry form. For
    // example, if about_weibo is absent, the lookups for about_version_layout succeed, id holds
    // R.id.about_weibo at the break, and the message ends in ":id/about_weibo".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so a caller never receives a binding
    // with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
