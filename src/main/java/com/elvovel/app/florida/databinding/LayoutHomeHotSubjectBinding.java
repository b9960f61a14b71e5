/*
 * Binds the views of a layout whose children go straight into a caller's parent, so the parent
 * itself becomes the root. inflate attaches the layout to that parent and then binds the parent.
 * bind looks up eight required child views by ID in a fixed order and wraps the two rank sections
 * in their own nested bindings. It then either returns a binding that holds them all or throws,
 * naming the first ID it could not find.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutHomeHotSubjectBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is whatever view was passed to bind, which after inflate is the
   * parent ViewGroup rather than a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clRecruitingAd;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final LinearLayout llHomeHotSubject;

  /**
   * Nested binding over the first rank section. The nested bind has already checked that section's
   * children, so a missing view there fails before this object is built.
   */
  @NonNull
  public final LayoutHomeHotSubjectRankBinding llHomeHotSubjectRank1;

  @NonNull
  public final LayoutHomeHotSubjectRankBinding llHomeHotSubjectRank2;

  @NonNull
  public final TextView tvGo;

  /**
   * Only reached from bind after every lookup has succeeded, so every field it stores is non-null.
   */
  private LayoutHomeHotSubjectBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clRecruitingAd, @NonNull ImageView ivBg, @NonNull ImageView ivIcon,
      @NonNull ImageView ivRightArrow, @NonNull LinearLayout llHomeHotSubject,
      @NonNull LayoutHomeHotSubjectRankBinding llHomeHotSubjectRank1,
      @NonNull LayoutHomeHotSubjectRankBinding llHomeHotSubjectRank2, @NonNull TextView tvGo) {
    this.rootView = rootView;
    this.clRecruitingAd = clRecruitingAd;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.ivRightArrow = ivRightArrow;
    this.llHomeHotSubject = llHomeHotSubject;
    this.llHomeHotSubjectRank1 = llHomeHotSubjectRank1;
    this.llHomeHotSubjectRank2 = llHomeHotSubjectRank2;
    this.tvGo = tvGo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeHotSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's children are added straight into parent, and parent is the view that gets
    // bound, so there is nothing to bind without one. A null parent ends in a NullPointerException
    // whose message is just "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views because parent is non-null. Its return value
    // is ignored because bind searches parent directly.
    inflater.inflate(R.layout.layout_home_hot_subject, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutHomeHotSubjectBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, on a break, it holds the ID that failed. For example,
    // if iv_icon is absent, the break happens with id equal to R.id.iv_icon and the message names
    // that resource.
    int id;
    missingId: {
      id = R.id.cl_recruiting_Ad;
      ConstraintLayout clRecruitingAd = ViewBindings.findChildViewById(rootView, id);
      if (clRecruitingAd == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.ll_home_hot_subject;
      LinearLayout llHomeHotSubject = ViewBindings.findChildViewById(rootView, id);
      if (llHomeHotSubject == null) {
        break missingId;
      }

      id = R.id.ll_home_hot_subject_rank1;
      // Looked up as a plain View and handed to the nested binding. That binding casts it to
      // LinearLayout and checks its three rank items.
      View llHomeHotSubjectRank1 = ViewBindings.findChildViewById(rootView, id);
      if (llHomeHotSubjectRank1 == null) {
        break missingId;
      }
      LayoutHomeHotSubjectRankBinding binding_llHomeHotSubjectRank1 = LayoutHomeHotSubjectRankBinding.bind(llHomeHotSubjectRank1);

      id = R.id.ll_home_hot_subject_rank2;
      View llHomeHotSubjectRank2 = ViewBindings.findChildViewById(rootView, id);
      if (llHomeHotSubjectRank2 == null) {
        break missingId;
      }
      LayoutHomeHotSubjectRankBinding binding_llHomeHotSubjectRank2 = LayoutHomeHotSubjectRankBinding.bind(llHomeHotSubjectRank2);

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      return new LayoutHomeHotSubjectBinding(rootView, clRecruitingAd, ivBg, ivIcon, ivRightArrow,
          llHomeHotSubject, binding_llHomeHotSubjectRank1, binding_llHomeHotSubjectRank2, tvGo);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its resource name for the
    // message. Lookups stop at the first gap, so later missing views are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
