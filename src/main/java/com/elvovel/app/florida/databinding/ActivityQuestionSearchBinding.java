/*
 * Exposes the activity_question_search layout: a root LinearLayout with a RecyclerView, a
 * TextView, a ProgressBar and a nested EmptyContentBinding. bind checks the four children in
 * declaration order. The empty view is wrapped through EmptyContentBinding.bind before the later
 * lookups run. Any lookup that finds nothing breaks to an exception naming that ID.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ActivityQuestionSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding over the view with ID empty, giving typed access to that view's own children.
   */
  @NonNull
  public final EmptyContentBinding empty;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView noSearchResult;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityQuestionSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyContentBinding empty, @NonNull RecyclerView list,
      @NonNull TextView noSearchResult, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.empty = empty;
    this.list = list;
    this.noSearchResult = noSearchResult;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns this layout's root for bind, and the parent only provides layout
    // params.
    View root = inflater.inflate(R.layout.activity_question_search, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionSearchBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.empty;
      // Typed as View because it is only the root passed to the nested binding.
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // The nested bind runs before list is checked. If the empty view's own children are
      // incomplete, its exception leaves here first, even when list is also absent.
      EmptyContentBinding binding_empty = EmptyContentBinding.bind(empty);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.no_search_result;
      TextView noSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (noSearchResult == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityQuestionSearchBinding((LinearLayout) rootView, binding_empty, list,
          noSearchResult, progressBar);
    }
    // getResourceName gives the package:type/name form of the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
