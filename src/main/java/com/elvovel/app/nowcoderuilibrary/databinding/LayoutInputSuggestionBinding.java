/*
 * Gives typed access to an input-with-suggestions layout: a FrameLayout root and, among its
 * children, a LinearLayout, a MaxHeightRecyclerView and an NCInputLayout. The inflate overloads
 * build R.layout.layout_input_suggestion and hand its root to bind. bind resolves the three
 * children by ID and throws a NullPointerException naming the first one that is absent.
 */
package com.elvovel.app.nowcoderuilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowcoderuilibrary.R;
import com.elvovel.app.nowcoderuilibrary.input.classes.widget.NCInputLayout;
import com.elvovel.app.nowcoderuilibrary.widgets.MaxHeightRecyclerView;

public final class LayoutInputSuggestionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final MaxHeightRecyclerView rvSuggestion;

  @NonNull
  public final NCInputLayout vInput;

  private LayoutInputSuggestionBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llContent, @NonNull MaxHeightRecyclerView rvSuggestion,
      @NonNull NCInputLayout vInput) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.rvSuggestion = rvSuggestion;
    this.vInput = vInput;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so attaching getRoot() to a view tree is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the inflated FrameLayout itself, which the cast in
    // bind relies on; any attaching is done by the addView call.
    View root = inflater.inflate(R.layout.layout_input_suggestion, parent, false);
    // A true attachToParent needs a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputSuggestionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    // id is set before each lookup, so on a break it names the missing view. For example, it holds
    // R.id.rv_suggestion when ll_content is present but the list is not.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_suggestion;
      MaxHeightRecyclerView rvSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestion == null) {
        break missingId;
      }

      id = R.id.v_input;
      NCInputLayout vInput = ViewBindings.findChildViewById(rootView, id);
      if (vInput == null) {
        break missingId;
      }

      // rootView must be a FrameLayout here, otherwise the cast throws a ClassCastException.
      return new LayoutInputSuggestionBinding((FrameLayout) rootView, llContent, rvSuggestion,
          vInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
