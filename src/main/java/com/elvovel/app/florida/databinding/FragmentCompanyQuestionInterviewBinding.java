/*
 * Holds references to the two FrameLayout children, a content container and an error area, of the
 * company question interview layout, whose root is also a FrameLayout. Both inflate methods
 * delegate to bind, which looks up the two children and throws if either one is absent.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class FragmentCompanyQuestionInterviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flError;

  private FragmentCompanyQuestionInterviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull FrameLayout flError) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.flError = flError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyQuestionInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyQuestionInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is decided separately below, so when attachToParent is true, parent has to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_company_question_interview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyQuestionInterviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // fl_container is checked before fl_error, so if both are missing the message names
    // fl_container.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fl_error;
      FrameLayout flError = ViewBindings.findChildViewById(rootView, id);
      if (flError == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new FragmentCompanyQuestionInterviewBinding((FrameLayout) rootView, flContainer,
          flError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
