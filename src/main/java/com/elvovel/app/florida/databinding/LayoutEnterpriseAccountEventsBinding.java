/*
 * Holds typed references to the views of the layout_enterprise_account_events tree, so callers
 * read ctiEvents, rvBigEvent, rvEventsPictures and tvDashijiTitle as fields instead of looking
 * them up by id. Both inflate overloads build the tree and hand it to bind. The constructor is
 * private, so bind is the only place an instance is made, and it either finds all four children or
 * throws.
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
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.CardTabIndicator;

@SuppressWarnings("all")
public final class LayoutEnterpriseAccountEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardTabIndicator ctiEvents;

  @NonNull
  public final RecyclerView rvBigEvent;

  @NonNull
  public final RecyclerView rvEventsPictures;

  @NonNull
  public final TextView tvDashijiTitle;

  private LayoutEnterpriseAccountEventsBinding(@NonNull LinearLayout rootView,
      @NonNull CardTabIndicator ctiEvents, @NonNull RecyclerView rvBigEvent,
      @NonNull RecyclerView rvEventsPictures, @NonNull TextView tvDashijiTitle) {
    this.rootView = rootView;
    this.ctiEvents = ctiEvents;
    this.rvBigEvent = rvBigEvent;
    this.rvEventsPictures = rvEventsPictures;
    this.tvDashijiTitle = tvDashijiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnterpriseAccountEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnterpriseAccountEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_enterprise_account_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnterpriseAccountEventsBinding bind(@NonNull View rootView) {
    // Leaving the block means the view whose id is in "id" was not found.
    int id;
    // Each step stores its id before searching, and the first null result breaks out, so id names
    // exactly the missing view. Example: if rv_events_pictures is absent, the first two lookups
    // succeed, id is left as R.id.rv_events_pictures, and the message ends with that resource
    // name.
    missingId: {
      id = R.id.cti_events;
      CardTabIndicator ctiEvents = ViewBindings.findChildViewById(rootView, id);
      if (ctiEvents == null) {
        break missingId;
      }

      id = R.id.rv_big_event;
      RecyclerView rvBigEvent = ViewBindings.findChildViewById(rootView, id);
      if (rvBigEvent == null) {
        break missingId;
      }

      id = R.id.rv_events_pictures;
      RecyclerView rvEventsPictures = ViewBindings.findChildViewById(rootView, id);
      if (rvEventsPictures == null) {
        break missingId;
      }

      id = R.id.tv_dashiji_title;
      TextView tvDashijiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDashijiTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with a
      // ClassCastException even after all four children were found.
      return new LayoutEnterpriseAccountEventsBinding((LinearLayout) rootView, ctiEvents,
          rvBigEvent, rvEventsPictures, tvDashijiTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
