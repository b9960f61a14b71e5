/*
 * Binds the item_publish_circle_selector_header layout, whose RelativeLayout root is itself the
 * suggest_header view, to typed references. inflate creates the tree and delegates to bind, which
 * also accepts views inflated elsewhere. bind finds the two TextViews by id and returns a holder,
 * or throws naming the first one absent.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ItemPublishCircleSelectorHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCircleRefresh;

  /**
   * Holds the same object as getRoot, since bind takes it from the root instead of searching
   * children.
   */
  @NonNull
  public final RelativeLayout suggestHeader;

  @NonNull
  public final TextView tvHeader;

  private ItemPublishCircleSelectorHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCircleRefresh, @NonNull RelativeLayout suggestHeader,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.btnCircleRefresh = btnCircleRefresh;
    this.suggestHeader = suggestHeader;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishCircleSelectorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach off so parent only lends layout parameters; attachToParent true adds the
   * root afterwards and needs a non-null parent.
   */
  @NonNull
  public static ItemPublishCircleSelectorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_publish_circle_selector_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishCircleSelectorHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btn_circle_refresh;
      TextView btnCircleRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnCircleRefresh == null) {
        break missingId;
      }

      // There is no lookup and no null check here because the root is cast directly. id still
      // holds btn_circle_refresh, which does not matter because nothing breaks at this step.
      RelativeLayout suggestHeader = (RelativeLayout) rootView;

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      return new ItemPublishCircleSelectorHeaderBinding((RelativeLayout) rootView,
          btnCircleRefresh, suggestHeader, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
