/*
 * Binds item_experience_company, whose ConstraintLayout root is exposed twice: through getRoot and
 * as clRoot. bind casts the root once up front, then looks up five children in order: a
 * FlexboxLayout, two InfoDividerViews, a HeaderView and an NCTextView. It stops at the first
 * absent id and throws with its resource name. inflate only creates the tree and delegates to
 * bind.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.InfoDividerView;
import com.elvovel.app.florida.common.view.NCTextView;
import com.elvovel.app.florida.views.widgets.HeaderView;

public final class ItemExperienceCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, assigned from a cast of the root in bind rather than from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FlexboxLayout flexKaodian;

  @NonNull
  public final InfoDividerView idvCompanyInfo;

  @NonNull
  public final InfoDividerView idvCompanyName;

  @NonNull
  public final HeaderView ivHeader;

  @NonNull
  public final NCTextView tvRecommend;

  private ItemExperienceCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull FlexboxLayout flexKaodian,
      @NonNull InfoDividerView idvCompanyInfo, @NonNull InfoDividerView idvCompanyName,
      @NonNull HeaderView ivHeader, @NonNull NCTextView tvRecommend) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.flexKaodian = flexKaodian;
    this.idvCompanyInfo = idvCompanyInfo;
    this.idvCompanyName = idvCompanyName;
    this.ivHeader = ivHeader;
    this.tvRecommend = tvRecommend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExperienceCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExperienceCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false borrows its layout params without attaching. The explicit addView
    // below attaches only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_experience_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExperienceCompanyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    // clRoot above comes from casting the root itself, because findChildViewById searches the
    // root's children and does not match the root. A root of another type therefore fails that
    // cast with ClassCastException before any lookup runs.
    int id;
    missingId: {
      // Lookups run in field order. With both flex_kaodian and tv_recommend missing, only
      // flex_kaodian reaches the message.
      FlexboxLayout flexKaodian = ViewBindings.findChildViewById(rootView, R.id.flex_kaodian);
      if (flexKaodian == null) {
        id = R.id.flex_kaodian;
        break missingId;
      }
      // The two InfoDividerView ids are checked separately, so a layout that has one but not the
      // other still fails, naming the absent one.
      InfoDividerView idvCompanyInfo = ViewBindings.findChildViewById(rootView, R.id.idv_company_info);
      if (idvCompanyInfo == null) {
        id = R.id.idv_company_info;
        break missingId;
      }
      InfoDividerView idvCompanyName = ViewBindings.findChildViewById(rootView, R.id.idv_company_name);
      if (idvCompanyName == null) {
        id = R.id.idv_company_name;
        break missingId;
      }
      HeaderView ivHeader = ViewBindings.findChildViewById(rootView, R.id.iv_header);
      if (ivHeader == null) {
        id = R.id.iv_header;
        break missingId;
      }
      NCTextView tvRecommend = ViewBindings.findChildViewById(rootView, R.id.tv_recommend);
      if (tvRecommend == null) {
        id = R.id.tv_recommend;
        break missingId;
      }
      // The cast here repeats the earlier one on the same object, which already succeeded, so it
      // cannot fail at this point.
      return new ItemExperienceCompanyBinding((ConstraintLayout) rootView, clRoot, flexKaodian,
          idvCompanyInfo, idvCompanyName, ivHeader, tvRecommend);
    }
    // Runs only after a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
