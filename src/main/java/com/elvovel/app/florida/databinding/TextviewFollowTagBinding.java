/*
 * Wraps the textview_follow_tag layout, whose root is itself an NCTextView with no child views
 * bound. inflate loads the layout and forwards it to bind, which checks for null and casts. The
 * text view is therefore reached through getRoot().
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;

/**
 * The only field is the root, and the private constructor receives it already cast, so getRoot()
 * returns it typed as NCTextView.
 */
public final class TextviewFollowTagBinding implements ViewBinding {
  @NonNull
  private final NCTextView rootView;

  private TextviewFollowTagBinding(@NonNull NCTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NCTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextviewFollowTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextviewFollowTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. The returned view is the NCTextView root, and
    // it is added to the parent only when the flag is set.
    View root = inflater.inflate(R.layout.textview_follow_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextviewFollowTagBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check and the cast below are the only ways bind can
    // fail. A null root gives a NullPointerException with the message rootView, and a root of
    // another class gives ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TextviewFollowTagBinding((NCTextView) rootView);
  }
}
