/*
 * Wraps a bottom-sheet layout whose root is a LinearLayout containing one required RecyclerView.
 * The inflate methods create the view tree and pass its root to bind, which locates the
 * RecyclerView by ID and constructs the binding only if it exists.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutQuestionTerminalBottomsheetBinding implements ViewBinding {
  /**
   * This is the view that getRoot returns. The cast in bind requires the layout's root element to
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvQuestionBottomsheet;

  private LayoutQuestionTerminalBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvQuestionBottomsheet) {
    this.rootView = rootView;
    this.rvQuestionBottomsheet = rvQuestionBottomsheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuestionTerminalBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuestionTerminalBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off here so that the inflater uses parent only for LayoutParams. The
    // conditional addView handles attachment and throws if parent is null while attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_question_terminal_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionTerminalBottomsheetBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_question_bottomsheet;
      // The search covers the views beneath rootView. If rootView is itself the RecyclerView, this
      // returns null.
      RecyclerView rvQuestionBottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionBottomsheet == null) {
        break missingId;
      }

      return new LayoutQuestionTerminalBottomsheetBinding((LinearLayout) rootView,
          rvQuestionBottomsheet);
    }
    // With a single lookup, id here is always rv_question_bottomsheet. Its resource name becomes
    // part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
