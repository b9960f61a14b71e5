/*
 * Binds list_item_bottom_sheet_choose_date, a LinearLayout row holding one value TextView. inflate
 * creates the row and passes it to bind. bind needs only value_text_view and otherwise throws a
 * NullPointerException naming it. The root itself is cast and kept as both rootView and
 * itemLayout.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ListItemBottomSheetChooseDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of rootView: bind passes the same cast root for both.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView valueTextView;

  private ListItemBottomSheetChooseDateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout, @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBottomSheetChooseDateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row comes back detached and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBottomSheetChooseDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_bottom_sheet_choose_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBottomSheetChooseDateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // Cast before the lookup, so a root of another type fails with ClassCastException first.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.value_text_view;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      return new ListItemBottomSheetChooseDateBinding((LinearLayout) rootView, itemLayout,
          valueTextView);
    }
    // Only one check can break out, so this message always names value_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
