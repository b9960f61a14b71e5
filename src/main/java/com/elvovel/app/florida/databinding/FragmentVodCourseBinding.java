/*
 * Binds layout fragment_vod_course, an NCRefreshLayout root holding an ExpandableListView, to
 * typed fields. inflate inflates the layout and calls bind, which looks up course_list_view and
 * throws, naming it, if it is absent. Otherwise bind returns a holder in which swipeContainer and
 * the root are the same view.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;

public final class FragmentVodCourseBinding implements ViewBinding {
  @NonNull
  private final NCRefreshLayout rootView;

  @NonNull
  public final ExpandableListView courseListView;

  @NonNull
  public final NCRefreshLayout swipeContainer;

  private FragmentVodCourseBinding(@NonNull NCRefreshLayout rootView,
      @NonNull ExpandableListView courseListView, @NonNull NCRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.courseListView = courseListView;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public NCRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVodCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVodCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vod_course, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind needs rootView to be an NCRefreshLayout; otherwise the casts below throw
   * ClassCastException once the lookup has succeeded.
   */
  @NonNull
  public static FragmentVodCourseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.course_list_view;
      ExpandableListView courseListView = ViewBindings.findChildViewById(rootView, id);
      if (courseListView == null) {
        break missingId;
      }

      // The root doubles as the swipe container, so it needs no search and no null check.
      NCRefreshLayout swipeContainer = (NCRefreshLayout) rootView;

      return new FragmentVodCourseBinding((NCRefreshLayout) rootView, courseListView,
          swipeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
