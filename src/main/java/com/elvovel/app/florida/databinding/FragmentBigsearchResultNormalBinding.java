/*
 * Gives typed access to the views of the fragment_bigsearch_result_normal layout, so callers need
 * no findViewById calls. Both inflate overloads inflate the layout and hand its root to bind. bind
 * finds the head divider, the head frame and the load-more list by id, then builds the instance
 * through the private constructor. The root itself serves as llBigsearchResultNormalSucceed. The
 * first child it cannot find stops construction with a NullPointerException.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView;

public final class FragmentBigsearchResultNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View dividerBigsearchResultNormalHead;

  @NonNull
  public final FrameLayout flBigsearchResultNormalHead;

  /**
   * Not looked up by id: bind stores the root view here, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final LinearLayoutCompat llBigsearchResultNormalSucceed;

  @NonNull
  public final LoadMoreRecyclerView rvBigsearchResultNormal;

  private FragmentBigsearchResultNormalBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View dividerBigsearchResultNormalHead,
      @NonNull FrameLayout flBigsearchResultNormalHead,
      @NonNull LinearLayoutCompat llBigsearchResultNormalSucceed,
      @NonNull LoadMoreRecyclerView rvBigsearchResultNormal) {
    this.rootView = rootView;
    this.dividerBigsearchResultNormalHead = dividerBigsearchResultNormalHead;
    this.flBigsearchResultNormalHead = flBigsearchResultNormalHead;
    this.llBigsearchResultNormalSucceed = llBigsearchResultNormalSucceed;
    this.rvBigsearchResultNormal = rvBigsearchResultNormal;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBigsearchResultNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBigsearchResultNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than the parent,
    // which is what bind expects. A non-null parent still supplies the root's layout params. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_bigsearch_result_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBigsearchResultNormalBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in order: divider, frame, list. Each miss breaks out with id still set to the
    // view that was missing. For example, if the divider is found but
    // fl_bigsearch_result_normal_head is not, the message names the frame's id.
    missingId: {
      id = R.id.divider_bigsearch_result_normal_head;
      View dividerBigsearchResultNormalHead = ViewBindings.findChildViewById(rootView, id);
      if (dividerBigsearchResultNormalHead == null) {
        break missingId;
      }

      id = R.id.fl_bigsearch_result_normal_head;
      FrameLayout flBigsearchResultNormalHead = ViewBindings.findChildViewById(rootView, id);
      if (flBigsearchResultNormalHead == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a LinearLayoutCompat, and it
      // runs only after the first two lookups have succeeded.
      LinearLayoutCompat llBigsearchResultNormalSucceed = (LinearLayoutCompat) rootView;

      id = R.id.rv_bigsearch_result_normal;
      LoadMoreRecyclerView rvBigsearchResultNormal = ViewBindings.findChildViewById(rootView, id);
      if (rvBigsearchResultNormal == null) {
        break missingId;
      }

      return new FragmentBigsearchResultNormalBinding((LinearLayoutCompat) rootView,
          dividerBigsearchResultNormalHead, flBigsearchResultNormalHead,
          llBigsearchResultNormalSucceed, rvBigsearchResultNormal);
    }
    // Reached only through a break, and turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
