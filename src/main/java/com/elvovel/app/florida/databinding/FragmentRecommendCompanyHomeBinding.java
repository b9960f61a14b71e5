/*
 * Gives typed access to the fragment_recommend_company_home layout: a ScrollView root with company
 * text fields, a logo image, and info and job containers. The inflate overloads build the view
 * tree and pass its root to bind. bind checks ten ids one after another and builds the instance
 * only if every lookup succeeds; otherwise it throws with the resource name of the first id that
 * failed. After construction, every public field is final and set.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class FragmentRecommendCompanyHomeBinding implements ViewBinding {
  /**
   * The ScrollView given to bind; getRoot returns it so the caller can attach or return it as the
   * fragment's view.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView companyCategory;

  @NonNull
  public final TextView companyLocation;

  @NonNull
  public final ImageView companyLogo;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView companyScale;

  @NonNull
  public final TextView companyUrl;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final LinearLayout jobLayout;

  @NonNull
  public final LinearLayout jobListLayout;

  private FragmentRecommendCompanyHomeBinding(@NonNull ScrollView rootView,
      @NonNull TextView companyCategory, @NonNull TextView companyLocation,
      @NonNull ImageView companyLogo, @NonNull TextView companyName, @NonNull TextView companyScale,
      @NonNull TextView companyUrl, @NonNull LinearLayout infoLayout, @NonNull TextView infoTitle,
      @NonNull LinearLayout jobLayout, @NonNull LinearLayout jobListLayout) {
    this.rootView = rootView;
    this.companyCategory = companyCategory;
    this.companyLocation = companyLocation;
    this.companyLogo = companyLogo;
    this.companyName = companyName;
    this.companyScale = companyScale;
    this.companyUrl = companyUrl;
    this.infoLayout = infoLayout;
    this.infoTitle = infoTitle;
    this.jobLayout = jobLayout;
    this.jobListLayout = jobListLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendCompanyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach; the caller must add getRoot to
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendCompanyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; attaching happens through addView
    // below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_recommend_company_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendCompanyHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The id variable is set before each lookup, so after any break it names exactly the view
      // that failed; the order of these steps decides which id is reported when several are
      // missing.
      id = R.id.company_category;
      TextView companyCategory = ViewBindings.findChildViewById(rootView, id);
      if (companyCategory == null) {
        break missingId;
      }

      id = R.id.company_location;
      TextView companyLocation = ViewBindings.findChildViewById(rootView, id);
      if (companyLocation == null) {
        break missingId;
      }

      id = R.id.company_logo;
      // findChildViewById is generic, so the assignment casts the found view; a view with this id
      // that is not an ImageView fails with ClassCastException here instead of being reported as
      // missing.
      ImageView companyLogo = ViewBindings.findChildViewById(rootView, id);
      if (companyLogo == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.company_scale;
      TextView companyScale = ViewBindings.findChildViewById(rootView, id);
      if (companyScale == null) {
        break missingId;
      }

      id = R.id.company_url;
      TextView companyUrl = ViewBindings.findChildViewById(rootView, id);
      if (companyUrl == null) {
        break missingId;
      }

      // infoLayout, jobLayout and jobListLayout are only typed as LinearLayout; any such container
      // with the matching id satisfies the check.
      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.info_title;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.job_layout;
      LinearLayout jobLayout = ViewBindings.findChildViewById(rootView, id);
      if (jobLayout == null) {
        break missingId;
      }

      id = R.id.job_list_layout;
      LinearLayout jobListLayout = ViewBindings.findChildViewById(rootView, id);
      if (jobListLayout == null) {
        break missingId;
      }

      // Built only after all ten lookups passed, so no field is ever null; the cast requires
      // rootView to be a ScrollView.
      return new FragmentRecommendCompanyHomeBinding((ScrollView) rootView, companyCategory,
          companyLocation, companyLogo, companyName, companyScale, companyUrl, infoLayout,
          infoTitle, jobLayout, jobListLayout);
    }
    // Example: with company_category through company_url present but info_layout absent, the block
    // breaks at the seventh check and the message names id/info_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
