/*
 * Inflates or wraps the item_liveroom_prize_section layout and exposes its LinearLayout root and
 * four NCTextView children as typed final fields. Both inflate overloads end in bind. bind looks
 * up each child by ID in a fixed order and constructs the binding only when all four are found;
 * otherwise it throws with the name of the first missing ID.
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
import com.elvovel.app.florida.common.view.NCTextView;

/**
 * <p>A view Binding utility class that can be used to bind and inflate a layout.</p>
 *
 */
public final class ItemLiveroomPrizeSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NCTextView tvLiveroomPrizeItemDate1;

  @NonNull
  public final NCTextView tvLiveroomPrizeItemDate2;

  @NonNull
  public final NCTextView tvLiveroomPrizeItemName;

  @NonNull
  public final NCTextView tvLiveroomPrizeItemTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemLiveroomPrizeSectionBinding(@NonNull LinearLayout rootView,
      @NonNull NCTextView tvLiveroomPrizeItemDate1, @NonNull NCTextView tvLiveroomPrizeItemDate2,
      @NonNull NCTextView tvLiveroomPrizeItemName, @NonNull NCTextView tvLiveroomPrizeItemTitle) {
    this.rootView = rootView;
    this.tvLiveroomPrizeItemDate1 = tvLiveroomPrizeItemDate1;
    this.tvLiveroomPrizeItemDate2 = tvLiveroomPrizeItemDate2;
    this.tvLiveroomPrizeItemName = tvLiveroomPrizeItemName;
    this.tvLiveroomPrizeItemTitle = tvLiveroomPrizeItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveroomPrizeSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveroomPrizeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it can supply layout params while attaching
    // is left to the addView below. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_liveroom_prize_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveroomPrizeSectionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.tv_liveroom_prize_item_date1;
      NCTextView tvLiveroomPrizeItemDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveroomPrizeItemDate1 == null) {
        break missingId;
      }

      id = R.id.tv_liveroom_prize_item_date2;
      NCTextView tvLiveroomPrizeItemDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveroomPrizeItemDate2 == null) {
        break missingId;
      }

      id = R.id.tv_liveroom_prize_item_name;
      NCTextView tvLiveroomPrizeItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveroomPrizeItemName == null) {
        break missingId;
      }

      id = R.id.tv_liveroom_prize_item_title;
      NCTextView tvLiveroomPrizeItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveroomPrizeItemTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemLiveroomPrizeSectionBinding((LinearLayout) rootView, tvLiveroomPrizeItemDate1,
          tvLiveroomPrizeItemDate2, tvLiveroomPrizeItemName, tvLiveroomPrizeItemTitle);
    }
    // Example: if date1 and date2 are found but the name view is missing, id is
    // R.id.tv_liveroom_prize_item_name here, and the exception message ends with that resource
    // name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
