/*
 * Binds the fragment_nc_common_load_more layout, a ConstraintLayout root holding three FrameLayout
 * slots and a list view of type RecyclerViewAtViewPager2. clFragmentLoadMoreRoot is not looked up
 * like the other fields: it is the root itself, so it and getRoot return the same object. inflate
 * builds the tree and calls bind, which checks the four other children in order and throws with
 * the first missing id.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.widgets.RecyclerViewAtViewPager2;

public final class FragmentNcCommonLoadMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind takes it from the cast root instead of looking it up by id.
   */
  @NonNull
  public final ConstraintLayout clFragmentLoadMoreRoot;

  @NonNull
  public final FrameLayout flLoadMoreAbove;

  @NonNull
  public final FrameLayout flNcCommonLoadMoreError;

  @NonNull
  public final FrameLayout flNcCommonLoadMoreHeader;

  @NonNull
  public final RecyclerViewAtViewPager2 rvNcCommonLoadMore;

  private FragmentNcCommonLoadMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFragmentLoadMoreRoot, @NonNull FrameLayout flLoadMoreAbove,
      @NonNull FrameLayout flNcCommonLoadMoreError, @NonNull FrameLayout flNcCommonLoadMoreHeader,
      @NonNull RecyclerViewAtViewPager2 rvNcCommonLoadMore) {
    this.rootView = rootView;
    this.clFragmentLoadMoreRoot = clFragmentLoadMoreRoot;
    this.flLoadMoreAbove = flLoadMoreAbove;
    this.flNcCommonLoadMoreError = flNcCommonLoadMoreError;
    this.flNcCommonLoadMoreHeader = flNcCommonLoadMoreHeader;
    this.rvNcCommonLoadMore = rvNcCommonLoadMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNcCommonLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNcCommonLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root for bind; parent, if
    // given, only shapes its layout parameters.
    View root = inflater.inflate(R.layout.fragment_nc_common_load_more, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNcCommonLoadMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException even
      // when every child is present.
      ConstraintLayout clFragmentLoadMoreRoot = (ConstraintLayout) rootView;

      // The order of these four checks decides which id is named when more than one view is
      // missing; fl_load_more_above is checked first.
      id = R.id.fl_load_more_above;
      FrameLayout flLoadMoreAbove = ViewBindings.findChildViewById(rootView, id);
      if (flLoadMoreAbove == null) {
        break missingId;
      }

      id = R.id.fl_nc_common_load_more_error;
      FrameLayout flNcCommonLoadMoreError = ViewBindings.findChildViewById(rootView, id);
      if (flNcCommonLoadMoreError == null) {
        break missingId;
      }

      id = R.id.fl_nc_common_load_more_header;
      FrameLayout flNcCommonLoadMoreHeader = ViewBindings.findChildViewById(rootView, id);
      if (flNcCommonLoadMoreHeader == null) {
        break missingId;
      }

      id = R.id.rv_nc_common_load_more;
      RecyclerViewAtViewPager2 rvNcCommonLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (rvNcCommonLoadMore == null) {
        break missingId;
      }

      // The single cast value is passed twice, once as the root and once as
      // clFragmentLoadMoreRoot.
      return new FragmentNcCommonLoadMoreBinding((ConstraintLayout) rootView, clFragmentLoadMoreRoot,
          flLoadMoreAbove, flNcCommonLoadMoreError, flNcCommonLoadMoreHeader, rvNcCommonLoadMore);
    }
    // Reached only through a break, so id is the last one assigned, the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
