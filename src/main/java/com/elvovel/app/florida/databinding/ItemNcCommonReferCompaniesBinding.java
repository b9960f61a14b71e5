/*
 * Wraps the views of the item_nc_common_refer_companies layout so callers reach them as typed
 * fields instead of repeated lookups. Either inflate overload creates the view tree and hands it
 * to bind, or a caller passes an already inflated tree straight to bind. bind looks up nine
 * required children by ID in a fixed order and stops at the first absent one, reporting its
 * resource name in a NullPointerException. The private constructor sets every field once, so a
 * binding always mirrors the single tree it was built from.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;
import com.elvovel.app.florida.views.widgets.HeaderView;

public final class ItemNcCommonReferCompaniesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clItemReferCompanies1;

  @NonNull
  public final ConstraintLayout clItemReferCompanies2;

  @NonNull
  public final FlexboxLayout flexItemReferCompanies1;

  @NonNull
  public final FlexboxLayout flexItemReferCompanies2;

  @NonNull
  public final HeaderView ivItemReferCompanies1Header;

  @NonNull
  public final HeaderView ivItemReferCompanies2Header;

  @NonNull
  public final NCTextView tvItemReferCompanies1Name;

  @NonNull
  public final NCTextView tvItemReferCompanies2Name;

  @NonNull
  public final NCTextView tvItemReferCompaniesMore;

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null.
   */
  private ItemNcCommonReferCompaniesBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clItemReferCompanies1,
      @NonNull ConstraintLayout clItemReferCompanies2,
      @NonNull FlexboxLayout flexItemReferCompanies1,
      @NonNull FlexboxLayout flexItemReferCompanies2,
      @NonNull HeaderView ivItemReferCompanies1Header,
      @NonNull HeaderView ivItemReferCompanies2Header,
      @NonNull NCTextView tvItemReferCompanies1Name,
      @NonNull NCTextView tvItemReferCompanies2Name,
      @NonNull NCTextView tvItemReferCompaniesMore) {
    this.rootView = rootView;
    this.clItemReferCompanies1 = clItemReferCompanies1;
    this.clItemReferCompanies2 = clItemReferCompanies2;
    this.flexItemReferCompanies1 = flexItemReferCompanies1;
    this.flexItemReferCompanies2 = flexItemReferCompanies2;
    this.ivItemReferCompanies1Header = ivItemReferCompanies1Header;
    this.ivItemReferCompanies2Header = ivItemReferCompanies2Header;
    this.tvItemReferCompanies1Name = tvItemReferCompanies1Name;
    this.tvItemReferCompanies2Name = tvItemReferCompanies2Name;
    this.tvItemReferCompaniesMore = tvItemReferCompaniesMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNcCommonReferCompaniesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the layout's root element are not
    // turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNcCommonReferCompaniesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the inflated root rather than parent.
    // Any given parent still decides the LayoutParams type, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.item_nc_common_refer_companies, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException, so that
      // combination needs a non-null parent.
      parent.addView(root);
    }
    // bind does the lookups, so a missing child makes inflate throw as well.
    return bind(root);
  }

  @NonNull
  public static ItemNcCommonReferCompaniesBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // IDs are checked in this order, so the earlier of two absent views is the one reported. For
      // example, with cl_item_refer_companies_2 and tv_item_refer_companies_more both absent, the
      // message names cl_item_refer_companies_2.
      id = R.id.cl_item_refer_companies_1;
      // findChildViewById returns null rather than throwing when no view has the ID, which the
      // checks below rely on.
      ConstraintLayout clItemReferCompanies1 = ViewBindings.findChildViewById(rootView, id);
      if (clItemReferCompanies1 == null) {
        break missingId;
      }

      id = R.id.cl_item_refer_companies_2;
      ConstraintLayout clItemReferCompanies2 = ViewBindings.findChildViewById(rootView, id);
      if (clItemReferCompanies2 == null) {
        break missingId;
      }

      id = R.id.flex_item_refer_companies_1;
      FlexboxLayout flexItemReferCompanies1 = ViewBindings.findChildViewById(rootView, id);
      if (flexItemReferCompanies1 == null) {
        break missingId;
      }

      id = R.id.flex_item_refer_companies_2;
      FlexboxLayout flexItemReferCompanies2 = ViewBindings.findChildViewById(rootView, id);
      if (flexItemReferCompanies2 == null) {
        break missingId;
      }

      id = R.id.iv_item_refer_companies_1_header;
      HeaderView ivItemReferCompanies1Header = ViewBindings.findChildViewById(rootView, id);
      if (ivItemReferCompanies1Header == null) {
        break missingId;
      }

      id = R.id.iv_item_refer_companies_2_header;
      HeaderView ivItemReferCompanies2Header = ViewBindings.findChildViewById(rootView, id);
      if (ivItemReferCompanies2Header == null) {
        break missingId;
      }

      id = R.id.tv_item_refer_companies_1_name;
      NCTextView tvItemReferCompanies1Name = ViewBindings.findChildViewById(rootView, id);
      if (tvItemReferCompanies1Name == null) {
        break missingId;
      }

      id = R.id.tv_item_refer_companies_2_name;
      NCTextView tvItemReferCompanies2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvItemReferCompanies2Name == null) {
        break missingId;
      }

      id = R.id.tv_item_refer_companies_more;
      NCTextView tvItemReferCompaniesMore = ViewBindings.findChildViewById(rootView, id);
      if (tvItemReferCompaniesMore == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new ItemNcCommonReferCompaniesBinding((FrameLayout) rootView, clItemReferCompanies1,
          clItemReferCompanies2, flexItemReferCompanies1, flexItemReferCompanies2,
          ivItemReferCompanies1Header, ivItemReferCompanies2Header, tvItemReferCompanies1Name,
          tvItemReferCompanies2Name, tvItemReferCompaniesMore);
    }
    // id still holds the last value assigned before the break, which is the missing view's ID.
    // getResourceName turns it into a "package:type/entry" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
