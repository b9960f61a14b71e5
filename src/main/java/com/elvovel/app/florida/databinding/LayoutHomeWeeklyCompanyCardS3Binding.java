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
 * Holds the views of layout_home_weekly_company_card_s3 that carry an ID; every field is set once in the constructor and
 * is never null afterwards.
 */
public final class LayoutHomeWeeklyCompanyCardS3Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCompanyInfo;

  @NonNull
  public final TextView tvCompanyInfoSecond;

  @NonNull
  public final TextView tvCompanyName;

  private LayoutHomeWeeklyCompanyCardS3Binding(@NonNull View rootView, @NonNull ImageView ivBg, @NonNull ImageView ivIcon, @NonNull TextView tvCompanyInfo, @NonNull TextView tvCompanyInfoSecond, @NonNull TextView tvCompanyName) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.tvCompanyInfo = tvCompanyInfo;
    this.tvCompanyInfoSecond = tvCompanyInfoSecond;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent given to inflate, which may also hold other children.
    return rootView;
  }

  /**
   * The layout is a merge: its views are added straight into parent, which becomes the root.
   */
  @NonNull
  public static LayoutHomeWeeklyCompanyCardS3Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating, despite the NonNull annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching is required for a merge layout, so the views land directly in parent.
    inflater.inflate(R.layout.layout_home_weekly_company_card_s3, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutHomeWeeklyCompanyCardS3Binding bind(@NonNull View rootView) {
    int id;
    // Five views are required. Unlike the S2 card, there is no ivTitle or tvCompanyNum to look up.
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

      // rootView is stored uncast, so bind accepts any View whose descendants carry these IDs.
      return new LayoutHomeWeeklyCompanyCardS3Binding(rootView, ivBg, ivIcon, tvCompanyInfo, tvCompanyInfoSecond, tvCompanyName);
    }
    // The message names only the first missing ID in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
