/*
 * Binds the answer-card grid item layout. inflate builds the view tree and hands it to bind. bind
 * casts the root to RelativeLayout and finds the one required text child, throwing a
 * NullPointerException that names the id if that child is absent.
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

public final class GridItemAnswerCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root: bind takes it from the cast rootView rather than from an id
   * lookup, so it and getRoot() always refer to one view.
   */
  @NonNull
  public final RelativeLayout RelativeLayout1;

  @NonNull
  public final TextView gridAnswerCardItem;

  private GridItemAnswerCardBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayout1, @NonNull TextView gridAnswerCardItem) {
    this.rootView = rootView;
    this.RelativeLayout1 = RelativeLayout1;
    this.gridAnswerCardItem = gridAnswerCardItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemAnswerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemAnswerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done with addView so that bind
    // receives the item's own root.
    View root = inflater.inflate(R.layout.grid_item_answer_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemAnswerCardBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Taken from the root itself, so this step has no missing case. It runs before id is
      // assigned, but the only break comes after the assignment below, so the error path always
      // has an id to report.
      RelativeLayout RelativeLayout1 = (RelativeLayout) rootView;

      id = R.id.grid_answer_card_item;
      TextView gridAnswerCardItem = ViewBindings.findChildViewById(rootView, id);
      if (gridAnswerCardItem == null) {
        break missingId;
      }

      return new GridItemAnswerCardBinding((RelativeLayout) rootView, RelativeLayout1,
          gridAnswerCardItem);
    }
    // The full resource name of the missing id becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
