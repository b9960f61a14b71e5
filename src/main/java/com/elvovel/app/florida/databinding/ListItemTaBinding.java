/*
 * Binds the list_item_ta layout to typed fields. An ImageView and three TextViews are looked up by
 * id, and the root LinearLayout is exposed twice, through getRoot and as itemLayout. inflate hands
 * the inflated tree to bind, which throws naming the first absent child.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ListItemTaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind fills both from the root view.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView taIv;

  @NonNull
  public final TextView taNumberTv;

  @NonNull
  public final TextView taPeopleNumTv;

  @NonNull
  public final TextView taTitleTv;

  private ListItemTaBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLayout,
      @NonNull ImageView taIv, @NonNull TextView taNumberTv, @NonNull TextView taPeopleNumTv,
      @NonNull TextView taTitleTv) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.taIv = taIv;
    this.taNumberTv = taNumberTv;
    this.taPeopleNumTv = taPeopleNumTv;
    this.taTitleTv = taTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false sizes the item for it but returns the item itself. Attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_ta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the item layout.
      LinearLayout itemLayout = (LinearLayout) rootView;

      // Each id is set before its lookup. If ta_iv is found but ta_number_tv is not, the exception
      // names ta_number_tv and the last two ids are never searched.
      id = R.id.ta_iv;
      ImageView taIv = ViewBindings.findChildViewById(rootView, id);
      if (taIv == null) {
        break missingId;
      }

      id = R.id.ta_number_tv;
      TextView taNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (taNumberTv == null) {
        break missingId;
      }

      id = R.id.ta_people_num_tv;
      TextView taPeopleNumTv = ViewBindings.findChildViewById(rootView, id);
      if (taPeopleNumTv == null) {
        break missingId;
      }

      id = R.id.ta_title_tv;
      TextView taTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (taTitleTv == null) {
        break missingId;
      }

      return new ListItemTaBinding((LinearLayout) rootView, itemLayout, taIv, taNumberTv,
          taPeopleNumTv, taTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
