/*
 * Wraps the experience header layout with typed fields for an ImageView, a LinearLayout, three
 * TextViews and a CardTabIndicator, all under a LinearLayout root. Callers inflate through either
 * overload, and both end in bind. bind resolves six ids one after another and returns a binding
 * only when all six are found. The field names follow the layout ids as they stand, so rvTabList
 * holds a CardTabIndicator rather than a RecyclerView.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.CardTabIndicator;

public final class LayoutCompanyTerminalExperienceHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSift;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final TextView nctvSift;

  @NonNull
  public final CardTabIndicator rvTabList;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvLatest;

  private LayoutCompanyTerminalExperienceHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSift, @NonNull LinearLayout llFilter, @NonNull TextView nctvSift,
      @NonNull CardTabIndicator rvTabList, @NonNull TextView tvHot, @NonNull TextView tvLatest) {
    this.rootView = rootView;
    this.ivSift = ivSift;
    this.llFilter = llFilter;
    this.nctvSift = nctvSift;
    this.rvTabList = rvTabList;
    this.tvHot = tvHot;
    this.tvLatest = tvLatest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompanyTerminalExperienceHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompanyTerminalExperienceHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root, which bind casts to
    // LinearLayout. With attach set to true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.layout_company_terminal_experience_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompanyTerminalExperienceHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With six ids, the error always names the earliest absent id in this sequence. For example, a
    // layout missing both nctvSift and tv_latest reports nctvSift.
    missingId: {
      id = R.id.ivSift;
      ImageView ivSift = ViewBindings.findChildViewById(rootView, id);
      if (ivSift == null) {
        break missingId;
      }

      id = R.id.llFilter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.nctvSift;
      // findChildViewById returns a generic type, so the real cast happens at this assignment; a
      // view of an unrelated type under this id fails here with a ClassCastException.
      TextView nctvSift = ViewBindings.findChildViewById(rootView, id);
      if (nctvSift == null) {
        break missingId;
      }

      id = R.id.rv_tab_list;
      CardTabIndicator rvTabList = ViewBindings.findChildViewById(rootView, id);
      if (rvTabList == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_latest;
      TextView tvLatest = ViewBindings.findChildViewById(rootView, id);
      if (tvLatest == null) {
        break missingId;
      }

      return new LayoutCompanyTerminalExperienceHeaderBinding((LinearLayout) rootView, ivSift,
          llFilter, nctvSift, rvTabList, tvHot, tvLatest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
