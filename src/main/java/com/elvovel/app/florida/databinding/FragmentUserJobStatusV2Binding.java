/*
 * Binds the fragment_user_job_status_v2 layout: a ConstraintLayout root holding two inner
 * ConstraintLayouts, two LinearLayouts, a RecyclerView and two TextViews. inflate builds the tree
 * from the layout resource and passes its root to bind. bind looks up the seven views in a fixed
 * order inside a labelled block. It stores them in final fields only when every lookup succeeds,
 * and otherwise throws a NullPointerException that names the first id it could not find.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class FragmentUserJobStatusV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clJobStatus;

  @NonNull
  public final ConstraintLayout clWantCity;

  @NonNull
  public final LinearLayout llSearchCity;

  @NonNull
  public final LinearLayout llWantCity;

  @NonNull
  public final RecyclerView rvJobStatus;

  @NonNull
  public final TextView tvCurrentJobStatus;

  @NonNull
  public final TextView tvSelectedCity;

  /**
   * The constructor is private, so the only way to obtain an instance is through bind or inflate.
   */
  private FragmentUserJobStatusV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clJobStatus, @NonNull ConstraintLayout clWantCity,
      @NonNull LinearLayout llSearchCity, @NonNull LinearLayout llWantCity,
      @NonNull RecyclerView rvJobStatus, @NonNull TextView tvCurrentJobStatus,
      @NonNull TextView tvSelectedCity) {
    this.rootView = rootView;
    this.clJobStatus = clJobStatus;
    this.clWantCity = clWantCity;
    this.llSearchCity = llSearchCity;
    this.llWantCity = llWantCity;
    this.rvJobStatus = rvJobStatus;
    this.tvCurrentJobStatus = tvCurrentJobStatus;
    this.tvSelectedCity = tvSelectedCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserJobStatusV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserJobStatusV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than the parent. A non-null parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.fragment_user_job_status_v2, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserJobStatusV2Binding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The order of these seven lookups decides which id is reported when several are absent. If
      // only tv_selected_city is missing, the first six succeed and id ends as
      // R.id.tv_selected_city.
      id = R.id.cl_job_status;
      ConstraintLayout clJobStatus = ViewBindings.findChildViewById(rootView, id);
      if (clJobStatus == null) {
        break missingId;
      }

      id = R.id.cl_want_city;
      ConstraintLayout clWantCity = ViewBindings.findChildViewById(rootView, id);
      if (clWantCity == null) {
        break missingId;
      }

      id = R.id.ll_search_city;
      LinearLayout llSearchCity = ViewBindings.findChildViewById(rootView, id);
      if (llSearchCity == null) {
        break missingId;
      }

      id = R.id.ll_want_city;
      LinearLayout llWantCity = ViewBindings.findChildViewById(rootView, id);
      if (llWantCity == null) {
        break missingId;
      }

      id = R.id.rv_job_status;
      RecyclerView rvJobStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvJobStatus == null) {
        break missingId;
      }

      id = R.id.tv_current_job_status;
      TextView tvCurrentJobStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentJobStatus == null) {
        break missingId;
      }

      id = R.id.tv_selected_city;
      TextView tvSelectedCity = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCity == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a layout with another top element fails with
      // ClassCastException even when all seven views are present.
      return new FragmentUserJobStatusV2Binding((ConstraintLayout) rootView, clJobStatus,
          clWantCity, llSearchCity, llWantCity, rvJobStatus, tvCurrentJobStatus, tvSelectedCity);
    }
    // This is reached only via break. getResourceName converts the failed id into package:id/entry
    // form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
