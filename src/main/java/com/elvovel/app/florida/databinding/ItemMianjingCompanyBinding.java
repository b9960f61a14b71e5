/*
 * Binds the item_mianjing_company layout, whose root is a ConstraintLayout, to five child views: a
 * FlexboxLayout, two InfoDividerView children, a HeaderView and an NCTextView. The root itself is
 * also exposed as clMianjingCompanyRoot. bind casts the root first, then looks up the five
 * children by ID, and builds the binding through the private constructor only when all are found.
 * Both inflate overloads end in bind.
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

public final class ItemMianjingCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the root here instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout clMianjingCompanyRoot;

  @NonNull
  public final FlexboxLayout flexMianjingKaodian;

  @NonNull
  public final InfoDividerView idvMianjingBaodianCompanyInfo;

  @NonNull
  public final InfoDividerView idvMianjingBaodianCompanyName;

  @NonNull
  public final HeaderView ivItemMianjingBaodianHeader;

  @NonNull
  public final NCTextView tvItemMianjingBaodianTuijian;

  /**
   * Private: bind is the only caller, and it passes the root for both the first and the second
   * argument.
   */
  private ItemMianjingCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMianjingCompanyRoot, @NonNull FlexboxLayout flexMianjingKaodian,
      @NonNull InfoDividerView idvMianjingBaodianCompanyInfo,
      @NonNull InfoDividerView idvMianjingBaodianCompanyName,
      @NonNull HeaderView ivItemMianjingBaodianHeader,
      @NonNull NCTextView tvItemMianjingBaodianTuijian) {
    this.rootView = rootView;
    this.clMianjingCompanyRoot = clMianjingCompanyRoot;
    this.flexMianjingKaodian = flexMianjingKaodian;
    this.idvMianjingBaodianCompanyInfo = idvMianjingBaodianCompanyInfo;
    this.idvMianjingBaodianCompanyName = idvMianjingBaodianCompanyName;
    this.ivItemMianjingBaodianHeader = ivItemMianjingBaodianHeader;
    this.tvItemMianjingBaodianTuijian = tvItemMianjingBaodianTuijian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMianjingCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMianjingCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false because an attaching inflate returns the parent, not this layout's
    // root, which bind requires. The addView below attaches it instead and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_mianjing_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMianjingCompanyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, so id holds the ID that was just tried.
    missingId: {
      // This cast comes before any lookup, so a wrong root type fails at once with
      // ClassCastException rather than with the missing-view message. The root is cast because
      // findChildViewById searches only its children.
      ConstraintLayout clMianjingCompanyRoot = (ConstraintLayout) rootView;

      id = R.id.flex_mianjing_kaodian;
      FlexboxLayout flexMianjingKaodian = ViewBindings.findChildViewById(rootView, id);
      if (flexMianjingKaodian == null) {
        break missingId;
      }

      id = R.id.idv_mianjing_baodian_company_info;
      InfoDividerView idvMianjingBaodianCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (idvMianjingBaodianCompanyInfo == null) {
        break missingId;
      }

      id = R.id.idv_mianjing_baodian_company_name;
      InfoDividerView idvMianjingBaodianCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (idvMianjingBaodianCompanyName == null) {
        break missingId;
      }

      id = R.id.iv_item_mianjing_baodian_header;
      HeaderView ivItemMianjingBaodianHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMianjingBaodianHeader == null) {
        break missingId;
      }

      id = R.id.tv_item_mianjing_baodian_tuijian;
      NCTextView tvItemMianjingBaodianTuijian = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMianjingBaodianTuijian == null) {
        break missingId;
      }

      return new ItemMianjingCompanyBinding((ConstraintLayout) rootView, clMianjingCompanyRoot,
          flexMianjingKaodian, idvMianjingBaodianCompanyInfo, idvMianjingBaodianCompanyName,
          ivItemMianjingBaodianHeader, tvItemMianjingBaodianTuijian);
    }
    // For example, if only iv_item_mianjing_baodian_header is absent, the flex and both divider
    // lookups succeed and the fourth breaks. getResourceName then turns
    // R.id.iv_item_mianjing_baodian_header into the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
