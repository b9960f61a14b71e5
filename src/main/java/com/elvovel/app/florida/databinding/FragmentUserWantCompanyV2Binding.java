/*
 * Gives typed access to six required child views of layout fragment_user_want_company_v2 beneath a
 * ConstraintLayout root: two LinearLayouts, two RecyclerViews and two TextViews. Either inflate
 * overload inflates the layout and passes the root to bind. bind resolves the children in a fixed
 * order and builds the holder only if all of them are found. The instance cannot change once
 * built, since its fields are final and the private constructor is reached only from bind.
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

public final class FragmentUserWantCompanyV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llSearchCompany;

  @NonNull
  public final LinearLayout llWantCompany;

  @NonNull
  public final RecyclerView rvRecommendCompanies;

  @NonNull
  public final RecyclerView rvSelectedCompany;

  @NonNull
  public final TextView tvRecommendJobs;

  @NonNull
  public final TextView tvSelectedCompany;

  private FragmentUserWantCompanyV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llSearchCompany, @NonNull LinearLayout llWantCompany,
      @NonNull RecyclerView rvRecommendCompanies, @NonNull RecyclerView rvSelectedCompany,
      @NonNull TextView tvRecommendJobs, @NonNull TextView tvSelectedCompany) {
    this.rootView = rootView;
    this.llSearchCompany = llSearchCompany;
    this.llWantCompany = llWantCompany;
    this.rvRecommendCompanies = rvRecommendCompanies;
    this.rvSelectedCompany = rvSelectedCompany;
    this.tvRecommendJobs = tvRecommendJobs;
    this.tvSelectedCompany = tvSelectedCompany;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserWantCompanyV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and the result is
    // left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserWantCompanyV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout root itself rather than parent,
    // which bind then casts. A true attachToParent with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.fragment_user_want_company_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserWantCompanyV2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in field-name order and stop at the first miss. For example, if both
    // rv_selected_company and tv_recommend_jobs are absent, the break comes at
    // rv_selected_company, so only that name is reported.
    missingId: {
      id = R.id.ll_search_company;
      LinearLayout llSearchCompany = ViewBindings.findChildViewById(rootView, id);
      if (llSearchCompany == null) {
        break missingId;
      }

      id = R.id.ll_want_company;
      LinearLayout llWantCompany = ViewBindings.findChildViewById(rootView, id);
      if (llWantCompany == null) {
        break missingId;
      }

      id = R.id.rv_recommend_companies;
      RecyclerView rvRecommendCompanies = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendCompanies == null) {
        break missingId;
      }

      id = R.id.rv_selected_company;
      RecyclerView rvSelectedCompany = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedCompany == null) {
        break missingId;
      }

      id = R.id.tv_recommend_jobs;
      TextView tvRecommendJobs = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendJobs == null) {
        break missingId;
      }

      id = R.id.tv_selected_company;
      TextView tvSelectedCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCompany == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException here, after all the children were found.
      return new FragmentUserWantCompanyV2Binding((ConstraintLayout) rootView, llSearchCompany,
          llWantCompany, rvRecommendCompanies, rvSelectedCompany, tvRecommendJobs,
          tvSelectedCompany);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
