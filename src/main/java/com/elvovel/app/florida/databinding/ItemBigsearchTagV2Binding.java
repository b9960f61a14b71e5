/*
 * Wraps one inflated item_bigsearch_tag_v2 layout and keeps its views in typed final fields, so
 * callers look each view up only once. Both inflate overloads end in bind, which looks up fifteen
 * child ids in a fixed order and stops at the first one it cannot find; if all are found, it
 * passes every view to the private constructor. The root ConstraintLayout is stored twice, as
 * rootView and as bsTagSpecial. A missing child becomes a NullPointerException that names the id,
 * so a layout edit that drops or renames a view fails at bind time.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.modules.nfuture.widget.NFutureTagView;

public final class ItemBigsearchTagV2Binding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, and bsTagSpecial refers to it too.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * No child lookup backs this field: bind casts the root itself, so it is the same object as
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout bsTagSpecial;

  @NonNull
  public final LinearLayout clJobInfo;

  @NonNull
  public final FlexboxLayout flexBox;

  @NonNull
  public final TextView headerViewCompanyTitle;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final ImageView ivJobCount;

  @NonNull
  public final ImageView ivJobCountArrow;

  @NonNull
  public final ImageView ivJobProcess;

  @NonNull
  public final ImageView ivJobProcessArrow;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llGroutJobCount;

  @NonNull
  public final LinearLayout llGroutJobProcess;

  @NonNull
  public final TextView tvJobCount;

  @NonNull
  public final TextView tvJobCount2;

  @NonNull
  public final TextView tvJobProcess;

  @NonNull
  public final NFutureTagView vNfuture;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ItemBigsearchTagV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bsTagSpecial, @NonNull LinearLayout clJobInfo,
      @NonNull FlexboxLayout flexBox, @NonNull TextView headerViewCompanyTitle,
      @NonNull ImageView ivCompanyLogo, @NonNull ImageView ivJobCount,
      @NonNull ImageView ivJobCountArrow, @NonNull ImageView ivJobProcess,
      @NonNull ImageView ivJobProcessArrow, @NonNull ImageView ivTitle,
      @NonNull LinearLayout llGroutJobCount, @NonNull LinearLayout llGroutJobProcess,
      @NonNull TextView tvJobCount, @NonNull TextView tvJobCount2, @NonNull TextView tvJobProcess,
      @NonNull NFutureTagView vNfuture) {
    this.rootView = rootView;
    this.bsTagSpecial = bsTagSpecial;
    this.clJobInfo = clJobInfo;
    this.flexBox = flexBox;
    this.headerViewCompanyTitle = headerViewCompanyTitle;
    this.ivCompanyLogo = ivCompanyLogo;
    this.ivJobCount = ivJobCount;
    this.ivJobCountArrow = ivJobCountArrow;
    this.ivJobProcess = ivJobProcess;
    this.ivJobProcessArrow = ivJobProcessArrow;
    this.ivTitle = ivTitle;
    this.llGroutJobCount = llGroutJobCount;
    this.llGroutJobProcess = llGroutJobProcess;
    this.tvJobCount = tvJobCount;
    this.tvJobCount2 = tvJobCount2;
    this.tvJobProcess = tvJobProcess;
    this.vNfuture = vNfuture;
  }

  /**
   * The narrowed return type lets callers use ConstraintLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params from a parent are not applied and the caller must
   * add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ItemBigsearchTagV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBigsearchTagV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so inflate returns the new root rather than the parent, while a
    // non-null parent still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_bigsearch_tag_v2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy matches the layout, such as a recycled item view. The root
   * must be a ConstraintLayout, or the cast throws ClassCastException.
   */
  @NonNull
  public static ItemBigsearchTagV2Binding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that failed, which the
    // message below reports.
    int id;
    missingId: {
      // Taken before id is first set; this step has no null check, so no break can happen while id
      // is still unassigned.
      ConstraintLayout bsTagSpecial = (ConstraintLayout) rootView;

      // findChildViewById searches the root's descendants and returns a generic type. A view of
      // another class under this id therefore throws ClassCastException here, not the missing-id
      // error.
      id = R.id.cl_job_info;
      LinearLayout clJobInfo = ViewBindings.findChildViewById(rootView, id);
      if (clJobInfo == null) {
        break missingId;
      }

      id = R.id.flex_box;
      FlexboxLayout flexBox = ViewBindings.findChildViewById(rootView, id);
      if (flexBox == null) {
        break missingId;
      }

      id = R.id.header_view_company_title;
      TextView headerViewCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerViewCompanyTitle == null) {
        break missingId;
      }

      id = R.id.iv_company_logo;
      ImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.iv_job_count;
      ImageView ivJobCount = ViewBindings.findChildViewById(rootView, id);
      if (ivJobCount == null) {
        break missingId;
      }

      id = R.id.iv_job_count_arrow;
      ImageView ivJobCountArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivJobCountArrow == null) {
        break missingId;
      }

      id = R.id.iv_job_process;
      ImageView ivJobProcess = ViewBindings.findChildViewById(rootView, id);
      if (ivJobProcess == null) {
        break missingId;
      }

      id = R.id.iv_job_process_arrow;
      ImageView ivJobProcessArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivJobProcessArrow == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_grout_job_count;
      LinearLayout llGroutJobCount = ViewBindings.findChildViewById(rootView, id);
      if (llGroutJobCount == null) {
        break missingId;
      }

      id = R.id.ll_grout_job_process;
      LinearLayout llGroutJobProcess = ViewBindings.findChildViewById(rootView, id);
      if (llGroutJobProcess == null) {
        break missingId;
      }

      id = R.id.tv_job_count;
      TextView tvJobCount = ViewBindings.findChildViewById(rootView, id);
      if (tvJobCount == null) {
        break missingId;
      }

      id = R.id.tv_job_count_2;
      TextView tvJobCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvJobCount2 == null) {
        break missingId;
      }

      id = R.id.tv_job_process;
      TextView tvJobProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvJobProcess == null) {
        break missingId;
      }

      id = R.id.v_nfuture;
      NFutureTagView vNfuture = ViewBindings.findChildViewById(rootView, id);
      if (vNfuture == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the root is passed twice, as rootView and
      // as bsTagSpecial.
      return new ItemBigsearchTagV2Binding((ConstraintLayout) rootView, bsTagSpecial, clJobInfo,
          flexBox, headerViewCompanyTitle, ivCompanyLogo, ivJobCount, ivJobCountArrow, ivJobProcess,
          ivJobProcessArrow, ivTitle, llGroutJobCount, llGroutJobProcess, tvJobCount, tvJobCount2,
          tvJobProcess, vNfuture);
    }
    // getResourceName gives the full package:type/entry form, ending for example in id/v_nfuture,
    // so the message names the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
