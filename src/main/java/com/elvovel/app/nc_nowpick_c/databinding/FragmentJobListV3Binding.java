/*
 * Binds the fragment_job_list_v3 layout: a LinearLayout root with a required FilterIndicator and
 * RecyclerView. Both inflate overloads end in bind, which resolves fi_filter and then rv_job_list.
 * It constructs the binding only when both exist; otherwise it throws with the missing id's name.
 */
package com.elvovel.app.nc_nowpick_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_nowpick_c.R;
import com.elvovel.app.nowcoderuilibrary.filterIndicator.FilterIndicator;

public final class FragmentJobListV3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FilterIndicator fiFilter;

  @NonNull
  public final RecyclerView rvJobList;

  /**
   * Private, so each instance carries two non-null views already checked by bind.
   */
  private FragmentJobListV3Binding(@NonNull LinearLayout rootView, @NonNull FilterIndicator fiFilter,
      @NonNull RecyclerView rvJobList) {
    this.rootView = rootView;
    this.fiFilter = fiFilter;
    this.rvJobList = rvJobList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobListV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobListV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs LayoutParams. addView below performs the attachment and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_job_list_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobListV3Binding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // When both views are absent, only fi_filter is reported, because its lookup runs first.
    missingId: {
      id = R.id.fi_filter;
      FilterIndicator fiFilter = ViewBindings.findChildViewById(rootView, id);
      if (fiFilter == null) {
        break missingId;
      }

      id = R.id.rv_job_list;
      RecyclerView rvJobList = ViewBindings.findChildViewById(rootView, id);
      if (rvJobList == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentJobListV3Binding((LinearLayout) rootView, fiFilter, rvJobList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
