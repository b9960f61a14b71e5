/*
 * Binds the fragment_bind_job_account layout, whose root is a LinearLayoutCompat, to twenty-three
 * typed child fields. These span a ConstraintLayout header, the code input and its container, an
 * agreement CheckBox, avatar ImageViews, description rows, Space spacers and several TextViews.
 * The inflate overloads create the tree and pass its root to bind, which resolves each id in
 * alphabetical order of the id names and builds the binding only after all succeed. Any absent id
 * aborts with a NullPointerException naming it; a view of the wrong class, or a root that is not a
 * LinearLayoutCompat, fails with ClassCastException. Instances hold only these references.
 */
package com.elvovel.app.nc_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_login.R;

public final class FragmentBindJobAccountBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, the same class getRoot returns, so callers get it without
   * casting.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CheckBox cbLoginAgreement;

  /**
   * The layout must use the androidx ConstraintLayout class here, since the lookup result is cast
   * to it.
   */
  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * Typed as EditText, so any EditText subclass with this id is accepted.
   */
  @NonNull
  public final EditText editCode;

  /**
   * Declared as LinearLayout, so the view with id fl_code_container must be a LinearLayout or a
   * subclass.
   */
  @NonNull
  public final LinearLayout flCodeContainer;

  @NonNull
  public final FrameLayout flRemindChinaPhone;

  @NonNull
  public final ImageView ivClose;

  /**
   * The two avatar fields differ only by the trailing digit in their ids; bind looks up avater1
   * before avater2.
   */
  @NonNull
  public final ImageView ivDeliveredAvater1;

  @NonNull
  public final ImageView ivDeliveredAvater2;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final LinearLayout llDeliveredInfo;

  @NonNull
  public final LinearLayout llDesc1;

  @NonNull
  public final LinearLayout llDesc2;

  @NonNull
  public final LinearLayout llTailLoginCheck;

  @NonNull
  public final TextView resendCode;

  /**
   * Space here is androidx.legacy.widget.Space, not android.widget.Space; the layout must use the
   * matching class for the lookup's cast to pass.
   */
  @NonNull
  public final Space spaceBefore;

  @NonNull
  public final Space spaceEnd;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCommonInput;

  @NonNull
  public final TextView tvDeliveredInfo;

  @NonNull
  public final TextView tvErrorCode;

  @NonNull
  public final TextView tvGotoBind;

  @NonNull
  public final TextView tvHelp;

  /**
   * Typed only as View, so any view class carrying this id satisfies the binding.
   */
  @NonNull
  public final View vHeaderBottomCorner;

  /**
   * Reached only from bind, with the arguments in the same alphabetical order as the lookups.
   */
  private FragmentBindJobAccountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CheckBox cbLoginAgreement, @NonNull ConstraintLayout clHeader,
      @NonNull EditText editCode, @NonNull LinearLayout flCodeContainer,
      @NonNull FrameLayout flRemindChinaPhone, @NonNull ImageView ivClose,
      @NonNull ImageView ivDeliveredAvater1, @NonNull ImageView ivDeliveredAvater2,
      @NonNull ImageView ivHeadBg, @NonNull LinearLayout llDeliveredInfo,
      @NonNull LinearLayout llDesc1, @NonNull LinearLayout llDesc2,
      @NonNull LinearLayout llTailLoginCheck, @NonNull TextView resendCode,
      @NonNull Space spaceBefore, @NonNull Space spaceEnd, @NonNull TextView tvAgreement,
      @NonNull TextView tvCommonInput, @NonNull TextView tvDeliveredInfo,
      @NonNull TextView tvErrorCode, @NonNull TextView tvGotoBind, @NonNull TextView tvHelp,
      @NonNull View vHeaderBottomCorner) {
    this.rootView = rootView;
    this.cbLoginAgreement = cbLoginAgreement;
    this.clHeader = clHeader;
    this.editCode = editCode;
    this.flCodeContainer = flCodeContainer;
    this.flRemindChinaPhone = flRemindChinaPhone;
    this.ivClose = ivClose;
    this.ivDeliveredAvater1 = ivDeliveredAvater1;
    this.ivDeliveredAvater2 = ivDeliveredAvater2;
    this.ivHeadBg = ivHeadBg;
    this.llDeliveredInfo = llDeliveredInfo;
    this.llDesc1 = llDesc1;
    this.llDesc2 = llDesc2;
    this.llTailLoginCheck = llTailLoginCheck;
    this.resendCode = resendCode;
    this.spaceBefore = spaceBefore;
    this.spaceEnd = spaceEnd;
    this.tvAgreement = tvAgreement;
    this.tvCommonInput = tvCommonInput;
    this.tvDeliveredInfo = tvDeliveredInfo;
    this.tvErrorCode = tvErrorCode;
    this.tvGotoBind = tvGotoBind;
    this.tvHelp = tvHelp;
    this.vHeaderBottomCorner = vHeaderBottomCorner;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindJobAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less inflation: the root gets no LayoutParams until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindJobAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for LayoutParams; attaching stays manual so the method
    // keeps the inflated LinearLayoutCompat, since inflating with attachToRoot true would return
    // the parent.
    View root = inflater.inflate(R.layout.fragment_bind_job_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindJobAccountBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with its id set, to report which view is missing.
    int id;
    // With twenty-three sequential checks the first failure wins: if iv_head_bg and tv_help are
    // both absent, id is R.id.iv_head_bg at exit and tv_help is never searched for.
    missingId: {
      id = R.id.cb_login_agreement;
      // findChildViewById is generic, so the assignment to CheckBox inserts a cast; a view of
      // another class under this id throws ClassCastException instead of reaching the null check.
      CheckBox cbLoginAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbLoginAgreement == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.edit_code;
      // Order matters only for which id is reported; every lookup must still succeed before the
      // constructor runs.
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.fl_code_container;
      LinearLayout flCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (flCodeContainer == null) {
        break missingId;
      }

      id = R.id.fl_remind_china_phone;
      FrameLayout flRemindChinaPhone = ViewBindings.findChildViewById(rootView, id);
      if (flRemindChinaPhone == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_delivered_avater1;
      ImageView ivDeliveredAvater1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveredAvater1 == null) {
        break missingId;
      }

      id = R.id.iv_delivered_avater2;
      ImageView ivDeliveredAvater2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveredAvater2 == null) {
        break missingId;
      }

      id = R.id.iv_head_bg;
      ImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.ll_delivered_info;
      LinearLayout llDeliveredInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveredInfo == null) {
        break missingId;
      }

      id = R.id.ll_desc1;
      LinearLayout llDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (llDesc1 == null) {
        break missingId;
      }

      id = R.id.ll_desc2;
      LinearLayout llDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (llDesc2 == null) {
        break missingId;
      }

      id = R.id.ll_tail_login_check;
      LinearLayout llTailLoginCheck = ViewBindings.findChildViewById(rootView, id);
      if (llTailLoginCheck == null) {
        break missingId;
      }

      id = R.id.resend_code;
      TextView resendCode = ViewBindings.findChildViewById(rootView, id);
      if (resendCode == null) {
        break missingId;
      }

      id = R.id.space_before;
      // Both Space lookups need the androidx.legacy class described on the fields.
      Space spaceBefore = ViewBindings.findChildViewById(rootView, id);
      if (spaceBefore == null) {
        break missingId;
      }

      id = R.id.space_end;
      Space spaceEnd = ViewBindings.findChildViewById(rootView, id);
      if (spaceEnd == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_common_input;
      TextView tvCommonInput = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonInput == null) {
        break missingId;
      }

      id = R.id.tv_delivered_info;
      TextView tvDeliveredInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveredInfo == null) {
        break missingId;
      }

      id = R.id.tv_error_code;
      TextView tvErrorCode = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCode == null) {
        break missingId;
      }

      id = R.id.tv_goto_bind;
      TextView tvGotoBind = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoBind == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.v_header_bottom_corner;
      // Returned as a plain View, so this lookup cannot fail on type, only on absence.
      View vHeaderBottomCorner = ViewBindings.findChildViewById(rootView, id);
      if (vHeaderBottomCorner == null) {
        break missingId;
      }

      // Casting here requires the root to be a LinearLayoutCompat; a LinearLayout root would throw
      // even with all children present.
      return new FragmentBindJobAccountBinding((LinearLayoutCompat) rootView, cbLoginAgreement,
          clHeader, editCode, flCodeContainer, flRemindChinaPhone, ivClose, ivDeliveredAvater1,
          ivDeliveredAvater2, ivHeadBg, llDeliveredInfo, llDesc1, llDesc2, llTailLoginCheck,
          resendCode, spaceBefore, spaceEnd, tvAgreement, tvCommonInput, tvDeliveredInfo,
          tvErrorCode, tvGotoBind, tvHelp, vHeaderBottomCorner);
    }
    // Runs only after a break, turning the saved id into its resource name for the message, e.g.
    // one ending in id/tv_help.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
