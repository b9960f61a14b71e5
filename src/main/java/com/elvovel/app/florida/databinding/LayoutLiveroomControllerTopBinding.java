/*
 * Binds layout_liveroom_controller_top, a ConstraintLayout root with two NCTextView children and
 * one TextView. inflate creates the view and passes it to bind. bind resolves the three children
 * by id in order and either builds the binding or throws a NullPointerException naming the first
 * id it could not find. The binding's fields are final and set once in the constructor.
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
import com.elvovel.app.florida.common.view.NCTextView;

public final class LayoutLiveroomControllerTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NCTextView tvLiveroomControllerTopStarttime;

  @NonNull
  public final NCTextView tvLiveroomControllerTopTimetostart;

  @NonNull
  public final TextView tvLiveroomYuyue;

  private LayoutLiveroomControllerTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull NCTextView tvLiveroomControllerTopStarttime,
      @NonNull NCTextView tvLiveroomControllerTopTimetostart, @NonNull TextView tvLiveroomYuyue) {
    this.rootView = rootView;
    this.tvLiveroomControllerTopStarttime = tvLiveroomControllerTopStarttime;
    this.tvLiveroomControllerTopTimetostart = tvLiveroomControllerTopTimetostart;
    this.tvLiveroomYuyue = tvLiveroomYuyue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveroomControllerTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveroomControllerTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation with the parent gives correct layout params. Attaching is left to addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_liveroom_controller_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveroomControllerTopBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
      id = R.id.tv_liveroom_controller_top_starttime;
      // The view found under this id is cast to NCTextView, so a view of another class there
      // throws ClassCastException, not the missing-view error.
      NCTextView tvLiveroomControllerTopStarttime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveroomControllerTopStarttime == null) {
        break missingId;
      }

      id = R.id.tv_liveroom_controller_top_timetostart;
      NCTextView tvLiveroomControllerTopTimetostart = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveroomControllerTopTimetostart == null) {
        break missingId;
      }

      // Checked last, so tv_liveroom_yuyue is named only when both NCTextView children were found.
      id = R.id.tv_liveroom_yuyue;
      TextView tvLiveroomYuyue = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveroomYuyue == null) {
        break missingId;
      }

      return new LayoutLiveroomControllerTopBinding((ConstraintLayout) rootView,
          tvLiveroomControllerTopStarttime, tvLiveroomControllerTopTimetostart, tvLiveroomYuyue);
    }
    // getResourceName maps the failed id to a package:id/entry name; for example, an absent
    // timetostart view yields a message ending in id/tv_liveroom_controller_top_timetostart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
