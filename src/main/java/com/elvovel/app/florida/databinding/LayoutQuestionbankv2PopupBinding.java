/*
 * Binds the three FrameLayout children of the layout_questionbankv2_popup layout, whose root is a
 * LinearLayout, into final fields so callers reach them without repeated lookups. Both inflate
 * overloads end in bind, which looks up each child by id in a fixed order. It then either builds
 * the instance or throws an error naming the first id not found. The fields are set only in the
 * private constructor, which only bind calls after every lookup succeeds, so an instance always
 * holds every child.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutQuestionbankv2PopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flQuestionbankv2PopupCollection;

  @NonNull
  public final FrameLayout flQuestionbankv2PopupCuoti;

  @NonNull
  public final FrameLayout flQuestionbankv2PopupHistory;

  private LayoutQuestionbankv2PopupBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flQuestionbankv2PopupCollection,
      @NonNull FrameLayout flQuestionbankv2PopupCuoti,
      @NonNull FrameLayout flQuestionbankv2PopupHistory) {
    this.rootView = rootView;
    this.flQuestionbankv2PopupCollection = flQuestionbankv2PopupCollection;
    this.flQuestionbankv2PopupCuoti = flQuestionbankv2PopupCuoti;
    this.flQuestionbankv2PopupHistory = flQuestionbankv2PopupHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuestionbankv2PopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuestionbankv2PopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take the root's layout parameters
    // from the parent while attaching is left to the addView call below, so the root is added at
    // most once.
    View root = inflater.inflate(R.layout.layout_questionbankv2_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionbankv2PopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // error path after the block, with id still holding the id that failed.
    missingId: {
      id = R.id.fl_questionbankv2_popup_collection;
      FrameLayout flQuestionbankv2PopupCollection = ViewBindings.findChildViewById(rootView, id);
      if (flQuestionbankv2PopupCollection == null) {
        break missingId;
      }

      id = R.id.fl_questionbankv2_popup_cuoti;
      FrameLayout flQuestionbankv2PopupCuoti = ViewBindings.findChildViewById(rootView, id);
      if (flQuestionbankv2PopupCuoti == null) {
        break missingId;
      }

      id = R.id.fl_questionbankv2_popup_history;
      FrameLayout flQuestionbankv2PopupHistory = ViewBindings.findChildViewById(rootView, id);
      if (flQuestionbankv2PopupHistory == null) {
        break missingId;
      }

      // The cast expects the root of the bound view to be a LinearLayout; any other root type
      // fails here with a ClassCastException rather than the missing-view error.
      return new LayoutQuestionbankv2PopupBinding((LinearLayout) rootView,
          flQuestionbankv2PopupCollection, flQuestionbankv2PopupCuoti, flQuestionbankv2PopupHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
