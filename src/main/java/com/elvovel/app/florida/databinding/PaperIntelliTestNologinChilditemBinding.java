/*
 * Binds the paper_intelli_test_nologin_childitem layout. The LinearLayout root is exposed twice,
 * as rootView and as childItemLayout, next to two plain View lines and two TextViews found by ID.
 * bind resolves the children in order and throws on the first one absent. The constructor runs
 * only after every lookup succeeds.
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

public final class PaperIntelliTestNologinChilditemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View childBottomline;

  @NonNull
  public final LinearLayout childItemLayout;

  @NonNull
  public final View childLeftline;

  @NonNull
  public final TextView childNumber;

  @NonNull
  public final TextView childTitle;

  private PaperIntelliTestNologinChilditemBinding(@NonNull LinearLayout rootView,
      @NonNull View childBottomline, @NonNull LinearLayout childItemLayout,
      @NonNull View childLeftline, @NonNull TextView childNumber, @NonNull TextView childTitle) {
    this.rootView = rootView;
    this.childBottomline = childBottomline;
    this.childItemLayout = childItemLayout;
    this.childLeftline = childLeftline;
    this.childNumber = childNumber;
    this.childTitle = childTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperIntelliTestNologinChilditemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperIntelliTestNologinChilditemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the child item's own layout. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.paper_intelli_test_nologin_childitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperIntelliTestNologinChilditemBinding bind(@NonNull View rootView) {
    int id;
    // The fixed lookup order decides which missing child is reported.
    missingId: {
      id = R.id.child_bottomline;
      View childBottomline = ViewBindings.findChildViewById(rootView, id);
      if (childBottomline == null) {
        break missingId;
      }

      // childItemLayout is the root itself, cast with no lookup, so id is not updated here and
      // this step can never trigger the missing-view path.
      LinearLayout childItemLayout = (LinearLayout) rootView;

      id = R.id.child_leftline;
      View childLeftline = ViewBindings.findChildViewById(rootView, id);
      if (childLeftline == null) {
        break missingId;
      }

      id = R.id.child_number;
      TextView childNumber = ViewBindings.findChildViewById(rootView, id);
      if (childNumber == null) {
        break missingId;
      }

      id = R.id.child_title;
      TextView childTitle = ViewBindings.findChildViewById(rootView, id);
      if (childTitle == null) {
        break missingId;
      }

      // rootView and childItemLayout are passed the same object, so both fields refer to one
      // LinearLayout.
      return new PaperIntelliTestNologinChilditemBinding((LinearLayout) rootView, childBottomline,
          childItemLayout, childLeftline, childNumber, childTitle);
    }
    // If child_number is missing, id still holds R.id.child_number, so the message names that ID
    // and not child_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
