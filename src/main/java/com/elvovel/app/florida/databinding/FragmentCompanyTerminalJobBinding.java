/*
 * Wraps the job list layout in a typed handle over a LinearLayout root: one RecyclerView and four
 * TextViews. The two inflate overloads share one path: inflate the layout, optionally add it to
 * parent, then bind. bind checks the five child ids in order and either returns a fully populated
 * instance or throws a NullPointerException naming the first missing id.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class FragmentCompanyTerminalJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvJob;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvJobCity;

  @NonNull
  public final TextView tvJobType;

  @NonNull
  public final TextView tvSetting;

  /**
   * Only bind calls this, and only after all five lookups have returned non-null views.
   */
  private FragmentCompanyTerminalJobBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvJob, @NonNull TextView tvJob, @NonNull TextView tvJobCity,
      @NonNull TextView tvJobType, @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.rvJob = rvJob;
    this.tvJob = tvJob;
    this.tvJobCity = tvJobCity;
    this.tvJobType = tvJobType;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyTerminalJobBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyTerminalJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself and attachment is left to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_company_terminal_job, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyTerminalJobBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // On a null lookup, control breaks out of this block with id still naming the view that
    // failed, and execution goes to the throw.
    missingId: {
      id = R.id.rvJob;
      RecyclerView rvJob = ViewBindings.findChildViewById(rootView, id);
      if (rvJob == null) {
        break missingId;
      }

      id = R.id.tvJob;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tvJobCity;
      TextView tvJobCity = ViewBindings.findChildViewById(rootView, id);
      if (tvJobCity == null) {
        break missingId;
      }

      id = R.id.tvJobType;
      TextView tvJobType = ViewBindings.findChildViewById(rootView, id);
      if (tvJobType == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentCompanyTerminalJobBinding((LinearLayout) rootView, rvJob, tvJob, tvJobCity,
          tvJobType, tvSetting);
    }
    // For example, if tvJobCity is absent, the message names the tvJobCity id, and the checks for
    // tvJobType and tvSetting never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
