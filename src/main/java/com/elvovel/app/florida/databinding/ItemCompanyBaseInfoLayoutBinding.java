/*
 * Gives typed access to the item_company_base_info_layout views: a ConstraintLayout root holding
 * an InfoDividerView, an AppCompatImageView and a TextView. The inflate overloads inflate the
 * layout and pass it to bind. bind resolves the three children by ID and builds an instance only
 * when all are found; otherwise it throws with the resource name of the first missing ID.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.InfoDividerView;

public final class ItemCompanyBaseInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as InfoDividerView, so the layout must declare that class under
   * idv_job_item_company_keys for the assignment in bind to succeed.
   */
  @NonNull
  public final InfoDividerView idvJobItemCompanyKeys;

  @NonNull
  public final AppCompatImageView ivCompanyLogo;

  @NonNull
  public final TextView tvJobItemCompanyName;

  private ItemCompanyBaseInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull InfoDividerView idvJobItemCompanyKeys, @NonNull AppCompatImageView ivCompanyLogo,
      @NonNull TextView tvJobItemCompanyName) {
    this.rootView = rootView;
    this.idvJobItemCompanyKeys = idvJobItemCompanyKeys;
    this.ivCompanyLogo = ivCompanyLogo;
    this.tvJobItemCompanyName = tvJobItemCompanyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyBaseInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToRoot false, the parent only provides layout parameters; the view is added to it
   * only when attachToParent is true.
   */
  @NonNull
  public static ItemCompanyBaseInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_company_base_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyBaseInfoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order idv_job_item_company_keys, iv_company_logo,
    // tv_job_item_company_name. id is set before each one, so a break leaves it on the view that
    // was not found.
    missingId: {
      id = R.id.idv_job_item_company_keys;
      InfoDividerView idvJobItemCompanyKeys = ViewBindings.findChildViewById(rootView, id);
      if (idvJobItemCompanyKeys == null) {
        break missingId;
      }

      id = R.id.iv_company_logo;
      AppCompatImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.tv_job_item_company_name;
      TextView tvJobItemCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobItemCompanyName == null) {
        break missingId;
      }

      // Runs only when all three lookups succeed. The root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemCompanyBaseInfoLayoutBinding((ConstraintLayout) rootView,
          idvJobItemCompanyKeys, ivCompanyLogo, tvJobItemCompanyName);
    }
    // Converts the failing numeric ID into its resource name for the exception message, e.g. the
    // iv_company_logo name when only the logo is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
