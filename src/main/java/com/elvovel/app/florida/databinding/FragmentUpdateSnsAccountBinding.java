/*
 * Binds the fragment_update_sns_account layout, whose root is a LinearLayout, to three pairs of
 * fields, each pair a RelativeLayout container and the SwitchCompat it holds. inflate inflates the
 * layout detached, adds it to a parent only when asked, and passes the root to bind. bind fills
 * every field or throws a NullPointerException naming the first missing id.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class FragmentUpdateSnsAccountBinding implements ViewBinding {
  /**
   * The root returned by getRoot. bind casts its argument to LinearLayout, so a different root
   * type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout qqLayout;

  @NonNull
  public final SwitchCompat qqSwitch;

  @NonNull
  public final RelativeLayout weiboLayout;

  @NonNull
  public final SwitchCompat weiboSwitch;

  @NonNull
  public final RelativeLayout weixinLayout;

  @NonNull
  public final SwitchCompat weixinSwitch;

  /**
   * Reachable only from bind after all six lookups succeeded, so no field is ever null.
   */
  private FragmentUpdateSnsAccountBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout qqLayout, @NonNull SwitchCompat qqSwitch,
      @NonNull RelativeLayout weiboLayout, @NonNull SwitchCompat weiboSwitch,
      @NonNull RelativeLayout weixinLayout, @NonNull SwitchCompat weixinSwitch) {
    this.rootView = rootView;
    this.qqLayout = qqLayout;
    this.qqSwitch = qqSwitch;
    this.weiboLayout = weiboLayout;
    this.weiboSwitch = weiboSwitch;
    this.weixinLayout = weixinLayout;
    this.weixinSwitch = weixinSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateSnsAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateSnsAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams, with attaching left to the next line;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_update_sns_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateSnsAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Any null lookup breaks to the throw below, carrying the id of that first failed lookup. The
    // qq, weibo and weixin order here sets which id is reported when several are missing.
    missingId: {
      id = R.id.qq_layout;
      RelativeLayout qqLayout = ViewBindings.findChildViewById(rootView, id);
      if (qqLayout == null) {
        break missingId;
      }

      id = R.id.qq_switch;
      SwitchCompat qqSwitch = ViewBindings.findChildViewById(rootView, id);
      if (qqSwitch == null) {
        break missingId;
      }

      id = R.id.weibo_layout;
      RelativeLayout weiboLayout = ViewBindings.findChildViewById(rootView, id);
      if (weiboLayout == null) {
        break missingId;
      }

      id = R.id.weibo_switch;
      SwitchCompat weiboSwitch = ViewBindings.findChildViewById(rootView, id);
      if (weiboSwitch == null) {
        break missingId;
      }

      id = R.id.weixin_layout;
      RelativeLayout weixinLayout = ViewBindings.findChildViewById(rootView, id);
      if (weixinLayout == null) {
        break missingId;
      }

      id = R.id.weixin_switch;
      SwitchCompat weixinSwitch = ViewBindings.findChildViewById(rootView, id);
      if (weixinSwitch == null) {
        break missingId;
      }

      return new FragmentUpdateSnsAccountBinding((LinearLayout) rootView, qqLayout, qqSwitch,
          weiboLayout, weiboSwitch, weixinLayout, weixinSwitch);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
