/*
 * Wraps the inflated fragment_exercise_course_list layout and exposes its views as typed fields.
 * Callers either let inflate build the hierarchy, which then hands the root to bind, or call bind
 * on a root they already have. bind does the lookup and the null check, then builds the single
 * immutable instance. The root itself must be an NCRefreshLayout, and it doubles as
 * swipeContainer.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;

public final class FragmentExerciseCourseListBinding implements ViewBinding {
  @NonNull
  private final NCRefreshLayout rootView;

  @NonNull
  public final ListView list;

  /**
   * Holds the same object as rootView, taken by casting the root rather than by an id lookup.
   */
  @NonNull
  public final NCRefreshLayout swipeContainer;

  private FragmentExerciseCourseListBinding(@NonNull NCRefreshLayout rootView,
      @NonNull ListView list, @NonNull NCRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.list = list;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public NCRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExerciseCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExerciseCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the parent's type, but
    // attaching is done here instead; with attachToParent true, a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_exercise_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExerciseCourseListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so this view comes from the root
      // itself; a root of another type throws ClassCastException.
      NCRefreshLayout swipeContainer = (NCRefreshLayout) rootView;

      return new FragmentExerciseCourseListBinding((NCRefreshLayout) rootView, list,
          swipeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
