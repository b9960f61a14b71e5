/*
 * Gives typed access to the two child views of the fragment_common_words layout, a RecyclerView
 * and a TextView, under a ConstraintLayout root. Callers inflate through either overload, or call
 * bind on a root they already hold. bind is where every view is looked up and checked before the
 * private constructor stores them.
 */
package com.elvovel.app.nowpick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowpick.R;

public final class FragmentCommonWordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCommonWords;

  @NonNull
  public final TextView tvAddWords;

  private FragmentCommonWordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCommonWords, @NonNull TextView tvAddWords) {
    this.rootView = rootView;
    this.rvCommonWords = rvCommonWords;
    this.tvAddWords = tvAddWords;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here. The root is attached by hand below so that bind
    // gets the ConstraintLayout, not the parent, and the cast in bind holds.
    View root = inflater.inflate(R.layout.fragment_common_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonWordsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // If rv_common_words is absent, the block is left at once and tv_add_words is never searched.
    // The message then names rv_common_words, since id was not yet reassigned.
    missingId: {
      id = R.id.rv_common_words;
      RecyclerView rvCommonWords = ViewBindings.findChildViewById(rootView, id);
      if (rvCommonWords == null) {
        break missingId;
      }

      id = R.id.tv_add_words;
      TextView tvAddWords = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWords == null) {
        break missingId;
      }

      return new FragmentCommonWordsBinding((ConstraintLayout) rootView, rvCommonWords, tvAddWords);
    }
    // getResourceName throws Resources.NotFoundException instead of returning a name if the id is
    // not found in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
