/*
 * Binds the item_nc_simple_check_list row: a ConstraintLayout root holding a text label and a view
 * kept in the checkBox field. The inflate overloads create the tree detached, add it to the parent
 * only on request, and pass it to bind. bind finds both children by ID and throws with the
 * resource name of the first one that is missing.
 */
package com.elvovel.app.nowcoderuilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowcoderuilibrary.R;

public final class ItemNcSimpleCheckListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so callers get no check-box API from this field, and any view type
   * carrying the ID satisfies the lookup.
   */
  @NonNull
  public final View checkBox;

  @NonNull
  public final TextView content;

  private ItemNcSimpleCheckListBinding(@NonNull ConstraintLayout rootView, @NonNull View checkBox,
      @NonNull TextView content) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNcSimpleCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNcSimpleCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_nc_simple_check_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNcSimpleCheckListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is spelled tv_conent; the layout must use exactly this name, or bind throws for it.
      id = R.id.tv_conent;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.view_cb;
      // This is looked up after the label, so when both IDs are absent only tv_conent is reported.
      View checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      return new ItemNcSimpleCheckListBinding((ConstraintLayout) rootView, checkBox, content);
    }
    // Reached only by a break; id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
