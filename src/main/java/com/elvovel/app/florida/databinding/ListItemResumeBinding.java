/*
 * Binds the list_item_resume layout: a LinearLayout root holding a relative item layout, a text
 * view and an arrow container. Both inflate overloads hand the inflated root to bind. bind looks
 * up the three children in order and builds the binding only if all are present. Otherwise it
 * throws with the name of the first one missing.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ListItemResumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RelativeLayout found by id below the root. Unlike some other item bindings, it is not the
   * root itself, so it can be missing and fail bind.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView resumeItemTextView;

  @NonNull
  public final LinearLayout resumeListArrowLayout;

  private ListItemResumeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout itemLayout, @NonNull TextView resumeItemTextView,
      @NonNull LinearLayout resumeListArrowLayout) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.resumeItemTextView = resumeItemTextView;
    this.resumeListArrowLayout = resumeListArrowLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the call returns the item root that bind expects.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemResumeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup is typed by the variable, so a view with this id of another class causes a
      // ClassCastException rather than a null result.
      id = R.id.item_layout;
      RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.resume_item_text_view;
      TextView resumeItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (resumeItemTextView == null) {
        break missingId;
      }

      id = R.id.resume_list_arrow_layout;
      LinearLayout resumeListArrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (resumeListArrowLayout == null) {
        break missingId;
      }

      // Reached only when all three children were found. The root is cast to LinearLayout only at
      // this step.
      return new ListItemResumeBinding((LinearLayout) rootView, itemLayout, resumeItemTextView,
          resumeListArrowLayout);
    }
    // id holds the last id tried. For example, if resume_item_text_view is missing, the message
    // ends with package:id/resume_item_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
