/*
 * Binds the layout_question_search_popup_window layout, whose FrameLayout root holds a single
 * FragmentContainerView, to a typed field. The inflate overloads build the view tree and pass its
 * root to bind. bind either returns the binding or throws with the resource name of the missing
 * container.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutQuestionSearchPopupWindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerQuestionSearch;

  private LayoutQuestionSearchPopupWindowBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView fragmentContainerQuestionSearch) {
    this.rootView = rootView;
    this.fragmentContainerQuestionSearch = fragmentContainerQuestionSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuestionSearchPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent; getRoot() must be added to a container by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuestionSearchPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the explicit addView,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_question_search_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionSearchPopupWindowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // There is only one lookup, so reaching the code after this block always means
    // fragment_container_question_search was not found.
    missingId: {
      id = R.id.fragment_container_question_search;
      FragmentContainerView fragmentContainerQuestionSearch = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerQuestionSearch == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new LayoutQuestionSearchPopupWindowBinding((FrameLayout) rootView,
          fragmentContainerQuestionSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
