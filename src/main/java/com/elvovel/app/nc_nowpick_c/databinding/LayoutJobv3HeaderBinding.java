/*
 * Binds layout_jobv3_header, whose content holds a JobRecommendCompanyBoard and a
 * QuickLinkAreaView. inflate places the content directly into a required parent and binds that
 * parent as the root, so getRoot returns the container the caller supplied. bind throws with the
 * name of whichever of its two ids it cannot find first.
 */
package com.elvovel.app.nc_nowpick_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_nowpick_c.R;
import com.elvovel.app.nc_nowpick_c.jobV3.widget.JobRecommendCompanyBoard;
import com.elvovel.app.nc_nowpick_c.jobV3.widget.QuickLinkAreaView;

public final class LayoutJobv3HeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final JobRecommendCompanyBoard vRecCompany;

  @NonNull
  public final QuickLinkAreaView viewQuickLink;

  private LayoutJobv3HeaderBinding(@NonNull View rootView,
      @NonNull JobRecommendCompanyBoard vRecCompany, @NonNull QuickLinkAreaView viewQuickLink) {
    this.rootView = rootView;
    this.vRecCompany = vRecCompany;
    this.viewQuickLink = viewQuickLink;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJobv3HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the message "parent", and no overload without a
    // parent exists.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the content to parent itself, which is why no addView call follows.
    inflater.inflate(R.layout.layout_jobv3_header, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutJobv3HeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.v_rec_company;
      JobRecommendCompanyBoard vRecCompany = ViewBindings.findChildViewById(rootView, id);
      if (vRecCompany == null) {
        break missingId;
      }

      id = R.id.view_quick_link;
      QuickLinkAreaView viewQuickLink = ViewBindings.findChildViewById(rootView, id);
      if (viewQuickLink == null) {
        break missingId;
      }

      return new LayoutJobv3HeaderBinding(rootView, vRecCompany, viewQuickLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
