/*
 * Binds the fragment_liveroom_flow layout to a holder of its LinearLayout root, a RecyclerView and
 * a warning TextView. Both inflate overloads end in bind, which casts the root, then checks the
 * two required children in order, then builds the holder or throws naming the first missing one.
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

public final class FragmentLiveroomFlowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root view itself, cast in bind rather than looked up, so it can never be the
   * missing view.
   */
  @NonNull
  public final LinearLayout llLiveRoomFlow;

  @NonNull
  public final RecyclerView rvFlow;

  @NonNull
  public final TextView tvWarning;

  private FragmentLiveroomFlowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLiveRoomFlow, @NonNull RecyclerView rvFlow,
      @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.llLiveRoomFlow = llLiveRoomFlow;
    this.rvFlow = rvFlow;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveroomFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveroomFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the call returns the inflated root. A null parent with
    // attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.fragment_liveroom_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveroomFlowBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    LinearLayout llLiveRoomFlow = (LinearLayout) rootView;

    int id;
    // rvFlow is looked up before tvWarning. The first one absent ends the block with id set to its
    // resource id.
    missingId: {
      id = R.id.rvFlow;
      RecyclerView rvFlow = ViewBindings.findChildViewById(rootView, id);
      if (rvFlow == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      return new FragmentLiveroomFlowBinding((LinearLayout) rootView, llLiveRoomFlow, rvFlow,
          tvWarning);
    }
    // For example, if rvFlow is found but tvWarning is not, id equals R.id.tvWarning and the
    // exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
