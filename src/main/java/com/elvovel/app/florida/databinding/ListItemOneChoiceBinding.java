/*
 * Wraps the list_item_one_choice layout, a LinearLayout row with three required TextViews. The
 * inflate overloads create the view tree and pass it to bind, and callers holding a recycled row
 * view can call bind themselves. bind checks each child in turn and either returns a filled holder
 * or throws naming the first missing id. The holder keeps no other state.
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

public final class ListItemOneChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points at the same view as rootView, because bind takes it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final LinearLayout onechoiceListItem;

  @NonNull
  public final TextView onechoiceListItemContent;

  @NonNull
  public final TextView onechoiceListItemIndex;

  @NonNull
  public final TextView submitTextView;

  private ListItemOneChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout onechoiceListItem, @NonNull TextView onechoiceListItemContent,
      @NonNull TextView onechoiceListItemIndex, @NonNull TextView submitTextView) {
    this.rootView = rootView;
    this.onechoiceListItem = onechoiceListItem;
    this.onechoiceListItemContent = onechoiceListItemContent;
    this.onechoiceListItemIndex = onechoiceListItemIndex;
    this.submitTextView = submitTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOneChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attachToParent false, which yields a detached root
    // without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOneChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the row the parent's layout
    // params while leaving the adding to the branch below. Calling this with attachToParent true
    // and a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_one_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOneChoiceBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set.
    int id;
    missingId: {
      // The cast comes first, so a non-LinearLayout root throws ClassCastException before any
      // child is looked up.
      LinearLayout onechoiceListItem = (LinearLayout) rootView;

      id = R.id.onechoice_list_item_content;
      TextView onechoiceListItemContent = ViewBindings.findChildViewById(rootView, id);
      if (onechoiceListItemContent == null) {
        break missingId;
      }

      id = R.id.onechoice_list_item_index;
      TextView onechoiceListItemIndex = ViewBindings.findChildViewById(rootView, id);
      if (onechoiceListItemIndex == null) {
        break missingId;
      }

      // If content and index are found but submit_text_view is not, the block exits with id set to
      // submit_text_view, and that name is reported.
      id = R.id.submit_text_view;
      TextView submitTextView = ViewBindings.findChildViewById(rootView, id);
      if (submitTextView == null) {
        break missingId;
      }

      return new ListItemOneChoiceBinding((LinearLayout) rootView, onechoiceListItem,
          onechoiceListItemContent, onechoiceListItemIndex, submitTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
