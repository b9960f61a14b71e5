/*
 * Binds the item_hybrid_biz_layout view tree, a CardView root with four TextViews, into one object
 * so callers can reach each text field without repeated lookups. The one-argument inflate uses no
 * parent. The three-argument inflate uses the parent for layout parameters, attaches only if
 * asked, and then calls bind. bind needs all four TextViews and fails with a NullPointerException
 * naming the first missing ID, checked in the order exchange, id, name, version.
 */
package com.elvovel.app.hybrid.update.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.hybrid.update.R;

public final class ItemHybridBizLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvBizExchange;

  @NonNull
  public final TextView tvBizId;

  @NonNull
  public final TextView tvBizName;

  @NonNull
  public final TextView tvBizVersion;

  /**
   * Private, so every instance has passed the null checks in bind and its fields are never null.
   */
  private ItemHybridBizLayoutBinding(@NonNull CardView rootView, @NonNull TextView tvBizExchange,
      @NonNull TextView tvBizId, @NonNull TextView tvBizName, @NonNull TextView tvBizVersion) {
    this.rootView = rootView;
    this.tvBizExchange = tvBizExchange;
    this.tvBizId = tvBizId;
    this.tvBizName = tvBizName;
    this.tvBizVersion = tvBizVersion;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHybridBizLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHybridBizLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added by hand afterwards, so
    // bind always gets the CardView itself and not the parent.
    View root = inflater.inflate(R.layout.item_hybrid_biz_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHybridBizLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order and each overwrites id first. If tv_biz_id is missing, for
    // example, id holds R.id.tv_biz_id when the block is left, and the name and version lookups
    // never run.
    missingId: {
      id = R.id.tv_biz_exchange;
      TextView tvBizExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvBizExchange == null) {
        break missingId;
      }

      id = R.id.tv_biz_id;
      TextView tvBizId = ViewBindings.findChildViewById(rootView, id);
      if (tvBizId == null) {
        break missingId;
      }

      id = R.id.tv_biz_name;
      TextView tvBizName = ViewBindings.findChildViewById(rootView, id);
      if (tvBizName == null) {
        break missingId;
      }

      id = R.id.tv_biz_version;
      TextView tvBizVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvBizVersion == null) {
        break missingId;
      }

      // Reached only once all four views are non-null. The cast requires the layout root to be a
      // CardView.
      return new ItemHybridBizLayoutBinding((CardView) rootView, tvBizExchange, tvBizId, tvBizName,
          tvBizVersion);
    }
    // getResourceName converts the failing int ID into its resource name, so the exception says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
