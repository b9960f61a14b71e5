package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvovel.app.florida.R;

/**
 * Holds the views of layout_home_weekly_company_card_s2 that carry an ID; every field is set once in the constructor and
 * is never null afterwards.
 */
public final class LayoutHomeWeeklyCompanyCardS2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvCompanyInfo;

  @NonNull
  public final TextView tvCompanyInfoSecond;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyNum;

  private LayoutHomeWeeklyCompanyCardS2Binding(@NonNull View rootView, @NonNull ImageView ivBg, @NonNull ImageView ivIcon, @NonNull ImageView ivTitle, @NonNull TextView tvCompanyInfo, @NonNull TextView tvCompanyInfoSecond, @NonNull TextView tvCompanyName, @NonNull TextView tvCompanyNum) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.ivTitle = ivTitle;
    this.tvCompanyInfo = tvCompanyInfo;
    this.tvCompanyInfoSecond = tvCompanyInfoSecond;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyNum = tvCompanyNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    // For a binding made by inflate, this is the parent passed in, not a view of this layout.
    return rootView;
  }

  /**
   * The layout is a merge: its views are added straight into parent, which becomes the root.
   */
  @NonNull
  public static LayoutHomeWeeklyCompanyCardS2Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parameter is annotated NonNull, yet a null parent is still rejected here with a
    // NullPointerException naming parent, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, as a merge layout requires. Its views become
    // direct children of parent.
    inflater.inflate(R.layout.layout_home_weekly_company_card_s2, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutHomeWeeklyCompanyCardS2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups search the children of rootView in order. If parent already holds another child with
    // one of these IDs, the earlier child is matched first.
    missingId: {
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

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_company_info;
      TextView tvCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyInfo == null) {
        break missingId;
      }

      id = R.id.tv_company_info_second;
      TextView tvCompanyInfoSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyInfoSecond == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_company_num;
      TextView tvCompanyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyNum == null) {
        break missingId;
      }

      // There is no cast: rootView stays the View passed in, which for inflate is parent itself.
      return new LayoutHomeWeeklyCompanyCardS2Binding(rootView, ivBg, ivIcon, ivTitle, tvCompanyInfo, tvCompanyInfoSecond, tvCompanyName, tvCompanyNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
