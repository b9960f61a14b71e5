/*
 * Gives typed access to the ten views of the home recruiting layout, so callers need no lookups of
 * their own. inflate adds the layout's views straight into a parent the caller supplies, and that
 * parent becomes the binding's root instead of a newly created view. bind resolves the ten child
 * ids in a fixed order and builds the binding only when every one is found. The first absent id
 * stops the search and is reported by its resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;

public final class LayoutHomeRecruitingBinding implements ViewBinding {
  /**
   * This is the view handed to bind; after inflate it is the caller's parent container, which is
   * why it is typed as a plain View and not a layout class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clRecruitingAd;

  @NonNull
  public final ImageView ivIcInvite;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final LinearLayout llHomeRecruitingCompleteInfo;

  @NonNull
  public final RecyclerView rvHomeRecruitingAd;

  @NonNull
  public final NCTextView tvHomeRecruitingClose;

  @NonNull
  public final TextView tvHomeRecruitingCompleteInfoGo;

  @NonNull
  public final TextView tvHomeRecruitingCompleteInfoTitle;

  @NonNull
  public final TextView tvHomeRecruitingZuixinkaiqizhaopin;

  @NonNull
  public final View vDivider;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked each
   * of the ten arguments for null.
   */
  private LayoutHomeRecruitingBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clRecruitingAd, @NonNull ImageView ivIcInvite,
      @NonNull ImageView ivRightArrow, @NonNull LinearLayout llHomeRecruitingCompleteInfo,
      @NonNull RecyclerView rvHomeRecruitingAd, @NonNull NCTextView tvHomeRecruitingClose,
      @NonNull TextView tvHomeRecruitingCompleteInfoGo,
      @NonNull TextView tvHomeRecruitingCompleteInfoTitle,
      @NonNull TextView tvHomeRecruitingZuixinkaiqizhaopin, @NonNull View vDivider) {
    this.rootView = rootView;
    this.clRecruitingAd = clRecruitingAd;
    this.ivIcInvite = ivIcInvite;
    this.ivRightArrow = ivRightArrow;
    this.llHomeRecruitingCompleteInfo = llHomeRecruitingCompleteInfo;
    this.rvHomeRecruitingAd = rvHomeRecruitingAd;
    this.tvHomeRecruitingClose = tvHomeRecruitingClose;
    this.tvHomeRecruitingCompleteInfoGo = tvHomeRecruitingCompleteInfoGo;
    this.tvHomeRecruitingCompleteInfoTitle = tvHomeRecruitingCompleteInfoTitle;
    this.tvHomeRecruitingZuixinkaiqizhaopin = tvHomeRecruitingZuixinkaiqizhaopin;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeRecruitingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here with an exception
    // that names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because the root is non-null, the two-argument inflate attaches the inflated views to
    // parent, and nothing has to be added afterwards.
    inflater.inflate(R.layout.layout_home_recruiting, parent);
    // The lookups run against parent because the inflated children now sit inside it, and the same
    // container becomes the binding's root.
    return bind(parent);
  }

  @NonNull
  public static LayoutHomeRecruitingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // A break out of this labelled block skips the return below and falls through to the throw,
    // while id still holds the lookup that failed.
    missingId: {
      id = R.id.cl_recruiting_Ad;
      ConstraintLayout clRecruitingAd = ViewBindings.findChildViewById(rootView, id);
      if (clRecruitingAd == null) {
        break missingId;
      }

      id = R.id.iv_ic_invite;
      ImageView ivIcInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivIcInvite == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.ll_home_recruiting_complete_info;
      LinearLayout llHomeRecruitingCompleteInfo = ViewBindings.findChildViewById(rootView, id);
      if (llHomeRecruitingCompleteInfo == null) {
        break missingId;
      }

      id = R.id.rv_home_recruiting_ad;
      RecyclerView rvHomeRecruitingAd = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeRecruitingAd == null) {
        break missingId;
      }

      id = R.id.tv_home_recruiting_close;
      NCTextView tvHomeRecruitingClose = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRecruitingClose == null) {
        break missingId;
      }

      id = R.id.tv_home_recruiting_complete_info_go;
      TextView tvHomeRecruitingCompleteInfoGo = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRecruitingCompleteInfoGo == null) {
        break missingId;
      }

      id = R.id.tv_home_recruiting_complete_info_title;
      TextView tvHomeRecruitingCompleteInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRecruitingCompleteInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_recruiting_zuixinkaiqizhaopin;
      TextView tvHomeRecruitingZuixinkaiqizhaopin = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRecruitingZuixinkaiqizhaopin == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // This line is reached only after all ten lookups have returned a view.
      return new LayoutHomeRecruitingBinding(rootView, clRecruitingAd, ivIcInvite, ivRightArrow,
          llHomeRecruitingCompleteInfo, rvHomeRecruitingAd, tvHomeRecruitingClose,
          tvHomeRecruitingCompleteInfoGo, tvHomeRecruitingCompleteInfoTitle,
          tvHomeRecruitingZuixinkaiqizhaopin, vDivider);
    }
    // The failed numeric id is turned into its resource name for the message. For example, if
    // iv_right_arrow is absent, the first two lookups have succeeded, id equals
    // R.id.iv_right_arrow at the break, that name is reported, and the seven later ids are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
