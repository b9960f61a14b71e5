/*
 * Binds the fragment_intelli_question_list layout, a FrameLayout whose single bound child is the
 * RecyclerView rvQuestion. inflate creates the view tree and hands its top view to bind. bind
 * finds the RecyclerView by id and either builds the binding or throws with the resource name of
 * the missing id.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.ncquestionbank.R;

public final class FragmentIntelliQuestionListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvQuestion;

  private FragmentIntelliQuestionListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvQuestion) {
    this.rootView = rootView;
    this.rvQuestion = rvQuestion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntelliQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntelliQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the FrameLayout root comes back for bind; a true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_intelli_question_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntelliQuestionListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the view if it is missing.
    int id;
    missingId: {
      id = R.id.rv_question;
      RecyclerView rvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestion == null) {
        break missingId;
      }

      // Reached only when the RecyclerView exists; the cast requires a FrameLayout root.
      return new FragmentIntelliQuestionListBinding((FrameLayout) rootView, rvQuestion);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
