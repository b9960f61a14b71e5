/*
 * Binds the item_circle_list_discover_header layout, whose root is a RelativeLayout. bind finds a
 * Button and a TextView by id and stores the root again as suggestHeader. If all lookups succeed
 * it returns a holder; otherwise it throws a NullPointerException that names the missing id.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ItemCircleListDiscoverHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCircleRefresh;

  /**
   * Not looked up: it refers to the root, the same object getRoot() returns.
   */
  @NonNull
  public final RelativeLayout suggestHeader;

  @NonNull
  public final TextView tvCircleDiscoverHeader;

  private ItemCircleListDiscoverHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCircleRefresh, @NonNull RelativeLayout suggestHeader,
      @NonNull TextView tvCircleDiscoverHeader) {
    this.rootView = rootView;
    this.btnCircleRefresh = btnCircleRefresh;
    this.suggestHeader = suggestHeader;
    this.tvCircleDiscoverHeader = tvCircleDiscoverHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleListDiscoverHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleListDiscoverHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually, so the method always returns the header's own root.
    View root = inflater.inflate(R.layout.item_circle_list_discover_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleListDiscoverHeaderBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it names btn_circle_refresh or
    // tv_circle_discover_header, whichever was absent.
    int id;
    missingId: {
      id = R.id.btn_circle_refresh;
      Button btnCircleRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnCircleRefresh == null) {
        break missingId;
      }

      // Casting here requires the root to be a RelativeLayout; any other root class throws
      // ClassCastException before tv_circle_discover_header is checked.
      RelativeLayout suggestHeader = (RelativeLayout) rootView;

      id = R.id.tv_circle_discover_header;
      TextView tvCircleDiscoverHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleDiscoverHeader == null) {
        break missingId;
      }

      // Reached only when both children exist; the root is passed both as rootView and as
      // suggestHeader.
      return new ItemCircleListDiscoverHeaderBinding((RelativeLayout) rootView, btnCircleRefresh,
          suggestHeader, tvCircleDiscoverHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
