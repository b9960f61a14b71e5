/*
 * Binds the two gesture-time TextViews of layout_vodcontrollse_gesture_time, whose content is
 * inflated straight into a caller's container instead of under a root of its own. There is no
 * parentless inflate. inflate adds the views to parent and then binds parent itself, so getRoot
 * returns that container. bind can also be called on any view that already holds both ids beneath
 * it.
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

public final class LayoutVodcontrollseGestureTimeBinding implements ViewBinding {
  /**
   * Typed only as View because it is whatever container the views were inflated into, not a root
   * the layout defines.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvVodcontrollerGestureTimeCurrent;

  @NonNull
  public final TextView tvVodcontrollerGestureTimeTotal;

  private LayoutVodcontrollseGestureTimeBinding(@NonNull View rootView,
      @NonNull TextView tvVodcontrollerGestureTimeCurrent,
      @NonNull TextView tvVodcontrollerGestureTimeTotal) {
    this.rootView = rootView;
    this.tvVodcontrollerGestureTimeCurrent = tvVodcontrollerGestureTimeCurrent;
    this.tvVodcontrollerGestureTimeTotal = tvVodcontrollerGestureTimeTotal;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVodcontrollseGestureTimeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the annotation does not stop a null at run time, and without a
    // parent there is nowhere to put the inflated children.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout's views become children of parent
    // and the returned view is not needed.
    inflater.inflate(R.layout.layout_vodcontrollse_gesture_time, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutVodcontrollseGestureTimeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // Current time is checked first, so if both TextViews are absent the message names
      // tv_vodcontroller_gesture_time_current.
      id = R.id.tv_vodcontroller_gesture_time_current;
      TextView tvVodcontrollerGestureTimeCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvVodcontrollerGestureTimeCurrent == null) {
        break missingId;
      }

      id = R.id.tv_vodcontroller_gesture_time_total;
      TextView tvVodcontrollerGestureTimeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvVodcontrollerGestureTimeTotal == null) {
        break missingId;
      }

      return new LayoutVodcontrollseGestureTimeBinding(rootView, tvVodcontrollerGestureTimeCurrent,
          tvVodcontrollerGestureTimeTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
