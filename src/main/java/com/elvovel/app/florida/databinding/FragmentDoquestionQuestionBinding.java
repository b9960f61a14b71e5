/*
 * Builds and holds the views of the question screen, whose root is a FrameLayout. inflate creates
 * R.layout.fragment_doquestion_question and hands the root to bind. bind looks up an inner
 * FrameLayout and a ScrollView, and stores the root a second time as flRoot. A missing lookup ends
 * in a NullPointerException that names its id.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class FragmentDoquestionQuestionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flDoquestionQuestion;

  /**
   * This field holds the same object that getRoot returns, under a second name.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ScrollView svDoquestionQuestion;

  private FragmentDoquestionQuestionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flDoquestionQuestion, @NonNull FrameLayout flRoot,
      @NonNull ScrollView svDoquestionQuestion) {
    this.rootView = rootView;
    this.flDoquestionQuestion = flDoquestionQuestion;
    this.flRoot = flRoot;
    this.svDoquestionQuestion = svDoquestionQuestion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoquestionQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // This form delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoquestionQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_doquestion_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoquestionQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.fl_doquestion_question;
      FrameLayout flDoquestionQuestion = ViewBindings.findChildViewById(rootView, id);
      if (flDoquestionQuestion == null) {
        break missingId;
      }

      // flRoot is not looked up by id: it is the root view itself, so it cannot be missing. This
      // step leaves id unchanged.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.sv_doquestion_question;
      ScrollView svDoquestionQuestion = ViewBindings.findChildViewById(rootView, id);
      if (svDoquestionQuestion == null) {
        break missingId;
      }

      // Both the root and flRoot receive the same FrameLayout, and the cast fails if the root is
      // of another type.
      return new FragmentDoquestionQuestionBinding((FrameLayout) rootView, flDoquestionQuestion,
          flRoot, svDoquestionQuestion);
    }
    // The numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
