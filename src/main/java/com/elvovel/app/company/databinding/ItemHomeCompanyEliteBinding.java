/*
 * Builds a typed holder for the item_home_company_elite layout. Inflate creates the tree from that
 * layout and hands it to bind. Bind resolves seven required children, the logo views, the count
 * row and the name text, and keeps them with the root in final public fields. A missing child
 * stops bind with a NullPointerException naming the first absent id, so partial holders are never
 * produced.
 */
package com.elvovel.app.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.company.R;

public final class ItemHomeCompanyEliteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageFilterView logo;

  @NonNull
  public final ImageView logoBack;

  @NonNull
  public final ImageView logoFront;

  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View logoBackground;

  private ItemHomeCompanyEliteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivLogo, @NonNull ImageView ivLogoBack,
      @NonNull ImageView ivLogoFront, @NonNull LinearLayout llCount, @NonNull TextView tvCount,
      @NonNull TextView tvName, @NonNull View viewLogoBg) {
    this.rootLayout = rootView;
    this.logo = ivLogo;
    this.logoBack = ivLogoBack;
    this.logoFront = ivLogoFront;
    this.countLayout = llCount;
    this.countText = tvCount;
    this.nameText = tvName;
    this.logoBackground = viewLogoBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemHomeCompanyEliteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCompanyEliteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while not attaching lets the root get layout params suited to that parent.
    // The attach then happens here only when requested, after which bind sees the finished tree.
    View root = inflater.inflate(R.layout.item_home_company_elite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCompanyEliteBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id.
    int id;
    // The seven lookups run in a fixed order, from iv_logo through view_logo_bg. id is overwritten
    // before each search, so after a break it names the view that was missing. Any views after it
    // in the order are left unsearched.
    missingId: {
      id = R.id.iv_logo;
      ImageFilterView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_logo_back;
      ImageView ivLogoBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoBack == null) {
        break missingId;
      }

      id = R.id.iv_logo_front;
      ImageView ivLogoFront = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoFront == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_logo_bg;
      // view_logo_bg is bound as a plain View, so callers get no type-specific methods for it.
      View viewLogoBg = ViewBindings.findChildViewById(rootView, id);
      if (viewLogoBg == null) {
        break missingId;
      }

      // The constructor is reached only when all seven lookups succeed. The root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemHomeCompanyEliteBinding((ConstraintLayout) rootView, ivLogo, ivLogoBack,
          ivLogoFront, llCount, tvCount, tvName, viewLogoBg);
    }
    // The readable resource name, not the raw integer, goes into the message so the absent view
    // can be found in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
