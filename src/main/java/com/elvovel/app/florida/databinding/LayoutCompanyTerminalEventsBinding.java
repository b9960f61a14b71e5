/*
 * Gives typed access to the events layout: a CardTabIndicator, two RecyclerViews and a title
 * TextView under a LinearLayout root. The inflate overloads differ only in their defaults: the
 * one-argument form passes no parent and no attach flag, so the root gets no parent layout
 * parameters. bind is the single place where views are resolved, and it either returns a fully
 * populated binding or throws.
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

public final class LayoutCompanyTerminalEventsBinding implements ViewBinding {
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

  private LayoutCompanyTerminalEventsBinding(@NonNull LinearLayout rootView,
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
  public static LayoutCompanyTerminalEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompanyTerminalEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling inflate(inflater, parent, true) inflates with the parent's layout parameters and
    // then adds the view to the parent by hand, so the layout root stays in hand for bind.
    View root = inflater.inflate(R.layout.layout_company_terminal_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompanyTerminalEventsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The four lookups run in sequence. For example, if rv_big_event is absent, the break comes
    // before rv_events_pictures is searched, and the message names rv_big_event.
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

      // The root is cast to LinearLayout only after every child lookup succeeds, so a missing id
      // is reported before a wrong root type would be.
      return new LayoutCompanyTerminalEventsBinding((LinearLayout) rootView, ctiEvents, rvBigEvent,
          rvEventsPictures, tvDashijiTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
