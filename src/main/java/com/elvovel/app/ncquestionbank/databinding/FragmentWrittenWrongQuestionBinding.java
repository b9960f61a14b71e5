/*
 * Wraps the fragment_written_wrong_question layout, whose FrameLayout root is the only view bound;
 * no child views are looked up.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.ncquestionbank.R;

/**
 * @noinspection ALL
 */
public final class FragmentWrittenWrongQuestionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentWrittenWrongQuestionBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWrittenWrongQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWrittenWrongQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_written_wrong_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No child lookups touch rootView, and casting null succeeds in Java, so this explicit check is
   * what makes a null argument fail with NullPointerException instead of yielding a binding with a
   * null root.
   */
  @NonNull
  public static FragmentWrittenWrongQuestionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException for a root that is not a FrameLayout.
    return new FragmentWrittenWrongQuestionBinding((FrameLayout) rootView);
  }
}
