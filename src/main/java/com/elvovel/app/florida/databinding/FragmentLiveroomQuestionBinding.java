/*
 * Binds the fragment_liveroom_question layout to a holder of its FrameLayout root, a RecyclerView
 * and a TextView. The inflate overloads build the tree and call bind. bind requires both children
 * in order and returns the holder or throws a NullPointerException naming the first missing one.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class FragmentLiveroomQuestionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is looked up under R.id.rv_liveroom_question, so the field name and the resource id
   * differ in form.
   */
  @NonNull
  public final RecyclerView rvLiveroomQuestion;

  @NonNull
  public final TextView tvLiveroomQuestionNone;

  private FragmentLiveroomQuestionBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvLiveroomQuestion, @NonNull TextView tvLiveroomQuestionNone) {
    this.rootView = rootView;
    this.rvLiveroomQuestion = rvLiveroomQuestion;
    this.tvLiveroomQuestionNone = tvLiveroomQuestionNone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveroomQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveroomQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_liveroom_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveroomQuestionBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // The RecyclerView is looked up first, then the TextView. A break keeps id set to the one not
    // found.
    missingId: {
      id = R.id.rv_liveroom_question;
      RecyclerView rvLiveroomQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveroomQuestion == null) {
        break missingId;
      }

      id = R.id.tv_liveroom_question_none;
      TextView tvLiveroomQuestionNone = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveroomQuestionNone == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after both children are found.
      return new FragmentLiveroomQuestionBinding((FrameLayout) rootView, rvLiveroomQuestion,
          tvLiveroomQuestionNone);
    }
    // For example, if rv_liveroom_question is present but tv_liveroom_question_none is not, id
    // equals R.id.tv_liveroom_question_none and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
