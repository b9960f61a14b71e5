/*
 * Holds typed references to the views of one choice item whose root is a CardView. Both inflate
 * overloads build the tree from R.layout.item_do_intelligent_choice and pass it to bind. bind
 * looks up the five required children by ID and throws on the first missing one. bind can also be
 * called directly on a view inflated elsewhere. Every field is final and set once in the
 * constructor, so one instance maps exactly one inflated tree.
 */
package com.elvovel.app.ncquestionbank.databinding;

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

import com.elvovel.app.ncquestionbank.R;

public final class ItemDoIntelligentChoiceBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it typed as a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout choiceLayout;

  @NonNull
  public final FrameLayout choiceRoot;

  @NonNull
  public final FrameLayout choiceWebview;

  @NonNull
  public final TextView choiceContent;

  @NonNull
  public final TextView choiceOption;

  private ItemDoIntelligentChoiceBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout choiceLayout, @NonNull FrameLayout choiceRoot,
      @NonNull FrameLayout choiceWebview, @NonNull TextView choiceContent,
      @NonNull TextView choiceOption) {
    this.rootView = rootView;
    this.choiceLayout = choiceLayout;
    this.choiceRoot = choiceRoot;
    this.choiceWebview = choiceWebview;
    this.choiceContent = choiceContent;
    this.choiceOption = choiceOption;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoIntelligentChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot derive layout params for the root, so the root's own
    // layout size attributes take effect only once a container supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoIntelligentChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the item root rather than the
    // parent. A non-null parent still supplies layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.item_do_intelligent_choice, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so an exception for a missing child leaves the root already added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemDoIntelligentChoiceBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    // Each lookup stores its ID in id before searching, so a break carries the ID that failed.
    // Example: if cl_item_choice and fl_choice_root are found but fl_choice_webview is not, the
    // block exits with id = R.id.fl_choice_webview and the remaining lookups are skipped.
    missingId: {
      id = R.id.cl_item_choice;
      ConstraintLayout choiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (choiceLayout == null) {
        break missingId;
      }

      id = R.id.fl_choice_root;
      FrameLayout choiceRoot = ViewBindings.findChildViewById(rootView, id);
      if (choiceRoot == null) {
        break missingId;
      }

      id = R.id.fl_choice_webview;
      FrameLayout choiceWebview = ViewBindings.findChildViewById(rootView, id);
      if (choiceWebview == null) {
        break missingId;
      }

      id = R.id.tv_choice_content;
      TextView choiceContent = ViewBindings.findChildViewById(rootView, id);
      if (choiceContent == null) {
        break missingId;
      }

      id = R.id.tv_choice_option;
      TextView choiceOption = ViewBindings.findChildViewById(rootView, id);
      if (choiceOption == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a CardView.
      return new ItemDoIntelligentChoiceBinding((CardView) rootView, choiceLayout, choiceRoot,
          choiceWebview, choiceContent, choiceOption);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
