/*
 * Binds a section in a LinearLayout root that pairs a CardTabIndicator with a RecyclerView.
 * inflate creates the view without attaching, optionally adds it to parent, then calls bind. bind
 * finds cti_activities before rv_activities_pictures and throws naming the first that is missing.
 * The binding does not configure either child, so adapter and tab setup are left to the caller.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.CardTabIndicator;

public final class LayoutCompanyTerminalActivitiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardTabIndicator ctiActivities;

  @NonNull
  public final RecyclerView rvActivitiesPictures;

  private LayoutCompanyTerminalActivitiesBinding(@NonNull LinearLayout rootView,
      @NonNull CardTabIndicator ctiActivities, @NonNull RecyclerView rvActivitiesPictures) {
    this.rootView = rootView;
    this.ctiActivities = ctiActivities;
    this.rvActivitiesPictures = rvActivitiesPictures;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompanyTerminalActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompanyTerminalActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_company_terminal_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompanyTerminalActivitiesBinding bind(@NonNull View rootView) {
    // After a break this still holds the failed lookup's ID; a layout missing both children
    // reports cti_activities.
    int id;
    missingId: {
      id = R.id.cti_activities;
      CardTabIndicator ctiActivities = ViewBindings.findChildViewById(rootView, id);
      if (ctiActivities == null) {
        break missingId;
      }

      id = R.id.rv_activities_pictures;
      RecyclerView rvActivitiesPictures = ViewBindings.findChildViewById(rootView, id);
      if (rvActivitiesPictures == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new LayoutCompanyTerminalActivitiesBinding((LinearLayout) rootView, ctiActivities,
          rvActivitiesPictures);
    }
    // getResourceName converts the ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
