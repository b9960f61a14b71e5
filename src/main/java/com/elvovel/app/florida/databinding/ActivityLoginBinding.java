/*
 * Binds the activity_login layout to 30 public view fields plus the private root, so callers reach
 * the login screen's views without casting. inflate creates the tree from the layout, optionally
 * adds it to a parent, and always finishes through bind. bind resolves 29 of the fields by id
 * lookup, one at a time in declaration order. It takes loginPage straight from the root view. It
 * then passes all 31 references positionally to the private constructor. The first absent id
 * aborts the whole binding with a NullPointerException naming that resource, so a partial binding
 * is never returned.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.CustomEditText;
import com.elvovel.app.florida.common.view.NCTextView;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The same object as loginPage: bind casts the one root view for both, so getRoot() == loginPage
   * always holds for an instance built by bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  /**
   * Typed as CheckBox, so its checked state can be read directly from the field.
   */
  @NonNull
  public final CheckBox cbLoginAgreement;

  @NonNull
  public final LinearLayout countryLayout;

  /**
   * Eleven fields share the NCTextView type, imported from the app's common view package; the
   * lookup in bind returns each one already typed.
   */
  @NonNull
  public final NCTextView countryTextview;

  @NonNull
  public final FrameLayout flInputPhone;

  @NonNull
  public final FrameLayout flLoginBtn;

  @NonNull
  public final NCTextView goNumberlogin;

  @NonNull
  public final NCTextView gotoLostpswPage;

  @NonNull
  public final ImageView gotoQqlogin;

  @NonNull
  public final ImageView gotoSinalogin;

  @NonNull
  public final ImageView gotoWxlogin;

  @NonNull
  public final LinearLayout llAgreeProtocol;

  @NonNull
  public final LinearLayout llLoginSendCode;

  @NonNull
  public final NCTextView loginAgreement;

  @NonNull
  public final RelativeLayout loginNumberPage;

  /**
   * Not found by id lookup like the others; bind fills it with the root view itself, cast to
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout loginPage;

  @NonNull
  public final NCTextView loginPrivacyAgreement;

  @NonNull
  public final LinearLayout loginPrivacyLayout;

  @NonNull
  public final RelativeLayout loginUp;

  /**
   * This and nowcoderInputPwd are the two CustomEditText fields, also from the app's common view
   * package.
   */
  @NonNull
  public final CustomEditText loginnumberPhones;

  @NonNull
  public final CustomEditText nowcoderInputPwd;

  @NonNull
  public final LinearLayout nowcoderThird;

  @NonNull
  public final LinearLayout tailFrameLayoutLoginCheck;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final NCTextView tvLoginAgreement;

  @NonNull
  public final NCTextView tvLoginMode;

  @NonNull
  public final NCTextView tvLoginReserved;

  @NonNull
  public final NCTextView tvLoginSendCode;

  @NonNull
  public final NCTextView tvLoginTitle;

  @NonNull
  public final NCTextView ushareTip;

  /**
   * All 31 arguments are positional, and many share a type: eleven NCTextView, seven LinearLayout
   * including the root, four ImageView, three RelativeLayout. Swapping two same-typed arguments in
   * the call in bind would still compile but store views under the wrong fields, so that call must
   * keep this exact order.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull CheckBox cbLoginAgreement, @NonNull LinearLayout countryLayout,
      @NonNull NCTextView countryTextview, @NonNull FrameLayout flInputPhone,
      @NonNull FrameLayout flLoginBtn, @NonNull NCTextView goNumberlogin,
      @NonNull NCTextView gotoLostpswPage, @NonNull ImageView gotoQqlogin,
      @NonNull ImageView gotoSinalogin, @NonNull ImageView gotoWxlogin,
      @NonNull LinearLayout llAgreeProtocol, @NonNull LinearLayout llLoginSendCode,
      @NonNull NCTextView loginAgreement, @NonNull RelativeLayout loginNumberPage,
      @NonNull LinearLayout loginPage, @NonNull NCTextView loginPrivacyAgreement,
      @NonNull LinearLayout loginPrivacyLayout, @NonNull RelativeLayout loginUp,
      @NonNull CustomEditText loginnumberPhones, @NonNull CustomEditText nowcoderInputPwd,
      @NonNull LinearLayout nowcoderThird, @NonNull LinearLayout tailFrameLayoutLoginCheck,
      @NonNull RelativeLayout topLayout, @NonNull NCTextView tvLoginAgreement,
      @NonNull NCTextView tvLoginMode, @NonNull NCTextView tvLoginReserved,
      @NonNull NCTextView tvLoginSendCode, @NonNull NCTextView tvLoginTitle,
      @NonNull NCTextView ushareTip) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.cbLoginAgreement = cbLoginAgreement;
    this.countryLayout = countryLayout;
    this.countryTextview = countryTextview;
    this.flInputPhone = flInputPhone;
    this.flLoginBtn = flLoginBtn;
    this.goNumberlogin = goNumberlogin;
    this.gotoLostpswPage = gotoLostpswPage;
    this.gotoQqlogin = gotoQqlogin;
    this.gotoSinalogin = gotoSinalogin;
    this.gotoWxlogin = gotoWxlogin;
    this.llAgreeProtocol = llAgreeProtocol;
    this.llLoginSendCode = llLoginSendCode;
    this.loginAgreement = loginAgreement;
    this.loginNumberPage = loginNumberPage;
    this.loginPage = loginPage;
    this.loginPrivacyAgreement = loginPrivacyAgreement;
    this.loginPrivacyLayout = loginPrivacyLayout;
    this.loginUp = loginUp;
    this.loginnumberPhones = loginnumberPhones;
    this.nowcoderInputPwd = nowcoderInputPwd;
    this.nowcoderThird = nowcoderThird;
    this.tailFrameLayoutLoginCheck = tailFrameLayoutLoginCheck;
    this.topLayout = topLayout;
    this.tvLoginAgreement = tvLoginAgreement;
    this.tvLoginMode = tvLoginMode;
    this.tvLoginReserved = tvLoginReserved;
    this.tvLoginSendCode = tvLoginSendCode;
    this.tvLoginTitle = tvLoginTitle;
    this.ushareTip = ushareTip;
  }

  /**
   * Returns the LinearLayout root, narrowing the View type declared by the ViewBinding interface
   * so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and false, so the returned tree is detached
    // and its root has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps bind working on the
    // layout's own root. Had the inflater attached it, the call would return the parent instead.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; with a null parent this throws before bind is
      // reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labelled block lets any of the 29 lookups leave with a single break. id keeps the value
    // of the lookup that failed, and the code after the block reports it.
    missingId: {
      id = R.id.back_iv;
      // ViewBindings.findChildViewById returns null when the root is not a ViewGroup. Otherwise it
      // searches the root's children only, so the root's own id is never matched. The value comes
      // back as the type of the variable it is assigned to.
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.cb_login_agreement;
      CheckBox cbLoginAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbLoginAgreement == null) {
        break missingId;
      }

      id = R.id.country_layout;
      LinearLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.country_textview;
      NCTextView countryTextview = ViewBindings.findChildViewById(rootView, id);
      if (countryTextview == null) {
        break missingId;
      }

      id = R.id.fl_input_phone;
      FrameLayout flInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (flInputPhone == null) {
        break missingId;
      }

      id = R.id.fl_login_btn;
      FrameLayout flLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (flLoginBtn == null) {
        break missingId;
      }

      id = R.id.go_numberlogin;
      NCTextView goNumberlogin = ViewBindings.findChildViewById(rootView, id);
      if (goNumberlogin == null) {
        break missingId;
      }

      id = R.id.goto_lostpsw_page;
      NCTextView gotoLostpswPage = ViewBindings.findChildViewById(rootView, id);
      if (gotoLostpswPage == null) {
        break missingId;
      }

      id = R.id.goto_qqlogin;
      ImageView gotoQqlogin = ViewBindings.findChildViewById(rootView, id);
      if (gotoQqlogin == null) {
        break missingId;
      }

      id = R.id.goto_sinalogin;
      ImageView gotoSinalogin = ViewBindings.findChildViewById(rootView, id);
      if (gotoSinalogin == null) {
        break missingId;
      }

      id = R.id.goto_wxlogin;
      ImageView gotoWxlogin = ViewBindings.findChildViewById(rootView, id);
      if (gotoWxlogin == null) {
        break missingId;
      }

      id = R.id.ll_agree_protocol;
      LinearLayout llAgreeProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llAgreeProtocol == null) {
        break missingId;
      }

      id = R.id.ll_login_send_code;
      LinearLayout llLoginSendCode = ViewBindings.findChildViewById(rootView, id);
      if (llLoginSendCode == null) {
        break missingId;
      }

      id = R.id.login_agreement;
      NCTextView loginAgreement = ViewBindings.findChildViewById(rootView, id);
      if (loginAgreement == null) {
        break missingId;
      }

      id = R.id.login_number_page;
      RelativeLayout loginNumberPage = ViewBindings.findChildViewById(rootView, id);
      if (loginNumberPage == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, because the child search above cannot find the
      // root's own id. This cast runs after the first fifteen lookups. If one of those ids is
      // missing, the missing-view exception comes first; if all fifteen are found and the root is
      // not a LinearLayout, ClassCastException is thrown here before the remaining fourteen ids
      // are checked.
      LinearLayout loginPage = (LinearLayout) rootView;

      id = R.id.login_privacy_agreement;
      NCTextView loginPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (loginPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.login_privacy_layout;
      LinearLayout loginPrivacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginPrivacyLayout == null) {
        break missingId;
      }

      id = R.id.login_up;
      RelativeLayout loginUp = ViewBindings.findChildViewById(rootView, id);
      if (loginUp == null) {
        break missingId;
      }

      // This and the next lookup resolve the two CustomEditText fields; a missing one breaks out
      // exactly like the other lookups.
      id = R.id.loginnumber_phones;
      CustomEditText loginnumberPhones = ViewBindings.findChildViewById(rootView, id);
      if (loginnumberPhones == null) {
        break missingId;
      }

      id = R.id.nowcoder_input_pwd;
      CustomEditText nowcoderInputPwd = ViewBindings.findChildViewById(rootView, id);
      if (nowcoderInputPwd == null) {
        break missingId;
      }

      id = R.id.nowcoder_third;
      LinearLayout nowcoderThird = ViewBindings.findChildViewById(rootView, id);
      if (nowcoderThird == null) {
        break missingId;
      }

      id = R.id.tail_frame_layout_login_check;
      LinearLayout tailFrameLayoutLoginCheck = ViewBindings.findChildViewById(rootView, id);
      if (tailFrameLayoutLoginCheck == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_login_agreement;
      NCTextView tvLoginAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAgreement == null) {
        break missingId;
      }

      id = R.id.tv_login_mode;
      NCTextView tvLoginMode = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginMode == null) {
        break missingId;
      }

      id = R.id.tv_login_reserved;
      NCTextView tvLoginReserved = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginReserved == null) {
        break missingId;
      }

      id = R.id.tv_login_send_code;
      NCTextView tvLoginSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginSendCode == null) {
        break missingId;
      }

      id = R.id.tv_login_title;
      NCTextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = R.id.ushare_tip;
      NCTextView ushareTip = ViewBindings.findChildViewById(rootView, id);
      if (ushareTip == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned non-null, which is why every constructor
      // parameter can be marked NonNull. The root is cast again here, and that cast cannot fail at
      // this point because the same cast already succeeded above.
      return new ActivityLoginBinding((LinearLayout) rootView, backIv, cbLoginAgreement,
          countryLayout, countryTextview, flInputPhone, flLoginBtn, goNumberlogin, gotoLostpswPage,
          gotoQqlogin, gotoSinalogin, gotoWxlogin, llAgreeProtocol, llLoginSendCode, loginAgreement,
          loginNumberPage, loginPage, loginPrivacyAgreement, loginPrivacyLayout, loginUp,
          loginnumberPhones, nowcoderInputPwd, nowcoderThird, tailFrameLayoutLoginCheck, topLayout,
          tvLoginAgreement, tvLoginMode, tvLoginReserved, tvLoginSendCode, tvLoginTitle, ushareTip);
    }
    // For example, if every id through top_layout is found but tv_login_agreement is not, id holds
    // R.id.tv_login_agreement and its resource name is appended to the message. Later ids such as
    // ushare_tip are never checked in that call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
