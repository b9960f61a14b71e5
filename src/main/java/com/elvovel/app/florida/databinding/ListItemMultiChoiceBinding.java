/*
 * Binds the list_item_multi_choice layout to a holder exposing its root and three text views.
 * inflate builds the layout and defers to bind. bind casts the root, looks up each text view by
 * id, and throws naming the first id it cannot find. mutichoiceListItem and getRoot return the
 * same LinearLayout.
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

public final class ListItemMultiChoiceBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, assigned from the cast in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout mutichoiceListItem;

  @NonNull
  public final TextView mutichoiceListItemContent;

  @NonNull
  public final TextView mutichoiceListItemIndex;

  @NonNull
  public final TextView submitTextView;

  /**
   * bind is the sole caller, so all five arguments are non-null by the time they are stored.
   */
  private ListItemMultiChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mutichoiceListItem, @NonNull TextView mutichoiceListItemContent,
      @NonNull TextView mutichoiceListItemIndex, @NonNull TextView submitTextView) {
    this.rootView = rootView;
    this.mutichoiceListItem = mutichoiceListItem;
    this.mutichoiceListItemContent = mutichoiceListItemContent;
    this.mutichoiceListItemIndex = mutichoiceListItemIndex;
    this.submitTextView = submitTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMultiChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout params are not built from a container, which matters when
    // the view is placed in a list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMultiChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true, because the attach step is done by the
    // branch below.
    View root = inflater.inflate(R.layout.list_item_multi_choice, parent, false);
    if (attachToParent) {
      // parent must not be null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMultiChoiceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Throws ClassCastException if the layout's root is not a LinearLayout; no null check is
      // needed because rootView is the argument itself.
      LinearLayout mutichoiceListItem = (LinearLayout) rootView;

      id = R.id.mutichoice_list_item_content;
      TextView mutichoiceListItemContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mutichoiceListItemContent == null) {
        break missingId;
      }

      id = R.id.mutichoice_list_item_index;
      TextView mutichoiceListItemIndex = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mutichoiceListItemIndex == null) {
        break missingId;
      }

      id = R.id.submit_text_view;
      TextView submitTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (submitTextView == null) {
        break missingId;
      }

      return new ListItemMultiChoiceBinding((LinearLayout) rootView, mutichoiceListItem,
          mutichoiceListItemContent, mutichoiceListItemIndex, submitTextView);
    }
    // For example, if submit_text_view is absent, id still equals R.id.submit_text_view at the
    // break, and getResourceName gives the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
