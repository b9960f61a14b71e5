/*
 * Binds a company card layout whose root is a ConstraintLayout. The card contains a header view, a
 * TailFrameLayout content frame, and seven text labels. The inflate overloads create the layout
 * and optionally attach it to a parent, then delegate to bind. bind looks up all nine children by
 * id, strictly in the order the fields are declared, and returns a binding only when every one is
 * found. Otherwise it throws a NullPointerException naming the first missing id. The public fields
 * are final and set once in the private constructor, so a binding always points at the views it
 * was built from.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.views.widgets.HeaderView;
import com.elvovel.app.nowcoderuilibrary.layout.classes.TailFrameLayout;

public final class ItemNcCommonCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TailFrameLayout flItemNcCommonCompanyContent;

  @NonNull
  public final HeaderView ivItemNcCommonCompanyHeader;

  @NonNull
  public final TextView tvItemNcCommonCompanyCalendar;

  @NonNull
  public final TextView tvItemNcCommonCompanyContent;

  @NonNull
  public final TextView tvItemNcCommonCompanyJobs;

  @NonNull
  public final TextView tvItemNcCommonCompanyMianjing;

  @NonNull
  public final TextView tvItemNcCommonCompanyName;

  @NonNull
  public final TextView tvItemNcCommonCompanyNeitui;

  @NonNull
  public final TextView tvItemNcCommonCompanyZhenti;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found and
   * is non-null.
   */
  private ItemNcCommonCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TailFrameLayout flItemNcCommonCompanyContent,
      @NonNull HeaderView ivItemNcCommonCompanyHeader,
      @NonNull TextView tvItemNcCommonCompanyCalendar,
      @NonNull TextView tvItemNcCommonCompanyContent, @NonNull TextView tvItemNcCommonCompanyJobs,
      @NonNull TextView tvItemNcCommonCompanyMianjing, @NonNull TextView tvItemNcCommonCompanyName,
      @NonNull TextView tvItemNcCommonCompanyNeitui,
      @NonNull TextView tvItemNcCommonCompanyZhenti) {
    this.rootView = rootView;
    this.flItemNcCommonCompanyContent = flItemNcCommonCompanyContent;
    this.ivItemNcCommonCompanyHeader = ivItemNcCommonCompanyHeader;
    this.tvItemNcCommonCompanyCalendar = tvItemNcCommonCompanyCalendar;
    this.tvItemNcCommonCompanyContent = tvItemNcCommonCompanyContent;
    this.tvItemNcCommonCompanyJobs = tvItemNcCommonCompanyJobs;
    this.tvItemNcCommonCompanyMianjing = tvItemNcCommonCompanyMianjing;
    this.tvItemNcCommonCompanyName = tvItemNcCommonCompanyName;
    this.tvItemNcCommonCompanyNeitui = tvItemNcCommonCompanyNeitui;
    this.tvItemNcCommonCompanyZhenti = tvItemNcCommonCompanyZhenti;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNcCommonCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNcCommonCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the card root; with true the inflater would
    // return the parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.item_nc_common_company, parent, false);
    if (attachToParent) {
      // addView attaches using the params generated from parent during inflate; a null parent with
      // attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNcCommonCompanyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup assigns id before searching, so breaking out leaves id pointing at the view that
    // was not found; the text labels are checked after the content frame and header.
    missingId: {
      id = R.id.fl_item_nc_common_company_content;
      TailFrameLayout flItemNcCommonCompanyContent = ViewBindings.findChildViewById(rootView, id);
      if (flItemNcCommonCompanyContent == null) {
        break missingId;
      }

      id = R.id.iv_item_nc_common_company_header;
      HeaderView ivItemNcCommonCompanyHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivItemNcCommonCompanyHeader == null) {
        break missingId;
      }

      id = R.id.tv_item_nc_common_company_calendar;
      TextView tvItemNcCommonCompanyCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNcCommonCompanyCalendar == null) {
        break missingId;
      }

      id = R.id.tv_item_nc_common_company_content;
      TextView tvItemNcCommonCompanyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNcCommonCompanyContent == null) {
        break missingId;
      }

      id = R.id.tv_item_nc_common_company_jobs;
      TextView tvItemNcCommonCompanyJobs = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNcCommonCompanyJobs == null) {
        break missingId;
      }

      id = R.id.tv_item_nc_common_company_mianjing;
      TextView tvItemNcCommonCompanyMianjing = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNcCommonCompanyMianjing == null) {
        break missingId;
      }

      id = R.id.tv_item_nc_common_company_name;
      TextView tvItemNcCommonCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNcCommonCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_item_nc_common_company_neitui;
      TextView tvItemNcCommonCompanyNeitui = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNcCommonCompanyNeitui == null) {
        break missingId;
      }

      id = R.id.tv_item_nc_common_company_zhenti;
      TextView tvItemNcCommonCompanyZhenti = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNcCommonCompanyZhenti == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; another root type throws ClassCastException
      // here, after all nine lookups have succeeded.
      return new ItemNcCommonCompanyBinding((ConstraintLayout) rootView,
          flItemNcCommonCompanyContent, ivItemNcCommonCompanyHeader, tvItemNcCommonCompanyCalendar,
          tvItemNcCommonCompanyContent, tvItemNcCommonCompanyJobs, tvItemNcCommonCompanyMianjing,
          tvItemNcCommonCompanyName, tvItemNcCommonCompanyNeitui, tvItemNcCommonCompanyZhenti);
    }
    // Builds the message from the resource name, for example "Missing required view with ID: "
    // followed by the package, type and entry of the missing id. The exception type is
    // NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
