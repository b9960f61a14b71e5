/*
 * Binds item_guide_share_job, whose single required child is an NCAlertView that bind finds by id;
 * inflate creates the tree and delegates to bind.
 */
package com.elvovel.app.nowpick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowcoderuilibrary.widgets.NCAlertView;
import com.elvovel.app.nowpick.R;

public final class ItemGuideShareJobBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NCAlertView nctipShareJob;

  private ItemGuideShareJobBinding(@NonNull ConstraintLayout rootView,
      @NonNull NCAlertView nctipShareJob) {
    this.rootView = rootView;
    this.nctipShareJob = nctipShareJob;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideShareJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideShareJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the new root, which bind needs, while still
    // using parent to build the root's layout params.
    View root = inflater.inflate(R.layout.item_guide_share_job, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideShareJobBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With one lookup, any failure reports nctip_share_job.
    missingId: {
      id = R.id.nctip_share_job;
      // A view with this id that is not an NCAlertView causes ClassCastException instead of the
      // missing-view error.
      NCAlertView nctipShareJob = ViewBindings.findChildViewById(rootView, id);
      if (nctipShareJob == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ItemGuideShareJobBinding((ConstraintLayout) rootView, nctipShareJob);
    }
    // Turns the id into its resource name so the exception message names nctip_share_job.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
