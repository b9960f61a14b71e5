/*
 * Binds the item_recommend_company layout, a ConstraintLayout root, to sixteen final view fields:
 * a CardView, a FrameLayout, a FlexboxLayout, four ImageViews, three LinearLayouts and six
 * TextViews. inflate creates the view tree and delegates to bind. bind resolves each id beneath
 * the root in field order and calls the private constructor only if all sixteen are found, so a
 * binding never holds a null view. The first id that fails to resolve ends the lookups and is
 * reported by resource name in a NullPointerException.
 */
package com.elvovel.app.nc_nowpick_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.elvovel.app.nc_nowpick_c.R;

public final class ItemRecommendCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvLogo;

  @NonNull
  public final FrameLayout flEnd;

  /**
   * Typed as the flexbox library's FlexboxLayout; bind assigns the found view to this type, so
   * flex_tags must be that class in the layout.
   */
  @NonNull
  public final FlexboxLayout flexTags;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivJobCount;

  @NonNull
  public final ImageView ivJobProcess;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llGroutJobCount;

  @NonNull
  public final LinearLayout llGroutJobProcess;

  @NonNull
  public final LinearLayout llJobInfo;

  @NonNull
  public final TextView tvGoOfficial;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvJobCount;

  @NonNull
  public final TextView tvJobCount2;

  @NonNull
  public final TextView tvJobProcess;

  @NonNull
  public final TextView tvName;

  /**
   * Receives views that bind has already checked and only stores them; because it is private,
   * callers cannot build a binding that skips the lookups.
   */
  private ItemRecommendCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvLogo, @NonNull FrameLayout flEnd, @NonNull FlexboxLayout flexTags,
      @NonNull ImageView ivArrow, @NonNull ImageView ivJobCount, @NonNull ImageView ivJobProcess,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llGroutJobCount,
      @NonNull LinearLayout llGroutJobProcess, @NonNull LinearLayout llJobInfo,
      @NonNull TextView tvGoOfficial, @NonNull TextView tvInfo, @NonNull TextView tvJobCount,
      @NonNull TextView tvJobCount2, @NonNull TextView tvJobProcess, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cvLogo = cvLogo;
    this.flEnd = flEnd;
    this.flexTags = flexTags;
    this.ivArrow = ivArrow;
    this.ivJobCount = ivJobCount;
    this.ivJobProcess = ivJobProcess;
    this.ivLogo = ivLogo;
    this.llGroutJobCount = llGroutJobCount;
    this.llGroutJobProcess = llGroutJobProcess;
    this.llJobInfo = llJobInfo;
    this.tvGoOfficial = tvGoOfficial;
    this.tvInfo = tvInfo;
    this.tvJobCount = tvJobCount;
    this.tvJobCount2 = tvJobCount2;
    this.tvJobProcess = tvJobProcess;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root, which bind casts, while a
    // non-null parent still supplies layout params; the addView below does the attaching and needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recommend_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendCompanyBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Sixteen lookups run in field order. If tv_info is missing, cv_logo through tv_go_official
    // succeed, tv_info breaks out, and tv_job_count onward are never searched, so the error names
    // tv_info only.
    missingId: {
      id = R.id.cv_logo;
      CardView cvLogo = ViewBindings.findChildViewById(rootView, id);
      if (cvLogo == null) {
        break missingId;
      }

      id = R.id.fl_end;
      FrameLayout flEnd = ViewBindings.findChildViewById(rootView, id);
      if (flEnd == null) {
        break missingId;
      }

      id = R.id.flex_tags;
      FlexboxLayout flexTags = ViewBindings.findChildViewById(rootView, id);
      if (flexTags == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_job_count;
      ImageView ivJobCount = ViewBindings.findChildViewById(rootView, id);
      if (ivJobCount == null) {
        break missingId;
      }

      id = R.id.iv_job_process;
      ImageView ivJobProcess = ViewBindings.findChildViewById(rootView, id);
      if (ivJobProcess == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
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

      id = R.id.ll_job_info;
      LinearLayout llJobInfo = ViewBindings.findChildViewById(rootView, id);
      if (llJobInfo == null) {
        break missingId;
      }

      id = R.id.tv_go_official;
      TextView tvGoOfficial = ViewBindings.findChildViewById(rootView, id);
      if (tvGoOfficial == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_job_count;
      TextView tvJobCount = ViewBindings.findChildViewById(rootView, id);
      if (tvJobCount == null) {
        break missingId;
      }

      // This id has an underscore before the digit, tv_job_count_2, while the field is
      // tvJobCount2; it is a separate view from tv_job_count above.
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several parameters share a
      // type (four ImageViews, three LinearLayouts, six TextViews), so a swap would still compile
      // and bind the wrong view.
      return new ItemRecommendCompanyBinding((ConstraintLayout) rootView, cvLogo, flEnd, flexTags,
          ivArrow, ivJobCount, ivJobProcess, ivLogo, llGroutJobCount, llGroutJobProcess, llJobInfo,
          tvGoOfficial, tvInfo, tvJobCount, tvJobCount2, tvJobProcess, tvName);
    }
    // Reached only by a break; getResourceName gives the package:type/entry form of the failed id,
    // so the message ends in id/fl_end when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
