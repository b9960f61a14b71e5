/*
 * Binds layout_live_bottomsheet, whose LinearLayout root contains a FrameLayout fcvLiveroom and a
 * further LinearLayout llLiveBottomsheetRoot. inflate creates the root and hands it to bind. bind
 * resolves the two children by id and either builds the binding or throws, naming the first id it
 * could not find.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutLiveBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fcvLiveroom;

  @NonNull
  public final LinearLayout llLiveBottomsheetRoot;

  private LayoutLiveBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fcvLiveroom, @NonNull LinearLayout llLiveBottomsheetRoot) {
    this.rootView = rootView;
    this.fcvLiveroom = fcvLiveroom;
    this.llLiveBottomsheetRoot = llLiveBottomsheetRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here, so the view is built with the parent's layout params but is added,
    // if requested, only by the explicit addView call.
    View root = inflater.inflate(R.layout.layout_live_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveBottomsheetBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
      // fcvLiveroom is checked first, so when both children are absent the exception names
      // fcv_liveroom.
      id = R.id.fcv_liveroom;
      FrameLayout fcvLiveroom = ViewBindings.findChildViewById(rootView, id);
      if (fcvLiveroom == null) {
        break missingId;
      }

      id = R.id.ll_live_bottomsheet_root;
      LinearLayout llLiveBottomsheetRoot = ViewBindings.findChildViewById(rootView, id);
      if (llLiveBottomsheetRoot == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so an absent child is reported
      // before a wrong root class could raise ClassCastException.
      return new LayoutLiveBottomsheetBinding((LinearLayout) rootView, fcvLiveroom,
          llLiveBottomsheetRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
