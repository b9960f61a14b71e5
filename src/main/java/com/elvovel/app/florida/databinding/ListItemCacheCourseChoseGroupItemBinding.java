/*
 * Holds a typed reference to the group-row layout of the course list, whose only required child is
 * a text view. The inflate methods inflate the layout and then pass the view to bind. bind checks
 * that the child exists before any instance is built, so the field is never null.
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

public final class ListItemCacheCourseChoseGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupItemTextView;

  private ListItemCacheCourseChoseGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView groupItemTextView) {
    this.rootView = rootView;
    this.groupItemTextView = groupItemTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCacheCourseChoseGroupItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCacheCourseChoseGroupItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater only builds LayoutParams from parent; the view is attached
    // by addView below when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_cache_course_chose_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCacheCourseChoseGroupItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This is the only lookup, so a break here is the only path to the exception below.
      id = R.id.group_item_text_view;
      TextView groupItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (groupItemTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ListItemCacheCourseChoseGroupItemBinding((LinearLayout) rootView,
          groupItemTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
