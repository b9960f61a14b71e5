/*
 * Binds the essay main-question layout to typed fields. `inflate` builds the view tree from
 * `fragment_essay_terminal_question_main` and passes it to `bind`. `bind` finds the one required
 * child under the root and stores it with the root. Callers can also skip inflation and call
 * `bind` on a view they already inflated. Either way, each lookup happens once, and the fields
 * stay fixed from then on.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.ncquestionbank.R;
import com.elvovel.app.ncquestionbank.common.widget.DoQuestionQuestionView;

public final class FragmentEssayTerminalQuestionMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DoQuestionQuestionView wvContent;

  private FragmentEssayTerminalQuestionMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull DoQuestionQuestionView wvContent) {
    this.rootView = rootView;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEssayTerminalQuestionMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEssayTerminalQuestionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, while attachment
    // is left false here. When `attachToParent` is true, `parent` must not be null, or `addView`
    // throws.
    View root = inflater.inflate(R.layout.fragment_essay_terminal_question_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEssayTerminalQuestionMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.wv_content;
      DoQuestionQuestionView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a `ConstraintLayout`; any other root
      // type throws `ClassCastException` here.
      return new FragmentEssayTerminalQuestionMainBinding((ConstraintLayout) rootView, wvContent);
    }
    // `getResourceName` gives a name of the form `package:id/wv_content`, so the exception names
    // the missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
