/*
 * Binds the item_doquestionv2_choice layout, whose root is a CardView. Inside it are one
 * ConstraintLayout, two FrameLayouts and two TextViews, all required. inflate creates the tree,
 * optionally adds it to a parent, and passes it to bind. bind resolves the five children in order
 * and either returns the holder or throws, naming the first missing id. getRoot returns the
 * CardView, not the FrameLayout whose id ends in _root.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ItemDoquestionv2ChoiceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clItemDoquestionv2Choice;

  @NonNull
  public final FrameLayout flItemDoquestionv2Choice;

  /**
   * Despite its name, this is a child looked up inside the CardView, not the view returned by
   * getRoot.
   */
  @NonNull
  public final FrameLayout flItemDoquestionv2ChoiceRoot;

  @NonNull
  public final TextView tvItemDoquestionv2ChoiceContent;

  @NonNull
  public final TextView tvItemDoquestionv2ChoiceOption;

  /**
   * Private, so the only way to get an instance is through bind, after all five lookups have
   * succeeded.
   */
  private ItemDoquestionv2ChoiceBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clItemDoquestionv2Choice,
      @NonNull FrameLayout flItemDoquestionv2Choice,
      @NonNull FrameLayout flItemDoquestionv2ChoiceRoot,
      @NonNull TextView tvItemDoquestionv2ChoiceContent,
      @NonNull TextView tvItemDoquestionv2ChoiceOption) {
    this.rootView = rootView;
    this.clItemDoquestionv2Choice = clItemDoquestionv2Choice;
    this.flItemDoquestionv2Choice = flItemDoquestionv2Choice;
    this.flItemDoquestionv2ChoiceRoot = flItemDoquestionv2ChoiceRoot;
    this.tvItemDoquestionv2ChoiceContent = tvItemDoquestionv2ChoiceContent;
    this.tvItemDoquestionv2ChoiceOption = tvItemDoquestionv2ChoiceOption;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoquestionv2ChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card is not attached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoquestionv2ChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so parent here only shapes layout params.
    View root = inflater.inflate(R.layout.item_doquestionv2_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoquestionv2ChoiceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The order is the ConstraintLayout, the two FrameLayouts, then the content and option
    // TextViews. If only the option text is missing, the first four lookups succeed and its id is
    // the one reported.
    missingId: {
      id = R.id.cl_item_doquestionv2_choice;
      ConstraintLayout clItemDoquestionv2Choice = ViewBindings.findChildViewById(rootView, id);
      if (clItemDoquestionv2Choice == null) {
        break missingId;
      }

      id = R.id.fl_item_doquestionv2_choice;
      FrameLayout flItemDoquestionv2Choice = ViewBindings.findChildViewById(rootView, id);
      if (flItemDoquestionv2Choice == null) {
        break missingId;
      }

      // This id names a child, so the lookup must find it under the CardView like any other child.
      id = R.id.fl_item_doquestionv2_choice_root;
      FrameLayout flItemDoquestionv2ChoiceRoot = ViewBindings.findChildViewById(rootView, id);
      if (flItemDoquestionv2ChoiceRoot == null) {
        break missingId;
      }

      id = R.id.tv_item_doquestionv2_choice_content;
      TextView tvItemDoquestionv2ChoiceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDoquestionv2ChoiceContent == null) {
        break missingId;
      }

      id = R.id.tv_item_doquestionv2_choice_option;
      TextView tvItemDoquestionv2ChoiceOption = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDoquestionv2ChoiceOption == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ItemDoquestionv2ChoiceBinding((CardView) rootView, clItemDoquestionv2Choice,
          flItemDoquestionv2Choice, flItemDoquestionv2ChoiceRoot, tvItemDoquestionv2ChoiceContent,
          tvItemDoquestionv2ChoiceOption);
    }
    // The id from the failed step becomes a package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
