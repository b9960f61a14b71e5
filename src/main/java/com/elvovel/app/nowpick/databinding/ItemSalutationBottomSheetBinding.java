/*
 * Binds the item_salutation_bottom_sheet layout: a ConstraintLayout root holding a CheckBox and a
 * content TextView. inflate builds the tree and may add it to a parent, then bind looks up both
 * children and passes them to the private constructor; if either id is absent bind throws instead
 * of returning.
 */
package com.elvovel.app.nowpick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowpick.R;

public final class ItemSalutationBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView contentText;

  private ItemSalutationBottomSheetBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CheckBox checkBox, @NonNull TextView contentText) {
    this.rootLayout = rootLayout;
    this.checkBox = checkBox;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemSalutationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalutationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params; attaching is done by hand below and needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.item_salutation_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalutationBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // The checkbox is looked up first, so when both views are missing only R.id.checkbox appears
    // in the message.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemSalutationBottomSheetBinding((ConstraintLayout) rootView, checkBox,
          contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
