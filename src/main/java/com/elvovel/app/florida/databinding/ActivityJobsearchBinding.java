/*
 * Holds typed references to the views of the activity_jobsearch layout so callers reach them
 * without their own lookups. Either inflate overload builds the layout and hands the root to bind.
 * bind looks up each required child by id and throws a NullPointerException naming the first id it
 * cannot find; otherwise it passes every view to the private constructor. getRoot returns the
 * LinearLayout the binding was built from, and that same object also backs llJobsearchRoot.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.searchLayout.NCSearchLayout;

public final class ActivityJobsearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fcvJobsearchV2;

  @NonNull
  public final LinearLayout llJobsearchHead;

  @NonNull
  public final LinearLayout llJobsearchRoot;

  @NonNull
  public final NCSearchLayout searchLayout;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private so instances only come from bind, which has already checked that no argument is null.
   */
  private ActivityJobsearchBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fcvJobsearchV2, @NonNull LinearLayout llJobsearchHead,
      @NonNull LinearLayout llJobsearchRoot, @NonNull NCSearchLayout searchLayout,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.fcvJobsearchV2 = fcvJobsearchV2;
    this.llJobsearchHead = llJobsearchHead;
    this.llJobsearchRoot = llJobsearchRoot;
    this.searchLayout = searchLayout;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobsearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobsearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters, with attaching left off; the
    // explicit addView afterwards means a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_jobsearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobsearchBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this block leaves id holding the
    // view that was missing, and the message below names it.
    missingId: {
      id = R.id.fcv_jobsearch_v2;
      FragmentContainerView fcvJobsearchV2 = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fcvJobsearchV2 == null) {
        break missingId;
      }

      id = R.id.ll_jobsearch_head;
      LinearLayout llJobsearchHead = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llJobsearchHead == null) {
        break missingId;
      }

      // The root itself is not searched by id but cast and reused, so llJobsearchRoot and
      // getRoot() return the same object.
      LinearLayout llJobsearchRoot = (LinearLayout) rootView;

      id = R.id.search_layout;
      NCSearchLayout searchLayout = (NCSearchLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new ActivityJobsearchBinding((LinearLayout) rootView, fcvJobsearchV2, llJobsearchHead,
          llJobsearchRoot, searchLayout, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
