/*
 * Wraps the layout_liveroom_float layout, whose root is a CardView, and holds typed references to
 * its close FrameLayout and its TxVideoLayout. Both inflate overloads create the view tree and
 * hand its root to bind. bind looks up the two children by id and builds the instance, so callers
 * that already hold the view can call bind directly.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.modules.live.customView.TxVideoLayout;

public final class LayoutLiveroomFloatBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout flLiveroomFloatClose;

  @NonNull
  public final TxVideoLayout tvlLiveroomFloat;

  private LayoutLiveroomFloatBinding(@NonNull CardView rootView,
      @NonNull FrameLayout flLiveroomFloatClose, @NonNull TxVideoLayout tvlLiveroomFloat) {
    this.rootView = rootView;
    this.flLiveroomFloatClose = flLiveroomFloatClose;
    this.tvlLiveroomFloat = tvlLiveroomFloat;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveroomFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveroomFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below, so attachToParent true with a null parent ends in a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_liveroom_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveroomFloatBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's id, which skips
    // the return. If both children are missing, only fl_liveroom_float_close is reported, because
    // it is checked first.
    missingId: {
      id = R.id.fl_liveroom_float_close;
      FrameLayout flLiveroomFloatClose = ViewBindings.findChildViewById(rootView, id);
      if (flLiveroomFloatClose == null) {
        break missingId;
      }

      id = R.id.tvl_liveroom_float;
      TxVideoLayout tvlLiveroomFloat = ViewBindings.findChildViewById(rootView, id);
      if (tvlLiveroomFloat == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; a root of any other class raises
      // ClassCastException here.
      return new LayoutLiveroomFloatBinding((CardView) rootView, flLiveroomFloatClose,
          tvlLiveroomFloat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
