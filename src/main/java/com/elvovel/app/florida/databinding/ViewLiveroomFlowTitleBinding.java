/*
 * Binds a single title TextView that is inflated straight into a caller-supplied parent, which
 * becomes the binding's root.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ViewLiveroomFlowTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvLiveFlowTitle;

  private ViewLiveroomFlowTitleBinding(@NonNull View rootView, @NonNull TextView tvLiveFlowTitle) {
    this.rootView = rootView;
    this.tvLiveFlowTitle = tvLiveFlowTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveroomFlowTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because it is both the attach target and the root that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate form attaches to parent, so the return value is dropped and bind looks under
    // parent.
    inflater.inflate(R.layout.view_liveroom_flow_title, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLiveroomFlowTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the only failure the throw can report is a missing tvLiveFlowTitle.
      id = R.id.tvLiveFlowTitle;
      TextView tvLiveFlowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveFlowTitle == null) {
        break missingId;
      }

      return new ViewLiveroomFlowTitleBinding(rootView, tvLiveFlowTitle);
    }
    // getResourceName turns the numeric ID back into its package:id/tvLiveFlowTitle form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
