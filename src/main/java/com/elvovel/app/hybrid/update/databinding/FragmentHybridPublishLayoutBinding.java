/*
 * Holds typed references into the fragment_hybrid_publish_layout view tree, which is a
 * ConstraintLayout root with one RecyclerView child. inflate builds the root without attaching it,
 * adds it to the parent when asked, and passes it to bind. bind resolves the RecyclerView by ID
 * and throws a NullPointerException that names the ID if the view is absent.
 */
package com.elvovel.app.hybrid.update.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.hybrid.update.R;

public final class FragmentHybridPublishLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, exposed publicly as a field alongside the private root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvPublishList;

  private FragmentHybridPublishLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView rvPublishList) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.rvPublishList = rvPublishList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHybridPublishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHybridPublishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false yields LayoutParams that fit the parent without adding the view
    // yet. The addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_hybrid_publish_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHybridPublishLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No lookup is made for the root. The root view itself is cast and reused, so a root that is
      // not a ConstraintLayout throws ClassCastException before any ID is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rv_publish_list;
      RecyclerView rvPublishList = ViewBindings.findChildViewById(rootView, id);
      if (rvPublishList == null) {
        break missingId;
      }

      return new FragmentHybridPublishLayoutBinding((ConstraintLayout) rootView, rootLayout,
          rvPublishList);
    }
    // Here id can only be R.id.rv_publish_list, since that is the only lookup able to break out of
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
