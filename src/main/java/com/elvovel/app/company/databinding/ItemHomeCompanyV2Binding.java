/*
 * Builds a typed holder for the item_home_company_v2 layout. Inflate produces the view tree and
 * passes it to bind. Bind resolves nine required children: two tag flex views, the collect and
 * logo images, the apply container and four text views. It stores them with the root in final
 * fields that callers read directly. If any child is absent, bind throws naming the first missing
 * id, so a returned holder always has every field set.
 */
package com.elvovel.app.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.company.R;
import com.elvovel.app.nc_core.common.view.NCRouterNetTagFlexView;

public final class ItemHomeCompanyV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Filled from flex_tag_base; tagP0 below comes from flex_tag_p0. Both are the same view type, so
   * only the field name tells them apart.
   */
  @NonNull
  public final NCRouterNetTagFlexView tagBase;

  @NonNull
  public final NCRouterNetTagFlexView tagP0;

  @NonNull
  public final ImageView collectIcon;

  @NonNull
  public final ImageFilterView logo;

  /**
   * Although the layout id starts with ll_, this view is looked up and cast as a ConstraintLayout.
   * Changing its element type in the layout requires changing this field too.
   */
  @NonNull
  public final ConstraintLayout netApplyLayout;

  @NonNull
  public final TextView companyDescText;

  @NonNull
  public final TextView companyNameText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView tagText;

  private ItemHomeCompanyV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull NCRouterNetTagFlexView flexTagBase, @NonNull NCRouterNetTagFlexView flexTagP0,
      @NonNull ImageView ivCollect, @NonNull ImageFilterView ivLogo,
      @NonNull ConstraintLayout llNetApply, @NonNull TextView tvCompanyDesc,
      @NonNull TextView tvCompanyName, @NonNull TextView tvContent, @NonNull TextView tvTag) {
    this.rootLayout = rootView;
    this.tagBase = flexTagBase;
    this.tagP0 = flexTagP0;
    this.collectIcon = ivCollect;
    this.logo = ivLogo;
    this.netApplyLayout = llNetApply;
    this.companyDescText = tvCompanyDesc;
    this.companyNameText = tvCompanyName;
    this.contentText = tvContent;
    this.tagText = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemHomeCompanyV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCompanyV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent without attaching, so it gets the parent's layout
    // params. It is added by hand only when attachToParent is true, and bind then runs on the same
    // tree in both cases.
    View root = inflater.inflate(R.layout.item_home_company_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCompanyV2Binding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id.
    int id;
    // Nine lookups run in order, from flex_tag_base to tv_tag. Each one first writes its id, so
    // breaking out leaves id equal to the absent view's id. For example, a missing iv_logo stops
    // the search after three successful lookups.
    missingId: {
      id = R.id.flex_tag_base;
      NCRouterNetTagFlexView flexTagBase = ViewBindings.findChildViewById(rootView, id);
      if (flexTagBase == null) {
        break missingId;
      }

      id = R.id.flex_tag_p0;
      NCRouterNetTagFlexView flexTagP0 = ViewBindings.findChildViewById(rootView, id);
      if (flexTagP0 == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageFilterView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_net_apply;
      ConstraintLayout llNetApply = ViewBindings.findChildViewById(rootView, id);
      if (llNetApply == null) {
        break missingId;
      }

      id = R.id.tv_company_desc;
      TextView tvCompanyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyDesc == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Reached only when all nine views are found. The root cast throws ClassCastException when
      // the layout's root is not a ConstraintLayout.
      return new ItemHomeCompanyV2Binding((ConstraintLayout) rootView, flexTagBase, flexTagP0,
          ivCollect, ivLogo, llNetApply, tvCompanyDesc, tvCompanyName, tvContent, tvTag);
    }
    // getResourceName gives the package:type/entry form of the id for a readable exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
