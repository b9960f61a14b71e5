/*
 * Binds R.layout.activity_social_account, a LinearLayout root holding a toolbar and three
 * LinearLayout and NCSwitch pairs named qq, weibo and weixin. inflate builds the tree and passes
 * it to bind, the only caller of the private constructor. bind checks seven ids in order and
 * throws a NullPointerException naming the first missing one, so every field of a returned
 * instance is non-null.
 */
package com.elvovel.app.nc_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_login.R;
import com.elvovel.app.nowcoderuilibrary.ncswitch.classes.NCSwitch;
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar;

public final class ActivitySocialAccountBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is rootView cast in bind, not a looked-up child.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Looked up by its own id, separate from qqSwitch, so the layout needs both ids for bind to
   * succeed.
   */
  @NonNull
  public final LinearLayout qqLayout;

  @NonNull
  public final NCSwitch qqSwitch;

  @NonNull
  public final NCCommonSimpleToolbar toolbar;

  @NonNull
  public final LinearLayout weiboLayout;

  @NonNull
  public final NCSwitch weiboSwitch;

  @NonNull
  public final LinearLayout weixinLayout;

  @NonNull
  public final NCSwitch weixinSwitch;

  /**
   * Private, so instances only come from bind after all seven lookups succeeded.
   */
  private ActivitySocialAccountBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout qqLayout, @NonNull NCSwitch qqSwitch,
      @NonNull NCCommonSimpleToolbar toolbar, @NonNull LinearLayout weiboLayout,
      @NonNull NCSwitch weiboSwitch, @NonNull LinearLayout weixinLayout,
      @NonNull NCSwitch weixinSwitch) {
    this.rootLayout = rootLayout;
    this.qqLayout = qqLayout;
    this.qqSwitch = qqSwitch;
    this.toolbar = toolbar;
    this.weiboLayout = weiboLayout;
    this.weiboSwitch = weiboSwitch;
    this.weixinLayout = weixinLayout;
    this.weixinSwitch = weixinSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySocialAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes have no parent to build LayoutParams
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is refused here and done by addView below; passing parent still gives the root
    // LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.activity_social_account, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run qq_layout, qq_switch, toolbar, weibo_layout, weibo_switch, weixin_layout,
   * weixin_switch; if only weixin_switch is missing, the six earlier lookups succeed and the last
   * check breaks out, reporting weixin_switch.
   */
  @NonNull
  public static ActivitySocialAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it holds the id that returned null.
      id = R.id.qq_layout;
      LinearLayout qqLayout = ViewBindings.findChildViewById(rootView, id);
      if (qqLayout == null) {
        break missingId;
      }

      id = R.id.qq_switch;
      NCSwitch qqSwitch = ViewBindings.findChildViewById(rootView, id);
      if (qqSwitch == null) {
        break missingId;
      }

      // R.id.toolbar is one app-wide id that ActivityRebindPhoneBinding also looks up; here it
      // must resolve to an NCCommonSimpleToolbar.
      id = R.id.toolbar;
      NCCommonSimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.weibo_layout;
      LinearLayout weiboLayout = ViewBindings.findChildViewById(rootView, id);
      if (weiboLayout == null) {
        break missingId;
      }

      id = R.id.weibo_switch;
      NCSwitch weiboSwitch = ViewBindings.findChildViewById(rootView, id);
      if (weiboSwitch == null) {
        break missingId;
      }

      id = R.id.weixin_layout;
      LinearLayout weixinLayout = ViewBindings.findChildViewById(rootView, id);
      if (weixinLayout == null) {
        break missingId;
      }

      id = R.id.weixin_switch;
      NCSwitch weixinSwitch = ViewBindings.findChildViewById(rootView, id);
      if (weixinSwitch == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivitySocialAccountBinding((LinearLayout) rootView, qqLayout, qqSwitch, toolbar,
          weiboLayout, weiboSwitch, weixinLayout, weixinSwitch);
    }
    // getResourceName turns the failing id into its package:type/entry name, which follows the
    // fixed prefix in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
