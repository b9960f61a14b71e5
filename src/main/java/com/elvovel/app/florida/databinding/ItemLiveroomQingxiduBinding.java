/*
 * Binds the item_liveroom_qingxidu layout, whose root is a FrameLayout, to two required children:
 * a plain View held as strokeItemLiveroomQingxidu and a TextView. inflate creates the hierarchy
 * and delegates to bind. bind checks the stroke view first, then the text view, and throws naming
 * whichever ID is absent.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

/**
 * <p>A view Binding utility class that can be used to bind and inflate a layout.</p>
 *
 */
public final class ItemLiveroomQingxiduBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View strokeItemLiveroomQingxidu;

  @NonNull
  public final TextView tvItemLiveroomQingxidu;

  private ItemLiveroomQingxiduBinding(@NonNull FrameLayout rootView,
      @NonNull View strokeItemLiveroomQingxidu, @NonNull TextView tvItemLiveroomQingxidu) {
    this.rootView = rootView;
    this.strokeItemLiveroomQingxidu = strokeItemLiveroomQingxidu;
    this.tvItemLiveroomQingxidu = tvItemLiveroomQingxidu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveroomQingxiduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveroomQingxiduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate overloads, a null parent combined with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.item_liveroom_qingxidu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveroomQingxiduBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order, so if both children are missing the error reports the stroke
    // view's ID.
    missingId: {
      id = R.id.stroke_item_liveroom_qingxidu;
      View strokeItemLiveroomQingxidu = ViewBindings.findChildViewById(rootView, id);
      if (strokeItemLiveroomQingxidu == null) {
        break missingId;
      }

      id = R.id.tv_item_liveroom_qingxidu;
      TextView tvItemLiveroomQingxidu = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLiveroomQingxidu == null) {
        break missingId;
      }

      // ClassCastException results if the layout root is not a FrameLayout.
      return new ItemLiveroomQingxiduBinding((FrameLayout) rootView, strokeItemLiveroomQingxidu,
          tvItemLiveroomQingxidu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
