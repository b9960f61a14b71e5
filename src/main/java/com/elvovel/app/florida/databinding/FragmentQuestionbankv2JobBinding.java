/*
 * Binds the fragment_questionbankv2_job layout, whose root is a NestedScrollView containing a
 * FrameLayout and a RecyclerView. inflate creates the tree, and bind looks up the two children by
 * ID, throwing on the first missing one. The root is exposed both by getRoot and as nsvRoot.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class FragmentQuestionbankv2JobBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout flRoot;

  /**
   * Same object as rootView, filled by casting the root in bind.
   */
  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final RecyclerView rvQuestionbankv2Job;

  private FragmentQuestionbankv2JobBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout flRoot, @NonNull NestedScrollView nsvRoot,
      @NonNull RecyclerView rvQuestionbankv2Job) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.nsvRoot = nsvRoot;
    this.rvQuestionbankv2Job = rvQuestionbankv2Job;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionbankv2JobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned view is the NestedScrollView root. It is added to
   * parent only when attachToParent is true, and then parent must not be null.
   */
  @NonNull
  public static FragmentQuestionbankv2JobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_questionbankv2_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionbankv2JobBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so if rv_questionbankv2_job is missing the error names it
    // and not fl_root.
    missingId: {
      id = R.id.fl_root;
      FrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      // The cast comes after fl_root is found, so a root that is not a NestedScrollView passes the
      // first lookup and then throws ClassCastException here.
      NestedScrollView nsvRoot = (NestedScrollView) rootView;

      id = R.id.rv_questionbankv2_job;
      RecyclerView rvQuestionbankv2Job = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionbankv2Job == null) {
        break missingId;
      }

      return new FragmentQuestionbankv2JobBinding((NestedScrollView) rootView, flRoot, nsvRoot,
          rvQuestionbankv2Job);
    }
    // Reached only through a break, with id holding the ID of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
