/*
 * Holds typed references to the views of the fragment_jobsearch_recommend layout: a LinearLayout
 * root with a history section and a hot section, each with a ConstraintLayout, a title TextView
 * and a FlexboxLayout, plus a FrameLayout in the history section. Callers either pass an already
 * inflated view to bind, or call an inflate overload, which inflates the layout and then goes
 * through bind. bind looks up every child by id and throws a NullPointerException naming the first
 * id it cannot find, so any instance it returns has all fields non-null.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.elvovel.app.florida.R;

/**
 * All fields are final and set once by the private constructor, so the only ways to obtain an
 * instance are bind and the two inflate methods.
 */
public final class FragmentJobsearchRecommendBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so binding a view whose root
   * is of another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clJobsearchRecommendHistory;

  @NonNull
  public final ConstraintLayout clJobsearchRecommendHot;

  @NonNull
  public final FrameLayout flJobsearchRecommendHistoryClear;

  @NonNull
  public final FlexboxLayout flexboxJobsearchRecommendHistory;

  @NonNull
  public final FlexboxLayout flexboxJobsearchRecommendHot;

  @NonNull
  public final TextView tvJobsearchRecommendHistoryTitle;

  @NonNull
  public final TextView tvJobsearchRecommendHotTitle;

  private FragmentJobsearchRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clJobsearchRecommendHistory,
      @NonNull ConstraintLayout clJobsearchRecommendHot,
      @NonNull FrameLayout flJobsearchRecommendHistoryClear,
      @NonNull FlexboxLayout flexboxJobsearchRecommendHistory,
      @NonNull FlexboxLayout flexboxJobsearchRecommendHot,
      @NonNull TextView tvJobsearchRecommendHistoryTitle,
      @NonNull TextView tvJobsearchRecommendHotTitle) {
    this.rootView = rootView;
    this.clJobsearchRecommendHistory = clJobsearchRecommendHistory;
    this.clJobsearchRecommendHot = clJobsearchRecommendHot;
    this.flJobsearchRecommendHistoryClear = flJobsearchRecommendHistoryClear;
    this.flexboxJobsearchRecommendHistory = flexboxJobsearchRecommendHistory;
    this.flexboxJobsearchRecommendHot = flexboxJobsearchRecommendHot;
    this.tvJobsearchRecommendHistoryTitle = tvJobsearchRecommendHistoryTitle;
    this.tvJobsearchRecommendHotTitle = tvJobsearchRecommendHotTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Searches under rootView for the seven children in field order; id always holds the id of the
   * current lookup, so when a lookup returns null the break carries that id to the error code
   * after the block.
   */
  @NonNull
  public static FragmentJobsearchRecommendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A full pass returns from inside the labeled block, so reaching the statements after it means
    // one lookup failed and no partly filled binding is built.
    missingId: {
      id = R.id.cl_jobsearch_recommend_history;
      ConstraintLayout clJobsearchRecommendHistory = ViewBindings.findChildViewById(rootView, id);
      if (clJobsearchRecommendHistory == null) {
        break missingId;
      }

      id = R.id.cl_jobsearch_recommend_hot;
      ConstraintLayout clJobsearchRecommendHot = ViewBindings.findChildViewById(rootView, id);
      if (clJobsearchRecommendHot == null) {
        break missingId;
      }

      id = R.id.fl_jobsearch_recommend_history_clear;
      FrameLayout flJobsearchRecommendHistoryClear = ViewBindings.findChildViewById(rootView, id);
      if (flJobsearchRecommendHistoryClear == null) {
        break missingId;
      }

      id = R.id.flexbox_jobsearch_recommend_history;
      FlexboxLayout flexboxJobsearchRecommendHistory = ViewBindings.findChildViewById(rootView, id);
      if (flexboxJobsearchRecommendHistory == null) {
        break missingId;
      }

      id = R.id.flexbox_jobsearch_recommend_hot;
      FlexboxLayout flexboxJobsearchRecommendHot = ViewBindings.findChildViewById(rootView, id);
      if (flexboxJobsearchRecommendHot == null) {
        break missingId;
      }

      id = R.id.tv_jobsearch_recommend_history_title;
      TextView tvJobsearchRecommendHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobsearchRecommendHistoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_jobsearch_recommend_hot_title;
      TextView tvJobsearchRecommendHotTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobsearchRecommendHotTitle == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups succeed, so a wrong root type shows up as
      // a ClassCastException rather than a missing-view error.
      return new FragmentJobsearchRecommendBinding((LinearLayout) rootView,
          clJobsearchRecommendHistory, clJobsearchRecommendHot, flJobsearchRecommendHistoryClear,
          flexboxJobsearchRecommendHistory, flexboxJobsearchRecommendHot,
          tvJobsearchRecommendHistoryTitle, tvJobsearchRecommendHotTitle);
    }
    // getResourceName turns the numeric id into a package:type/name string, e.g.
    // com.elvovel.app.florida:id/cl_jobsearch_recommend_hot, which is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentJobsearchRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobsearchRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the layout root, not parent, is returned, then
    // attaches it manually; parent must be non-null whenever attachToParent is true, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.fragment_jobsearch_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
