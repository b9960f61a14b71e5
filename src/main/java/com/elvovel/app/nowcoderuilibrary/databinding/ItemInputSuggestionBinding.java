/*
 * Wraps the item_input_suggestion layout, whose root is a single TextView, so callers get a typed
 * handle to it. Both inflate overloads end in bind, which looks up no children and only casts the
 * root, so a root of any other view type fails there with a ClassCastException.
 */
package com.elvovel.app.nowcoderuilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.nowcoderuilibrary.R;

public final class ItemInputSuggestionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemInputSuggestionBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInputSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInputSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach the view itself; attaching is done explicitly below, so
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_input_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInputSuggestionBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check turns a null
    // argument into a named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemInputSuggestionBinding((TextView) rootView);
  }
}
