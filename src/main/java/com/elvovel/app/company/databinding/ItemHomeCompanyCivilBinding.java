/*
 * Builds a typed holder for the item_home_company_civil layout. Both inflate methods create the
 * view tree and pass its root to bind. Bind looks up three required child views by id and stores
 * them, together with the root, in final fields. When a child is absent, bind throws with the
 * readable name of the first id it could not find, so a layout and this class that fall out of
 * step fail at bind time rather than at first use.
 */
package com.elvovel.app.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.company.R;
import com.elvovel.app.nc_core.common.view.NCRouterNetTagFlexView;

public final class ItemHomeCompanyCivilBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final NCRouterNetTagFlexView flTagList;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  private ItemHomeCompanyCivilBinding(@NonNull ConstraintLayout rootView,
      @NonNull NCRouterNetTagFlexView tagList, @NonNull TextView time, @NonNull TextView tvTitle) {
    this.rootLayout = rootView;
    this.flTagList = tagList;
    this.timeText = time;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemHomeCompanyCivilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCompanyCivilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToParent is false, so the inflater builds layout params for
    // the root from the parent without adding it. The view is added only on request, which means
    // bind receives the same tree either way.
    View root = inflater.inflate(R.layout.item_home_company_civil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCompanyCivilBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id.
    int id;
    // Lookups run in the order fl_tag_list, time, tv_title. Each step sets id before its lookup,
    // so a break leaves id holding the missing view's id. For example, if only time is absent, id
    // ends as R.id.time and tv_title is never searched.
    missingId: {
      id = R.id.fl_tag_list;
      NCRouterNetTagFlexView tagList = ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemHomeCompanyCivilBinding((ConstraintLayout) rootView, tagList, time, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
