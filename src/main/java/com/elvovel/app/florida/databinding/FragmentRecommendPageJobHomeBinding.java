/*
 * Binds the fragment_recommend_page_job_home layout: a NestedScrollView root holding an intern-job
 * section and a recommendation section, each with title parts and a "more" text view, plus a
 * RecyclerView. Either inflate overload builds the tree and hands its root to bind. bind resolves
 * nine ids in a fixed order and returns an instance only if all nine are found; otherwise it
 * throws, naming the first id that was absent. getRoot returns the root for the caller to use as
 * the fragment's view.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class FragmentRecommendPageJobHomeBinding implements ViewBinding {
  /**
   * The NestedScrollView passed to bind; getRoot returns this same object.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout internJobLayout;

  @NonNull
  public final LinearLayout internJobParentLayout;

  @NonNull
  public final RelativeLayout internJobTitleLayout;

  /**
   * internJobTitleView and recommendActivityView are typed as plain View, so any widget with these
   * ids passes the lookup without a cast failure.
   */
  @NonNull
  public final View internJobTitleView;

  @NonNull
  public final TextView moreInternJobTextView;

  @NonNull
  public final TextView moreRecommendTextView;

  @NonNull
  public final View recommendActivityView;

  /**
   * Found by id only; adapter and layout manager are left for the caller to set.
   */
  @NonNull
  public final RecyclerView recommendRecyclerView;

  @NonNull
  public final RelativeLayout recommendTitleLayout;

  private FragmentRecommendPageJobHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout internJobLayout, @NonNull LinearLayout internJobParentLayout,
      @NonNull RelativeLayout internJobTitleLayout, @NonNull View internJobTitleView,
      @NonNull TextView moreInternJobTextView, @NonNull TextView moreRecommendTextView,
      @NonNull View recommendActivityView, @NonNull RecyclerView recommendRecyclerView,
      @NonNull RelativeLayout recommendTitleLayout) {
    this.rootView = rootView;
    this.internJobLayout = internJobLayout;
    this.internJobParentLayout = internJobParentLayout;
    this.internJobTitleLayout = internJobTitleLayout;
    this.internJobTitleView = internJobTitleView;
    this.moreInternJobTextView = moreInternJobTextView;
    this.moreRecommendTextView = moreRecommendTextView;
    this.recommendActivityView = recommendActivityView;
    this.recommendRecyclerView = recommendRecyclerView;
    this.recommendTitleLayout = recommendTitleLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendPageJobHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach; the root stays detached and lacks parent-supplied layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendPageJobHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false during inflation and addView runs afterwards; passing attachToParent true
    // with a null parent fails at that call.
    View root = inflater.inflate(R.layout.fragment_recommend_page_job_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendPageJobHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each step sets id before looking up, so when the block breaks, id names the view that was
      // not found; the first two checks cover the intern-job containers.
      id = R.id.intern_job_layout;
      LinearLayout internJobLayout = ViewBindings.findChildViewById(rootView, id);
      if (internJobLayout == null) {
        break missingId;
      }

      id = R.id.intern_job_parent_layout;
      LinearLayout internJobParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (internJobParentLayout == null) {
        break missingId;
      }

      id = R.id.intern_job_title_layout;
      RelativeLayout internJobTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (internJobTitleLayout == null) {
        break missingId;
      }

      id = R.id.intern_job_title_view;
      View internJobTitleView = ViewBindings.findChildViewById(rootView, id);
      if (internJobTitleView == null) {
        break missingId;
      }

      id = R.id.more_intern_job_text_view;
      TextView moreInternJobTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreInternJobTextView == null) {
        break missingId;
      }

      // Typed lookups cast on assignment: a view with this id that is not a TextView throws
      // ClassCastException instead of reaching the missing-view path.
      id = R.id.more_recommend_text_view;
      TextView moreRecommendTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreRecommendTextView == null) {
        break missingId;
      }

      id = R.id.recommend_activity_view;
      View recommendActivityView = ViewBindings.findChildViewById(rootView, id);
      if (recommendActivityView == null) {
        break missingId;
      }

      id = R.id.recommend_recycler_view;
      RecyclerView recommendRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recommendRecyclerView == null) {
        break missingId;
      }

      id = R.id.recommend_title_layout;
      RelativeLayout recommendTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendTitleLayout == null) {
        break missingId;
      }

      // All nine references are non-null at this point; the root must be a NestedScrollView or the
      // cast throws.
      return new FragmentRecommendPageJobHomeBinding((NestedScrollView) rootView, internJobLayout,
          internJobParentLayout, internJobTitleLayout, internJobTitleView, moreInternJobTextView,
          moreRecommendTextView, recommendActivityView, recommendRecyclerView,
          recommendTitleLayout);
    }
    // Example: if the first six views exist but recommend_activity_view does not, the seventh
    // check breaks and the message ends with id/recommend_activity_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
