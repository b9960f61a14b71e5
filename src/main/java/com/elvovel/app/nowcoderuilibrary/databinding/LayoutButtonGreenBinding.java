/*
 * Binds layout_button_green, a ConstraintLayout root holding a hover view, a text label and a
 * loading image. The inflate overloads build the tree detached, attach it on request and call
 * bind. bind exposes the root twice, as getRoot() and as container, and it looks up the three
 * children by ID, throwing with the name of the first one that is missing.
 */
package com.elvovel.app.nowcoderuilibrary.databinding;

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

import com.elvovel.app.nowcoderuilibrary.R;

public final class LayoutButtonGreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object that getRoot() returns; bind fills it by casting the root, not by an
   * ID lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View hover;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final ImageView viewLoading;

  /**
   * The parameters text and loading are stored in tvText and viewLoading, so the constructor's
   * argument order, not the names, decides which field gets which view.
   */
  private LayoutButtonGreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View hover, @NonNull TextView text,
      @NonNull ImageView loading) {
    this.rootView = rootView;
    this.container = container;
    this.hover = hover;
    this.tvText = text;
    this.viewLoading = loading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonGreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonGreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the explicit addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_button_green, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonGreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before the lookups, so a root of another type fails with ClassCastException
      // before any ID is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.hover;
      View hover = ViewBindings.findChildViewById(rootView, id);
      if (hover == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // A view with this ID exists but is not an ImageView would fail at this assignment with
      // ClassCastException, not with the missing-view error.
      id = R.id.view_loading;
      ImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      return new LayoutButtonGreenBinding((ConstraintLayout) rootView, container, hover, text,
          loading);
    }
    // Only a break reaches here; id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
