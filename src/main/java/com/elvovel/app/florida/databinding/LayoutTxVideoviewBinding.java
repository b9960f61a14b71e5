/*
 * Exposes the single TXCloudVideoView of the layout_tx_videoview layout, a view class from the
 * Tencent video SDK. inflate adds the layout straight into the given parent and binds that parent,
 * so the parent is the root and the video view is found among its descendants.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class LayoutTxVideoviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TXCloudVideoView videoViewTx;

  private LayoutTxVideoviewBinding(@NonNull View rootView, @NonNull TXCloudVideoView videoViewTx) {
    this.rootView = rootView;
    this.videoViewTx = videoViewTx;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTxVideoviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because it both receives the inflated views and becomes the binding's
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_tx_videoview, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutTxVideoviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.videoView_tx;
      TXCloudVideoView videoViewTx = ViewBindings.findChildViewById(rootView, id);
      if (videoViewTx == null) {
        break missingId;
      }

      return new LayoutTxVideoviewBinding(rootView, videoViewTx);
    }
    // Reached only when the lookup fails; the exception names the missing ID by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
