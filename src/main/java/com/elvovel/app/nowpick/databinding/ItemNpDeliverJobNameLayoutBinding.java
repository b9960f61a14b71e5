/*
 * Builds the deliver job-name row from R.layout.item_np_deliver_job_name_layout and keeps its
 * ConstraintLayout root and one TextView; inflate creates the tree and bind resolves that single
 * child by id.
 */
package com.elvovel.app.nowpick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowpick.R;

public final class ItemNpDeliverJobNameLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvJobName;

  private ItemNpDeliverJobNameLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvJobName) {
    this.rootView = rootView;
    this.tvJobName = tvJobName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNpDeliverJobNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNpDeliverJobNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the row root rather than the parent.
    View root = inflater.inflate(R.layout.item_np_deliver_job_name_layout, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNpDeliverJobNameLayoutBinding bind(@NonNull View rootView) {
    // id holds the looked-up view id so a missing view can be named in the error.
    int id;
    // With only one lookup, a break always means tv_job_name is missing.
    missingId: {
      id = R.id.tv_job_name;
      TextView tvJobName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobName == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws a ClassCastException
      // here.
      return new ItemNpDeliverJobNameLayoutBinding((ConstraintLayout) rootView, tvJobName);
    }
    // The full package:id/entry name of tv_job_name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
