/*
 * Binds a LinearLayout section holding three rank item views, each wrapped in its own item
 * binding. inflate creates the section from its layout resource, optionally adds it to a parent,
 * and passes it to bind. bind looks up the three items by ID in order and either builds the
 * binding or throws, naming the first missing ID.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutHomeHotSubjectRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemHomeHotSubjectRankBinding vItemRank1;

  @NonNull
  public final ItemHomeHotSubjectRankBinding vItemRank2;

  @NonNull
  public final ItemHomeHotSubjectRankBinding vItemRank3;

  private LayoutHomeHotSubjectRankBinding(@NonNull LinearLayout rootView,
      @NonNull ItemHomeHotSubjectRankBinding vItemRank1,
      @NonNull ItemHomeHotSubjectRankBinding vItemRank2,
      @NonNull ItemHomeHotSubjectRankBinding vItemRank3) {
    this.rootView = rootView;
    this.vItemRank1 = vItemRank1;
    this.vItemRank2 = vItemRank2;
    this.vItemRank3 = vItemRank3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeHotSubjectRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeHotSubjectRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params for root; attaching
    // happens separately below. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_home_hot_subject_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeHotSubjectRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.v_item_rank1;
      View vItemRank1 = ViewBindings.findChildViewById(rootView, id);
      if (vItemRank1 == null) {
        break missingId;
      }
      // Each item binding is created right after its lookup, so a failure inside an item's own
      // bind surfaces before later items are checked.
      ItemHomeHotSubjectRankBinding binding_vItemRank1 = ItemHomeHotSubjectRankBinding.bind(vItemRank1);

      id = R.id.v_item_rank2;
      View vItemRank2 = ViewBindings.findChildViewById(rootView, id);
      if (vItemRank2 == null) {
        break missingId;
      }
      ItemHomeHotSubjectRankBinding binding_vItemRank2 = ItemHomeHotSubjectRankBinding.bind(vItemRank2);

      id = R.id.v_item_rank3;
      View vItemRank3 = ViewBindings.findChildViewById(rootView, id);
      if (vItemRank3 == null) {
        break missingId;
      }
      ItemHomeHotSubjectRankBinding binding_vItemRank3 = ItemHomeHotSubjectRankBinding.bind(vItemRank3);

      // The cast requires the view given to bind to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all three lookups have succeeded.
      return new LayoutHomeHotSubjectRankBinding((LinearLayout) rootView, binding_vItemRank1,
          binding_vItemRank2, binding_vItemRank3);
    }
    // id still holds the ID whose lookup returned null, for example R.id.v_item_rank2 if the
    // second item is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
