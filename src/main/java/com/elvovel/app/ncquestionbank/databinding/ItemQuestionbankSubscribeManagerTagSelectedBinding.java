/*
 * Binds the item_questionbank_subscribe_manager_tag_selected layout and exposes a delete ImageView
 * and a tag-name TextView. bind looks up iv_delete and then tv_tag_name under the root and wraps
 * them, with the root, in a holder of final fields. A missing id stops the lookups and raises a
 * NullPointerException with that id's resource name.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.ncquestionbank.R;

public final class ItemQuestionbankSubscribeManagerTagSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView tagName;

  /**
   * Private, so no instance exists with a null view: all three values come from bind after its
   * checks.
   */
  private ItemQuestionbankSubscribeManagerTagSelectedBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView delete, @NonNull TextView tagName) {
    this.root = root;
    this.delete = delete;
    this.tagName = tagName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemQuestionbankSubscribeManagerTagSelectedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionbankSubscribeManagerTagSelectedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_questionbank_subscribe_manager_tag_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionbankSubscribeManagerTagSelectedBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error can name the missing one.
    int id;
    missingId: {
      // Checked first, so when both ids are absent the message names only iv_delete.
      id = R.id.iv_delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.tv_tag_name;
      TextView tagName = ViewBindings.findChildViewById(rootView, id);
      if (tagName == null) {
        break missingId;
      }

      return new ItemQuestionbankSubscribeManagerTagSelectedBinding((ConstraintLayout) rootView,
          delete, tagName);
    }
    // Only reached through a break, while id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
