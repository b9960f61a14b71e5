/*
 * View binding for fragment_debug_rc_type_detail. It exposes a provider LinearLayout, a TextView
 * and two nested ItemDebugRcTypeDetailBinding instances built from the views with ids
 * v_entity_base and v_entity_stream. Both nested bindings have the same class but wrap two
 * separate views, so their child fields point at different widgets. bind looks the ids up in a
 * fixed order and throws a NullPointerException for the first one it cannot find; the root must be
 * a LinearLayoutCompat.
 */
package com.elvovel.app.nc_feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_feed.R;

public final class FragmentDebugRcTypeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout llProvider;

  @NonNull
  public final TextView tvRcType;

  /**
   * Wraps the view with id v_entity_base; vEntityStream wraps v_entity_stream with the same
   * binding class, so do not mix the two up when filling them.
   */
  @NonNull
  public final ItemDebugRcTypeDetailBinding vEntityBase;

  @NonNull
  public final ItemDebugRcTypeDetailBinding vEntityStream;

  private FragmentDebugRcTypeDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout llProvider, @NonNull TextView tvRcType,
      @NonNull ItemDebugRcTypeDetailBinding vEntityBase,
      @NonNull ItemDebugRcTypeDetailBinding vEntityStream) {
    this.rootView = rootView;
    this.llProvider = llProvider;
    this.tvRcType = tvRcType;
    this.vEntityBase = vEntityBase;
    this.vEntityStream = vEntityStream;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebugRcTypeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebugRcTypeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so bind always receives this
    // layout's root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_debug_rc_type_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebugRcTypeDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.ll_provider;
      LinearLayout llProvider = ViewBindings.findChildViewById(rootView, id);
      if (llProvider == null) {
        break missingId;
      }

      // This id is mixed case (tv_rcType), unlike the snake_case ids around it, and the generated
      // R.id name must match the layout spelling exactly.
      id = R.id.tv_rcType;
      TextView tvRcType = ViewBindings.findChildViewById(rootView, id);
      if (tvRcType == null) {
        break missingId;
      }

      id = R.id.v_entity_base;
      View vEntityBase = ViewBindings.findChildViewById(rootView, id);
      if (vEntityBase == null) {
        break missingId;
      }
      // The base binding is built before v_entity_stream is looked up, so a missing stream view
      // still aborts after this object exists, and nothing is returned.
      ItemDebugRcTypeDetailBinding vEntityBaseBinding = ItemDebugRcTypeDetailBinding.bind(vEntityBase);

      id = R.id.v_entity_stream;
      View vEntityStream = ViewBindings.findChildViewById(rootView, id);
      if (vEntityStream == null) {
        break missingId;
      }
      ItemDebugRcTypeDetailBinding vEntityStreamBinding = ItemDebugRcTypeDetailBinding.bind(vEntityStream);

      return new FragmentDebugRcTypeDetailBinding((LinearLayoutCompat) rootView, llProvider,
          tvRcType, vEntityBaseBinding, vEntityStreamBinding);
    }
    // Example: if v_entity_stream is absent, id still holds R.id.v_entity_stream from its last
    // assignment, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
