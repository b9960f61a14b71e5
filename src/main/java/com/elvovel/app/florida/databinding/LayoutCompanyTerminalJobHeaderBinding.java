/*
 * Binds a layout that is inflated directly into a caller-supplied parent rather than under a root
 * of its own, so the parent serves as the binding's root. The only inflate method requires that
 * parent and adds the layout's views to it. It then runs bind on the parent to find the
 * ElasticPullLayout, RecyclerView and TextView by id.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.widgets.ElasticPullLayout;

public final class LayoutCompanyTerminalJobHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ElasticPullLayout eplCompanyBoss;

  @NonNull
  public final RecyclerView rvCompanyBoss;

  @NonNull
  public final TextView tvShowAll;

  private LayoutCompanyTerminalJobHeaderBinding(@NonNull View rootView,
      @NonNull ElasticPullLayout eplCompanyBoss, @NonNull RecyclerView rvCompanyBoss,
      @NonNull TextView tvShowAll) {
    this.rootView = rootView;
    this.eplCompanyBoss = eplCompanyBoss;
    this.rvCompanyBoss = rvCompanyBoss;
    this.tvShowAll = tvShowAll;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompanyTerminalJobHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Unlike the other bindings, there is no form without a parent, because the inflated views
    // need a container to be added to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_company_terminal_job_header, parent);
    // bind searches the whole parent, not just the views inflated here, so any child the parent
    // already held is searched too.
    return bind(parent);
  }

  @NonNull
  public static LayoutCompanyTerminalJobHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.eplCompanyBoss;
      ElasticPullLayout eplCompanyBoss = ViewBindings.findChildViewById(rootView, id);
      if (eplCompanyBoss == null) {
        break missingId;
      }

      id = R.id.rvCompanyBoss;
      RecyclerView rvCompanyBoss = ViewBindings.findChildViewById(rootView, id);
      if (rvCompanyBoss == null) {
        break missingId;
      }

      id = R.id.tvShowAll;
      TextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      // No cast is needed here because the root is kept as a plain View, matching the return type
      // of getRoot.
      return new LayoutCompanyTerminalJobHeaderBinding(rootView, eplCompanyBoss, rvCompanyBoss,
          tvShowAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
